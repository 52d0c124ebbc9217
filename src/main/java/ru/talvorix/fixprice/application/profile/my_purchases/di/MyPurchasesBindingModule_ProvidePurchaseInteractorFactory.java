/*
 * Supplies a PurchaseInteractor by taking a PurchaseListRepository from the repository provider
 * and passing it to the module's providePurchaseInteractor method. The module and provider are
 * fixed at construction. Each get() fetches the repository again and calls the module again, so
 * this class keeps no instance between calls.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.PurchaseListRepository;
import ru.talvorix.fixprice.application.profile.my_purchases.domain.PurchaseInteractor;

public final class MyPurchasesBindingModule_ProvidePurchaseInteractorFactory implements Factory<PurchaseInteractor> {
  private final MyPurchasesBindingModule module;

  private final Provider<PurchaseListRepository> repositoryProvider;

  public MyPurchasesBindingModule_ProvidePurchaseInteractorFactory(
      MyPurchasesBindingModule module, Provider<PurchaseListRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PurchaseInteractor get() {
    // The static helper is also what callers use when they already hold a repository and want to
    // skip the Provider.
    return providePurchaseInteractor(module, repositoryProvider.get());
  }

  public static MyPurchasesBindingModule_ProvidePurchaseInteractorFactory create(
      MyPurchasesBindingModule module, Provider<PurchaseListRepository> repositoryProvider) {
    return new MyPurchasesBindingModule_ProvidePurchaseInteractorFactory(
        module, repositoryProvider);
  }

  public static PurchaseInteractor providePurchaseInteractor(
      MyPurchasesBindingModule instance, PurchaseListRepository repository) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null, and
    // throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.providePurchaseInteractor(repository));
  }
}
