/*
 * Gives Dagger a PurchasesGoodsRepository by passing a MyPurchasesApi taken from a provider to the
 * module's method. The result must not be null.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.PurchasesGoodsRepository;
import ru.talvorix.fixprice.rest.MyPurchasesApi;

public final class PurchasesGoodsBindingModule_ProvidePurchasesGoodsRepositoryFactory implements Factory<PurchasesGoodsRepository> {
  private final PurchasesGoodsBindingModule module;

  private final Provider<MyPurchasesApi> myPurchasesApiProvider;

  public PurchasesGoodsBindingModule_ProvidePurchasesGoodsRepositoryFactory(PurchasesGoodsBindingModule module, Provider<MyPurchasesApi> myPurchasesApiProvider) {
    this.module = module;
    this.myPurchasesApiProvider = myPurchasesApiProvider;
  }

  @Override
  public PurchasesGoodsRepository get() {
    // The API is fetched from its provider on every call. This factory caches neither the API nor
    // the repository.
    return providePurchasesGoodsRepository(module, myPurchasesApiProvider.get());
  }

  /**
   * create is the same as calling the constructor; the providers are not touched yet.
   */
  public static PurchasesGoodsBindingModule_ProvidePurchasesGoodsRepositoryFactory create(PurchasesGoodsBindingModule module, Provider<MyPurchasesApi> myPurchasesApiProvider) {
    return new PurchasesGoodsBindingModule_ProvidePurchasesGoodsRepositoryFactory(module, myPurchasesApiProvider);
  }

  public static PurchasesGoodsRepository providePurchasesGoodsRepository(PurchasesGoodsBindingModule instance, MyPurchasesApi myPurchasesApi) {
    // A null returned by the module's method fails here, when the repository is requested, not
    // later at first use.
    return Preconditions.checkNotNullFromProvides(instance.providePurchasesGoodsRepository(myPurchasesApi));
  }
}
