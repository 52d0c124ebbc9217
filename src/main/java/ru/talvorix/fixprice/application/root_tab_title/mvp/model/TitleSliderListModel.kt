/*
 * Loads the title tab slider list by zipping three sources (sliders from the API, the favorites
 * load and the active receipt address from Room), attaching that address to every product in every
 * slider and then running favorite matching on the sliders. The outcome, success or failure, is
 * published as a Notification on sliderList, which callers observe, and the optional listener runs
 * after either outcome. A new load is refused while the inherited loading flag is set.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp.model

import io.reactivex.Notification
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import ru.talvorix.fixprice.application.favorite_product_list.mvp.FavoriteProductV2
import ru.talvorix.fixprice.common.mvp.RootModel
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress
import ru.talvorix.fixprice.rest.TitleApi
import ru.talvorix.fixprice.rest.entity.SliderItem

class TitleSliderListModel(
    private val titleApi: TitleApi,
    private val favoritesModel: FavoritesModel
) : RootModel() {

    /**
     * A BehaviorSubject replays its latest value to late subscribers, and wrapping errors in
     * Notification keeps a failure from terminating the subject, so later loads can still emit.
     */
    val sliderList: BehaviorSubject<Notification<List<SliderItem>>> =
        BehaviorSubject.create<Notification<List<SliderItem>>>()

    fun loadList(listener: (() -> Unit)? = null) {
        if (loading) return

        val slidersSource = titleApi.getSliders()
        val favoritesSource = favoritesModel.loadFavorites()
        // A failed address query is turned into a default ReceiptAddress, so only a failure of
        // sliders or favorites fails the whole zip.
        val receiptAddressSource =
            favoritesModel.room.receiptAddressDao().loadActive().onErrorReturn { ReceiptAddress() }

        // Zip waits for all three sources and fails as soon as any of them errors.
        Single.zip(slidersSource, favoritesSource, receiptAddressSource) { sliders, favorites, receiptAddress ->
            // устанавливаем адрес квитанции
            sliders.forEach { slideItem ->
                slideItem.products?.forEach { product -> product.receiptAddress = receiptAddress }
            }
            return@zip Pair(sliders, favorites)
        }
            .compose(asyncSingle<Pair<List<SliderItem>, List<FavoriteProductV2>>>())
            .map { (sliders, _) ->
                favoritesModel.findFavoritesFromSliders(sliders)
                sliders
            }
            .subscribe(
                {
                    sliderList.onNext(Notification.createOnNext(it))
                    listener?.invoke()
                },
                {
                    sliderList.onNext(Notification.createOnError(it))
                    listener?.invoke()
                })
    }
}
