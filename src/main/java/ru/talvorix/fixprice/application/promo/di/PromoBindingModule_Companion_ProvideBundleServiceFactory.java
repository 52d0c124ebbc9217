/*
 * Hands Dagger a BundleService built from the promo screen's PromoActivity: get() takes the
 * activity from contextProvider and passes it to the static provideBundleService, which calls the
 * module companion's provider method.
 */
package ru.talvorix.fixprice.application.promo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.promo.PromoActivity;
import ru.talvorix.fixprice.common.BundleService;

public final class PromoBindingModule_Companion_ProvideBundleServiceFactory implements Factory<BundleService> {
  private final Provider<PromoActivity> contextProvider;

  public PromoBindingModule_Companion_ProvideBundleServiceFactory(
      Provider<PromoActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BundleService get() {
    // Nothing is cached here, so each call fetches the activity again and asks the companion
    // method for a new result.
    return provideBundleService(contextProvider.get());
  }

  public static PromoBindingModule_Companion_ProvideBundleServiceFactory create(
      Provider<PromoActivity> contextProvider) {
    return new PromoBindingModule_Companion_ProvideBundleServiceFactory(contextProvider);
  }

  public static BundleService provideBundleService(PromoActivity context) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a consumer never receives a null BundleService.
    return Preconditions.checkNotNullFromProvides(PromoBindingModule.Companion.provideBundleService(context));
  }
}
