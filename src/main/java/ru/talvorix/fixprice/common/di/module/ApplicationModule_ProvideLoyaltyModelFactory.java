/*
 * Supplies a LoyaltyModel built by ApplicationModule.provideLoyaltyModel from a FeatureModel. That
 * FeatureModel in turn comes from a CommonApi, so each get() here can reach the Retrofit-backed
 * API layer through its provider.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.order.mvp.LoyaltyModel;
import ru.talvorix.fixprice.common.FeatureModel;

public final class ApplicationModule_ProvideLoyaltyModelFactory implements Factory<LoyaltyModel> {
  private final ApplicationModule module;

  private final Provider<FeatureModel> featureModelProvider;

  public ApplicationModule_ProvideLoyaltyModelFactory(ApplicationModule module, Provider<FeatureModel> featureModelProvider) {
    this.module = module;
    this.featureModelProvider = featureModelProvider;
  }

  @Override
  public LoyaltyModel get() {
    // The FeatureModel provider is asked only when a LoyaltyModel is requested, and again on every
    // request.
    return provideLoyaltyModel(module, featureModelProvider.get());
  }

  public static ApplicationModule_ProvideLoyaltyModelFactory create(ApplicationModule module, Provider<FeatureModel> featureModelProvider) {
    return new ApplicationModule_ProvideLoyaltyModelFactory(module, featureModelProvider);
  }

  public static LoyaltyModel provideLoyaltyModel(ApplicationModule instance, FeatureModel featureModel) {
    // A null LoyaltyModel from the module raises NullPointerException instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyModel(featureModel));
  }
}
