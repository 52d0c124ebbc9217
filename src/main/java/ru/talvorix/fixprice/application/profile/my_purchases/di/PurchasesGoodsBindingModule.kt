/*
 * Wires the my-purchases screen for Dagger. Purchased goods come through MyPurchasesApi into
 * PurchasesGoodsRepositoryImpl and PurchasesGoodsInteractorImpl.
 * PurchaseGoodsCombineInteractorImpl merges them with cart and favorite state, and
 * ProductCombineExtraInteractorImpl adds receipt addresses from Room and PromotionModel before
 * they reach PurchasedGoodsPresenter. Every binding is under MyPurchasesScope, so each object is
 * built once per scoped component and shared; this is how the navigation interactors and the
 * combine interactor reach the same bridge objects. The cart bridge, favorites model, API,
 * database and the remaining presenter inputs are taken from the graph rather than created here.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.di

import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.catalog_product_list.mvp.PromotionModel
import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.PurchasesGoodsRepository
import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.PurchasesGoodsRepositoryImpl
import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.ReceiptAddressRepository
import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.ReceiptAddressRepositoryImpl
import ru.talvorix.fixprice.application.profile.my_purchases.domain.CartNavigationInteractor
import ru.talvorix.fixprice.application.profile.my_purchases.domain.CartNavigationInteractorImpl
import ru.talvorix.fixprice.application.profile.my_purchases.domain.PurchaseGoodsCombineInteractorImpl
import ru.talvorix.fixprice.application.profile.my_purchases.domain.PurchasesGoodsInteractor
import ru.talvorix.fixprice.application.profile.my_purchases.domain.PurchasesGoodsInteractorImpl
import ru.talvorix.fixprice.application.profile.my_purchases.domain.ReceiptAddressUseCase
import ru.talvorix.fixprice.application.profile.my_purchases.domain.ReceiptAddressUseCaseImpl
import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_combine.PurchaseGoodsCombineInteractor
import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_comine_extra.ProductCombineExtraInteractor
import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_comine_extra.ProductCombineExtraInteractorImpl
import ru.talvorix.fixprice.application.profile.my_purchases.mvp.goods.PurchasedGoodsPresenter
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationInteractor
import ru.talvorix.fixprice.common.domain.FavoriteNavigationInteractor
import ru.talvorix.fixprice.common.domain.FavoriteNavigationInteractorImpl
import ru.talvorix.fixprice.common.mvp.LoyaltyBridgeInteractor
import ru.talvorix.fixprice.common.mvp.ProfileInteractor
import ru.talvorix.fixprice.common.mvp.cart.bridge.CartBridgeInteractor
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.common.mvp.favorites.bridge.FavoriteBridgeInteractor
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.MyPurchasesApi

@Module
class PurchasesGoodsBindingModule {

    /**
     * Dagger matches these parameters by type, but the presenter constructor is called
     * positionally with cart navigation before favorite navigation, so the argument order here
     * must follow the constructor rather than this parameter list.
     */
    @Provides
    @MyPurchasesScope
    fun providePurchasedGoodsPresenter(
        productCombineExtraInteractor: ProductCombineExtraInteractor,
        favoriteNavigationInteractor: FavoriteNavigationInteractor,
        cartNavigation: CartNavigationInteractor,
        userAgeConfirmationInteractor: UserAgeConfirmationInteractor,
        profileInteractor: ProfileInteractor,
        loyaltyBridgeInteractor: LoyaltyBridgeInteractor
    ) = PurchasedGoodsPresenter(
        productCombineExtraInteractor,
        cartNavigation,
        favoriteNavigationInteractor,
        userAgeConfirmationInteractor,
        profileInteractor,
        loyaltyBridgeInteractor
    )

    @Provides
    @MyPurchasesScope
    fun providePurchasesGoodsInteractor(repository: PurchasesGoodsRepository): PurchasesGoodsInteractor =
        PurchasesGoodsInteractorImpl(repository)

    @Provides
    @MyPurchasesScope
    fun providePurchasesGoodsRepository(api: MyPurchasesApi): PurchasesGoodsRepository =
        PurchasesGoodsRepositoryImpl(api)

    /**
     * Top of the data chain the presenter reads: it joins the receipt address use case, the
     * purchases-with-cart-and-favorites interactor and PromotionModel, and all of them live for
     * the whole scope.
     */
    @Provides
    @MyPurchasesScope
    fun provideProductCombineExtraInteractor(
        receiptAddressUseCase: ReceiptAddressUseCase,
        purchaseGoodsCombineInteractor: PurchaseGoodsCombineInteractor,
        promotionModel: PromotionModel
    ): ProductCombineExtraInteractor = ProductCombineExtraInteractorImpl(
        receiptAddressUseCase,
        purchaseGoodsCombineInteractor,
        promotionModel
    )

    /**
     * Joins the API-backed purchases interactor with the cart and favorite bridges so purchased
     * items can carry current cart and favorite state; the same scoped CartBridgeInteractor also
     * goes to CartNavigationInteractorImpl.
     */
    @Provides
    @MyPurchasesScope
    fun providePurchaseGoodsCombineInteractorImpl(
        cartBridgeInteractor: CartBridgeInteractor,
        favoriteBridgeInteractor: FavoriteBridgeInteractor,
        purchasesGoodsInteractor: PurchasesGoodsInteractor
    ): PurchaseGoodsCombineInteractor = PurchaseGoodsCombineInteractorImpl(
        cartBridgeInteractor,
        favoriteBridgeInteractor,
        purchasesGoodsInteractor
    )

    /**
     * The return type is inferred as the concrete FavoriteBridgeInteractor, so consumers must
     * request that class; within the scope one instance is injected into both the combine
     * interactor and FavoriteNavigationInteractorImpl.
     */
    @Provides
    @MyPurchasesScope
    fun provideFavoriteBridgeInteractor(favoritesModel: FavoritesModel) =
        FavoriteBridgeInteractor(favoritesModel)

    @Provides
    @MyPurchasesScope
    fun provideCartNavigationInteractor(cartBridgeInteractor: CartBridgeInteractor): CartNavigationInteractor =
        CartNavigationInteractorImpl(cartBridgeInteractor)

    @Provides
    @MyPurchasesScope
    fun provideFavoriteNavigationInteractor(favoriteBridgeInteractor: FavoriteBridgeInteractor): FavoriteNavigationInteractor =
        FavoriteNavigationInteractorImpl(favoriteBridgeInteractor)

    @Provides
    @MyPurchasesScope
    fun provideReceiptAddressUseCase(repository: ReceiptAddressRepository): ReceiptAddressUseCase =
        ReceiptAddressUseCaseImpl(repository)

    /**
     * Only the receipt address DAO is taken from the Room database and handed to the repository.
     */
    @Provides
    @MyPurchasesScope
    fun provideReceiptAddressRepository(room: FixPriceDataBase): ReceiptAddressRepository =
        ReceiptAddressRepositoryImpl(room.receiptAddressDao())
}
