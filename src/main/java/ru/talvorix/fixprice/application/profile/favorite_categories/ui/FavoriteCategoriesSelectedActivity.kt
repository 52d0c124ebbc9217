/*
 * Hosts the screen that lists the user's chosen favourite categories and acts as its Moxy view.
 * onCreate sets up the toolbar, logs the screen and builds a FavoriteCategoriesSelectedAdapter.
 * The presenter then pushes text, the category list, and progress or error states through the view
 * methods. The retry button asks the presenter to load again.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.GlideApp
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.profile.favorite_categories.mvp.FavoriteCategoriesSelectedPresenter
import ru.talvorix.fixprice.application.profile.favorite_categories.mvp.FavoriteCategoriesSelectedView
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.common.FavoriteCategoryItem
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.utils.getStyledTextFromHtml

class FavoriteCategoriesSelectedActivity : RootActivity(), FavoriteCategoriesSelectedView {

    private val titleToolbar: Toolbar by bindView(R.id.toolbar)
    private val text: TextView by bindView(R.id.text)
    private val errorText: TextView by bindView(R.id.error_text)
    private val tryAgainBtn: Button by bindView(R.id.try_again_btn)
    private val errorBlock: ConstraintLayout by bindView(R.id.error_block)
    private val progressBar: FrameLayout by bindView(R.id.progress_bar)
    private val header: TextView by bindView(R.id.header)
    private val likeGroups: RecyclerView by bindView(R.id.like_groups)

    /**
     * Moxy creates the presenter lazily from presenterProvider, so the provider must be injected
     * before the presenter is first needed.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    @Inject
    lateinit var presenterProvider: Provider<FavoriteCategoriesSelectedPresenter>

    /**
     * Set in init. Calling showLikeGroups before onCreate has run throws, because the property is
     * still uninitialized.
     */
    lateinit var mAdapter : FavoriteCategoriesSelectedAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.favorite_category_selected_activity)
        FixPriceApplication.getInstance().logScreen("Выбранные любимые категории")
        setSupportActionBar(titleToolbar)
        title = "Любимые категории"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        init()
    }

    private fun init() {

        // Retry goes straight back to the presenter's loadInfo.
        tryAgainBtn.setOnClickListener { presenter.loadInfo() }

        val context = this
        mAdapter = FavoriteCategoriesSelectedAdapter(context, GlideApp.with(this))

        // setHasFixedSize tells RecyclerView that its own size does not depend on the adapter's
        // contents.
        likeGroups.let {
            it.setHasFixedSize(true)
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(context)
            it.isNestedScrollingEnabled = false
        }

    }

    /**
     * showProgress and showError each switch only their own overlay, but both set the text, list
     * and header. The content therefore ends as the last call left it: for example,
     * showError(true) followed by showProgress(false) shows the content beside the error block.
     */
    override fun showProgress(show: Boolean) {
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
        text.visibility = if (show) View.GONE else View.VISIBLE
        likeGroups.visibility = if (show) View.GONE else View.VISIBLE
        header.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun showError(show: Boolean) {
        errorBlock.visibility = if (show) View.VISIBLE else View.GONE
        text.visibility = if (show) View.GONE else View.VISIBLE
        likeGroups.visibility = if (show) View.GONE else View.VISIBLE
        header.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun showText(htmlText: String) {
        text.text = htmlText.getStyledTextFromHtml()
    }

    override fun showLikeGroups(items: List<FavoriteCategoryItem>) {
        mAdapter.swapList(items)
    }

    /**
     * Hides the soft keyboard before going back, and returns true to mark the up action as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        onBackPressed()
        return true
    }

}
