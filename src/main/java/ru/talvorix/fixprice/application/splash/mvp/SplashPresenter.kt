/*
 * Decides where the app goes after the splash screen. When setup is already done it opens the main
 * screen at once; otherwise it opens the city chooser after a two-second delay. The decision runs
 * only once, on the first view attach, and each command goes through the Moxy view state.
 */
package ru.talvorix.fixprice.application.splash.mvp

import android.content.Context
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.utils.CityHelper

@InjectViewState
class SplashPresenter(
    val context: Context,
    val api: CommonApi
) : RootPresenter<SplashView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The city chooser is shown on first launch or when no profile city is set
        val needCitySetup =
            SharedPrefsUtils.getBooleanPreference(context, "is_first_open", true)
                || !CityHelper.hasProfileCity()
        // For example, is_first_open false with a profile city set gives false, so the main screen
        // opens with no delay and no timer is created.
        if (!needCitySetup) {
            viewState.openMainActivity()
            return
        }
        // The timer is scheduled on the main thread, so the view command runs there. The
        // disposable is kept so the pending delay can be tied to the presenter through
        // unsubscribeOnDestroy.
        val d: Disposable = Completable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                viewState.openCityChooserActivity()
            }

        unsubscribeOnDestroy(d)
    }
}
