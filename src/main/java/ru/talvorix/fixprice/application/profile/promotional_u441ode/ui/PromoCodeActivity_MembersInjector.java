/*
 * Fills the injectable fields of a PromoCodeActivity: the Android injector used by the root
 * activity, plus providers for the main promo-code presenter and the popup presenter. The Android
 * injector is resolved immediately, but both presenter providers are stored unresolved, so no
 * presenter is built during injection.
 */
package ru.talvorix.fixprice.application.profile.promotional_u441ode.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.promotional_u441ode.mvp.PromoCodePresenter;
import ru.talvorix.fixprice.application.profile.promotional_u441ode.mvp.PromocodePopupPresenter;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class PromoCodeActivity_MembersInjector implements MembersInjector<PromoCodeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PromoCodePresenter> presenterProvider;

  private final Provider<PromocodePopupPresenter> presenterPopupProvider;

  public PromoCodeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromoCodePresenter> presenterProvider,
      Provider<PromocodePopupPresenter> presenterPopupProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.presenterPopupProvider = presenterPopupProvider;
  }

  public static MembersInjector<PromoCodeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromoCodePresenter> presenterProvider,
      Provider<PromocodePopupPresenter> presenterPopupProvider) {
    return new PromoCodeActivity_MembersInjector(androidInjectorProvider, presenterProvider, presenterPopupProvider);
  }

  // The inherited Android injector field is set first through the root activity's injector, then
  // the two provider fields; only that first step calls get().
  @Override
  public void injectMembers(PromoCodeActivity instance) {
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
    injectPresenterPopupProvider(instance, presenterPopupProvider);
  }

  // Writes the field directly, so PromoCodeActivity must keep presenterProvider visible to this
  // package; the presenter is built only when something calls get() on the stored provider.
  public static void injectPresenterProvider(PromoCodeActivity instance,
      Provider<PromoCodePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  // The same direct field write for the popup presenter's provider, so this field also has to stay
  // package-visible in PromoCodeActivity.
  public static void injectPresenterPopupProvider(PromoCodeActivity instance,
      Provider<PromocodePopupPresenter> presenterPopupProvider) {
    instance.presenterPopupProvider = presenterPopupProvider;
  }
}
