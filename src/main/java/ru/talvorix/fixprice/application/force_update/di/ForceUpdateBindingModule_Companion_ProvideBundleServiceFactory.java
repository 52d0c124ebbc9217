/*
 * Supplies BundleService to Dagger. get() resolves the ForceUpdateActivity from its provider and
 * passes it to the static provideBundleService on ForceUpdateBindingModule.Companion. Because that
 * method is static, no module instance is held.
 */
package ru.talvorix.fixprice.application.force_update.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.force_update.ui.ForceUpdateActivity;
import ru.talvorix.fixprice.common.BundleService;

public final class ForceUpdateBindingModule_Companion_ProvideBundleServiceFactory implements Factory<BundleService> {
  private final Provider<ForceUpdateActivity> contextProvider;

  public ForceUpdateBindingModule_Companion_ProvideBundleServiceFactory(
      Provider<ForceUpdateActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BundleService get() {
    // The activity is fetched on every call, so each get() builds its BundleService from whatever
    // activity the provider currently returns.
    return provideBundleService(contextProvider.get());
  }

  public static ForceUpdateBindingModule_Companion_ProvideBundleServiceFactory create(
      Provider<ForceUpdateActivity> contextProvider) {
    return new ForceUpdateBindingModule_Companion_ProvideBundleServiceFactory(contextProvider);
  }

  public static BundleService provideBundleService(ForceUpdateActivity context) {
    // A null return from the companion method raises NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(ForceUpdateBindingModule.Companion.provideBundleService(context));
  }
}
