/*
 * Loads one promotion by id and tells the attached PromoView which state to draw. loadPromo runs
 * on the first view attach and on each refresh call; it fetches on the IO scheduler, delivers on
 * the main thread, and wraps the work in progress calls. On success, determineStatusOfPromotion
 * shows a server-given status, or else sorts the promo by its publication and activity dates
 * against the current time, using deltaActiveTime to pick a label. The one disposable is shared by
 * loading and onDestroy.
 */
package ru.talvorix.fixprice.application.promo.mvp

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.common.mvp.items.Promo
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.utils.DateUtils
import ru.talvorix.fixprice.utils.ErrorHandlerV2

@InjectViewState
class PromoPresenter(val context: Context,
                     val api: CommonApi,
                     var promoId: Int) : RootPresenter<PromoView>() {
    /**
     * Holds the current request; it is replaced on each load and disposed in onDestroy.
     */
    var disposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadPromo()
    }

    private fun loadPromo() {
        // Cancels a request still in flight, so a quick refresh cannot deliver two results.
        disposable?.dispose()
        disposable = api.getPromo(promoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgress(true) }
                .subscribeBy(
                        onError = { exception ->
                            viewState.showProgress(false)
                            viewState.showError(ErrorHandlerV2.getHandleError(context, exception).message)
                        },
                        onSuccess = { promo ->

                            determineStatusOfPromotion(promo)
                            viewState.showProgress(false)
                        }
                )
    }

    private fun determineStatusOfPromotion(promo: Promo) {
        // A non-blank server status takes priority, and the date fields are then not read.
        if (!promo.status.isNullOrBlank()) {
            viewState.showStatusedPromo(promo)
        } else {
            val currentDateMs = Date()
            // Dates arrive as text in yyyy-MM-dd HH:mm form. The Russian locale also makes the dd
            // MMMM output show month names in Russian.
            val formatterDate = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale("ru"))
            val formatterTime = SimpleDateFormat("HH:mm", Locale("ru"))
            val formatterStartDate = SimpleDateFormat("dd MMMM", Locale("ru"))
            try {
                // All three dates are required; if any is null or a parse throws ParseException,
                // no state call is made and only the progress indicator is hidden.
                if (promo.activeFrom != null && promo.activeTo != null && promo.publicationAt != null) {
                    val activeFrom = formatterDate.parse(promo.activeFrom)
                    val activeTo = formatterDate.parse(promo.activeTo)
                    val publishAt = formatterDate.parse(promo.publicationAt)

                    if (activeFrom != null && publishAt != null && activeTo != null) {
                        when {
                            // The comparisons are strict, so a date equal to the current instant
                            // falls through to the next case. A promo still awaiting publication
                            // matches no case unless its end date has passed.
                            activeFrom.after(currentDateMs) && publishAt.before(currentDateMs) -> {
                                // action not started yet
                                val beginTimeDelta = deltaActiveTime(activeFrom.time - currentDateMs.time)
                                val endTimeDelta = deltaActiveTime(activeTo.time - currentDateMs.time)

                                viewState.showFuturePromo(promo)

                                when {
                                    // The ranges are tested in order, so exactly 1.0 (24 whole
                                    // hours) lands in this branch, not in the one-to-five-day
                                    // branch.
                                    beginTimeDelta in 0.0..1.0 -> {
                                        // Date.day is the weekday; with at most about a day
                                        // between the two instants, equal weekdays mean the same
                                        // calendar date.
                                        if (currentDateMs.day == activeFrom.day) {
                                            // action will begin today
                                            val beginActionHour = formatterTime.format(activeFrom)
                                            viewState.setActionBeginInLabel(beginActionHour)
                                        } else {
                                            // action will begin tomorrow
                                            viewState.setActionBeginTomorrowLabel()
                                        }
                                    }
                                    // Example: 90,000,000 ms gives 25 hours, and 25 / 24 ≈ 1.04,
                                    // which toLong turns into 1 day.
                                    beginTimeDelta in 1.0..5.0 -> {
                                        // action will begin in 1-5 days
                                        viewState.setActionNoBeginYetNDayLabel(beginTimeDelta.toLong())
                                    }
                                    beginTimeDelta > 5.0 -> {
                                        // action will begin after 5 days
                                        val beginActionDate = formatterStartDate.format(activeFrom)
                                        viewState.setActionNoBeginLabel(beginActionDate)
                                    }
                                    endTimeDelta > 5.0 -> {
                                        val timeStartGeGa = DateUtils.getDateTimePromo(promo.activeTo)
                                        val timeEndGeGa = DateUtils.getDateTimePromo(promo.activeFrom)
                                        viewState.setActionBeginInLabel(timeEndGeGa ?: "", timeStartGeGa ?: "")
                                    }
                                    else -> {
                                        // action ends within 5 days
                                        val beginActionDate = formatterStartDate.format(activeTo)
                                        viewState.setActionNoBeginLabel(beginActionDate)
                                    }
                                }
                            }
                            // The milliseconds left until activeTo go to the view as its countdown
                            // value.
                            activeTo.after(currentDateMs) && activeFrom.before(currentDateMs) -> {
                                // action started and not ended yet
                                val timer = activeTo.time - currentDateMs.time
                                viewState.showActivePromo(promo, timer)
                            }
                            activeTo.before(currentDateMs) -> {
                                // action - outdated
                                viewState.showOutdatedPromo(promo)
                            }
                        }
                    }
                }
            } catch (e: ParseException) {

            }
        }
    }

    /**
     * Integer division truncates the difference to whole hours before dividing by 24.0, so 23
     * hours 59 minutes yields 23 / 24 ≈ 0.958.
     */
    private fun deltaActiveTime(diff: Long): Double {
        val seconds = diff / 1000
        val minutes = seconds / 60
        val hours = minutes / 60

        return hours / 24.0
    }

    /**
     * Stops any pending request, so no callback reaches the view state after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    /**
     * Restarts loading; the earlier request is disposed inside loadPromo.
     */
    fun refresh() {
        loadPromo()
    }
}
