/*
 * Supplies Dagger with the OrderPresenter for the orders screen, built by MyPurchasesBindingModule
 * from five interactors. Two of them, OrderHistoryInteractor and PurchaseFilterInteractor, come
 * from the other MyPurchasesBindingModule factories in this package. The other three, covering
 * user age confirmation, profile and loyalty bridge, come from elsewhere in the graph. Each get()
 * resolves all five from their providers and passes them to the static helper, which calls the
 * module method and rejects a null result. No presenter is cached here, so each call builds a new
 * one unless the component scopes the binding.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.my_purchases.domain.OrderHistoryInteractor;
import ru.talvorix.fixprice.application.profile.my_purchases.domain.PurchaseFilterInteractor;
import ru.talvorix.fixprice.application.profile.my_purchases.mvp.orders.OrderPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationInteractor;
import ru.talvorix.fixprice.common.mvp.LoyaltyBridgeInteractor;
import ru.talvorix.fixprice.common.mvp.ProfileInteractor;

public final class MyPurchasesBindingModule_ProvideOrdersPresenterFactory implements Factory<OrderPresenter> {
  private final MyPurchasesBindingModule module;

  /**
   * Resolves to the interactor that MyPurchasesBindingModule_ProvideOrderHistoryInteractorFactory
   * builds from an OrderListRepository.
   */
  private final Provider<OrderHistoryInteractor> orderHistoryInteractorProvider;

  /**
   * Resolves to the interactor built from FilterRepository by
   * MyPurchasesBindingModule_ProvidePurchaseFilterInteractorFactory.
   */
  private final Provider<PurchaseFilterInteractor> filterInteractorProvider;

  private final Provider<UserAgeConfirmationInteractor> userAgeConfirmationInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<LoyaltyBridgeInteractor> loyaltyBridgeInteractorProvider;

  public MyPurchasesBindingModule_ProvideOrdersPresenterFactory(MyPurchasesBindingModule module,
      Provider<OrderHistoryInteractor> orderHistoryInteractorProvider,
      Provider<PurchaseFilterInteractor> filterInteractorProvider,
      Provider<UserAgeConfirmationInteractor> userAgeConfirmationInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<LoyaltyBridgeInteractor> loyaltyBridgeInteractorProvider) {
    this.module = module;
    this.orderHistoryInteractorProvider = orderHistoryInteractorProvider;
    this.filterInteractorProvider = filterInteractorProvider;
    this.userAgeConfirmationInteractorProvider = userAgeConfirmationInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.loyaltyBridgeInteractorProvider = loyaltyBridgeInteractorProvider;
  }

  @Override
  public OrderPresenter get() {
    // The five providers are called in parameter order; if one throws, the later ones are never
    // resolved and the module is not called.
    return provideOrdersPresenter(module, orderHistoryInteractorProvider.get(), filterInteractorProvider.get(), userAgeConfirmationInteractorProvider.get(), profileInteractorProvider.get(), loyaltyBridgeInteractorProvider.get());
  }

  public static MyPurchasesBindingModule_ProvideOrdersPresenterFactory create(
      MyPurchasesBindingModule module,
      Provider<OrderHistoryInteractor> orderHistoryInteractorProvider,
      Provider<PurchaseFilterInteractor> filterInteractorProvider,
      Provider<UserAgeConfirmationInteractor> userAgeConfirmationInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<LoyaltyBridgeInteractor> loyaltyBridgeInteractorProvider) {
    return new MyPurchasesBindingModule_ProvideOrdersPresenterFactory(module, orderHistoryInteractorProvider, filterInteractorProvider, userAgeConfirmationInteractorProvider, profileInteractorProvider, loyaltyBridgeInteractorProvider);
  }

  /**
   * Static so the component can also call it directly with already-resolved interactors, without
   * building a factory instance.
   */
  public static OrderPresenter provideOrdersPresenter(MyPurchasesBindingModule instance,
      OrderHistoryInteractor orderHistoryInteractor, PurchaseFilterInteractor filterInteractor,
      UserAgeConfirmationInteractor userAgeConfirmationInteractor,
      ProfileInteractor profileInteractor, LoyaltyBridgeInteractor loyaltyBridgeInteractor) {
    // The module receives the interactors in the same order as the parameters; a null presenter
    // makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideOrdersPresenter(orderHistoryInteractor, filterInteractor, userAgeConfirmationInteractor, profileInteractor, loyaltyBridgeInteractor));
  }
}
