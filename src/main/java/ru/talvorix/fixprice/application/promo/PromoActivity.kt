/*
 * Shows one promotion: a Moxy presenter built from the injected provider drives the screen through
 * the PromoView callbacks for progress, error and several promo states. Every state callback first
 * goes through showPromo, which logs an analytics event, loads the image with Glide, renders the
 * HTML description in a WebView and reveals the scroll view, then the callback sets the status
 * line. For an active promo ending within a day, a one-second Rx interval counts countDownLeft
 * down on an io thread and updates the label on the main thread. When that count reaches zero it
 * asks the presenter to refresh. The subscription is disposed when a new timer starts or the
 * activity is destroyed.
 */
package ru.talvorix.fixprice.application.promo

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.GlideApp
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.promo.mvp.PromoPresenter
import ru.talvorix.fixprice.application.promo.mvp.PromoView
import ru.talvorix.fixprice.common.mvp.items.Promo
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.rxbus.timer_manager.COUNT
import ru.talvorix.fixprice.utils.DateUtils

class PromoActivity : RootActivity(), PromoView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read lazily by the moxyPresenter factory, so it must be injected before the presenter is
     * first accessed.
     */
    @Inject
    lateinit var presenterProvider: Provider<PromoPresenter>

    private val titleToolbar: Toolbar by bindView(R.id.toolbar)
    private val progressFrame: FrameLayout by bindView(R.id.progress_bar)
    private val errorFrame: FrameLayout by bindView(R.id.error_frame)
    private val errorText: TextView by bindView(R.id.error_text)
    private val tryAgainButton: Button by bindView(R.id.try_again_btn)
    private val outdateLabel: TextView by bindView(R.id.outdate_label)
    private val promoTitle: TextView by bindView(R.id.promo_title)
    private val mainView: NestedScrollView by bindView(R.id.scroll_view)
    /**
     * Seconds left on the running timer; decremented on the io scheduler and read there by
     * takeUntil and map.
     */
    private var countDownLeft: Long = COUNT
    private var countdownEnd: Long = 0
    /**
     * The current countdown subscription, or null when no timer has started.
     */
    private var disposable: Disposable? = null
    private val promoImg: ImageView by bindView(R.id.special_img)
    private val promoStatusTextView: TextView by bindView(R.id.promo_status)
    private val specialDescribe: WebView by bindView(R.id.special_describe)

    /**
     * Format strings filled in onCreate; reading them earlier throws because they are lateinit.
     */
    lateinit var countDownBeginPromo: String
    lateinit var countDownActivePromo: String
    private var outdated: String? = null

    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.promo_activity)

        setSupportActionBar(titleToolbar)
        setTitle(getString(R.string.promo_product))
        countDownBeginPromo = getString(R.string.countdown_begin_promo)
        countDownActivePromo = getString(R.string.countdown_active_promo)
        outdated = getString(R.string.the_promotion_has_expired)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.close_x_white)
        tryAgainButton.setOnClickListener { presenter.refresh() }

        // Returning true keeps the WebView from navigating itself; the URL is logged and passed to
        // openUrlInBrowser.
        specialDescribe.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                val params = HashMap<String, Any>()
                params["url"] = url
                FixPriceApplication.getInstance().logEvent("Переход на сайт", params)
                openUrlInBrowser(url)
                return true
            }
        }
    }

    /**
     * Hiding the progress does not re-show mainView; showPromo does that when data arrives.
     */
    override fun showProgress(show: Boolean) {
        errorFrame.visibility = View.GONE
        if (show) {
            progressFrame.visibility = View.VISIBLE
            mainView.visibility = View.GONE
        } else {
            progressFrame.visibility = View.GONE
        }
    }

    override fun showError(message: String?) {
        // A null message keeps whatever error text was shown before.
        message?.let { errorText.text = it }
        errorFrame.visibility = View.GONE
        progressFrame.visibility = View.GONE
        errorFrame.visibility = View.VISIBLE
    }

    override fun onRefresh() {
        presenter.refresh()
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return false
    }

    private fun showPromo(promo: Promo) {
        val params = HashMap<String, Any>()
        params["id"] = promo.id
        promo.title?.let { params["name"] = it }
        FixPriceApplication.getInstance().logEvent("Акция", params)
        GlideApp.with(this).load(promo.image).placeholder(R.drawable.placeholder_special).into(promoImg)
        specialDescribe.loadDataWithBaseURL("", promo.description ?: "", "text/html", "UTF-8", "")
        promoTitle.text = promo.title
        mainView.visibility = View.VISIBLE
    }


    override fun showFuturePromo(promo: Promo) {
        showPromo(promo)
    }

    /**
     * diff is in milliseconds and sets the status mode. For 7,200,000 it is 7200 s, under a day,
     * so the timer runs. For 172,800,000 it is 172800 s, day 2, giving "2 дня". Exactly 86400
     * matches the first branch because it is tested first. Negative values and anything over
     * 432000 s (5 days) show the date range.
     */
    override fun showActivePromo(promo: Promo, diff: Long) {
        showPromo(promo)

        val sec = diff / 1000
        val min = sec / 60
        val hr = min / 60
        val day = hr / 24

        if (sec in 0..86400) {
            promoStatusTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.clock_icon, 0, 0, 0)
            showTimer(countDownActivePromo, sec)
        } else if (sec in 86400..432000) {
            promoStatusTextView.text = "До конца акции $day ${getDayAddition(day.toInt())}"
        } else {
            // parse throws ParseException if activeTo or activeFrom does not match the "yyyy-MM-dd
            // HH:mm" pattern. The result is reformatted as day plus Russian month name.
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale("ru")).parse(promo.activeTo)
            val strDate = SimpleDateFormat("dd MMMM", Locale("ru")).format(date)

            val date2 = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale("ru")).parse(promo.activeFrom)
            val strDate2 = SimpleDateFormat("dd MMMM", Locale("ru")).format(date2)

            // Start date first, end date second, matching the two-argument overload below.
            setActionBeginInLabel(strDate2, strDate)
        }
    }

    /**
     * minutes is the remainder within the current hour and hours is the total. 5400 s gives hours
     * 1 and minutes 30, passed as (1, 30). 1800 s gives hours 0, so only 30 is passed. The
     * placeholder's first specifier therefore gets minutes under an hour and hours otherwise.
     */
    private fun formatCodeTime(placeHolder: String, seconds: Long): String {
        val minutes = seconds % 3600 / 60
        val hours = seconds / 60 / 60
        return when {
            hours < 1 -> String.format(placeHolder, minutes)
            else -> String.format(placeHolder, hours, minutes)
        }
    }

    /**
     * The first tick comes one second after subscribing. takeUntil passes each tick downstream, so
     * the decrement and label update happen before its predicate is checked. The stream completes
     * after the tick that brings the count to zero or below, and onComplete then reloads through
     * the presenter. Because onError is empty, an error stops the countdown without a refresh.
     */
    private fun showTimer(placeHolder: String, timeEnd: Long) {
        countDownLeft = timeEnd
        countdownEnd = Calendar.getInstance().timeInMillis + countDownLeft * 1000
        promoStatusTextView.text = formatCodeTime(placeHolder, countDownLeft)
        // Disposing first stops an earlier timer from also decrementing countDownLeft.
        disposable?.dispose()
        disposable = Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                .takeUntil { countDownLeft <= 0 }
                .doOnNext { countDownLeft -= 1 }
                .map { formatCodeTime(placeHolder, countDownLeft) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = { promoStatusTextView.text = it },
                        onError = {},
                        onComplete = { presenter.refresh() }
                )
    }


    /**
     * Picks the Russian plural form of "day" from the last digits: 1 and 21 give "день", 2 and 34
     * give "дня", 5, 11 and 112 give "дней". Negative numbers produce negative remainders, match
     * no branch and keep "дней".
     */
    private fun getDayAddition(num: Int): String {
        var dayText = "дней"
        when {
            // 11..19 always take the plural form
            num % 100 / 10 == 1 -> {
            }
            num % 10 == 1 -> dayText = "день"
            num % 10 == 2 || num % 10 == 3 || num % 10 == 4 -> dayText = "дня"
        }

        return dayText
    }

    override fun showStatusedPromo(promo: Promo) {
        showPromo(promo)
        promoStatusTextView.text = promo.status
    }

    /**
     * The status shows the promo's start and end formatted by DateUtils, and the outdated label is
     * made visible.
     */
    override fun showOutdatedPromo(promo: Promo) {
        showPromo(promo)
        val active_from = promo.activeFrom
        val active_to = promo.activeTo
        promoStatusTextView.text = getString(R.string.outdated_promo_label, DateUtils.getDateTimePromo(active_from), DateUtils.getDateTimePromo(active_to))
        outdateLabel.visibility = View.VISIBLE
    }

    override fun setActionNoBeginLabel(date: String) {
        promoStatusTextView.text = getString(R.string.action_no_begin_label, date)
    }

    /**
     * date is a day count here; it is shown as text and also picks the plural word.
     */
    override fun setActionNoBeginYetNDayLabel(date: Long) {
        promoStatusTextView.text = getString(R.string.action_no_begin_yet_n_days_label, date.toString(), getDayAddition(date.toInt()))
    }

    override fun setActionBeginTomorrowLabel() {
        promoStatusTextView.text = getString(R.string.action_begin_tomorrow_label)
    }

    override fun setActionBeginInLabel(date: String) {
        promoStatusTextView.text = getString(R.string.action_begin_in_label, date)
    }

    /**
     * This overload uses the "now running" string, not the begin-in one, with start and end dates
     * in that order.
     */
    override fun setActionBeginInLabel(activeFrom: String, activeTo: String) {
        promoStatusTextView.text = getString(R.string.action_now_label, activeFrom, activeTo)
    }
}
