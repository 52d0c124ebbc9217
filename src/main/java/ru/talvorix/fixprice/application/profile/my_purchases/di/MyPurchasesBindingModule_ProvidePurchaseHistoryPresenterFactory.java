/*
 * Supplies Dagger with the PurchasePresenter for purchase history, built by
 * MyPurchasesBindingModule from a PurchaseInteractor and a PurchaseFilterInteractor. The filter
 * interactor is the same binding that the orders presenter factory consumes. Whether both
 * presenters see a single filter instance depends on how the component scopes that binding, not on
 * this class. Each get() resolves the two inputs and passes them to the static helper, which calls
 * the module and rejects a null result.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.my_purchases.domain.PurchaseFilterInteractor;
import ru.talvorix.fixprice.application.profile.my_purchases.domain.PurchaseInteractor;
import ru.talvorix.fixprice.application.profile.my_purchases.mvp.purchases.PurchasePresenter;

public final class MyPurchasesBindingModule_ProvidePurchaseHistoryPresenterFactory
    implements Factory<PurchasePresenter> {
  private final MyPurchasesBindingModule module;

  private final Provider<PurchaseInteractor> purchaseInteractorProvider;

  private final Provider<PurchaseFilterInteractor> filterInteractorProvider;

  public MyPurchasesBindingModule_ProvidePurchaseHistoryPresenterFactory(
      MyPurchasesBindingModule module,
      Provider<PurchaseInteractor> purchaseInteractorProvider,
      Provider<PurchaseFilterInteractor> filterInteractorProvider) {
    this.module = module;
    this.purchaseInteractorProvider = purchaseInteractorProvider;
    this.filterInteractorProvider = filterInteractorProvider;
  }

  @Override
  public PurchasePresenter get() {
    // Resolves the purchase interactor first, then the filter interactor, on every call.
    return providePurchaseHistoryPresenter(module, purchaseInteractorProvider.get(), filterInteractorProvider.get());
  }

  public static MyPurchasesBindingModule_ProvidePurchaseHistoryPresenterFactory create(
      MyPurchasesBindingModule module,
      Provider<PurchaseInteractor> purchaseInteractorProvider,
      Provider<PurchaseFilterInteractor> filterInteractorProvider) {
    return new MyPurchasesBindingModule_ProvidePurchaseHistoryPresenterFactory(module, purchaseInteractorProvider, filterInteractorProvider);
  }

  public static PurchasePresenter providePurchaseHistoryPresenter(MyPurchasesBindingModule instance,
      PurchaseInteractor purchaseInteractor, PurchaseFilterInteractor filterInteractor) {
    // A null presenter from the module makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.providePurchaseHistoryPresenter(purchaseInteractor, filterInteractor));
  }
}
