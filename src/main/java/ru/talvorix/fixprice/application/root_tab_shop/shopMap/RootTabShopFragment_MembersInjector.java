/*
 * Fills the injectable members of RootTabShopFragment: an Android injector, plus providers for
 * ShopMapPresenter and ShopListPresenter. The constructor and create just keep the three
 * providers. injectMembers resolves only the Android injector at once, passing it to
 * RootFragment_MembersInjector to assign. The presenter providers are stored unresolved, so each
 * presenter is created when the fragment first asks for one, not during injection.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootFragment_MembersInjector;
import ru.talvorix.fixprice.application.root_tab_shop.shopList.mvp.ShopListPresenter;
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.mvp.ShopMapPresenter;

public final class RootTabShopFragment_MembersInjector implements MembersInjector<RootTabShopFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ShopMapPresenter> presenterProvider;

  private final Provider<ShopListPresenter> listPresenterProvider;

  public RootTabShopFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ShopMapPresenter> presenterProvider,
      Provider<ShopListPresenter> listPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<RootTabShopFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ShopMapPresenter> presenterProvider,
      Provider<ShopListPresenter> listPresenterProvider) {
    return new RootTabShopFragment_MembersInjector(androidInjectorProvider, presenterProvider, listPresenterProvider);
  }

  /**
   * Only androidInjectorProvider.get() runs here; the other two steps are plain assignments, so a
   * failing presenter binding shows up later, at the fragment's own get call.
   */
  @Override
  public void injectMembers(RootTabShopFragment instance) {
    RootFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
    injectListPresenterProvider(instance, listPresenterProvider);
  }

  /**
   * Static and field-level, so the fragment's presenterProvider field must remain non-private and
   * in this package for this assignment to compile.
   */
  public static void injectPresenterProvider(RootTabShopFragment instance,
      Provider<ShopMapPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectListPresenterProvider(RootTabShopFragment instance,
      Provider<ShopListPresenter> listPresenterProvider) {
    instance.listPresenterProvider = listPresenterProvider;
  }
}
