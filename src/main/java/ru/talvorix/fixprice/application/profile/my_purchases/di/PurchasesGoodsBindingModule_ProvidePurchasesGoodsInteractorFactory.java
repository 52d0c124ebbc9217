/*
 * Gives Dagger a PurchasesGoodsInteractor by asking PurchasesGoodsBindingModule for one. The
 * repository is taken from a provider on each get(). The module's result is checked for null
 * before it is returned.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.PurchasesGoodsRepository;
import ru.talvorix.fixprice.application.profile.my_purchases.domain.PurchasesGoodsInteractor;

public final class PurchasesGoodsBindingModule_ProvidePurchasesGoodsInteractorFactory implements Factory<PurchasesGoodsInteractor> {
  private final PurchasesGoodsBindingModule module;

  private final Provider<PurchasesGoodsRepository> purchasesGoodsRepositoryProvider;

  /**
   * Only stores the module and the provider; nothing is built until get() is called.
   */
  public PurchasesGoodsBindingModule_ProvidePurchasesGoodsInteractorFactory(PurchasesGoodsBindingModule module, Provider<PurchasesGoodsRepository> purchasesGoodsRepositoryProvider) {
    this.module = module;
    this.purchasesGoodsRepositoryProvider = purchasesGoodsRepositoryProvider;
  }

  @Override
  public PurchasesGoodsInteractor get() {
    // Each call draws the repository from its provider and calls the module again, so this factory
    // keeps no instance of its own.
    return providePurchasesGoodsInteractor(module, purchasesGoodsRepositoryProvider.get());
  }

  /**
   * create only wraps the constructor.
   */
  public static PurchasesGoodsBindingModule_ProvidePurchasesGoodsInteractorFactory create(PurchasesGoodsBindingModule module, Provider<PurchasesGoodsRepository> purchasesGoodsRepositoryProvider) {
    return new PurchasesGoodsBindingModule_ProvidePurchasesGoodsInteractorFactory(module, purchasesGoodsRepositoryProvider);
  }

  /**
   * The static form lets callers that already hold a module and a repository skip the provider.
   */
  public static PurchasesGoodsInteractor providePurchasesGoodsInteractor(PurchasesGoodsBindingModule instance, PurchasesGoodsRepository purchasesGoodsRepository) {
    // checkNotNullFromProvides throws if the module's method returns null, so null never reaches
    // code that injects the interactor.
    return Preconditions.checkNotNullFromProvides(instance.providePurchasesGoodsInteractor(purchasesGoodsRepository));
  }
}
