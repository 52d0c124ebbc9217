/*
 * Supplies a LoyaltyBridgeInteractor by passing the LoyaltyModel from loyaltyModelProvider to
 * DataProviderModule.provideLoyaltyBridgeInteractor, which wraps it in
 * LoyaltyBridgeInteractorImpl.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.order.mvp.LoyaltyModel;
import ru.talvorix.fixprice.common.mvp.LoyaltyBridgeInteractor;

public final class DataProviderModule_ProvideLoyaltyBridgeInteractorFactory implements Factory<LoyaltyBridgeInteractor> {
  private final DataProviderModule module;

  private final Provider<LoyaltyModel> loyaltyModelProvider;

  public DataProviderModule_ProvideLoyaltyBridgeInteractorFactory(DataProviderModule module, Provider<LoyaltyModel> loyaltyModelProvider) {
    this.module = module;
    this.loyaltyModelProvider = loyaltyModelProvider;
  }

  @Override
  public LoyaltyBridgeInteractor get() {
    // The LoyaltyModel is fetched on each call, so whether callers share one model depends on that
    // provider, not on this class.
    return provideLoyaltyBridgeInteractor(module, loyaltyModelProvider.get());
  }

  public static DataProviderModule_ProvideLoyaltyBridgeInteractorFactory create(DataProviderModule module, Provider<LoyaltyModel> loyaltyModelProvider) {
    return new DataProviderModule_ProvideLoyaltyBridgeInteractorFactory(module, loyaltyModelProvider);
  }

  public static LoyaltyBridgeInteractor provideLoyaltyBridgeInteractor(DataProviderModule instance, LoyaltyModel loyaltyModel) {
    // get() calls this method, and it can also be called without a factory instance. A null result
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyBridgeInteractor(loyaltyModel));
  }
}
