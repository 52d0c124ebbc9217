/*
 * Dagger module that builds the object graph for the purchases and orders screens. MyPurchasesApi
 * feeds three repositories, each wrapped by an interactor, and the interactors feed the two
 * presenters. Every binding here carries @MyPurchasesScope, so one scope instance creates each
 * object once and reuses it. The API, the fragment and the user-age, profile and loyalty
 * interactors are not provided here, so the enclosing component must supply them or Dagger fails
 * at build time.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.di

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.FilterRepository
import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.FilterRepositoryImpl
import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.OrderListRepository
import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.OrderListRepositoryImpl
import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.PurchaseListRepository
import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.PurchaseListRepositoryImpl
import ru.talvorix.fixprice.application.profile.my_purchases.domain.OrderHistoryInteractor
import ru.talvorix.fixprice.application.profile.my_purchases.domain.OrderHistoryInteractorImpl
import ru.talvorix.fixprice.application.profile.my_purchases.domain.PurchaseFilterInteractor
import ru.talvorix.fixprice.application.profile.my_purchases.domain.PurchaseFilterInteractorImpl
import ru.talvorix.fixprice.application.profile.my_purchases.domain.PurchaseInteractor
import ru.talvorix.fixprice.application.profile.my_purchases.domain.PurchaseInteractorImpl
import ru.talvorix.fixprice.application.profile.my_purchases.mvp.orders.OrderPresenter
import ru.talvorix.fixprice.application.profile.my_purchases.mvp.purchases.PurchasePresenter
import ru.talvorix.fixprice.application.profile.my_purchases.ui.MyPurchasesFragment
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.components.OrderComponent
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchases.components.PurchasesComponent
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationInteractor
import ru.talvorix.fixprice.common.mvp.LoyaltyBridgeInteractor
import ru.talvorix.fixprice.common.mvp.ProfileInteractor
import ru.talvorix.fixprice.rest.MyPurchasesApi

@Module
class MyPurchasesBindingModule {

    /**
     * The filter interactor is scoped, so this presenter and OrderPresenter get the same instance.
     * For example, both screens share one PurchaseFilterInteractorImpl, backed by one
     * FilterRepositoryImpl.
     */
    @Provides
    @MyPurchasesScope
    fun providePurchaseHistoryPresenter(
        purchaseInteractor: PurchaseInteractor,
        filterInteractor: PurchaseFilterInteractor
    ): PurchasePresenter {
        return PurchasePresenter(purchaseInteractor, filterInteractor)
    }

    /**
     * This presenter needs three interactors from outside this module on top of the order-history
     * and filter interactors. Arguments are passed positionally, so their order must match the
     * OrderPresenter constructor.
     */
    @Provides
    @MyPurchasesScope
    fun provideOrdersPresenter(
        orderHistoryInteractor: OrderHistoryInteractor,
        filterInteractor: PurchaseFilterInteractor,
        userAgeConfirmationInteractor: UserAgeConfirmationInteractor,
        profileInteractor: ProfileInteractor,
        loyaltyBridgeInteractor: LoyaltyBridgeInteractor
    ): OrderPresenter {
        return OrderPresenter(
            orderHistoryInteractor,
            filterInteractor,
            userAgeConfirmationInteractor,
            profileInteractor,
            loyaltyBridgeInteractor
        )
    }

    @Provides
    @MyPurchasesScope
    fun providePurchaseFilterInteractor(
        repository: FilterRepository
    ): PurchaseFilterInteractor {
        return PurchaseFilterInteractorImpl(repository)
    }

    /**
     * All three repositories take the same MyPurchasesApi and differ only in which endpoints they
     * wrap.
     */
    @Provides
    @MyPurchasesScope
    fun provideFilterRepository(
        api: MyPurchasesApi
    ): FilterRepository {
        return FilterRepositoryImpl(api)
    }

    /**
     * The chain here is OrderListRepository to OrderHistoryInteractor to OrderPresenter, with each
     * link resolved through the providers below.
     */
    @Provides
    @MyPurchasesScope
    fun provideOrderHistoryInteractor(
        repository: OrderListRepository
    ): OrderHistoryInteractor {
        return OrderHistoryInteractorImpl(repository)
    }

    /**
     * This repository is used only through providePurchaseInteractor, which in turn feeds
     * PurchasePresenter.
     */
    @Provides
    @MyPurchasesScope
    fun providePurchaseListRepository(
        api: MyPurchasesApi
    ): PurchaseListRepository {
        return PurchaseListRepositoryImpl(api)
    }

    @Provides
    @MyPurchasesScope
    fun providePurchaseInteractor(
        repository: PurchaseListRepository
    ): PurchaseInteractor {
        return PurchaseInteractorImpl(repository)
    }

    @Provides
    @MyPurchasesScope
    fun provideOrderListRepository(
        api: MyPurchasesApi
    ): OrderListRepository {
        return OrderListRepositoryImpl(api)
    }

    /**
     * The fragment itself must be bound in the graph. Its mvpDelegate is read when the component
     * is created, so it has to be ready by then, and the scope keeps one OrderComponent per scope
     * instance.
     */
    @Provides
    @MyPurchasesScope
    fun provideOrderComponent(
        fragment: MyPurchasesFragment
    ): OrderComponent {
        return OrderComponent(fragment, fragment.mvpDelegate)
    }

    /**
     * Built the same way as OrderComponent, from the same fragment and the same mvpDelegate, so
     * both components share the fragment's delegate.
     */
    @Provides
    @MyPurchasesScope
    fun providePurchasesComponent(
        fragment: MyPurchasesFragment
    ): PurchasesComponent {
        return PurchasesComponent(fragment, fragment.mvpDelegate)
    }

}
