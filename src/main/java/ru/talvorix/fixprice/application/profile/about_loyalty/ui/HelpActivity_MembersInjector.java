/*
 * Performs Dagger field injection for HelpActivity and mirrors the loyalty screen's injector with
 * help-specific presenters. injectMembers resolves the Android injector provider once and sets it
 * through the root activity's injector. It then assigns the HelpPresenter and HelpPopupPresenter
 * providers as they are, leaving presenter creation to whenever the activity calls get. The fields
 * are assigned directly rather than through setters, so they cannot be private.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.about_loyalty.mvp.HelpPopupPresenter;
import ru.talvorix.fixprice.application.profile.about_loyalty.mvp.HelpPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<HelpPresenter> presenterProvider;

  private final Provider<HelpPopupPresenter> presenterPopupProvider;

  public HelpActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HelpPresenter> presenterProvider,
      Provider<HelpPopupPresenter> presenterPopupProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.presenterPopupProvider = presenterPopupProvider;
  }

  public static MembersInjector<HelpActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HelpPresenter> presenterProvider,
      Provider<HelpPopupPresenter> presenterPopupProvider) {
    return new HelpActivity_MembersInjector(androidInjectorProvider, presenterProvider, presenterPopupProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // The superclass field comes first, so an exception from this get leaves both presenter
    // provider fields unassigned.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The provider object itself is stored, not a presenter. Each later get call on it follows
    // that provider's own scoping.
    injectPresenterProvider(instance, presenterProvider);
    injectPresenterPopupProvider(instance, presenterPopupProvider);
  }

  public static void injectPresenterProvider(HelpActivity instance,
      Provider<HelpPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  // Public and static so a subclass injector can reuse this assignment for its own instances.
  public static void injectPresenterPopupProvider(HelpActivity instance,
      Provider<HelpPopupPresenter> presenterPopupProvider) {
    instance.presenterPopupProvider = presenterPopupProvider;
  }
}
