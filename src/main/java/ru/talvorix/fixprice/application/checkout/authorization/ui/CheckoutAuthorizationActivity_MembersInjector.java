/*
 * Fills the injectable fields of the checkout authorization activity: the Android injector from
 * the root activity and a provider for its presenter. Dagger calls injectMembers on an activity
 * that already exists. It resolves the Android injector at once but stores the presenter provider
 * itself, so the activity decides when a presenter is built.
 */
package ru.talvorix.fixprice.application.checkout.authorization.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.checkout.authorization.mvp.CheckoutAuthorizationPresenter;

public final class CheckoutAuthorizationActivity_MembersInjector implements MembersInjector<CheckoutAuthorizationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CheckoutAuthorizationPresenter> presenterProvider;

  public CheckoutAuthorizationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CheckoutAuthorizationPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckoutAuthorizationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CheckoutAuthorizationPresenter> presenterProvider) {
    return new CheckoutAuthorizationActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CheckoutAuthorizationActivity instance) {
    // The base-class field is set through the root activity's own static helper; its provider is
    // resolved once per injection.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(CheckoutAuthorizationActivity instance,
      Provider<CheckoutAuthorizationPresenter> presenterProvider) {
    // The assignment is direct, so presenterProvider must not be private in the activity. Because
    // the provider is stored rather than a presenter, each get on it may build a new presenter,
    // depending on how that binding is scoped.
    instance.presenterProvider = presenterProvider;
  }
}
