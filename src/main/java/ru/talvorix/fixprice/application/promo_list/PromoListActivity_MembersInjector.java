/*
 * Injects a PromoListActivity's dependencies for Dagger. injectMembers first sets the Android
 * injector through RootActivity_MembersInjector. It then stores the list-presenter and
 * popup-presenter providers themselves, not presenter instances, so neither presenter is built
 * during injection. The activity gets one whenever it calls get() on a stored provider.
 */
package ru.talvorix.fixprice.application.promo_list;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.promo_list.mvp.PromoListPresenter;
import ru.talvorix.fixprice.application.promo_list.mvp.PromoPopupPresenter;

public final class PromoListActivity_MembersInjector implements MembersInjector<PromoListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PromoListPresenter> presenterProvider;

  private final Provider<PromoPopupPresenter> presenterPopupProvider;

  public PromoListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromoListPresenter> presenterProvider,
      Provider<PromoPopupPresenter> presenterPopupProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.presenterPopupProvider = presenterPopupProvider;
  }

  public static MembersInjector<PromoListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromoListPresenter> presenterProvider,
      Provider<PromoPopupPresenter> presenterPopupProvider) {
    return new PromoListActivity_MembersInjector(androidInjectorProvider, presenterProvider, presenterPopupProvider);
  }

  @Override
  public void injectMembers(PromoListActivity instance) {
    // Unlike the two presenters, the Android injector is resolved at once, so its provider must be
    // able to supply a value when injection runs.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
    injectPresenterPopupProvider(instance, presenterPopupProvider);
  }

  /**
   * Static, so a single field can be set without a full injector. The target field cannot be
   * private, since this class in the same package writes it directly.
   */
  public static void injectPresenterProvider(PromoListActivity instance,
      Provider<PromoListPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectPresenterPopupProvider(PromoListActivity instance,
      Provider<PromoPopupPresenter> presenterPopupProvider) {
    instance.presenterPopupProvider = presenterPopupProvider;
  }
}
