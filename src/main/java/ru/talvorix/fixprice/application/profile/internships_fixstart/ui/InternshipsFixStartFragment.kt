/*
 * Shows a screen whose title, description, file block and story pages are driven by a Moxy
 * presenter through the view interface. onCreateView sets up a horizontal RecyclerView that snaps
 * one page at a time and draws page indicators. Later, updateStories measures every story text
 * off-screen and passes the tallest height to the adapter along with the list. Both error commands
 * open a dialog whose button asks the presenter to load again and then closes the dialog.
 */
package ru.talvorix.fixprice.application.profile.internships_fixstart.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import com.talvorix.dialogmodule.BaseDialog

import javax.inject.Inject
import javax.inject.Provider

import kotlin.jvm.JvmStatic

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootFragment
import ru.talvorix.fixprice.application.profile.internships_fixstart.CirclePagerIndicatorDecoration
import ru.talvorix.fixprice.application.profile.internships_fixstart.mvp.EmploymentFixStartFileResponse
import ru.talvorix.fixprice.application.profile.internships_fixstart.mvp.EmploymentFixStartStoryResponse
import ru.talvorix.fixprice.application.profile.internships_fixstart.mvp.InternshipsFixStartPresenter
import ru.talvorix.fixprice.application.profile.internships_fixstart.mvp.InternshipsFixStartView
import ru.talvorix.fixprice.common.TitleData
import ru.talvorix.fixprice.common.TitleManager
import ru.talvorix.fixprice.databinding.FragmentInternshipsFixStartBinding
import ru.talvorix.fixprice.utils.dpToPx
import ru.talvorix.srtsearchview.utils.Utils

const val INTERNSHIPS_FIX_START = "INTERNSHIPS_FIX_START"

/**
 * Horizontal space in dp subtracted from the screen width to get the width available to story
 * text.
 */
private const val SIZE_CIRCLE_VIEW = 76f
/**
 * Extra line spacing in dp used when measuring story text.
 */
private const val SIZE_PADDING_TEXT = 8f
private const val SIZE_TEXT = 14

class InternshipsFixStartFragment : RootFragment(), InternshipsFixStartView {

    private var _binding: FragmentInternshipsFixStartBinding? = null
    /**
     * Throws if it is read before onCreateView assigns _binding.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var presenterProvider: Provider<InternshipsFixStartPresenter>

    /**
     * Moxy keeps the presenter across view recreation and obtains it from the injected provider
     * only when none exists yet.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private val customAdapter by lazy { InternshipsFixStartAdapter() }

    companion object {
        const val fragmentTitle = "Стажировки Fix Start"

        @JvmStatic
        fun newInstance(): InternshipsFixStartFragment {
            return InternshipsFixStartFragment()
        }
    }

    override fun onFragmentSelected() {
        // Registers the screen title under this fragment's tag and logs a screen visit each time
        // the fragment is selected.
        TitleManager.getInstance().putTitle(tag, TitleData(fragmentTitle, 4))
        FixPriceApplication.getInstance().logScreen(fragmentTitle)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        _binding = FragmentInternshipsFixStartBinding.inflate(inflater, container, false)


        with(binding) {
            histories.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = customAdapter
            }
            // Snaps scrolling so that exactly one story page rests in view, which makes the list
            // behave like a pager.
            PagerSnapHelper().attachToRecyclerView(histories)
            histories.addItemDecoration(CirclePagerIndicatorDecoration())
        }

        return binding.root
    }

    override fun showDescription(isShow: Boolean, description: String) {
        binding.description.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.description.text = description
    }

    override fun showTitle(isShow: Boolean, description: String) {
        binding.title.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.title.text = description
    }

    override fun showFileBlock(isShow: Boolean, file: EmploymentFixStartFileResponse) {
        binding.informationFromCandidate.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.informationFromCandidateTitle.text = file.name

        // The listener captures the file from this call, so a later call replaces it with the new
        // link. Tapping opens the link through any app that handles ACTION_VIEW.
        binding.informationFromCandidateBtn.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(file.link)))
        }
    }

    override fun showProgressBar(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun updateStories(stories: List<EmploymentFixStartStoryResponse>) {
        // Measures the texts before handing the list over, so the adapter receives the list and
        // the height together in one update.
        val height = checkHeight(stories)
        customAdapter.update(stories, height)
    }

    // Height of the tallest story text, so every page gets the same text height
    private fun checkHeight(stories: List<EmploymentFixStartStoryResponse>): Int {
        val maxHeightList = mutableListOf<Int>()
        // Screen width in pixels comes from the default display. For example, on a 1080 px wide
        // display where 76 dp converts to 209 px, 871 px is left for the text.
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        val widthTextView = metrics.widthPixels - dpToPx(requireContext(), SIZE_CIRCLE_VIEW)
        stories.forEach {
            // Null text is measured as an empty string, which still yields the height of one line.
            val height = getHeight(
                    text = it.text.orEmpty(),
                    textSize = Utils.spToPx(SIZE_TEXT),
                    deviceWidth = widthTextView,
                    padding = dpToPx(requireContext(), SIZE_PADDING_TEXT)
            )
            maxHeightList.add(height)
        }
        // An empty story list has no maximum, so 0 is returned.
        return maxHeightList.maxOrNull() ?: 0
    }

    /**
     * Lays the text out with the given width, normal alignment and no line-height multiplier,
     * adding padding pixels of extra spacing per line. Font padding is included only when padding
     * is nonzero, and the total height of the layout is returned.
     */
    private fun getHeight(text: CharSequence, textSize: Int, deviceWidth: Int, padding: Int) = StaticLayout(text, TextPaint().apply {
        isAntiAlias = true
        this.textSize = textSize.toFloat()
    }, deviceWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, padding.toFloat(), padding != 0)
            .height

    override fun showNoInternetError() {
        val title = getString(R.string.error_title)
        val buttonText = getString(R.string.try_again)
        val dialog = BaseDialog.newInstance(
                title,
                getString(R.string.error_no_internet_connection_description),
                false,
                buttonText)
        // Retrying reloads through the presenter and closes this dialog. Because the command runs
        // only once, a reattached view does not show the dialog again.
        dialog.setListener({
            presenter.loadEmploymentFixStart()
            dialog.dismiss()
        })
        dialog.show(childFragmentManager, BaseDialog.TAG)
    }

    override fun showError() {
        val title = getString(R.string.error_title)
        val buttonText = getString(R.string.try_again)
        val dialog = BaseDialog.newInstance(
                title,
                getString(R.string.base_error_text),
                false,
                buttonText)

        // Same retry path as the no-connection dialog; only the message differs.
        dialog.setListener({
            presenter.loadEmploymentFixStart()
            dialog.dismiss()
        })

        dialog.show(childFragmentManager, BaseDialog.TAG)
    }

    /**
     * Returns the shared INTERNSHIPS_FIX_START key as this fragment's window tag.
     */
    override fun getWindowTag(): String = INTERNSHIPS_FIX_START
}
