/*
 * Decides whether an app rating block is shown and keeps what that decision needs in shared
 * preferences: the rating status, the date of the last rating, the wait after a bad mark, and the
 * show flag for each screen. getStatusRating fills the status from the server for a logged-in
 * user, or seeds NO_STATUS for a guest. getConfigForEvaluation, fed by subscribeToConfig, copies
 * remote config values into preferences. Failures on these paths write ERROR_STATUS, which
 * updateBlockEvaluation answers with false.
 */
package ru.talvorix.fixprice.application.evaluation.mvp

import android.content.Context
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Response
import ru.talvorix.fixprice.application.evaluation.EvaluationStatus
import ru.talvorix.fixprice.application.evaluation.EvaluationStatus.BAD_MARK_STATUS
import ru.talvorix.fixprice.application.evaluation.EvaluationStatus.ERROR_STATUS
import ru.talvorix.fixprice.application.evaluation.EvaluationStatus.GOOD_MARK_STATUS
import ru.talvorix.fixprice.application.evaluation.EvaluationStatus.NO_STATUS
import ru.talvorix.fixprice.application.evaluation.request.MarkRequest
import ru.talvorix.fixprice.application.order.rest.ConfigOptions
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.common.mvp.ConfigModel
import ru.talvorix.fixprice.common.mvp.RootModel
import ru.talvorix.fixprice.rest.EvaluationApi

/**
 * Preference default meaning that no status is stored yet; no EvaluationStatus id equals it.
 */
private const val DEFAULT_EVALUATION = -1

const val SHOW_EVALUATION = "show"
const val HIDE_VALUATION = "hide"
/**
 * Config aliases, each paired with a default used when the config list lacks that alias; the
 * defaults are numeric strings parsed in getConfigForEvaluation.
 */
private const val RATING_COUNT_DAYS_DEFAULT_ALIAS = "ecom.rating.days.count"
private const val RATING_COUNT_DAYS_DEFAULT = "30"
private const val RATING_SHOW_ANONYMOUS_DEFAULT = "5"
private const val RATING_SHOW_ANONYMOUS_DEFAULT_ALIAS = "ecom.rating.show.anonymous"
private const val RATING_SHOW_LOGIN_DEFAULT = "30"
private const val RATING_SHOW_LOGIN_ALIAS = "ecom.rating.show.login"

class EvaluationModel(
    private val apiEvaluation: EvaluationApi,
    var context: Context,
    private val configModel: ConfigModel
) : RootModel() {
    private var configDisposable: Disposable? = null
    private var evaluationDisposable: Disposable? = null

    /**
     * True only for the "show" flag, and then it depends on the status: 0 always gives true, 1
     * gives true once the bad-mark wait has passed, 2 gives true only when
     * isCompletedGoodEvaluation, and 3 or any other value never does. For example, the flag "hide"
     * with status 0 gives false.
     */
    fun updateBlockEvaluation(
        showBlockEvaluated: String,
        rating: Int,
        isCompletedGoodEvaluation: Boolean = false
    ): Boolean =
        when {
            showBlockEvaluated == SHOW_EVALUATION -> when (rating) {
                EvaluationStatus.getId(NO_STATUS) -> true
                EvaluationStatus.getId(BAD_MARK_STATUS) -> isTimePassedSinceBadEvaluation()
                EvaluationStatus.getId(GOOD_MARK_STATUS) -> isCompletedGoodEvaluation
                else -> false
            }
            else -> false
        }


    /**
     * True when the last rating date plus rating_count_days (30 by default) is not after now. A
     * rating 40 days ago with 30 days gives true, and one 10 days ago gives false. With no stored
     * date, or an empty one, the start is now, so the result stays false. parse throws
     * ParseException for a string that does not match the pattern.
     */
    fun isTimePassedSinceBadEvaluation(): Boolean {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("ru"))
        val calendarLast = Calendar.getInstance()
        val dateNow = Calendar.getInstance().time
        val dateDaysCountBadRating = context?.let {
            SharedPrefsUtils.getIntegerPreference(
                it,
                "rating_count_days",
                30
            )
        }
        val lastDate = context?.let {
            SharedPrefsUtils.getStringPreference(
                it,
                "date_last_evaluation"
            )
        }

        lastDate?.let {
            if (lastDate.isNotEmpty()) {
                calendarLast.time = dateFormat.parse(lastDate)
            }
        }

        calendarLast.add(Calendar.DATE, dateDaysCountBadRating ?: 30)
        return (dateNow >= calendarLast.time)
    }

    /**
     * The caller subscribes and chooses the threads; nothing here stores the result.
     */
    fun sendAnAppEvaluation(markRequest: MarkRequest): Single<Response<Void>> {
        return apiEvaluation.sendAnAppEvaluation(markRequest)
    }

    fun updateTimeForEvaluation() {
        // Starts a new session count from now, in epoch milliseconds, and zeroes the accumulated
        // session time.
        val milliSeconds = System.currentTimeMillis()
        context?.let { context ->
            SharedPrefsUtils.setLongPreference(
                context,
                "start_session_from_evaluation",
                milliSeconds
            )
            SharedPrefsUtils.setLongPreference(
                context,
                "time_session_from_evaluation",
                0
            )
        }
    }

    fun getStatusRating(isLogin: Boolean) {
        // For a guest, a status is written only when none is stored, so an earlier value survives.
        if (!isLogin) {
            val status = context?.let {
                SharedPrefsUtils.getIntegerPreference(
                    it,
                    "status",
                    DEFAULT_EVALUATION
                )
            }
            if (status == DEFAULT_EVALUATION) {
                context?.let {
                    SharedPrefsUtils.setIntegerPreference(
                        it,
                        "status",
                        EvaluationStatus.getId(NO_STATUS)
                    )
                }
            }
        } else {
            // The request runs on an io thread, and its result is handled on the main thread; a
            // failure writes ERROR_STATUS.
            evaluationDisposable = apiEvaluation
                .getStatusRating().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        context?.let {
                            SharedPrefsUtils.setIntegerPreference(
                                it,
                                "status",
                                EvaluationStatus.getId(ERROR_STATUS)
                            )
                        }
                    },
                    onSuccess = {
                        val status = it.rating
                            ?: EvaluationStatus.getId(ERROR_STATUS)
                        context?.let {
                            // A null rating has already been turned into ERROR_STATUS above.
                            SharedPrefsUtils.setIntegerPreference(
                                it,
                                "status",
                                status
                            )
                        }

                        val dateNow = it.updatedAt
                        context?.let {
                            // A null updatedAt is stored as an empty string, which
                            // isTimePassedSinceBadEvaluation treats the same as having no date.
                            val dateNowF = dateNow ?: ""
                            SharedPrefsUtils.setStringPreference(it, "date_last_evaluation", dateNowF)
                        }

                    }
                )
        }
    }

    fun subscribeToConfig() {
        // The previous subscription is dropped first so that repeated calls do not handle each
        // config list several times. No observeOn is applied, so getConfigForEvaluation runs on
        // whatever thread the config stream emits on.
        configDisposable?.dispose()
        configDisposable = configModel
            .getConfigs()
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onNext = {
                    getConfigForEvaluation(it)
                }
            )
    }


    fun getConfigForEvaluation(configs: List<ConfigOptions>) {

        context?.let {
            var getValueEvaluationCategory = SharedPrefsUtils.getStringPreference(
                it,
                "show_block_evaluation_category"
            )

            // Each show flag is seeded with "show" only when it is absent, so a stored "hide" or
            // any other value is kept.
            if (getValueEvaluationCategory == null) {
                SharedPrefsUtils.setStringPreference(
                    it,
                    "show_block_evaluation_category",
                    SHOW_EVALUATION
                )
            }

            var getValueEvaluationProfile = SharedPrefsUtils.getStringPreference(
                it,
                "show_block_evaluation_profile"
            )

            if (getValueEvaluationProfile == null) {
                SharedPrefsUtils.setStringPreference(
                    it,
                    "show_block_evaluation_profile",
                    SHOW_EVALUATION
                )
            }

            var valueEvaluationSuccessfulOrder = SharedPrefsUtils.getStringPreference(
                it,
                "show_block_evaluation_successful_order"
            )

            if (valueEvaluationSuccessfulOrder == null) {
                SharedPrefsUtils.setStringPreference(
                    it,
                    "show_block_evaluation_successful_order",
                    SHOW_EVALUATION
                )
            }
        }

        // find takes the first entry with the alias, and a missing alias falls back to the
        // default.
        val ratingCountDays: String =
            configs.find { it.alias == RATING_COUNT_DAYS_DEFAULT_ALIAS }?.value
                ?: RATING_COUNT_DAYS_DEFAULT

        val ratingShowAnonymous: String =
            configs.find { it.alias == RATING_SHOW_ANONYMOUS_DEFAULT_ALIAS }?.value
                ?: RATING_SHOW_ANONYMOUS_DEFAULT

        val ratingShowLogin: String =
            configs.find { it.alias == RATING_SHOW_LOGIN_ALIAS }?.value
                ?: RATING_SHOW_LOGIN_DEFAULT

        // Values are parsed and stored in order. A non-numeric value throws, which leaves the
        // earlier values written and skips the rest, and the catch then writes ERROR_STATUS. For
        // example, days "30" with anonymous "abc" store 30 for the days, store neither show count,
        // and set the status to 3.
        try {
            context?.let {
                SharedPrefsUtils.setIntegerPreference(
                    it,
                    "rating_count_days",
                    Integer.parseInt(ratingCountDays)
                )

                SharedPrefsUtils.setIntegerPreference(
                    it,
                    "rating_show_anonymous",
                    Integer.parseInt(ratingShowAnonymous)
                )

                SharedPrefsUtils.setIntegerPreference(
                    it,
                    "rating_show_login",
                    Integer.parseInt(ratingShowLogin)
                )
            }
        } catch (e: NumberFormatException) {
            context?.let { it ->
                SharedPrefsUtils.setIntegerPreference(
                    it,
                    "status",
                    EvaluationStatus.getId(ERROR_STATUS)
                )
            }
        }
    }
}
