/*
 * Binds the shared list logic of ProductListBasePresenter to one catalog category. It passes the
 * view in through a ProductListScreen adapter and the data through a ProductListSource adapter.
 * The source adapter forwards every read, write and call to productListModel, so the model holds
 * all paging, search, sort and filter state. On first attach the category name goes to the window
 * title, and leaving the screen drops the running search subscription.
 */
package ru.talvorix.fixprice.application.catalog_product_list.mvp

import android.content.Context
import ru.talvorix.fixprice.application.evaluation.CheckUserXKey
import ru.talvorix.fixprice.application.evaluation.mvp.EvaluationModel
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.dif_cost.DifCostModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.orm.FixPriceDataBase

const val IN_CART_PRODUCT = "in_cart_product"
const val CHOOSE_PRODUCT = "choose_product"
const val IN_FAVORITES_PRODUCT = "in_favorites_product"
private const val MIN_LENGTH_MESSAGE_EVALUATION_APP = 15

/**
 * Products of a catalog category with its subcategories, search, sorting, filters and the app
 * rating block (the shared logic is in ProductListBasePresenter).
 */
class ProductListPresenter(
    context: Context,
    val productListModel: ProductListModel,
    cartModel: CartModel,
    fixPriceDataBase: FixPriceDataBase,
    evaluationModel: EvaluationModel,
    profileModel: ProfileModelV2,
    checkUserXKey: CheckUserXKey,
    userAgeConfirmationModel: UserAgeConfirmationModel,
    favoritesModel: FavoritesModel,
    difCostModel: DifCostModel
) : ProductListBasePresenter<ProductListView>(
    context, cartModel, fixPriceDataBase, evaluationModel, profileModel, checkUserXKey,
    userAgeConfirmationModel, favoritesModel, difCostModel
) {
    /**
     * Interface delegation forwards every ProductListView call to viewState, captured when this
     * property is initialised.
     */
    override val screen: ProductListScreen = object : ProductListScreen, ProductListView by viewState {}

    /**
     * Each member uses get() or a call, so the base presenter always sees the model's current
     * values and holds no copies.
     */
    override val source: ProductListSource = object : ProductListSource {
        override val productSource get() = productListModel.productSource
        override val subcatalogSource get() = productListModel.subcatalogSource
        override val priceAndBrandSource get() = productListModel.priceAndBrandSource
        override val productFilter get() = productListModel.productFilter
        // Delegating to the property reference means a sort set through the source is stored on
        // productListModel, and reads come back from it.
        override var sort: SortType by productListModel::sort
        override var isLoading: Boolean by productListModel::isLoading
        override val isLastPage get() = productListModel.isLastPage
        override fun findProductsAndSubcatalogs(searchQuery: String) = productListModel.findProductsAndSubcatalogs(searchQuery)
        override fun resetPagination() = productListModel.resetPagination()
        override fun resetSearch() = productListModel.resetSearch()
        override fun loadProducts() = productListModel.loadProducts()
        override fun reload() = productListModel.reload()
        override fun refresh() = productListModel.refresh()
        override fun loadAll() = productListModel.loadAll()
        override fun findPromotion8() = productListModel.findPromotion8()
        override fun setFilter() = productListModel.setFilter()
        override fun loadMoreItems() = productListModel.loadMoreItems()
    }

    override fun onFirstViewAttach() {
        // Runs before the base call, so the title command reaches the view first; a null
        // catalogName gives an empty title.
        viewState.setWindowTitle(productListModel.catalogName.orEmpty())
        super.onFirstViewAttach()
    }

    /**
     * Leaving the list ends the search that its search field feeds.
     */
    fun onBack() {
        // The safe call does nothing when no search has been subscribed yet.
        mSearchDisposable?.dispose()
    }
}
