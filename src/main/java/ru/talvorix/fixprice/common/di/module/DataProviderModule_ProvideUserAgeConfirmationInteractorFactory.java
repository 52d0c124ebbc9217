/*
 * Supplies a UserAgeConfirmationInteractor by passing the UserAgeConfirmationModel from its
 * provider to DataProviderModule.provideUserAgeConfirmationInteractor. That method wraps the model
 * in UserAgeConfirmationInteractorImpl. Constructing the factory only stores the module and the
 * provider.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationInteractor;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;

public final class DataProviderModule_ProvideUserAgeConfirmationInteractorFactory implements Factory<UserAgeConfirmationInteractor> {
  private final DataProviderModule module;

  /**
   * Yields UserAgeConfirmationModel instances, the type the module method expects; each get() of
   * the factory asks it once.
   */
  private final Provider<UserAgeConfirmationModel> userAgeConfirmationIntercatorProvider;

  public DataProviderModule_ProvideUserAgeConfirmationInteractorFactory(DataProviderModule module, Provider<UserAgeConfirmationModel> userAgeConfirmationIntercatorProvider) {
    this.module = module;
    this.userAgeConfirmationIntercatorProvider = userAgeConfirmationIntercatorProvider;
  }

  @Override
  public UserAgeConfirmationInteractor get() {
    // No interactor is kept between calls; every call wraps whatever model the provider returns at
    // that moment.
    return provideUserAgeConfirmationInteractor(module, userAgeConfirmationIntercatorProvider.get());
  }

  public static DataProviderModule_ProvideUserAgeConfirmationInteractorFactory create(DataProviderModule module, Provider<UserAgeConfirmationModel> userAgeConfirmationIntercatorProvider) {
    return new DataProviderModule_ProvideUserAgeConfirmationInteractorFactory(module, userAgeConfirmationIntercatorProvider);
  }

  public static UserAgeConfirmationInteractor provideUserAgeConfirmationInteractor(DataProviderModule instance, UserAgeConfirmationModel userAgeConfirmationIntercator) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgeConfirmationInteractor(userAgeConfirmationIntercator));
  }
}
