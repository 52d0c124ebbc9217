/*
 * Maps an age-confirmation dialog variant to the matching dialog on the presenter's view: product
 * choice, cart or favorites.
 */
package ru.talvorix.fixprice.application.product_brand.mvp

import io.reactivex.disposables.Disposable

internal class ConfirmAgeDialogVariantHandler(
    private val dialogVariant: String,
    private val presenter: ProductBrandPresenter
) : Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        // The variant is matched against the presenter file's constants; any other string shows no
        // dialog.
        when(dialogVariant) {
            CHOOSE_PRODUCT -> presenter.viewState.showUserAgeConfirmationDialogForProduct()
            IN_CART_PRODUCT -> presenter.viewState.showUserAgeConfirmationDialogForCart()
            IN_FAVORITES_PRODUCT -> presenter.viewState.showUserAgeConfirmationDialogForFavorites()
        }
    }
}
