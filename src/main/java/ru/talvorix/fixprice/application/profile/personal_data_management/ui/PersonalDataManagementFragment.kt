/*
 * Shows the personal data management screen with two buttons and passes each tap to a Moxy
 * presenter, which calls back into this fragment's view methods to navigate. The edit path starts
 * a separate editing activity, while the delete path pushes the account deletion fragment onto the
 * fragment navigation stack. The presenter comes lazily from an injected provider, so injection
 * must finish before the delegate first reads it. When the fragment is selected, it publishes its
 * title and logs the screen under the same string.
 */
package ru.talvorix.fixprice.application.profile.personal_data_management.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.MoxyKtxDelegate

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.RootFragment
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_main.ui.DeleteAccountMainFragment
import ru.talvorix.fixprice.application.profile.editing_personal_data.common.ui.EditingPersonalActivity
import ru.talvorix.fixprice.application.profile.personal_data_management.mvp.PersonalDataManagementPresenter
import ru.talvorix.fixprice.application.profile.personal_data_management.mvp.PersonalDataManagementView
import ru.talvorix.fixprice.common.TitleData
import ru.talvorix.fixprice.common.TitleManager
import ru.talvorix.fixprice.databinding.FragmentPersonalDataManagementBinding
import ru.talvorix.fixprice.ext.setDebounceClickListener

class PersonalDataManagementFragment @Inject constructor() : RootFragment(), PersonalDataManagementView {

    private var _binding: FragmentPersonalDataManagementBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    val binding: FragmentPersonalDataManagementBinding get() = _binding!!

    @Inject
    lateinit var presenterProvider: Provider<PersonalDataManagementPresenter>

    /**
     * The presenter is stored under the presenter class name plus a suffix, and the lambda runs
     * only when Moxy needs a new presenter for that key.
     */
    private val mPresenterDelegate = MoxyKtxDelegate(
        mvpDelegate,
        PersonalDataManagementPresenter::class.java.name + ".presenter"
    ) { presenterProvider.get() }
    private val mPresenter: PersonalDataManagementPresenter by mPresenterDelegate

    private var fragmentTitle = "Управление личными данными"

    override fun onFragmentSelected() {
        // The same string serves as the displayed title and as the logged screen name.
        TitleManager.getInstance().putTitle(this.tag, TitleData(fragmentTitle, 4))
        FixPriceApplication.getInstance().logScreen(fragmentTitle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPersonalDataManagementBinding.inflate(inflater, container, false)

        // The fragment only reports taps; the presenter decides the response and calls
        // openEditPersonalData or openDeleteAccount.
        binding.editButton.setDebounceClickListener {
            mPresenter.clickEditButton()
        }

        binding.deleteButton.setOnClickListener {
            mPresenter.clickDeleteAccount()
        }

        return binding.root
    }

    override fun openEditPersonalData() {
        startActivity(Intent(requireContext(), EditingPersonalActivity::class.java))
    }

    override fun openDeleteAccount() {
        // Because of the safe call, nothing is pushed when no fragment navigation is attached.
        fragmentNavigation?.pushFragment(DeleteAccountMainFragment.newInstance())
    }

    /**
     * The constant is declared in PersonalDataManagementFragmentKt.kt.
     */
    override fun getWindowTag(): String = PERSONAL_DATA_MANAGEMENT

    companion object {
        @JvmStatic
        fun newInstance(): PersonalDataManagementFragment = PersonalDataManagementFragment()
    }
}
