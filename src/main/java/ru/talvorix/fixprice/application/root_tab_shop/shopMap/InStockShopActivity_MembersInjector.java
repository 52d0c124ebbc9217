/*
 * Fills the injectable members of InStockShopActivity: an Android injector, plus providers for the
 * in-stock map presenter and the in-stock list presenter. The constructor and create only capture
 * the three providers. injectMembers resolves the Android injector at once and hands it to
 * RootActivity_MembersInjector, which does that assignment. It stores the two presenter providers
 * on the activity as they are, so a presenter is built only when the activity calls get on its
 * provider.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.root_tab_shop.shopList.mvp.InStockShopListPresenter;
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.mvp.InStockShopMapPresenter;

public final class InStockShopActivity_MembersInjector implements MembersInjector<InStockShopActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InStockShopMapPresenter> presenterProvider;

  private final Provider<InStockShopListPresenter> listPresenterProvider;

  public InStockShopActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InStockShopMapPresenter> presenterProvider,
      Provider<InStockShopListPresenter> listPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<InStockShopActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InStockShopMapPresenter> presenterProvider,
      Provider<InStockShopListPresenter> listPresenterProvider) {
    return new InStockShopActivity_MembersInjector(androidInjectorProvider, presenterProvider, listPresenterProvider);
  }

  /**
   * The Android injector is set first, before the presenter providers are stored; every step
   * writes a field and none reads another field, so only the Android injector lookup can fail
   * here.
   */
  @Override
  public void injectMembers(InStockShopActivity instance) {
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Stores the Provider itself, not a presenter. Whether repeated get calls yield the same
    // presenter depends on how that binding is scoped, not on this class.
    injectPresenterProvider(instance, presenterProvider);
    injectListPresenterProvider(instance, listPresenterProvider);
  }

  /**
   * Static so other code can set this field without building an injector. It writes the activity's
   * field directly, so that field must stay visible to this package.
   */
  public static void injectPresenterProvider(InStockShopActivity instance,
      Provider<InStockShopMapPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectListPresenterProvider(InStockShopActivity instance,
      Provider<InStockShopListPresenter> listPresenterProvider) {
    instance.listPresenterProvider = listPresenterProvider;
  }
}
