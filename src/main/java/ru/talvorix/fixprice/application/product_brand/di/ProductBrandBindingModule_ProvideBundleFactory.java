/*
 * Supplies an Intent by calling ProductBrandBindingModule.provideBundle with the resolved
 * ProductBrandActivity. get() looks up the activity on every call and delegates to the static
 * method. Callers that already hold an activity can use that method directly.
 */
package ru.talvorix.fixprice.application.product_brand.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.product_brand.ui.ProductBrandActivity;

public final class ProductBrandBindingModule_ProvideBundleFactory implements Factory<Intent> {
  private final ProductBrandBindingModule module;

  private final Provider<ProductBrandActivity> activityProvider;

  public ProductBrandBindingModule_ProvideBundleFactory(ProductBrandBindingModule module,
      Provider<ProductBrandActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    return provideBundle(module, activityProvider.get());
  }

  public static ProductBrandBindingModule_ProvideBundleFactory create(
      ProductBrandBindingModule module, Provider<ProductBrandActivity> activityProvider) {
    return new ProductBrandBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  public static Intent provideBundle(ProductBrandBindingModule instance,
      ProductBrandActivity activity) {
    // The module result is returned as is, without the not-null check the other factories apply,
    // so a null Intent would pass through to whatever consumes it.
    return instance.provideBundle(activity);
  }
}
