/*
 * Supplies Dagger with an OrderListRepository built by MyPurchasesBindingModule from a
 * MyPurchasesApi. Its output feeds the OrderHistoryInteractor factory in this package. Each get()
 * resolves the API and delegates to the static helper, which calls the module and rejects a null
 * result.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.OrderListRepository;
import ru.talvorix.fixprice.rest.MyPurchasesApi;

public final class MyPurchasesBindingModule_ProvideOrderListRepositoryFactory implements Factory<OrderListRepository> {
  private final MyPurchasesBindingModule module;

  private final Provider<MyPurchasesApi> apiProvider;

  public MyPurchasesBindingModule_ProvideOrderListRepositoryFactory(
      MyPurchasesBindingModule module, Provider<MyPurchasesApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderListRepository get() {
    // A new lookup of MyPurchasesApi happens per call; reuse of the repository depends on the
    // component's scoping, not on this class.
    return provideOrderListRepository(module, apiProvider.get());
  }

  public static MyPurchasesBindingModule_ProvideOrderListRepositoryFactory create(
      MyPurchasesBindingModule module, Provider<MyPurchasesApi> apiProvider) {
    return new MyPurchasesBindingModule_ProvideOrderListRepositoryFactory(module, apiProvider);
  }

  public static OrderListRepository provideOrderListRepository(
      MyPurchasesBindingModule instance, MyPurchasesApi api) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideOrderListRepository(api));
  }
}
