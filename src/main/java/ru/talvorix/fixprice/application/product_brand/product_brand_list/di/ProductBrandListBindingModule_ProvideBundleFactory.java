/*
 * Supplies the Intent binding by passing the activity from its provider to the module's
 * provideBundle method. The activity is resolved again on every get(), and no Intent is cached in
 * this class.
 */
package ru.talvorix.fixprice.application.product_brand.product_brand_list.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.product_brand.product_brand_list.ProductBrandListActivity;

public final class ProductBrandListBindingModule_ProvideBundleFactory implements Factory<Intent> {
  private final ProductBrandListBindingModule module;

  private final Provider<ProductBrandListActivity> activityProvider;

  public ProductBrandListBindingModule_ProvideBundleFactory(ProductBrandListBindingModule module,
      Provider<ProductBrandListActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    return provideBundle(module, activityProvider.get());
  }

  public static ProductBrandListBindingModule_ProvideBundleFactory create(
      ProductBrandListBindingModule module,
      Provider<ProductBrandListActivity> activityProvider) {
    return new ProductBrandListBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  /**
   * Static form for generated code that already holds the activity; it returns the module's Intent
   * as is.
   */
  public static Intent provideBundle(ProductBrandListBindingModule instance,
      ProductBrandListActivity activity) {
    return instance.provideBundle(activity);
  }
}
