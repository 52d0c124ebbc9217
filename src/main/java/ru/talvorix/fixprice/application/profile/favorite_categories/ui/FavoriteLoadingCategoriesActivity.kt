/*
 * Android screen that shows a progress bar, or an error block with a retry button, while a Moxy
 * presenter loads favorite categories. The presenter comes from an injected provider and drives
 * this view through showProgress, showError and the two open methods. The retry button calls back
 * into the presenter. Each open method starts its target screen and finishes this one, so going
 * back skips the loading screen.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.profile.favorite_categories.mvp.FavoriteLoadingCategoriesPresenter
import ru.talvorix.fixprice.application.profile.favorite_categories.mvp.FavoriteLoadingCategoriesView
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.utils.ErrorMessageV3

class FavoriteLoadingCategoriesActivity : RootActivity(), FavoriteLoadingCategoriesView {

    /**
     * Must be injected before the moxyPresenter delegate runs its lambda, which calls get() here.
     */
    @Inject
    lateinit var presenterProvider: Provider<FavoriteLoadingCategoriesPresenter>

    /**
     * Moxy keeps the presenter across configuration changes, so get() runs only when Moxy needs a
     * new instance.
     */
    private val presenter: FavoriteLoadingCategoriesPresenter by moxyPresenter {
        presenterProvider.get()
    }

    private val titleToolbar: Toolbar by bindView(R.id.toolbar)
    private val progressBar: ProgressBar by bindView(R.id.progress_bar)
    private val mErrorText: TextView by bindView(R.id.error_text)
    private val tryAgainButton: Button by bindView(R.id.try_again_btn)
    private val mErrorBlock: LinearLayout by bindView(R.id.error_block)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.favorite_loading_activity)
        val toolbar = titleToolbar
        setSupportActionBar(toolbar)
        title = "Любимые категории"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initListeners()
    }

    fun initListeners() {
        tryAgainButton.setOnClickListener {
            presenter.tryAgain()
        }
    }

    /**
     * Showing progress hides any earlier error; hiding progress does not reveal the error block,
     * which only showError does.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            mErrorBlock.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.GONE
        }
    }

    override fun showError(report: ErrorMessageV3) {
        // A report with a null message changes nothing, so the error block stays hidden.
        val errorMessage = report.message ?: return
        mErrorBlock.visibility = View.VISIBLE
        mErrorText.setText(errorMessage)
    }

    /**
     * Hides the keyboard, then acts like Back; returning true marks the Up event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        hideSoftInput()
        onBackPressed()
        return true
    }

    override fun openFavoriteCategoryActivity() {
        startActivity(Intent(this, FavoriteCategoriesActivity::class.java))
        finish()
    }

    override fun openFavoriteSelectedCategoryActivity() {
        startActivity(Intent(this, FavoriteCategoriesSelectedActivity::class.java))
        finish()
    }
}
