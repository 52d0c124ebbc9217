/*
 * Supplies a Bundle by passing the current ProductFilterActivity to
 * ProductFilterBindingModule.provideBundle. get resolves the activity and delegates to the static
 * provideBundle, which a caller already holding an activity can also use directly.
 */
package ru.talvorix.fixprice.application.product_filter.di;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.product_filter.ui.ProductFilterActivity;

public final class ProductFilterBindingModule_ProvideBundleFactory implements Factory<Bundle> {
  private final ProductFilterBindingModule module;

  private final Provider<ProductFilterActivity> activityProvider;

  public ProductFilterBindingModule_ProvideBundleFactory(ProductFilterBindingModule module,
      Provider<ProductFilterActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Bundle get() {
    // Nothing is cached here: each call fetches the activity and asks the module again.
    return provideBundle(module, activityProvider.get());
  }

  public static ProductFilterBindingModule_ProvideBundleFactory create(
      ProductFilterBindingModule module, Provider<ProductFilterActivity> activityProvider) {
    return new ProductFilterBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  public static Bundle provideBundle(
      ProductFilterBindingModule instance, ProductFilterActivity activity) {
    // A null from the module becomes a NullPointerException here instead of reaching whoever
    // consumes the Bundle.
    return Preconditions.checkNotNullFromProvides(instance.provideBundle(activity));
  }
}
