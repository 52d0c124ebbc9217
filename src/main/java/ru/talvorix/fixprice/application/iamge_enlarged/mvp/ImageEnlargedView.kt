/*
 * View contract for the carousel. The image count is kept so it can be replayed when a view
 * reattaches, while binding a single image slot is dropped if no view is attached.
 */
package ru.talvorix.fixprice.application.iamge_enlarged.mvp

import android.widget.ImageView

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ImageEnlargedView : MvpView {

    fun showProductImages(bannerCount: Int)

    @StateStrategyType(SkipStrategy::class)
    fun updateProductImage(path: String, imageView: ImageView, isCensored: Boolean)
}
