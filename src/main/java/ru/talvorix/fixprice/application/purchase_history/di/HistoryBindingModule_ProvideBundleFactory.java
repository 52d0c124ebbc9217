/*
 * Provides an android.os.Bundle for the purchase-history detail screen. get() takes the
 * PurchaseHistoryDetailActivity from its provider and passes it to
 * HistoryBindingModule.provideBundle through the static provideBundle. The detail presenter
 * factory in this package asks for this same Bundle type through its bundleProvider.
 */
package ru.talvorix.fixprice.application.purchase_history.di;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryDetailActivity;

public final class HistoryBindingModule_ProvideBundleFactory implements Factory<Bundle> {
  private final HistoryBindingModule module;

  private final Provider<PurchaseHistoryDetailActivity> activityProvider;

  public HistoryBindingModule_ProvideBundleFactory(HistoryBindingModule module,
      Provider<PurchaseHistoryDetailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Bundle get() {
    return provideBundle(module, activityProvider.get());
  }

  public static HistoryBindingModule_ProvideBundleFactory create(HistoryBindingModule module,
      Provider<PurchaseHistoryDetailActivity> activityProvider) {
    return new HistoryBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  public static Bundle provideBundle(HistoryBindingModule instance,
      PurchaseHistoryDetailActivity activity) {
    // A null Bundle from the module is not passed on; checkNotNullFromProvides throws a
    // NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.provideBundle(activity));
  }
}
