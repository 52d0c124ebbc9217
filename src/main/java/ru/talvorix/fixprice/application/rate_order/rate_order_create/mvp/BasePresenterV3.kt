package ru.talvorix.fixprice.application.rate_order.rate_order_create.mvp

import moxy.MvpView
import ru.talvorix.fixprice.RootPresenter

/**
 * Base of the rate-order presenters: RootPresenter's disposal of subscriptions on destroy.
 */
abstract class BasePresenterV3<View : MvpView> : RootPresenter<View>()
