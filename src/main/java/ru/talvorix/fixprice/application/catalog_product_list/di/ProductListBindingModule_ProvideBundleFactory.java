/*
 * Supplies a Bundle to Dagger by asking the module to derive it from a ProductListFragment. get()
 * resolves the fragment from fragmentProvider and delegates to the static provideBundle, which
 * calls the module method.
 */
package ru.talvorix.fixprice.application.catalog_product_list.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.catalog_product_list.ui.ProductListFragment;

public final class ProductListBindingModule_ProvideBundleFactory implements Factory<Bundle> {
  private final ProductListBindingModule module;

  private final Provider<ProductListFragment> fragmentProvider;

  public ProductListBindingModule_ProvideBundleFactory(ProductListBindingModule module,
      Provider<ProductListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Bundle get() {
    // The fragment is fetched afresh on every get(), so this factory caches no Bundle.
    return provideBundle(module, fragmentProvider.get());
  }

  public static ProductListBindingModule_ProvideBundleFactory create(ProductListBindingModule module,
      Provider<ProductListFragment> fragmentProvider) {
    return new ProductListBindingModule_ProvideBundleFactory(module, fragmentProvider);
  }

  /**
   * This static form lets callers that already hold the fragment build the Bundle without a
   * factory instance.
   */
  public static Bundle provideBundle(ProductListBindingModule instance,
      ProductListFragment fragment) {
    return instance.provideBundle(fragment);
  }
}
