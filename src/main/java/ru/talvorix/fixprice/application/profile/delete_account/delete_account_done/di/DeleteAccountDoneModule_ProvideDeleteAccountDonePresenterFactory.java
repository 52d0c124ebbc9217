/*
 * Builds the DeleteAccountDonePresenter from a Context and the RegistrationApi. get() resolves
 * both Providers on each call and passes them, with the module, to the static provide method. That
 * method calls the module and throws if the module returns null. Because each call asks the module
 * again, any reuse of one presenter depends on the scope applied outside this factory.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.mvp.DeleteAccountDonePresenter;
import ru.talvorix.fixprice.rest.RegistrationApi;

public final class DeleteAccountDoneModule_ProvideDeleteAccountDonePresenterFactory implements Factory<DeleteAccountDonePresenter> {
  private final DeleteAccountDoneModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RegistrationApi> registrationApiProvider;

  public DeleteAccountDoneModule_ProvideDeleteAccountDonePresenterFactory(
      DeleteAccountDoneModule module, Provider<Context> contextProvider,
      Provider<RegistrationApi> registrationApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.registrationApiProvider = registrationApiProvider;
  }

  @Override
  public DeleteAccountDonePresenter get() {
    // The context is resolved before the registration API; an exception from either provider stops
    // the call before the module runs.
    return provideDeleteAccountDonePresenter(module, contextProvider.get(), registrationApiProvider.get());
  }

  public static DeleteAccountDoneModule_ProvideDeleteAccountDonePresenterFactory create(
      DeleteAccountDoneModule module, Provider<Context> contextProvider,
      Provider<RegistrationApi> registrationApiProvider) {
    return new DeleteAccountDoneModule_ProvideDeleteAccountDonePresenterFactory(module, contextProvider, registrationApiProvider);
  }

  /**
   * Static entry so a component can supply the module and both dependencies directly without
   * creating a factory.
   */
  public static DeleteAccountDonePresenter provideDeleteAccountDonePresenter(
      DeleteAccountDoneModule instance, Context context, RegistrationApi registrationApi) {
    // A null from the module becomes a NullPointerException here rather than reaching the
    // activity.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteAccountDonePresenter(context, registrationApi));
  }
}
