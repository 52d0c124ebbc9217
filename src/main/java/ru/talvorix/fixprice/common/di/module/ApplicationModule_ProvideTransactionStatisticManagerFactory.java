/*
 * Supplies a TransactionStatisticManager by handing a FixPriceDataBase, pulled from its provider,
 * to ApplicationModule.provideTransactionStatisticManager. Neither get() nor the static provide
 * method caches anything, so every call builds through the module again.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.common.mvp.TransactionStatisticManager;
import ru.talvorix.fixprice.orm.FixPriceDataBase;

public final class ApplicationModule_ProvideTransactionStatisticManagerFactory implements Factory<TransactionStatisticManager> {
  private final ApplicationModule module;

  private final Provider<FixPriceDataBase> dataBaseProvider;

  public ApplicationModule_ProvideTransactionStatisticManagerFactory(ApplicationModule module, Provider<FixPriceDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public TransactionStatisticManager get() {
    // The database is fetched from the provider on each call, not when the factory is constructed.
    return provideTransactionStatisticManager(module, dataBaseProvider.get());
  }

  public static ApplicationModule_ProvideTransactionStatisticManagerFactory create(ApplicationModule module, Provider<FixPriceDataBase> dataBaseProvider) {
    return new ApplicationModule_ProvideTransactionStatisticManagerFactory(module, dataBaseProvider);
  }

  public static TransactionStatisticManager provideTransactionStatisticManager(ApplicationModule instance, FixPriceDataBase dataBase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches the object being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionStatisticManager(dataBase));
  }
}
