/*
 * Builds a NewPasswordPresenter by resolving a Context, a RegistrationApi and a ConfigModel from
 * their providers and handing them to NewPasswordModule.provideNewPasswordPresenter. get()
 * resolves the three dependencies in that order on every call and keeps no instance itself, so any
 * reuse of a presenter depends on how this factory is wrapped. The static helper does the module
 * call and rejects a null result.
 */
package ru.talvorix.fixprice.application.registration.new_password.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.registration.new_password.mvp.NewPasswordPresenter;
import ru.talvorix.fixprice.common.mvp.ConfigModel;
import ru.talvorix.fixprice.rest.RegistrationApi;

public final class NewPasswordModule_ProvideNewPasswordPresenterFactory implements Factory<NewPasswordPresenter> {
  private final NewPasswordModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RegistrationApi> apiProvider;

  private final Provider<ConfigModel> configModelProvider;

  public NewPasswordModule_ProvideNewPasswordPresenterFactory(NewPasswordModule module,
      Provider<Context> contextProvider, Provider<RegistrationApi> apiProvider,
      Provider<ConfigModel> configModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.configModelProvider = configModelProvider;
  }

  @Override
  public NewPasswordPresenter get() {
    // Every call asks all three providers again, and a failure in any of them stops before the
    // module method runs.
    return provideNewPasswordPresenter(module, contextProvider.get(), apiProvider.get(), configModelProvider.get());
  }

  public static NewPasswordModule_ProvideNewPasswordPresenterFactory create(NewPasswordModule module,
      Provider<Context> contextProvider, Provider<RegistrationApi> apiProvider,
      Provider<ConfigModel> configModelProvider) {
    return new NewPasswordModule_ProvideNewPasswordPresenterFactory(module, contextProvider, apiProvider, configModelProvider);
  }

  public static NewPasswordPresenter provideNewPasswordPresenter(NewPasswordModule instance,
      Context context, RegistrationApi api, ConfigModel configModel) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing presenter fails here rather than later inside the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideNewPasswordPresenter(context, api, configModel));
  }
}
