/*
 * Injects a SubscriptionsActivity by setting the root activity's Android injector and storing a
 * provider of SubscriptionsPresenter on the activity. Unlike the injector, the presenter provider
 * is not resolved here, so building the presenter waits until the activity asks for it.
 */
package ru.talvorix.fixprice.application.profile.subscriptions.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.subscriptions.mvp.SubscriptionsPresenter;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class SubscriptionsActivity_MembersInjector implements MembersInjector<SubscriptionsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsPresenter> presenterProvider;

  public SubscriptionsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubscriptionsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsPresenter> presenterProvider) {
    return new SubscriptionsActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SubscriptionsActivity instance) {
    // Delegates to the root activity's injector, so the inherited androidInjector field is set the
    // same way as in the other activity injectors here.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  // The direct field assignment requires presenterProvider to be non-private in
  // SubscriptionsActivity, which shares this package.
  public static void injectPresenterProvider(SubscriptionsActivity instance,
      Provider<SubscriptionsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
