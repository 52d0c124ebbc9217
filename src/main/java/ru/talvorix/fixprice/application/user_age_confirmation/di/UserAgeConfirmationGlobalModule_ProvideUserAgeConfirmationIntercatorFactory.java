/*
 * Builds the UserAgeConfirmationModel from a UserAgeConfirmationRepository and a
 * UserXkeyClearingEventBus through UserAgeConfirmationGlobalModule. get() resolves the repository
 * first and the event bus second, then passes both to the module method via a static helper. That
 * helper rejects a null result. Those two inputs have the same types that the repository and
 * event-bus factories of this module produce.
 */
package ru.talvorix.fixprice.application.user_age_confirmation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;
import ru.talvorix.fixprice.application.user_age_confirmation.UserXkeyClearingEventBus;
import ru.talvorix.fixprice.common.mvp.UserAgeConfirmationRepository;

public final class UserAgeConfirmationGlobalModule_ProvideUserAgeConfirmationIntercatorFactory implements Factory<UserAgeConfirmationModel> {
  private final UserAgeConfirmationGlobalModule module;

  private final Provider<UserAgeConfirmationRepository> userAgeConfirmationRepositoryProvider;

  /**
   * Supplies the event bus passed as the module method's second argument.
   */
  private final Provider<UserXkeyClearingEventBus> unauthorizedUserXkeyClearingEventBusProvider;

  public UserAgeConfirmationGlobalModule_ProvideUserAgeConfirmationIntercatorFactory(
      UserAgeConfirmationGlobalModule module,
      Provider<UserAgeConfirmationRepository> userAgeConfirmationRepositoryProvider,
      Provider<UserXkeyClearingEventBus> unauthorizedUserXkeyClearingEventBusProvider) {
    this.module = module;
    this.userAgeConfirmationRepositoryProvider = userAgeConfirmationRepositoryProvider;
    this.unauthorizedUserXkeyClearingEventBusProvider = unauthorizedUserXkeyClearingEventBusProvider;
  }

  @Override
  public UserAgeConfirmationModel get() {
    // The argument order matches the module method, repository then event bus; each provider is
    // queried once per get(), and no result is cached.
    return provideUserAgeConfirmationIntercator(module, userAgeConfirmationRepositoryProvider.get(), unauthorizedUserXkeyClearingEventBusProvider.get());
  }

  public static UserAgeConfirmationGlobalModule_ProvideUserAgeConfirmationIntercatorFactory create(
      UserAgeConfirmationGlobalModule module,
      Provider<UserAgeConfirmationRepository> userAgeConfirmationRepositoryProvider,
      Provider<UserXkeyClearingEventBus> unauthorizedUserXkeyClearingEventBusProvider) {
    return new UserAgeConfirmationGlobalModule_ProvideUserAgeConfirmationIntercatorFactory(module, userAgeConfirmationRepositoryProvider, unauthorizedUserXkeyClearingEventBusProvider);
  }

  /**
   * Static, so a caller holding both inputs can build the model without providers; a null return
   * from the module throws NullPointerException.
   */
  public static UserAgeConfirmationModel provideUserAgeConfirmationIntercator(
      UserAgeConfirmationGlobalModule instance,
      UserAgeConfirmationRepository UserAgeConfirmationRepository,
      UserXkeyClearingEventBus unauthorizedUserXkeyClearingEventBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgeConfirmationIntercator(UserAgeConfirmationRepository, unauthorizedUserXkeyClearingEventBus));
  }
}
