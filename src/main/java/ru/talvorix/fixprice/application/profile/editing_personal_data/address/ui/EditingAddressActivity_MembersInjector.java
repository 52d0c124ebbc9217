/*
 * Dagger members injector for EditingAddressActivity, run after the framework creates the
 * activity. It sets the Android injector field declared in the root base class, then stores the
 * presenter provider on the activity without resolving it.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.address.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.editing_personal_data.address.mvp.EditingAddressPresenter;

public final class EditingAddressActivity_MembersInjector implements MembersInjector<EditingAddressActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EditingAddressPresenter> presenterProvider;

  public EditingAddressActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditingAddressPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditingAddressActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditingAddressPresenter> presenterProvider) {
    return new EditingAddressActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditingAddressActivity instance) {
    // Resolving the Android injector here means it is built when injection runs, unlike the
    // presenter.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Passes the Provider rather than a presenter, which defers presenter construction to whenever
    // the activity calls get().
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Direct field assignment requires presenterProvider to be at least package-visible in
   * EditingAddressActivity.
   */
  public static void injectPresenterProvider(EditingAddressActivity instance,
      Provider<EditingAddressPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
