/*
 * Supplies a BundleService built from the current ProductActivity as a Dagger Factory. get()
 * resolves the activity and passes it to ProductBindingModule.Companion.provideBundleService.
 */
package ru.talvorix.fixprice.application.product.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.product.ProductActivity;
import ru.talvorix.fixprice.common.BundleService;

public final class ProductBindingModule_Companion_ProvideBundleServiceFactory implements Factory<BundleService> {
  private final Provider<ProductActivity> contextProvider;

  public ProductBindingModule_Companion_ProvideBundleServiceFactory(
      Provider<ProductActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BundleService get() {
    // The activity provider is asked again on every call, and the companion method runs again each
    // time.
    return provideBundleService(contextProvider.get());
  }

  public static ProductBindingModule_Companion_ProvideBundleServiceFactory create(
      Provider<ProductActivity> contextProvider) {
    return new ProductBindingModule_Companion_ProvideBundleServiceFactory(contextProvider);
  }

  public static BundleService provideBundleService(ProductActivity context) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so consumers never receive a null BundleService.
    return Preconditions.checkNotNullFromProvides(ProductBindingModule.Companion.provideBundleService(context));
  }
}
