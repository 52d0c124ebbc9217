package ru.talvorix.fixprice.common.analytics

import android.app.Application
import com.my.tracker.MyTracker
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.utils.AnalyticsUtils

/**
 * Инструмент для работы с аналитикой в приложении
 */
class AnalyticsService(
    application: Application,
    yandexKey: String
) {

    /**
     * Ключ приложения в MyTracker
     */
    private val MY_TRACKER_KEY = "YOUR_MY_TRACKER_SDK_KEY"

    /**
     * Инструмент для отправки событий в Firebase или Huawei
     */
    private val analyticsUtils = AnalyticsUtils(application)

    /**
     * Both SDKs are set up during construction, so every later logScreen or logEvent call finds
     * Metrica activated and MyTracker initialised.
     */
    init {
        val config = YandexMetricaConfig
            .newConfigBuilder(yandexKey)
            .build()
        YandexMetrica.activate(application, config)
        YandexMetrica.enableActivityAutoTracking(application)
        initMyTracker(application)
    }

    /**
     * Отправить событие о показе экрана
     * @param screenName - имя открытого экрана
     */
    fun logScreen(screenName: String) {
        // A screen view always goes to all three systems, with only the screen name and no
        // parameters.
        analyticsUtils.sendEventAboutRoutingToScreen(screenName)
        YandexMetrica.reportEvent(screenName)
        sentEventForMyTracker(screenName)
    }

    /**
     * Отправить событие в системы аналитики
     * @param eventName - имя события
     * @param eventParameters - параметры
     * @param sendingEventsMode - в какие системы аналитики отправлять данные
     */
    fun logEvent(
        eventName: String,
        eventParameters: HashMap<String, Any>?,
        sendingEventsMode: SendingEventsMode
    ) {
        // ONLY_YANDEX_METRICA also sends to MyTracker; only ONLY_FIREBASE_OR_HUAWEI leaves both
        // Metrica and MyTracker out.
        when (sendingEventsMode) {
            SendingEventsMode.ONLY_YANDEX_METRICA -> {
                sendEventForYandexMetrica(eventName, eventParameters)
                sentEventForMyTracker(eventName, eventParameters)
            }
            SendingEventsMode.ONLY_FIREBASE_OR_HUAWEI -> {
                analyticsUtils.sendEventForAnalytics(eventName, eventParameters)
            }
            SendingEventsMode.ALL_ANALYTICS -> {
                sendEventForYandexMetrica(eventName, eventParameters)
                analyticsUtils.sendEventForAnalytics(eventName, eventParameters)
                sentEventForMyTracker(eventName, eventParameters)
            }
        }
    }

    /**
     * Отправить событие в MyTracker
     * @param eventName - имя экрана или кнопки
     * @param eventParameters - передаваемые параметры
     */
    private fun sentEventForMyTracker(eventName: String, eventParameters: HashMap<String, Any>? = null) {
        // The user id is reset before every event so it follows the current profile; with no
        // profile or no buyerId it becomes null.
        val buyerId = ProfileModelV2.userProfile?.buyerId?.toString()
        MyTracker.getTrackerParams().customUserId = buyerId

        if (eventParameters != null) {
            // MyTracker takes string values only, so each value goes through toString(), e.g. 5
            // becomes "5". An empty map still uses this overload.
            val myTrackerEventParameters = eventParameters
                .map { Pair<String, String>(it.key, it.value.toString()) }
                .toMap()

            MyTracker.trackEvent(eventName, myTrackerEventParameters)
        } else {
            MyTracker.trackEvent(eventName)
        }
    }

    /**
     * Отправить событие в Метрику в зависимости от наличия параметров
     * @param eventName - имя экрана или кнопки
     * @param eventParameters - передаваемые параметры
     */
    private fun sendEventForYandexMetrica(eventName: String, eventParameters: HashMap<String, Any>?) {
        // A null map sends the bare event name; a non-null map, even an empty one, goes with the
        // parameters.
        if (eventParameters != null) {
            YandexMetrica.reportEvent(eventName, eventParameters)
        } else {
            YandexMetrica.reportEvent(eventName)
        }
    }

    /**
     * Инициализировать MyTracker
     * Note: Initialize the SDK before your first tracker call.
     */
    private fun initMyTracker(application: Application) {
        // The region is configured before initTracker, so the setting applies from the first
        // tracker call.
        MyTracker.getTrackerParams()
        MyTracker.getTrackerConfig().setRegion(0)
        MyTracker.initTracker(MY_TRACKER_KEY, application)
    }

    /**
     * Перечень твы оправравки аналитических событий
     */
    enum class SendingEventsMode {
        /**
         * Отправить во все системы
         */
        ALL_ANALYTICS,
        /**
         * Передать только в Yandex.Metrica
         */
        ONLY_YANDEX_METRICA,
        /**
         * Отправить в Firebase или Huawei
         */
        ONLY_FIREBASE_OR_HUAWEI
    }
}
