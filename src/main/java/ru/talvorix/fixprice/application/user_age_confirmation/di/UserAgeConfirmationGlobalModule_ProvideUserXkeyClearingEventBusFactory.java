/*
 * Exposes a UserXkeyClearingEventBus by handing a UserXkeyClearingEventBusImpl to
 * UserAgeConfirmationGlobalModule, whose method returns the interface type. get() takes the Impl
 * from its provider, then the static helper calls the module and rejects null.
 */
package ru.talvorix.fixprice.application.user_age_confirmation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.user_age_confirmation.UserXkeyClearingEventBus;
import ru.talvorix.fixprice.application.user_age_confirmation.UserXkeyClearingEventBusImpl;

public final class UserAgeConfirmationGlobalModule_ProvideUserXkeyClearingEventBusFactory implements Factory<UserXkeyClearingEventBus> {
  private final UserAgeConfirmationGlobalModule module;

  private final Provider<UserXkeyClearingEventBusImpl> implProvider;

  public UserAgeConfirmationGlobalModule_ProvideUserXkeyClearingEventBusFactory(
      UserAgeConfirmationGlobalModule module,
      Provider<UserXkeyClearingEventBusImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UserXkeyClearingEventBus get() {
    // Whether callers share one bus depends on the scope of the Impl provider, because this
    // factory stores no instance.
    return provideUserXkeyClearingEventBus(module, implProvider.get());
  }

  public static UserAgeConfirmationGlobalModule_ProvideUserXkeyClearingEventBusFactory create(
      UserAgeConfirmationGlobalModule module,
      Provider<UserXkeyClearingEventBusImpl> implProvider) {
    return new UserAgeConfirmationGlobalModule_ProvideUserXkeyClearingEventBusFactory(module, implProvider);
  }

  public static UserXkeyClearingEventBus provideUserXkeyClearingEventBus(
      UserAgeConfirmationGlobalModule instance, UserXkeyClearingEventBusImpl impl) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserXkeyClearingEventBus(impl));
  }
}
