/*
 * Screen that lists legal documents. It gets its presenter through Moxy from an injected provider
 * and shows the menu entries the presenter delivers in a vertical list. It toggles a progress
 * overlay and reports errors in a snackbar. Tapping an entry asks the system to open its url.
 */
package ru.talvorix.fixprice.application.profile.legal_information.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.profile.legal_information.mvp.LegalInformationPresenter
import ru.talvorix.fixprice.application.profile.legal_information.mvp.LegalInformationView
import ru.talvorix.fixprice.application.profile.legal_information.ui.adapters.LegalInformationAdapter
import ru.talvorix.fixprice.ext.bindView
import ru.talvorix.fixprice.utils.ErrorMessageV3

class LegalInformationActivity : RootActivity(), LegalInformationView {
    /**
     * The moxyPresenter lambda calls get() only when Moxy has no retained presenter for this
     * screen, so the provider must be filled by then.
     */
    @Inject
    lateinit var presenterProvider: Provider<LegalInformationPresenter>

    val titleToolbar by bindView<Toolbar>(R.id.toolbar)
    val recyclerView by bindView<RecyclerView>(R.id.legal_files)
    val progressBar by bindView<FrameLayout>(R.id.progress_bar)
    val rootContainer by bindView<ConstraintLayout>(R.id.root_container)

    private val mPresenter by moxyPresenter { presenterProvider.get() }
    /**
     * Created lazily on first use. Each tapped item goes to openFile.
     */
    private val customAdapter by lazy {
        LegalInformationAdapter(
            containerListener = { openFile(it) },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FixPriceApplication.instance.logScreen(getString(R.string.legal_information_title))
        // The layout must be set before setupToolbar and the list setup below read the bound
        // views.
        setContentView(R.layout.activity_legal_information)
        setupToolbar()

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = customAdapter
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        // Back navigation is already handled by onBackPressed, so returning false leaves nothing
        // more for the framework to do.
        return false
    }

    override fun showFiles(listLegalInformation: List<LegalInformationResponse>) {
        customAdapter.updateItems(listLegalInformation)
    }

    override fun showError(report: ErrorMessageV3) {
        // A null message returns early, so no snackbar is shown.
        Snackbar.make(rootContainer, report.message ?: return, Snackbar.LENGTH_LONG).show()
    }

    override fun showProgressBar(flagShow: Boolean) {
        progressBar.visibility = if (flagShow) View.VISIBLE else View.GONE
    }

    private fun openFile(item: LegalInformationResponse) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.url)))
        } catch (e: ActivityNotFoundException) {
            // No installed app handles this url; the tap does nothing.
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(titleToolbar)
        // Sets the activity title, which the support toolbar shows once it is installed as the
        // action bar.
        title = getString(R.string.legal_information_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
