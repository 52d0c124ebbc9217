/*
 * Creates the UserAgeConfirmationRepository by passing a FixPriceDataBase to
 * UserAgeConfirmationGlobalModule. get() takes the database from its provider on each call and
 * routes it through a static helper, which rejects a null repository. The returned type is the one
 * the UserAgeConfirmationModel factory takes as its first input.
 */
package ru.talvorix.fixprice.application.user_age_confirmation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.common.mvp.UserAgeConfirmationRepository;
import ru.talvorix.fixprice.orm.FixPriceDataBase;

public final class UserAgeConfirmationGlobalModule_ProvideUserAgeConfirmationRepositoryFactory implements Factory<UserAgeConfirmationRepository> {
  private final UserAgeConfirmationGlobalModule module;

  private final Provider<FixPriceDataBase> databaseProvider;

  public UserAgeConfirmationGlobalModule_ProvideUserAgeConfirmationRepositoryFactory(
      UserAgeConfirmationGlobalModule module, Provider<FixPriceDataBase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserAgeConfirmationRepository get() {
    // This factory holds no instance, so any reuse of the repository depends on scoping applied
    // around the factory or inside the module method.
    return provideUserAgeConfirmationRepository(module, databaseProvider.get());
  }

  public static UserAgeConfirmationGlobalModule_ProvideUserAgeConfirmationRepositoryFactory create(
      UserAgeConfirmationGlobalModule module, Provider<FixPriceDataBase> databaseProvider) {
    return new UserAgeConfirmationGlobalModule_ProvideUserAgeConfirmationRepositoryFactory(module, databaseProvider);
  }

  public static UserAgeConfirmationRepository provideUserAgeConfirmationRepository(
      UserAgeConfirmationGlobalModule instance, FixPriceDataBase database) {
    // A null repository from the module throws NullPointerException here, not at the first
    // database access.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgeConfirmationRepository(database));
  }
}
