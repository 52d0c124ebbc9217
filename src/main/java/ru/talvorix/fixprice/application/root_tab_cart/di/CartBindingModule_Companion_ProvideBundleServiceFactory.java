/*
 * Supplies an Android Bundle to Dagger by resolving a SimilarProductsBottomSheetFragment from its
 * provider and passing it to the static provideBundleService on CartBindingModule's Companion. The
 * fragment is fetched again on every get() call.
 */
package ru.talvorix.fixprice.application.root_tab_cart.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root_tab_cart.SimilarProductsBottomSheetFragment;

public final class CartBindingModule_Companion_ProvideBundleServiceFactory implements Factory<Bundle> {
  private final Provider<SimilarProductsBottomSheetFragment> fragmentProvider;

  public CartBindingModule_Companion_ProvideBundleServiceFactory(
      Provider<SimilarProductsBottomSheetFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Bundle get() {
    return provideBundleService(fragmentProvider.get());
  }

  public static CartBindingModule_Companion_ProvideBundleServiceFactory create(
      Provider<SimilarProductsBottomSheetFragment> fragmentProvider) {
    return new CartBindingModule_Companion_ProvideBundleServiceFactory(fragmentProvider);
  }

  public static Bundle provideBundleService(SimilarProductsBottomSheetFragment fragment) {
    // The result is returned unchanged, with no checkNotNullFromProvides wrapper at this level,
    // unlike the presenter factories in this package.
    return CartBindingModule.Companion.provideBundleService(fragment);
  }
}
