/*
 * Gives Dagger a ReceiptAddressUseCase made by the module from a ReceiptAddressRepository. The
 * repository is taken from its provider each time get() runs, and the result is checked for null.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.ReceiptAddressRepository;
import ru.talvorix.fixprice.application.profile.my_purchases.domain.ReceiptAddressUseCase;

public final class PurchasesGoodsBindingModule_ProvideReceiptAddressUseCaseFactory implements Factory<ReceiptAddressUseCase> {
  private final PurchasesGoodsBindingModule module;

  private final Provider<ReceiptAddressRepository> receiptAddressRepositoryProvider;

  /**
   * The provider is stored, not a repository, so the repository is created or looked up only when
   * get() asks for it.
   */
  public PurchasesGoodsBindingModule_ProvideReceiptAddressUseCaseFactory(PurchasesGoodsBindingModule module, Provider<ReceiptAddressRepository> receiptAddressRepositoryProvider) {
    this.module = module;
    this.receiptAddressRepositoryProvider = receiptAddressRepositoryProvider;
  }

  @Override
  public ReceiptAddressUseCase get() {
    // Every get() calls the module again; whether instances are shared depends on the providers
    // passed in, not on this class.
    return provideReceiptAddressUseCase(module, receiptAddressRepositoryProvider.get());
  }

  public static PurchasesGoodsBindingModule_ProvideReceiptAddressUseCaseFactory create(PurchasesGoodsBindingModule module, Provider<ReceiptAddressRepository> receiptAddressRepositoryProvider) {
    return new PurchasesGoodsBindingModule_ProvideReceiptAddressUseCaseFactory(module, receiptAddressRepositoryProvider);
  }

  public static ReceiptAddressUseCase provideReceiptAddressUseCase(PurchasesGoodsBindingModule instance, ReceiptAddressRepository receiptAddressRepository) {
    // A null from provideReceiptAddressUseCase throws here, so every caller gets a non-null use
    // case.
    return Preconditions.checkNotNullFromProvides(instance.provideReceiptAddressUseCase(receiptAddressRepository));
  }
}
