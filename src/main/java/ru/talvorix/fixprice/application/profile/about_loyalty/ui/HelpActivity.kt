/*
 * Shows the help screen: a toolbar with an up button, and two buttons that open the FAQ and
 * feedback screens. It also shows popup banners. The two Moxy presenters are built lazily from
 * injected Providers, so the lateinit Providers must be filled before Moxy first reads the
 * delegates. onCreate asks the popup presenter for the "help" popup. A result comes back through
 * showBanner, which opens PopUpActivity. onPause stops that loading.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.popup.ui.PopUpActivity
import ru.talvorix.fixprice.application.profile.about_loyalty.mvp.HelpPopupPresenter
import ru.talvorix.fixprice.application.profile.about_loyalty.mvp.HelpPresenter
import ru.talvorix.fixprice.application.profile.about_loyalty.mvp.HelpView
import ru.talvorix.fixprice.application.profile.faq.ui.FAQActivity
import ru.talvorix.fixprice.application.profile.feedback.ui.FeedbackActivityV2
import ru.talvorix.fixprice.application.root.mvp.RootPopupBannerView
import ru.talvorix.fixprice.common.mvp.items.PopupBannerItem
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.ext.setDebounceClickListener

class HelpActivity: RootActivity(), HelpView, RootPopupBannerView {

    @Inject
    lateinit var presenterPopupProvider: Provider<HelpPopupPresenter>

    /**
     * The lambda is deferred, so it can use presenterProvider before its declaration, provided
     * injection has already run.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    @Inject
    lateinit var presenterProvider: Provider<HelpPresenter>

    private val popupPresenter by moxyPresenter { presenterPopupProvider.get() }


    private val titleToolbar: Toolbar by bindView(R.id.toolbar)
    private val feedBackButton: ConstraintLayout by bindView(R.id.support_button)
    private val faqButton: ConstraintLayout by bindView(R.id.faq_button)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.profile_help_activity)
        FixPriceApplication.getInstance().logScreen("Помощь")

        setSupportActionBar(titleToolbar)
        title = "Помощь"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initListeners()
        // Passes the "help" key to the popup presenter, which can answer through showBanner.
        popupPresenter.updatePopup("help")
    }
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    fun initListeners(){
        faqButton.setDebounceClickListener {
            val intent = Intent(this, FAQActivity::class.java)
            startActivity(intent)
        }
        feedBackButton.setDebounceClickListener {
            // Открытие сообщения обратной связи
            val intent = Intent(this, FeedbackActivityV2::class.java)
            startActivity(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, but only onCreate requests the popup, so coming back to this
        // instance makes no new request.
        popupPresenter.stopLoading()
    }

    override fun showBanner(item: PopupBannerItem) {
        val intent = Intent(this, PopUpActivity::class.java)
        // putExtra only accepts an object if it is Serializable or Parcelable, so PopupBannerItem
        // must be one of these.
        intent.putExtra("banner", item)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }
}
