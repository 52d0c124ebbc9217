/*
 * Fills the injectable fields of a BonusConfirmPhoneActivity. injectMembers first gives the
 * activity a DispatchingAndroidInjector through the RootActivity injector helper, then stores the
 * presenter Provider itself rather than a presenter. No presenter is obtained during injection;
 * the activity decides when to call get on the stored Provider.
 */
package ru.talvorix.fixprice.application.profile.confirm_code_phone.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.confirm_code_phone.mvp.BonusConfirmPhonePresenter;

public final class BonusConfirmPhoneActivity_MembersInjector implements MembersInjector<BonusConfirmPhoneActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BonusConfirmPhonePresenter> presenterProvider;

  public BonusConfirmPhoneActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BonusConfirmPhonePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BonusConfirmPhoneActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BonusConfirmPhonePresenter> presenterProvider) {
    return new BonusConfirmPhoneActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BonusConfirmPhoneActivity instance) {
    // The android injector is resolved right away with get, while the presenter below is passed on
    // as an unresolved Provider.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Being static, it can set the field without an injector instance; it assigns the Provider as
   * given, with no null check.
   */
  public static void injectPresenterProvider(BonusConfirmPhoneActivity instance,
      Provider<BonusConfirmPhonePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
