/*
 * Supplies a Bundle for the in-stock shop map bindings by asking InStockShopMapBindingModule to
 * derive it from the current InStockShopActivity.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root_tab_shop.shopMap.InStockShopActivity;

public final class InStockShopMapBindingModule_ProvideBundleFactory implements Factory<Bundle> {
  private final InStockShopMapBindingModule module;

  private final Provider<InStockShopActivity> activityProvider;

  public InStockShopMapBindingModule_ProvideBundleFactory(InStockShopMapBindingModule module,
      Provider<InStockShopActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Resolves the activity on every call and asks the module again; nothing is cached here.
   */
  @Override
  public Bundle get() {
    return provideBundle(module, activityProvider.get());
  }

  public static InStockShopMapBindingModule_ProvideBundleFactory create(
      InStockShopMapBindingModule module, Provider<InStockShopActivity> activityProvider) {
    return new InStockShopMapBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  /**
   * Unlike the presenter and model factories, this result skips the null check, so a null Bundle
   * from the module is passed on unchanged.
   */
  public static Bundle provideBundle(InStockShopMapBindingModule instance,
      InStockShopActivity activity) {
    return instance.provideBundle(activity);
  }
}
