/*
 * Loads past, active and future promotions in one combined request, publishes the merged list, and
 * labels single promotions with a countdown or status text. loadPromoList must run first, because
 * it fills the three lateinit labels that the formatting methods read before it starts the load.
 * The merged list, or an error, reaches promoList as a Notification on the main thread, and the
 * loading flag blocks overlapping requests. determineStatusOfPromotion works per item: it sets one
 * of the future, active or outdated flags and writes currentStatus.
 */
package ru.talvorix.fixprice.common.mvp

import android.content.Context
import io.reactivex.Notification
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.common.mvp.items.PromoListItem
import ru.talvorix.fixprice.rest.TitleApi
import ru.talvorix.fixprice.utils.getDayAddition

class PromoListProductsModel(
        var context: Context,
        var api: TitleApi) : RootModel() {

    /**
     * BehaviorSubject replays the latest notification, so a subscriber that arrives after the load
     * still gets the list or the error.
     */
    val promoList = BehaviorSubject.create<Notification<List<PromoListItem>>>()

    /**
     * These are set only in loadPromoList, and reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var countDownBeginPromo: String
    lateinit var countDownActivePromo: String
    lateinit var outdated : String

    fun loadPromoList() {
        countDownBeginPromo = context.getString(R.string.countdown_begin_promo)
        countDownActivePromo = context.getString(R.string.countdown_active_promo)
        outdated = context.getString(R.string.the_promotion_has_expired)
        loadActualPromoList()
    }

    fun loadActualPromoList(){
        // A call made while a request is running returns silently, because loading is set in
        // doOnSubscribe and cleared in doFinally.
        if (loading)
            return

        // Each source falls back to an empty list on error, so one failing endpoint leaves its
        // part empty instead of failing the whole zip.
        var promoApi = api.getLastPromoList(PAGE_PARAM, LIMIT_PARAM, SORT_PARAM).onErrorReturnItem(emptyList())
        var promoApi1 = api.getActivePromoList(PAGE_PARAM, LIMIT_PARAM, SORT_PARAM).onErrorReturnItem(emptyList())
        var promoApi2 = api.getFuturePromoList(PAGE_PARAM, LIMIT_PARAM, SORT_PARAM).onErrorReturnItem(emptyList())

        Single.zip(promoApi,promoApi1,promoApi2,
                Function3<List<PromoListItem>,List<PromoListItem>,List<PromoListItem>, List<PromoListItem>> { t1, t2, t3 ->
                    mutableListOf<PromoListItem>().apply {
                        // The order is last, then active, then future, and items that appear in
                        // more than one list are kept twice.
                        addAll(t1)
                        addAll(t2)
                        addAll(t3)
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { loading = true }
                .doFinally { loading = false }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            promoList.onNext(Notification.createOnError(it))
                        },
                        onSuccess = { promoListItem ->
                            promoList.onNext(Notification.createOnNext(promoListItem))
                        }
                )
    }

    fun determineStatusOfPromotion(promo: PromoListItem){
        val currentTime = Date()
        try{
            // A string that does not match "yyyy-MM-dd HH:mm" throws ParseException, and the catch
            // below then sets currentStatus to an empty string.
            val beginDate = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale("ru")).parse(promo.activeFrom)
            val endDate = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale("ru")).parse(promo.activeTo)//активная
            val actionTime = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale("ru")).parse(promo.publicationAt)

            // The branches are checked in order. Example: a promo that starts in 24 h and was
            // published earlier is future, with a countdown of 86,400,000 ms. A promo that starts
            // later but is not yet published matches no branch and gets an empty status.
            when {
                beginDate.after(currentTime) && actionTime.before(currentTime) -> {
                    promo.future = true
                    val currentTimeOfCountDown = beginDate.time - currentTime.time
                    promo.currentStatus = showFuturePromo(promo,currentTimeOfCountDown)
                }
                endDate.after(currentTime) && beginDate.before(currentTime) -> {
                    promo.active = true
                    val currentTimeOfCountDown = endDate.time - currentTime.time
                    promo.currentStatus = showActivePromo(promo,currentTimeOfCountDown)
                }
                endDate.before(currentTime) -> {
                    promo.outdated = true
                    if (!promo.status.isNullOrBlank())
                        promo.currentStatus = promo.status
                    promo.currentStatus = outdated
                }
                else -> promo.currentStatus = ""
            }
        }catch (err: ParseException){
            promo.currentStatus = ""
        }
    }

    private fun showFuturePromo (promo: PromoListItem, How_much_TimeLeft: Long): String {
        // A non-blank status from the server takes priority over any countdown text.
        return if (promo.status == null || promo.status.isNullOrBlank()) {
            val seconds: Long = How_much_TimeLeft / 1000
            val minutes = seconds / 60
            val hours = minutes / 60
            val days: Long = hours / 24
            // Up to 24 hours shows hours and minutes, so 5,400,000 ms becomes 5,400 s and then 1 h
            // 30 min. 90,000 s gives days = 1 in the day-count text.
            if (seconds in 0..86400) {
                formatCodeTime(countDownBeginPromo, seconds)
            } else {
                "До начала акции " + days + " " + getDayAddition(days.toInt())
            }
        }else
            promo.status!!
    }

    private fun showActivePromo (promo: PromoListItem,How_much_TimeLeft: Long): String {
        return if (promo.status == null || promo.status.isNullOrBlank()) {
            val seconds: Long = How_much_TimeLeft / 1000
            val minutes = seconds / 60
            val hours = minutes / 60
            val days: Long = hours / 24
            // The ranges overlap at 86,400, and when picks the first match, so exactly one day
            // still shows hours and minutes. Above 432,000 s (five days), the end date is shown as
            // day and Russian month name.
            when (seconds) {
                in 0..86400 -> formatCodeTime(countDownActivePromo, seconds)
                in 86400..432000 -> "До конца акции " + days + " " + getDayAddition(days.toInt())
                else -> {
                    // activeTo was already parsed in determineStatusOfPromotion, and a
                    // ParseException here would still land in that method's catch.
                    val endDate = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale("ru")).parse(promo.activeTo)
                    "До " + SimpleDateFormat("dd MMMM", Locale("ru")).format(endDate)
                }
            }
        }else
            promo.status!!
    }

    /**
     * The placeholder always gets hours and minutes, so both string resources need two format
     * arguments.
     */
    private fun formatCodeTime(placeHolder: String, seconds: Long): String {
        // For 5,400 s: hours = 1, and 5,400 % 3,600 = 1,800, which gives minutes = 30.
        val hours: Long = seconds / 60 / 60
        val minutes: Long = seconds % 3600 / 60
        return String.format(placeHolder, hours, minutes)
    }
}
