/*
 * Sets up the app process at start. It first reads the first-open flag and publishes this object
 * as the static instance. Only in the main process does it then fix the light theme, start MapKit
 * and Firebase, create the analytics service, run Dagger injection, send stray RxJava errors to
 * Crashlytics and register the injected observer on the process lifecycle. logScreen and logEvent
 * forward to the analytics service, so they work only after onCreate has run in the main process.
 */
package ru.talvorix.fixprice

import android.app.ActivityManager
import android.os.Process
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.yandex.mapkit.MapKitFactory
import io.reactivex.plugins.RxJavaPlugins
import java.util.HashMap
import javax.inject.Inject
import ru.talvorix.fixprice.common.ApplicationObserver
import ru.talvorix.fixprice.common.Bootstrap
import ru.talvorix.fixprice.common.analytics.AnalyticsService
import ru.talvorix.fixprice.common.di.component.DaggerAppComponent
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.utils.TypefaceHelper

/**
 * Shared-preferences key for the first-open flag; a missing key reads as true.
 */
const val FIRST_OPEN_TAG = "is_first_open"

class FixPriceApplication : RootApplication() {

    /**
     * Assigned only in the main-process branch of onCreate; in any other process it stays
     * uninitialised.
     */
    private lateinit var analyticsService: AnalyticsService

    private val YANDEX_API_KEY = "YOUR_YANDEX_METRICA_API_KEY"
    private val YANDEX_MAP_API_KEY = "YOUR_YANDEX_MAPKIT_API_KEY"

    companion object {
        /**
         * Renames the property getter so it does not clash on the JVM with the explicit
         * getInstance() below, since both would otherwise compile to getInstance.
         */
        @get:JvmName("instanceField")
        lateinit var instance: FixPriceApplication
        fun getInstance() = instance
    }

    /**
     * These fields are filled by DaggerAppComponent.inject only in the main process.
     */
    @Inject lateinit var bootstrap: Bootstrap
    @Inject lateinit var observer: ApplicationObserver
    @Inject lateinit var typeface: TypefaceHelper

    /**
     * Only onCreate assigns this, and nothing in this class writes the flag back to preferences.
     */
    var isFirstOpen = true
        private set

    override fun onCreate() {
        super.onCreate()

        isFirstOpen = SharedPrefsUtils.getBooleanPreference(this, FIRST_OPEN_TAG, true)

        instance = this

        //инициализация только для основного процесса
        if (isMainProcess()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

            // MapKit needs the key set before initialize is called.
            MapKitFactory.setApiKey(YANDEX_MAP_API_KEY)
            MapKitFactory.initialize(this)

            FirebaseApp.initializeApp(this)
            analyticsService =  AnalyticsService(this, YANDEX_API_KEY)
            // Injection must come before addObserver, because observer is one of the injected
            // fields; it also fills androidInjector inherited from RootApplication.
            DaggerAppComponent.builder().context(this).application(this).build().inject(this)

            // Errors that RxJava cannot deliver to a subscriber are recorded as non-fatal
            // exceptions instead of going to RxJava's default handling.
            RxJavaPlugins.setErrorHandler { e: Throwable -> FirebaseCrashlytics.getInstance().recordException(e) }

            //подписываем для оповещения о смене состояния приложения
            ProcessLifecycleOwner.get().lifecycle.addObserver(observer)

        }

    }

    /**
     * Логирует открытие экрана в аналитику
     * */
    fun logScreen(screenName: String) {
        analyticsService.logScreen(screenName)
    }

    /**
     * Логирует событие в аналитику
     * При отсуствии значения sendingEventsMode отправляет событие во все виды аналитики
     * При установке sendingEventsMode отправляет событие только в указанную аналитику
     * */
    fun logEvent(eventName: String, eventParameters: HashMap<String, Any>? = null, sendingEventsMode: AnalyticsService.SendingEventsMode = AnalyticsService.SendingEventsMode.ALL_ANALYTICS) {
        analyticsService.logEvent(eventName, eventParameters, sendingEventsMode)
    }

    /**
     Проверяет, является ли текущий процесс основным процессом приложения
     */
    private fun isMainProcess(): Boolean {
        // The main process is named exactly after the package, while extra processes add a suffix
        // such as ":name". A null name from getNameOfProcess gives false.
        return packageName == getNameOfProcess()
    }

    private fun getNameOfProcess(): String? {
        val pid = Process.myPid()
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // A linear scan matches this process's pid; if no entry matches, null is returned.
        for (processInfo in activityManager.runningAppProcesses)
            if (pid == processInfo.pid)
                return processInfo.processName
        return null
    }
}
