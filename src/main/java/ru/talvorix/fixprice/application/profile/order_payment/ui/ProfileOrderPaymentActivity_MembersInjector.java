/*
 * Fills the injectable fields of a ProfileOrderPaymentActivity from two providers captured at
 * construction. injectMembers resolves the Android injector immediately and passes it to the
 * shared RootActivity_MembersInjector helper. It then stores the presenter Provider itself rather
 * than a presenter, so the activity obtains a presenter only when it calls get(). The constructor
 * and create only hold the providers; nothing is resolved until injectMembers runs.
 */
package ru.talvorix.fixprice.application.profile.order_payment.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.order_payment.mvp.ProfileOrderPaymentPresenter;

public final class ProfileOrderPaymentActivity_MembersInjector implements MembersInjector<ProfileOrderPaymentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProfileOrderPaymentPresenter> presenterProvider;

  public ProfileOrderPaymentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileOrderPaymentPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileOrderPaymentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileOrderPaymentPresenter> presenterProvider) {
    return new ProfileOrderPaymentActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfileOrderPaymentActivity instance) {
    // The injector is fetched again on each injectMembers call, so every injected activity
    // receives whatever the provider returns at that moment.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ProfileOrderPaymentActivity instance,
      Provider<ProfileOrderPaymentPresenter> presenterProvider) {
    // This writes the field directly, so presenterProvider on the activity must not be private.
    instance.presenterProvider = presenterProvider;
  }
}
