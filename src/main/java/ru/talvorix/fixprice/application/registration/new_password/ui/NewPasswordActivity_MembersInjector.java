/*
 * Injects a NewPasswordActivity in two steps. First the DispatchingAndroidInjector is fetched from
 * its provider and set through the RootActivity injector helper. Then the presenter Provider is
 * assigned unchanged. The activity therefore gets its NewPasswordPresenter lazily, by calling
 * get() on the stored provider.
 */
package ru.talvorix.fixprice.application.registration.new_password.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.registration.new_password.mvp.NewPasswordPresenter;

public final class NewPasswordActivity_MembersInjector implements MembersInjector<NewPasswordActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NewPasswordPresenter> presenterProvider;

  public NewPasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NewPasswordPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewPasswordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NewPasswordPresenter> presenterProvider) {
    return new NewPasswordActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewPasswordActivity instance) {
    // The base-class field is filled through the shared helper, so this class never touches that
    // field itself.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(NewPasswordActivity instance,
      Provider<NewPasswordPresenter> presenterProvider) {
    // Direct field write; presenterProvider must be accessible from this package for this to
    // compile.
    instance.presenterProvider = presenterProvider;
  }
}
