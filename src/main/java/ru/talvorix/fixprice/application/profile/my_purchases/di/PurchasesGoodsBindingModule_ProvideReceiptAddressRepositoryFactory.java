/*
 * Gives Dagger a ReceiptAddressRepository built by the module from the FixPriceDataBase that a
 * provider supplies. A null result is refused.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.ReceiptAddressRepository;
import ru.talvorix.fixprice.orm.FixPriceDataBase;

public final class PurchasesGoodsBindingModule_ProvideReceiptAddressRepositoryFactory implements Factory<ReceiptAddressRepository> {
  private final PurchasesGoodsBindingModule module;

  private final Provider<FixPriceDataBase> dataBaseProvider;

  public PurchasesGoodsBindingModule_ProvideReceiptAddressRepositoryFactory(PurchasesGoodsBindingModule module, Provider<FixPriceDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public ReceiptAddressRepository get() {
    // The database is requested from its provider each time, and the module runs again on every
    // get().
    return provideReceiptAddressRepository(module, dataBaseProvider.get());
  }

  /**
   * Building the factory reads neither the module nor the provider.
   */
  public static PurchasesGoodsBindingModule_ProvideReceiptAddressRepositoryFactory create(PurchasesGoodsBindingModule module, Provider<FixPriceDataBase> dataBaseProvider) {
    return new PurchasesGoodsBindingModule_ProvideReceiptAddressRepositoryFactory(module, dataBaseProvider);
  }

  public static ReceiptAddressRepository provideReceiptAddressRepository(PurchasesGoodsBindingModule instance, FixPriceDataBase dataBase) {
    // checkNotNullFromProvides turns a null from the module into an immediate failure, naming the
    // provider method.
    return Preconditions.checkNotNullFromProvides(instance.provideReceiptAddressRepository(dataBase));
  }
}
