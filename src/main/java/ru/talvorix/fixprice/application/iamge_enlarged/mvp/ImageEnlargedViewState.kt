/*
 * Moxy view-state proxy for ImageEnlargedView. Each call is wrapped in a command, registered with
 * its strategy and forwarded to every attached view, so a view that attaches later gets the kept
 * commands replayed.
 */
package ru.talvorix.fixprice.application.iamge_enlarged.mvp

import android.widget.ImageView

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `ImageEnlargedView$$State` : MvpViewState<ImageEnlargedView>(), ImageEnlargedView {

    override fun showProductImages(bannerCount: Int) {
        val command = ShowProductImagesCommand(bannerCount)
        // The command is registered before the view check, so the count is still stored when no
        // view is attached. AddToEndSingle keeps only the newest showProductImages command.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProductImages(bannerCount)
        }

        viewCommands.afterApply(command)
    }

    override fun updateProductImage(path: String, imageView: ImageView, isCensored: Boolean) {
        val command = UpdateProductImageCommand(path, imageView, isCensored)
        viewCommands.beforeApply(command)

        // SkipStrategy keeps nothing, so an image update sent while no view is attached is lost.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateProductImage(path, imageView, isCensored)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProductImagesCommand(val bannerCount: Int) :
        ViewCommand<ImageEnlargedView>("showProductImages", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ImageEnlargedView) {
            mvpView.showProductImages(bannerCount)
        }
    }

    /**
     * The command holds the ImageView reference itself for as long as the command exists.
     */
    inner class UpdateProductImageCommand(
        val path: String,
        val imageView: ImageView,
        val isCensored: Boolean
    ) :
        ViewCommand<ImageEnlargedView>("updateProductImage", SkipStrategy::class.java) {
        override fun apply(mvpView: ImageEnlargedView) {
            mvpView.updateProductImage(path, imageView, isCensored)
        }
    }
}
