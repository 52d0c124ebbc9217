/*
 * Specialises the shared product list presenter for one brand. The screen is delegated to the Moxy
 * view state, and the source forwards to ProductBrandModel. The model is initialised before the
 * base first-attach logic runs. The subcatalog subscription is extended with the brand's
 * parent-categories stream. When price-and-brand filters first arrive, the brand taken from the
 * Intent is preselected and applied as a filter. A firstLoad flag stops that from happening again.
 */
package ru.talvorix.fixprice.application.product_brand.mvp

import android.content.Context
import io.reactivex.Notification
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import ru.talvorix.fixprice.application.catalog_product_list.mvp.Brand
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductListBasePresenter
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductListScreen
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductListSource
import ru.talvorix.fixprice.application.catalog_product_list.mvp.SortType
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterBaseViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterBrandViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterTypeViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.SubCatalogViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.toSubcatalog
import ru.talvorix.fixprice.application.evaluation.CheckUserXKey
import ru.talvorix.fixprice.application.evaluation.mvp.EvaluationModel
import ru.talvorix.fixprice.application.product_brand.mvp.models.ProductBrandModel
import ru.talvorix.fixprice.application.product_brand.rest.UniversalResponse
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.dif_cost.DifCostModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.utils.ErrorHandlerV2

private const val MIN_LENGTH_MESSAGE_EVALUATION_APP: Int = 15

/**
 * These three variant keys are compared by string equality in ConfirmAgeDialogVariantHandler;
 * showAgeDialog ignores any other value.
 */
const val IN_FAVORITES_PRODUCT = "in_favorites_product"

const val IN_CART_PRODUCT = "in_cart_product"

const val CHOOSE_PRODUCT = "choose_product"

/**
 * The products of one brand: the shared list logic of ProductListBasePresenter, with the brand's
 * parent categories as subcategories and the brand preselected as the first filter.
 */
class ProductBrandPresenter(
    context: Context,
    val productBrandModel: ProductBrandModel,
    cartModel: CartModel,
    fixPriceDataBase: FixPriceDataBase,
    evaluationModel: EvaluationModel,
    profileModel: ProfileModelV2,
    checkUserXKey: CheckUserXKey,
    userAgeConfirmationModel: UserAgeConfirmationModel,
    favoritesModel: FavoritesModel,
    difCostModel: DifCostModel,
    private val brandId: Long,
    private val brandName: String
) : ProductListBasePresenter<ProductBrandListView>(
    context, cartModel, fixPriceDataBase, evaluationModel, profileModel, checkUserXKey,
    userAgeConfirmationModel, favoritesModel, difCostModel
) {
    /**
     * Kotlin evaluates `by viewState` once, during construction, so every ProductListScreen call
     * goes to the view state object that exists then.
     */
    override val screen: ProductListScreen = object : ProductListScreen, ProductBrandListView by viewState {}

    /**
     * Every member reads or calls productBrandModel at the moment it is used; sort and isLoading
     * delegate through property references, so writes from the base class land directly in the
     * model.
     */
    override val source: ProductListSource = object : ProductListSource {
        override val productSource get() = productBrandModel.productSource
        override val subcatalogSource get() = productBrandModel.subcatalogSource
        override val priceAndBrandSource get() = productBrandModel.priceAndBrandSource
        override val productFilter get() = productBrandModel.productFilter
        override var sort: SortType by productBrandModel::sort
        override var isLoading: Boolean by productBrandModel::isLoading
        override val isLastPage get() = productBrandModel.isLastPage
        override fun findProductsAndSubcatalogs(searchQuery: String) = productBrandModel.findProductsAndSubcatalogs(searchQuery)
        override fun resetPagination() = productBrandModel.resetPagination()
        // A cleared search also shows the brand's parent categories again.
        override fun resetSearch() {
            productBrandModel.resetSearch()
            productBrandModel.resetParentCategories()
        }
        override fun loadProducts() = productBrandModel.loadProducts()
        override fun reload() = productBrandModel.reload()
        override fun refresh() = productBrandModel.refresh()
        override fun loadAll() = productBrandModel.loadAll()
        override fun findPromotion8() = productBrandModel.findPromotion8()
        override fun setFilter() = productBrandModel.setFilter()
        override fun loadMoreItems() = productBrandModel.loadMoreItems()
    }

    /**
     * initModel must run first, so the model is ready before the base class's first-attach work
     * uses the source.
     */
    override fun onFirstViewAttach() {
        productBrandModel.initModel()
        super.onFirstViewAttach()
    }

    /**
     * The base subcatalog subscription is kept, and the brand's parent categories are subscribed
     * after it.
     */
    override fun subscribeToSubcatalogSource() {
        super.subscribeToSubcatalogSource()
        subscribeToParentCategoriesSource()
    }

    /**
     * A socket timeout gets its own view; other errors are mapped through ErrorHandlerV2, and
     * nothing is shown when the mapped message is null.
     */
    override fun showFirstPageError(throwable: Throwable?) {
        if (throwable is SocketTimeoutException) {
            viewState.showSocketTimeout()
        } else {
            val error = ErrorHandlerV2.getHandleError(context, throwable).message
            if (error != null) {
                viewState.showServerError(error)
            }
        }
    }

    override fun showFirstPageEmpty() {
        viewState.showEmptyResult()
    }

    private fun subscribeToParentCategoriesSource() {
        // The stream is subscribed on the IO scheduler and delivered on the main thread. Each call
        // replaces the stored disposable with the new subscription. The empty onError drops stream
        // failures without any view change.
        parentCategoriesDisposable = productBrandModel.parentCategoriesSource
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { notifier: Notification<List<UniversalResponse>> ->
                viewState.showProgress(false)
                if (notifier.isOnNext) {
                    // Progress is hidden for every notification, but only an onNext with a
                    // non-null list replaces the subcatalogs; error and completion notifications
                    // leave them unchanged.
                    notifier.value?.also {
                        // Each response maps to one SubCatalogViewState in order, so an empty
                        // response passes an empty list to swapSubCatalogs.
                        val wrappers = it.map { SubCatalogViewState(it.toSubcatalog()) }.toMutableList()
                        viewState.swapSubCatalogs(wrappers)
                    }
                }
            }, onError = { })
    }

    /**
     * The filter button is shown only for an onNext notification that carries a non-null list; any
     * other notification hides it.
     */
    override fun onPriceAndBrand(listNotification: Notification<List<FilterBaseViewState>>) {
        if (listNotification.isOnNext) {
            listNotification.value?.let {
                viewState.showFilterBtn(true)
                viewState.swapFilterList(it)
                // The brand preselection and filter run only on the first successful filter list.
                // Later emissions only swap the list.
                if (firstLoad) {

                    // The Brand is built from the constructor's brandId and brandName, so the chip
                    // shows the "catalogName" extra even when the Intent gave the 0 or -1 fallback
                    // id.
                    viewState.selectBrand(
                        FilterBrandViewState(
                            Brand().also {
                                it.id = brandId
                                it.name = brandName
                            }
                        )
                    )
                    // This applies a filter holding only this brand's id, with the second id array
                    // empty, both flags false and no subtypes.
                    setFilter(
                        longArrayOf(brandId),
                        longArrayOf(),
                        false,
                        emptySet<FilterTypeViewState.Subtype>(),
                        false
                    )
                    // Clearing the flag after the filter is applied keeps it from being reapplied
                    // on later emissions.
                    firstLoad = false
                }
            } ?: run {
                // An onNext whose value is null hides the filter button.
                viewState.showFilterBtn(false)
            }
        } else {
            viewState.showFilterBtn(false)
        }
    }

    /**
     * Dialog selection is delegated to the variant handler, so unknown variants show nothing.
     */
    override fun showAgeDialog(dialogVariant: String, disposable: Disposable) {
        ConfirmAgeDialogVariantHandler(dialogVariant, this).invoke(disposable)
    }
}
