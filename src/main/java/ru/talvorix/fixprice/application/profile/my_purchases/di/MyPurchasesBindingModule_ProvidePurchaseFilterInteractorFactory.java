/*
 * Supplies Dagger with a PurchaseFilterInteractor built by MyPurchasesBindingModule from a
 * FilterRepository. That repository is what
 * MyPurchasesBindingModule_ProvideFilterRepositoryFactory produces from MyPurchasesApi. The
 * interactor in turn is an input to both the orders presenter and the purchase history presenter
 * factories. Each get() resolves the repository and delegates to the static helper, which rejects
 * a null result.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.FilterRepository;
import ru.talvorix.fixprice.application.profile.my_purchases.domain.PurchaseFilterInteractor;

public final class MyPurchasesBindingModule_ProvidePurchaseFilterInteractorFactory
    implements Factory<PurchaseFilterInteractor> {
  private final MyPurchasesBindingModule module;

  private final Provider<FilterRepository> repositoryProvider;

  public MyPurchasesBindingModule_ProvidePurchaseFilterInteractorFactory(
      MyPurchasesBindingModule module,
      Provider<FilterRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PurchaseFilterInteractor get() {
    // Resolves the repository on each call; this class stores no interactor, so any reuse comes
    // from component scoping.
    return providePurchaseFilterInteractor(module, repositoryProvider.get());
  }

  public static MyPurchasesBindingModule_ProvidePurchaseFilterInteractorFactory create(
      MyPurchasesBindingModule module,
      Provider<FilterRepository> repositoryProvider) {
    return new MyPurchasesBindingModule_ProvidePurchaseFilterInteractorFactory(module, repositoryProvider);
  }

  public static PurchaseFilterInteractor providePurchaseFilterInteractor(
      MyPurchasesBindingModule instance, FilterRepository repository) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.providePurchaseFilterInteractor(repository));
  }
}
