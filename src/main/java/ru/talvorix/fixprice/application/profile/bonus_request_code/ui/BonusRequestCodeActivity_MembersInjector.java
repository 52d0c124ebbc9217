/*
 * Dagger field injector for BonusRequestCodeActivity, with one presenter provider besides the
 * inherited Android injector. injectMembers resolves the Android injector and passes it to the
 * root activity's injector, then stores the presenter provider unresolved. Note that the presenter
 * type comes from the registration package, although this activity lives under profile.
 */
package ru.talvorix.fixprice.application.profile.bonus_request_code.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.registration.request_code_phone.mvp.BonusRequestCodePresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BonusRequestCodeActivity_MembersInjector implements MembersInjector<BonusRequestCodeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BonusRequestCodePresenter> presenterProvider;

  public BonusRequestCodeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BonusRequestCodePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BonusRequestCodeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BonusRequestCodePresenter> presenterProvider) {
    return new BonusRequestCodeActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BonusRequestCodeActivity instance) {
    // Set first, so the root activity's field is filled before the subclass field. The injector is
    // fetched anew on every injectMembers call.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  // Writes the field directly, so BonusRequestCodeActivity must keep presenterProvider non-private
  // and in this package.
  public static void injectPresenterProvider(BonusRequestCodeActivity instance,
      Provider<BonusRequestCodePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
