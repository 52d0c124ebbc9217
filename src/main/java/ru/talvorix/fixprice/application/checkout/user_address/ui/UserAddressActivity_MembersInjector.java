/*
 * Fills the injectable fields of a UserAddressActivity once it has been constructed. injectMembers
 * resolves the DispatchingAndroidInjector and passes it to the shared RootActivity helper. It then
 * gives the activity its UserAddressPresenter Provider without calling it, leaving presenter
 * construction to the activity.
 */
package ru.talvorix.fixprice.application.checkout.user_address.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.checkout.user_address.mvp.UserAddressPresenter;

public final class UserAddressActivity_MembersInjector
    implements MembersInjector<UserAddressActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserAddressPresenter> presenterProvider;

  public UserAddressActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserAddressPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserAddressActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserAddressPresenter> presenterProvider) {
    return new UserAddressActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserAddressActivity instance) {
    // Delegating to RootActivity_MembersInjector keeps the injector assignment in one static
    // helper, which each activity injector here uses in the same way.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(
      UserAddressActivity instance, Provider<UserAddressPresenter> presenterProvider) {
    // This is a direct field assignment, so presenterProvider must be accessible from this
    // package.
    instance.presenterProvider = presenterProvider;
  }
}
