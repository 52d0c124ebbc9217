/*
 * Supplies a FeatureModel built by ApplicationModule.provideFeatureModel from a CommonApi. The
 * loyalty model factory requests this type in turn.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.common.FeatureModel;
import ru.talvorix.fixprice.rest.CommonApi;

public final class ApplicationModule_ProvideFeatureModelFactory implements Factory<FeatureModel> {
  private final ApplicationModule module;

  private final Provider<CommonApi> commonApiProvider;

  public ApplicationModule_ProvideFeatureModelFactory(ApplicationModule module, Provider<CommonApi> commonApiProvider) {
    this.module = module;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public FeatureModel get() {
    // The CommonApi is looked up again and the module method is run again on each call. This
    // factory keeps no earlier FeatureModel.
    return provideFeatureModel(module, commonApiProvider.get());
  }

  public static ApplicationModule_ProvideFeatureModelFactory create(ApplicationModule module, Provider<CommonApi> commonApiProvider) {
    return new ApplicationModule_ProvideFeatureModelFactory(module, commonApiProvider);
  }

  public static FeatureModel provideFeatureModel(ApplicationModule instance, CommonApi commonApi) {
    // Throws NullPointerException if the module returns null, so a FeatureModel always reaches the
    // caller when no exception occurs.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureModel(commonApi));
  }
}
