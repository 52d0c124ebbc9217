/*
 * Fills in the dependency fields of an AboutLoyaltyActivity for Dagger. injectMembers first sets
 * the inherited Android injector through RootActivity_MembersInjector, calling that provider once
 * per injection. It then stores the two presenter providers on the activity without calling them,
 * so each presenter is built only when the activity itself asks its provider. The static inject
 * methods write the activity's fields directly, so those fields must be visible from this package.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.about_loyalty.mvp.AboutLoyaltyPopupPresenter;
import ru.talvorix.fixprice.application.profile.about_loyalty.mvp.AboutLoyaltyPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutLoyaltyActivity_MembersInjector implements MembersInjector<AboutLoyaltyActivity> {
  // Only this provider is resolved during injectMembers; the two presenter providers are handed
  // over unresolved.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AboutLoyaltyPresenter> presenterProvider;

  private final Provider<AboutLoyaltyPopupPresenter> presenterPopupProvider;

  public AboutLoyaltyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AboutLoyaltyPresenter> presenterProvider,
      Provider<AboutLoyaltyPopupPresenter> presenterPopupProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.presenterPopupProvider = presenterPopupProvider;
  }

  public static MembersInjector<AboutLoyaltyActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AboutLoyaltyPresenter> presenterProvider,
      Provider<AboutLoyaltyPopupPresenter> presenterPopupProvider) {
    return new AboutLoyaltyActivity_MembersInjector(androidInjectorProvider, presenterProvider, presenterPopupProvider);
  }

  @Override
  public void injectMembers(AboutLoyaltyActivity instance) {
    // The inherited field is set before this class's own fields. Because get is called here, a
    // failure while building the injector ends injection before any presenter provider is stored.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
    injectPresenterPopupProvider(instance, presenterPopupProvider);
  }

  // Static, so code without an instance of this injector can set the field.
  // RootActivity_MembersInjector is used the same way above.
  public static void injectPresenterProvider(AboutLoyaltyActivity instance,
      Provider<AboutLoyaltyPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectPresenterPopupProvider(AboutLoyaltyActivity instance,
      Provider<AboutLoyaltyPopupPresenter> presenterPopupProvider) {
    instance.presenterPopupProvider = presenterPopupProvider;
  }
}
