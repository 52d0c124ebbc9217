/*
 * Fills the injected fields of a ConfirmedEmail150_200Activity from two stored providers.
 * injectMembers resolves the dispatching Android injector and sets it through
 * RootActivity_MembersInjector. It then assigns the unresolved presenter provider to the
 * activity's presenterProvider field, so the presenter is built only when the activity asks the
 * provider for it.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_150_200.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.confirm_email.mvp.ConfirmedEmailPresenter;

public final class ConfirmedEmail150_200Activity_MembersInjector implements MembersInjector<ConfirmedEmail150_200Activity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The type is ConfirmedEmailPresenter from the confirm_email package rather than a class from
   * the 150_200 package.
   */
  private final Provider<ConfirmedEmailPresenter> presenterProvider;

  public ConfirmedEmail150_200Activity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfirmedEmailPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmedEmail150_200Activity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfirmedEmailPresenter> presenterProvider) {
    return new ConfirmedEmail150_200Activity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmedEmail150_200Activity instance) {
    // The inherited injector is set first and the presenter provider second. Neither step reads
    // the other's field.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ConfirmedEmail150_200Activity instance,
      Provider<ConfirmedEmailPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
