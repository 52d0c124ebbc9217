/*
 * Supplies Dagger with a FilterRepository made by MyPurchasesBindingModule from a MyPurchasesApi.
 * Each get() resolves the API from its provider and passes it to the static helper, which calls
 * the module and rejects a null result. The repository it returns is the input to the
 * PurchaseFilterInteractor factory in this package.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.FilterRepository;
import ru.talvorix.fixprice.rest.MyPurchasesApi;

public final class MyPurchasesBindingModule_ProvideFilterRepositoryFactory implements Factory<FilterRepository> {
  private final MyPurchasesBindingModule module;

  private final Provider<MyPurchasesApi> apiProvider;

  public MyPurchasesBindingModule_ProvideFilterRepositoryFactory(MyPurchasesBindingModule module,
      Provider<MyPurchasesApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public FilterRepository get() {
    // Obtains a fresh MyPurchasesApi from its provider on each call; no repository is cached in
    // this class.
    return provideFilterRepository(module, apiProvider.get());
  }

  public static MyPurchasesBindingModule_ProvideFilterRepositoryFactory create(
      MyPurchasesBindingModule module, Provider<MyPurchasesApi> apiProvider) {
    return new MyPurchasesBindingModule_ProvideFilterRepositoryFactory(module, apiProvider);
  }

  public static FilterRepository provideFilterRepository(MyPurchasesBindingModule instance,
      MyPurchasesApi api) {
    // Throws a NullPointerException if the module returns null, instead of letting the null reach
    // dependent bindings.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFilterRepository(api));
  }
}
