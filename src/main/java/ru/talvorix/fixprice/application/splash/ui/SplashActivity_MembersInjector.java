/*
 * Fills the injectable fields of a SplashActivity after it is created. injectMembers sets the
 * Android injector through the static helper of RootActivity_MembersInjector. It then assigns the
 * presenter provider, not a presenter, so creating the presenter is deferred until the activity
 * calls get().
 */
package ru.talvorix.fixprice.application.splash.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.splash.mvp.SplashPresenter;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SplashPresenter> presenterProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SplashPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SplashPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The Android injector is resolved immediately, once per injection, and set before the
    // presenter provider.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(
      SplashActivity instance, Provider<SplashPresenter> presenterProvider) {
    // Direct assignment requires the field to be non-private; whether later get() calls share one
    // presenter depends on the binding's scope.
    instance.presenterProvider = presenterProvider;
  }
}
