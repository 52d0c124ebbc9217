/*
 * Supplies the Bundle for the return screen's dependencies by asking HistoryReturnBindingModule to
 * build it from a PurchaseHistoryReturnActivity. get() resolves the activity from its provider and
 * passes it to the static provideBundle, which checks the module's result for null.
 */
package ru.talvorix.fixprice.application.purchase_history.di;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryReturnActivity;

public final class HistoryReturnBindingModule_ProvideBundleFactory implements Factory<Bundle> {
  private final HistoryReturnBindingModule module;

  private final Provider<PurchaseHistoryReturnActivity> activityProvider;

  public HistoryReturnBindingModule_ProvideBundleFactory(HistoryReturnBindingModule module,
      Provider<PurchaseHistoryReturnActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Bundle get() {
    // Nothing is cached here, so every get() asks the provider for the activity again and calls
    // the module again.
    return provideBundle(module, activityProvider.get());
  }

  public static HistoryReturnBindingModule_ProvideBundleFactory create(
      HistoryReturnBindingModule module,
      Provider<PurchaseHistoryReturnActivity> activityProvider) {
    return new HistoryReturnBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  public static Bundle provideBundle(HistoryReturnBindingModule instance,
      PurchaseHistoryReturnActivity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of this factory never receive a null Bundle.
    return Preconditions.checkNotNullFromProvides(instance.provideBundle(activity));
  }
}
