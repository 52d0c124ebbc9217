/*
 * Provides an android.os.Bundle for the discount purchase-history screen. get() takes the
 * PurchaseHistoryDiscountActivity from its provider and passes it to
 * HistoryDiscountBindingModule.provideBundle through the static provideBundle. The discount
 * presenter factory in this package asks for a Bundle through its bundleProvider.
 */
package ru.talvorix.fixprice.application.purchase_history.di;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryDiscountActivity;

public final class HistoryDiscountBindingModule_ProvideBundleFactory implements Factory<Bundle> {
  private final HistoryDiscountBindingModule module;

  private final Provider<PurchaseHistoryDiscountActivity> activityProvider;

  public HistoryDiscountBindingModule_ProvideBundleFactory(HistoryDiscountBindingModule module,
      Provider<PurchaseHistoryDiscountActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Bundle get() {
    return provideBundle(module, activityProvider.get());
  }

  public static HistoryDiscountBindingModule_ProvideBundleFactory create(
      HistoryDiscountBindingModule module,
      Provider<PurchaseHistoryDiscountActivity> activityProvider) {
    return new HistoryDiscountBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  public static Bundle provideBundle(HistoryDiscountBindingModule instance,
      PurchaseHistoryDiscountActivity activity) {
    // The module's result must not be null; checkNotNullFromProvides throws a NullPointerException
    // if it is, rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideBundle(activity));
  }
}
