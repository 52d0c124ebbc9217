/*
 * Supplies Dagger with an OrderHistoryInteractor that MyPurchasesBindingModule builds around an
 * OrderListRepository. That repository type is the one
 * MyPurchasesBindingModule_ProvideOrderListRepositoryFactory produces from MyPurchasesApi, which
 * chains API, repository and interactor together. Each get() resolves the repository from its
 * provider and passes it to the static helper, which calls the module and rejects a null result.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.OrderListRepository;
import ru.talvorix.fixprice.application.profile.my_purchases.domain.OrderHistoryInteractor;

public final class MyPurchasesBindingModule_ProvideOrderHistoryInteractorFactory implements Factory<OrderHistoryInteractor> {
  private final MyPurchasesBindingModule module;

  private final Provider<OrderListRepository> repositoryProvider;

  public MyPurchasesBindingModule_ProvideOrderHistoryInteractorFactory(
      MyPurchasesBindingModule module, Provider<OrderListRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderHistoryInteractor get() {
    // The repository is fetched from its provider on every call; this class keeps no instance of
    // either the repository or the interactor.
    return provideOrderHistoryInteractor(module, repositoryProvider.get());
  }

  public static MyPurchasesBindingModule_ProvideOrderHistoryInteractorFactory create(
      MyPurchasesBindingModule module, Provider<OrderListRepository> repositoryProvider) {
    return new MyPurchasesBindingModule_ProvideOrderHistoryInteractorFactory(module, repositoryProvider);
  }

  public static OrderHistoryInteractor provideOrderHistoryInteractor(
      MyPurchasesBindingModule instance, OrderListRepository repository) {
    // A null from the module method makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideOrderHistoryInteractor(repository));
  }
}
