/*
 * Supplies a Bundle for the shop map bindings by asking ShopMapBindingModule to derive it from the
 * current RootTabShopFragment.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root_tab_shop.shopMap.RootTabShopFragment;

public final class ShopMapBindingModule_ProvideBundleFactory implements Factory<Bundle> {
  private final ShopMapBindingModule module;

  private final Provider<RootTabShopFragment> fragmentProvider;

  public ShopMapBindingModule_ProvideBundleFactory(ShopMapBindingModule module,
      Provider<RootTabShopFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Resolves the fragment each time and delegates to the module; no value is cached.
   */
  @Override
  public Bundle get() {
    return provideBundle(module, fragmentProvider.get());
  }

  public static ShopMapBindingModule_ProvideBundleFactory create(ShopMapBindingModule module,
      Provider<RootTabShopFragment> fragmentProvider) {
    return new ShopMapBindingModule_ProvideBundleFactory(module, fragmentProvider);
  }

  /**
   * No null check here, unlike the presenter factories, so a null Bundle from the module is
   * returned as is.
   */
  public static Bundle provideBundle(ShopMapBindingModule instance, RootTabShopFragment fragment) {
    return instance.provideBundle(fragment);
  }
}
