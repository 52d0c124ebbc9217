/*
 * Assembles a ProductCombineExtraInteractor from a ReceiptAddressUseCase, a
 * PurchaseGoodsCombineInteractor and a PromotionModel through the module's
 * provideProductCombineExtraInteractor. The three providers are stored at construction and queried
 * only inside get(), which hands all three results to the static helper. Its
 * PurchaseGoodsCombineInteractor input is the type produced by the combine-interactor factory in
 * this package. Its own output type is the first argument of the purchased-goods presenter
 * factory.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.catalog_product_list.mvp.PromotionModel;
import ru.talvorix.fixprice.application.profile.my_purchases.domain.ReceiptAddressUseCase;
import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_combine.PurchaseGoodsCombineInteractor;
import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_comine_extra.ProductCombineExtraInteractor;

public final class PurchasesGoodsBindingModule_ProvideProductCombineExtraInteractorFactory implements Factory<ProductCombineExtraInteractor> {
  private final PurchasesGoodsBindingModule module;

  /**
   * First of the three inputs, both in the constructor and in the module call.
   */
  private final Provider<ReceiptAddressUseCase> receiptAddressUseCaseProvider;

  private final Provider<PurchaseGoodsCombineInteractor> purchaseGoodsCombineInteractorProvider;

  /**
   * Last input resolved in get(), after the address use case and the combine interactor.
   */
  private final Provider<PromotionModel> promotionModelProvider;

  public PurchasesGoodsBindingModule_ProvideProductCombineExtraInteractorFactory(
      PurchasesGoodsBindingModule module,
      Provider<ReceiptAddressUseCase> receiptAddressUseCaseProvider,
      Provider<PurchaseGoodsCombineInteractor> purchaseGoodsCombineInteractorProvider,
      Provider<PromotionModel> promotionModelProvider) {
    this.module = module;
    this.receiptAddressUseCaseProvider = receiptAddressUseCaseProvider;
    this.purchaseGoodsCombineInteractorProvider = purchaseGoodsCombineInteractorProvider;
    this.promotionModelProvider = promotionModelProvider;
  }

  @Override
  public ProductCombineExtraInteractor get() {
    // Java evaluates arguments left to right, so the address use case is resolved first, then the
    // combine interactor, then the promotion model. An exception from an earlier provider leaves
    // the later providers unrequested and the module uncalled.
    return provideProductCombineExtraInteractor(module, receiptAddressUseCaseProvider.get(), purchaseGoodsCombineInteractorProvider.get(), promotionModelProvider.get());
  }

  public static PurchasesGoodsBindingModule_ProvideProductCombineExtraInteractorFactory create(
      PurchasesGoodsBindingModule module,
      Provider<ReceiptAddressUseCase> receiptAddressUseCaseProvider,
      Provider<PurchaseGoodsCombineInteractor> purchaseGoodsCombineInteractorProvider,
      Provider<PromotionModel> promotionModelProvider) {
    // Only records the four arguments; the module and providers are not used until get().
    return new PurchasesGoodsBindingModule_ProvideProductCombineExtraInteractorFactory(module, receiptAddressUseCaseProvider, purchaseGoodsCombineInteractorProvider, promotionModelProvider);
  }

  public static ProductCombineExtraInteractor provideProductCombineExtraInteractor(
      PurchasesGoodsBindingModule instance, ReceiptAddressUseCase receiptAddressUseCase,
      PurchaseGoodsCombineInteractor purchaseGoodsCombineInteractor, PromotionModel promotionModel) {
    // The module's return value passes through unchanged unless it is null, which raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProductCombineExtraInteractor(receiptAddressUseCase, purchaseGoodsCombineInteractor, promotionModel));
  }
}
