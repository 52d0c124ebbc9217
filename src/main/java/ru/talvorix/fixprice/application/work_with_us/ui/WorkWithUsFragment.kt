/*
 * Fragment for the work-with-us screen. onCreateView inflates the layout binding and wires a
 * button that pushes the internships screen through fragment navigation. When the fragment is
 * selected, it registers its title with TitleManager and logs a screen view under the same title.
 * The presenter is taken from the injected provider on Moxy's first request, so presenterProvider
 * must be injected before that.
 */
package ru.talvorix.fixprice.application.work_with_us.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.RootFragment
import ru.talvorix.fixprice.application.profile.internships_fixstart.ui.InternshipsFixStartFragment
import ru.talvorix.fixprice.application.work_with_us.mvp.WorkWithUsPresenter
import ru.talvorix.fixprice.application.work_with_us.mvp.WorkWithUsView
import ru.talvorix.fixprice.common.TitleData
import ru.talvorix.fixprice.common.TitleManager
import ru.talvorix.fixprice.databinding.FragmentWorkWithUsBinding

class WorkWithUsFragment : RootFragment(), WorkWithUsView {

    private var fragmentTitle: String = "Работа у нас"
    /**
     * Set in onCreateView; reading binding before then throws.
     */
    private var _binding: FragmentWorkWithUsBinding? = null

    val binding get() = _binding!!

    @Inject
    lateinit var presenterProvider: Provider<WorkWithUsPresenter>

    private val presenter: WorkWithUsPresenter by moxyPresenter {
        presenterProvider.get()
    }

    companion object {
        fun newInstance(): WorkWithUsFragment {
            return WorkWithUsFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentWorkWithUsBinding.inflate(inflater, container, false)

        binding.fixStartInternshipsButton.setOnClickListener {
            // If fragmentNavigation is null, the tap does nothing.
            fragmentNavigation?.pushFragment(InternshipsFixStartFragment.newInstance())
        }

        return binding.root
    }

    override fun onFragmentSelected() {
        // The title is stored under this fragment's tag, which is null until the fragment has one.
        TitleManager.getInstance().putTitle(tag, TitleData(fragmentTitle, 4))
        FixPriceApplication.getInstance().logScreen(fragmentTitle)
    }

    /**
     * Returns WORK_WITH_US, the constant at the end of this file.
     */
    override fun getWindowTag() = WORK_WITH_US

}

const val WORK_WITH_US = "WORK_WITH_US"
