/*
 * Turns a MyPurchasesApi from its provider into a PurchaseListRepository through the module's
 * providePurchaseListRepository method. Nothing is cached here: every get() asks the API provider
 * again and runs the module method again.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.PurchaseListRepository;
import ru.talvorix.fixprice.rest.MyPurchasesApi;

public final class MyPurchasesBindingModule_ProvidePurchaseListRepositoryFactory implements Factory<PurchaseListRepository> {
  private final MyPurchasesBindingModule module;

  private final Provider<MyPurchasesApi> apiProvider;

  public MyPurchasesBindingModule_ProvidePurchaseListRepositoryFactory(
      MyPurchasesBindingModule module, Provider<MyPurchasesApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public PurchaseListRepository get() {
    // The API is requested only now, not at construction, so building the factory never touches
    // the API provider.
    return providePurchaseListRepository(module, apiProvider.get());
  }

  public static MyPurchasesBindingModule_ProvidePurchaseListRepositoryFactory create(
      MyPurchasesBindingModule module, Provider<MyPurchasesApi> apiProvider) {
    return new MyPurchasesBindingModule_ProvidePurchaseListRepositoryFactory(module, apiProvider);
  }

  public static PurchaseListRepository providePurchaseListRepository(
      MyPurchasesBindingModule instance, MyPurchasesApi api) {
    // A null result from the module throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(
        instance.providePurchaseListRepository(api));
  }
}
