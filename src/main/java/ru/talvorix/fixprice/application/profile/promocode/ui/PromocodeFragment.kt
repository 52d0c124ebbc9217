/*
 * Shows a screen for entering a promo code and must sit under an AuthorizedFragment, otherwise
 * onCreate throws. Two Moxy presenters are built lazily from injected providers: one sends the
 * code, the other manages the popup tied to the current window tag. Typing toggles the send
 * button, and pressing it passes the trimmed text to the presenter. The presenter then calls back
 * through setEnabledUI, showError and showSuccess. On success the fragment posts a fragment result
 * and pops itself off the back stack, and on view destruction it hands the popup back to the
 * parent's tag.
 */
package ru.talvorix.fixprice.application.profile.promocode.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootFragment
import ru.talvorix.fixprice.application.profile.promocode.mvp.PromocodePopupPresenter
import ru.talvorix.fixprice.application.profile.promocode.mvp.PromocodePresenter
import ru.talvorix.fixprice.application.profile.promocode.mvp.PromocodeView
import ru.talvorix.fixprice.application.root_tab_profile.authorized.ui.AuthorizedFragment
import ru.talvorix.fixprice.databinding.PromocodeFragmentBinding

class PromocodeFragment : RootFragment(), PromocodeView {

    /**
     * Must be injected before the presenter property is first read, since the moxyPresenter lambda
     * calls get() on it.
     */
    @Inject
    lateinit var presenterProvider: Provider<PromocodePresenter>
    private val presenter by moxyPresenter { presenterProvider.get() }
    @Inject
    lateinit var popupPresenterProvider: Provider<PromocodePopupPresenter>
    private val popupPresenter by moxyPresenter { popupPresenterProvider.get() }
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: PromocodeFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onDestroyView later casts parentFragment to RootFragment, so this check also guards that
        // cast.
        if (parentFragment !is AuthorizedFragment) {
            throw IllegalStateException("For PromocodeFragment parent must be AuthorizedFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PromocodeFragmentBinding.inflate(inflater, container, false)
        initOnCreateView()
        // Points the popup at this screen's tag, "promocodes".
        popupPresenter.updatePopup(getWindowTag())
        return binding.root
    }

    private fun initOnCreateView() {
        // The field starts empty, so the button starts with the disabled drawable.
        disableButtonColor(true)
        binding.btCancel.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.etPromocodeInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Enabled state and drawable both follow blankness: "  " counts as blank and keeps
                // the button off, while " A1 " turns it on.
                binding.btSend.isEnabled = !s.isNullOrBlank()
                disableButtonColor(s.isNullOrBlank())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding.btSend.setOnClickListener {
            // Surrounding spaces are stripped, so " A1 " is sent as "A1".
            presenter.sendPromocode(
                binding.etPromocodeInput.text.toString().trim()
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs while the parent is still attached, so the parent's window tag can be read
        // before the binding is dropped.
        popupPresenter.stopLoading()
        popupPresenter.updatePopup((parentFragment as RootFragment).getWindowTag())
        _binding = null
    }

    override fun setEnabledUI(flag: Boolean) {
        binding.etPromocodeInput.isEnabled = flag
        binding.btSend.isEnabled = flag
        // With flag false the progress bar shows and the button label is cleared, so the spinner
        // replaces the text.
        binding.pbLoading.visibility = if (flag) View.GONE else View.VISIBLE
        binding.btSend.text = if (flag) getString(R.string.activate) else ""
    }

    override fun showError(message: String?) {
        // A null message hides any earlier error rather than showing an empty one.
        if (message == null) {
            binding.tvError.visibility = View.GONE
        } else {
            binding.tvError.text = message
            binding.tvError.visibility = View.VISIBLE
        }
    }

    override fun showSuccess() {
        // A listener for "requestKey" on the parent's fragment manager receives successFlag =
        // true.
        parentFragmentManager.setFragmentResult(
            "requestKey",
            bundleOf("successFlag" to true)
        )
        // Runs the cancel listener, which pops this fragment off the back stack.
        binding.btCancel.callOnClick()
    }

    /**
     * True picks button_disable and false picks button_normal; this changes only the background,
     * not isEnabled.
     */
    fun disableButtonColor(flag: Boolean) {
        val drawableId =
            if (flag) R.drawable.button_disable else R.drawable.button_normal
        binding.btSend.setBackgroundResource(drawableId)
    }

    override fun getWindowTag(): String = "promocodes"
    override fun onFragmentSelected() {}

    companion object {
        const val FRAGMENT_BACKSTACK_TAG = "FRAGMENT_BACKSTACK_TAG"
    }
}
