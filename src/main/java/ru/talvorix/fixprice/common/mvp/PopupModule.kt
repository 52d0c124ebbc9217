/*
 * Fetches banners for a given path and the user's city, and publishes the first banner that has an
 * image on popUpSubject, but only after Glide has loaded that image. loadPopUp cancels any earlier
 * request through stopLoading, runs the API call on the io scheduler, and passes the first banner
 * to loadGlideImage. An empty banner list, a missing image, an API error or a failed image load
 * all emit nothing. disposable holds the API subscription so that the next load or stopLoading can
 * cancel it.
 */
package ru.talvorix.fixprice.common.mvp

import android.content.Context
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.reactivex.Notification
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import ru.talvorix.fixprice.GlideApp
import ru.talvorix.fixprice.common.mvp.items.PopupBannerItem
import ru.talvorix.fixprice.ext.OnLoadFailed
import ru.talvorix.fixprice.ext.OnResourceReadyReturnFalse
import ru.talvorix.fixprice.ext.addSimpleListener
import ru.talvorix.fixprice.rest.CommonApi

class PopupModule(var context: Context, var api: CommonApi ,var profile: ProfileModelV2  ) {

    /**
     * PublishSubject does not replay, so an observer that subscribes after a banner was emitted
     * does not receive it.
     */
    val popUpSubject = PublishSubject.create<Notification<PopupBannerItem>>()
    var disposable:Disposable? = null

    fun loadPopUp(path: String) {
        // Cancels the previous request first, so a result for an older path does not arrive after
        // a newer one is requested.
        stopLoading()
        val single = api.getBannerSuitable(MOBILE_TYPE, path, profile.profileV2?.fiasCity)
        disposable = single
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                        onError = { //ошибка попапа не важна, нет попапа, не страшно
                        },
                        onSuccess = { banners ->
                            val banner = banners.firstOrNull() ?: return@subscribeBy
                            if(banner.image == null) {
                                return@subscribeBy
                            }
                            loadGlideImage(banner)
                        }
                )
    }

    private fun loadGlideImage(banner: PopupBannerItem) {
        // The image is fetched before the banner is announced, so observers are told only when the
        // image is in Glide's cache.
        GlideApp.with(context)
                .load(banner.image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .addSimpleListener(OnResourceReadyReturnFalse {
                    popUpSubject.onNext(Notification.createOnNext(banner))
                }, OnLoadFailed {
                    //не страшно, нет попапа, и ничего на показываем
                    false
                }).submit()

    }

    fun stopLoading() {
        disposable?.dispose()
    }
}
