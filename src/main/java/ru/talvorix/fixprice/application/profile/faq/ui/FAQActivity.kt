/*
 * Shows the FAQ as an expandable list, driven by two Moxy presenters obtained from injected
 * providers. FAQPresenter loads the sections and answers through FAQView: showProgress(true) hides
 * the list and the error block, then updateFAQ reveals the list or showError reveals the error
 * block, and the try-again button reloads. FAQPopupPresenter is asked for a banner for "faq" in
 * onCreate and stopped in onPause; showBanner opens a banner in PopUpActivity.
 */
package ru.talvorix.fixprice.application.profile.faq.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.popup.ui.PopUpActivity
import ru.talvorix.fixprice.application.profile.faq.mvp.FAQPopupPresenter
import ru.talvorix.fixprice.application.profile.faq.mvp.FAQPresenter
import ru.talvorix.fixprice.application.profile.faq.mvp.FAQView
import ru.talvorix.fixprice.application.profile.faq.rest.AnswerItem
import ru.talvorix.fixprice.application.root.mvp.RootPopupBannerView
import ru.talvorix.fixprice.common.mvp.items.PopupBannerItem
import ru.talvorix.fixprice.ext.bindView

class FAQActivity : RootActivity(), FAQView, RootPopupBannerView {

	@Inject
	lateinit var presenterProvider: Provider<FAQPresenter>
	/**
	 * presenterProvider must be injected before presenter is first touched, since the delegate
	 * calls get() on it.
	 */
	private val presenter by moxyPresenter { presenterProvider.get() }

	@Inject
	lateinit var presenterPopupProvider: Provider<FAQPopupPresenter>
	private val popupPresenter by moxyPresenter { presenterPopupProvider.get() }


	private val titleToolbar by bindView<Toolbar>(R.id.toolbar)
	private val rootLayout by bindView<ConstraintLayout>(R.id.root_layout)
	private val progress by bindView<ProgressBar>(R.id.progress_bar)
	private val errorBlock by bindView<LinearLayout>(R.id.error_block)
	private val tryAgainBtn by bindView<Button>(R.id.try_again_btn)
	private val errorText by bindView<TextView>(R.id.error_text)
	private val expandList by bindView<RecyclerView>(R.id.expand_list)

	/**
	 * Stays null until updateFAQ; the empty adapter set in setupQuestionList is not kept here.
	 */
	private var adapter: FAQAdapter? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Views bound by id can only be found once this layout is set.
		setContentView(R.layout.questions_and_answers)
		FixPriceApplication.getInstance().logScreen("Вопросы и ответы")

		setSupportActionBar(titleToolbar)
		title = "Вопросы и ответы"
		this.supportActionBar?.elevation = 0f
		this.supportActionBar?.setDisplayHomeAsUpEnabled(true)

		popupPresenter.updatePopup("faq")
		FixPriceApplication.getInstance().logScreen("Вопросы и ответы")

		tryAgainBtn.setOnClickListener {
			presenter.loadFaqSections()
		}

		setupQuestionList()
	}

	override fun showProgress(show: Boolean) {
		if (show) {
			errorBlock.visibility = View.GONE
			expandList.visibility = View.GONE
			progress.visibility = View.VISIBLE

		} else {
			// Hiding progress leaves the list and error block alone, so updateFAQ or showError
			// decides what appears next.
			progress.visibility = View.GONE
		}
	}

	override fun showError(message: String) {
		// The list is not hidden here; showProgress(true) before loading is what hides it.
		errorBlock.visibility = View.VISIBLE
		errorText.text = message
	}

	override fun onBackPressed() {
		hideSoftInput()
		super.onBackPressed()
	}

	override fun onSupportNavigateUp(): Boolean {
		onBackPressed()
		// Navigation is handled by onBackPressed, which first hides the keyboard.
		return false

	}

	override fun onPause() {
		super.onPause()
		popupPresenter.stopLoading()
	}


	override fun showBanner(item: PopupBannerItem) {
		val intent = Intent(this, PopUpActivity::class.java)
		intent.putExtra("banner", item)
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
		startActivity(intent)
	}

	fun setupQuestionList() {
		val manager = LinearLayoutManager(this)

		expandList.layoutManager = manager
		// Together with the disabled change animations below, group rebinds after expand or
		// collapse redraw in place without a cross-fade.
		expandList.setHasFixedSize(true)

		(expandList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

		expandList.adapter = FAQAdapter(mutableListOf())
	}

	override fun updateFAQ(questionGroups: List<ExpandableGroup<AnswerItem>>) {
		// Each call builds a new adapter from the given groups and makes the list visible again.
		adapter = FAQAdapter(questionGroups)
		expandList.adapter = adapter
		expandList.visibility = View.VISIBLE
	}
}
