/*
 * Fills the injectable fields of a UserDeliveryAddressFragment. The shared Android injector is set
 * through RootFragment_MembersInjector, which keeps the base-class field logic in one place. The
 * presenter is handed over as a Provider rather than an instance, so the fragment chooses when to
 * call get(), and how often.
 */
package ru.talvorix.fixprice.application.profile.editing_delivery_address.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootFragment_MembersInjector;
import ru.talvorix.fixprice.application.profile.editing_delivery_address.mvp.UserDeliveryAddressPresenter;

public final class UserDeliveryAddressFragment_MembersInjector implements MembersInjector<UserDeliveryAddressFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserDeliveryAddressPresenter> presenterProvider;

  public UserDeliveryAddressFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserDeliveryAddressPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserDeliveryAddressFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserDeliveryAddressPresenter> presenterProvider) {
    return new UserDeliveryAddressFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserDeliveryAddressFragment instance) {
    // The Android injector is resolved right away. The presenter provider is stored unresolved, so
    // no presenter is built during injection.
    RootFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(UserDeliveryAddressFragment instance,
      Provider<UserDeliveryAddressPresenter> presenterProvider) {
    // Writes the package-visible field directly. The field must stay non-private and in this
    // package for this assignment to compile.
    instance.presenterProvider = presenterProvider;
  }
}
