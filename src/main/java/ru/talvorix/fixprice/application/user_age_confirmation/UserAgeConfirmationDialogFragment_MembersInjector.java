/*
 * Injects the two fields of a UserAgeConfirmationDialogFragment: the dispatching Android injector
 * and a provider of its presenter. Unlike the activity injectors, it sets androidInjector through
 * its own static helper rather than a shared RootActivity helper. The presenter reaches the
 * fragment as a Provider, so the fragment creates presenters on demand.
 */
package ru.talvorix.fixprice.application.user_age_confirmation;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.user_age_confirmation.mvp.UserAgeConfirmationDialogPresenter;

public final class UserAgeConfirmationDialogFragment_MembersInjector implements MembersInjector<UserAgeConfirmationDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserAgeConfirmationDialogPresenter> presenterProviderUserProvider;

  public UserAgeConfirmationDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserAgeConfirmationDialogPresenter> presenterProviderUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProviderUserProvider = presenterProviderUserProvider;
  }

  public static MembersInjector<UserAgeConfirmationDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserAgeConfirmationDialogPresenter> presenterProviderUserProvider) {
    return new UserAgeConfirmationDialogFragment_MembersInjector(androidInjectorProvider, presenterProviderUserProvider);
  }

  @Override
  public void injectMembers(UserAgeConfirmationDialogFragment instance) {
    // The Android injector is set first, then the presenter provider; both helpers write straight
    // to the fragment's fields, so those fields must not be private.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProviderUser(instance, presenterProviderUserProvider);
  }

  /**
   * Static, so the field can be set without building an instance of this injector.
   */
  public static void injectAndroidInjector(
      UserAgeConfirmationDialogFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  /**
   * Stores the Provider unresolved; no presenter exists until the fragment calls get() on it.
   */
  public static void injectPresenterProviderUser(
      UserAgeConfirmationDialogFragment instance,
      Provider<UserAgeConfirmationDialogPresenter> presenterProviderUser) {
    instance.presenterProviderUser = presenterProviderUser;
  }
}
