/*
 * Creates a UserXkeyClearingEventBusImpl by calling a no-argument module method. It needs no
 * providers, and its output type is the input of the UserXkeyClearingEventBus factory.
 */
package ru.talvorix.fixprice.application.user_age_confirmation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talvorix.fixprice.application.user_age_confirmation.UserXkeyClearingEventBusImpl;

public final class UserAgeConfirmationGlobalModule_ProvideUserXkeyClearingEventBusImplFactory implements Factory<UserXkeyClearingEventBusImpl> {
  private final UserAgeConfirmationGlobalModule module;

  public UserAgeConfirmationGlobalModule_ProvideUserXkeyClearingEventBusImplFactory(
      UserAgeConfirmationGlobalModule module) {
    this.module = module;
  }

  @Override
  public UserXkeyClearingEventBusImpl get() {
    // Each call goes back to the module, and no instance is held here.
    return provideUserXkeyClearingEventBusImpl(module);
  }

  public static UserAgeConfirmationGlobalModule_ProvideUserXkeyClearingEventBusImplFactory create(
      UserAgeConfirmationGlobalModule module) {
    return new UserAgeConfirmationGlobalModule_ProvideUserXkeyClearingEventBusImplFactory(module);
  }

  public static UserXkeyClearingEventBusImpl provideUserXkeyClearingEventBusImpl(
      UserAgeConfirmationGlobalModule instance) {
    // A null from the module throws NullPointerException before it can reach any consumer of the
    // bus.
    return Preconditions.checkNotNullFromProvides(instance.provideUserXkeyClearingEventBusImpl());
  }
}
