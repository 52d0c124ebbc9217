/*
 * Provides an android.os.Bundle for the bonus purchase-history screen. get() takes the
 * PurchaseHistoryBonusActivity from its provider and hands it to
 * HistoryBonusBindingModule.provideBundle through the static provideBundle. The bonus presenter
 * factory in this package takes a Bundle through its own bundleProvider.
 */
package ru.talvorix.fixprice.application.purchase_history.di;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryBonusActivity;

public final class HistoryBonusBindingModule_ProvideBundleFactory implements Factory<Bundle> {
  private final HistoryBonusBindingModule module;

  private final Provider<PurchaseHistoryBonusActivity> activityProvider;

  public HistoryBonusBindingModule_ProvideBundleFactory(HistoryBonusBindingModule module,
      Provider<PurchaseHistoryBonusActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Bundle get() {
    return provideBundle(module, activityProvider.get());
  }

  public static HistoryBonusBindingModule_ProvideBundleFactory create(
      HistoryBonusBindingModule module,
      Provider<PurchaseHistoryBonusActivity> activityProvider) {
    return new HistoryBonusBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  public static Bundle provideBundle(HistoryBonusBindingModule instance,
      PurchaseHistoryBonusActivity activity) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // consumers never see a null Bundle.
    return Preconditions.checkNotNullFromProvides(instance.provideBundle(activity));
  }
}
