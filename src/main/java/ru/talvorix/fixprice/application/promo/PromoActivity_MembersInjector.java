/*
 * Injects a PromoActivity with the same two steps as the other activity injectors: set the
 * inherited Android injector through the root activity's injector, then store the PromoPresenter
 * provider without calling it.
 */
package ru.talvorix.fixprice.application.promo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.promo.mvp.PromoPresenter;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class PromoActivity_MembersInjector implements MembersInjector<PromoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PromoPresenter> presenterProvider;

  public PromoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromoPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PromoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromoPresenter> presenterProvider) {
    return new PromoActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PromoActivity instance) {
    // androidInjectorProvider.get() runs during injection, so a failure to supply the dispatching
    // injector surfaces here rather than later.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  // Public and static, so the field can be set without an injector instance; it assigns the field
  // directly, so PromoActivity must keep presenterProvider visible to this package.
  public static void injectPresenterProvider(PromoActivity instance,
      Provider<PromoPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
