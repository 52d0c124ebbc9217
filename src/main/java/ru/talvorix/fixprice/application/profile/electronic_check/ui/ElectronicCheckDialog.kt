/*
 * Shows the electronic-check popup as a near-full-width card dialog with three exits. Tapping the
 * background runs onOkClick. The close button, or swiping the card away in any direction, runs
 * onCancelClick. Each exit then dismisses the dialog. onStart makes the window transparent and
 * sizes it to the display width minus 16dp.
 */
package ru.talvorix.fixprice.application.profile.electronic_check.ui

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.behavior.SwipeDismissBehavior

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootDialogFragment
import ru.talvorix.fixprice.application.profile.electronic_check.mvp.ElectronicCheckPresenter
import ru.talvorix.fixprice.application.profile.electronic_check.mvp.ElectronicCheckView
import ru.talvorix.fixprice.utils.dpToPx

class ElectronicCheckDialog : RootDialogFragment(), ElectronicCheckView {

    @Inject
    lateinit var presenterProvider: Provider<ElectronicCheckPresenter>

    /**
     * moxyPresenter calls the provider only when Moxy needs a new presenter, so presenterProvider
     * must be injected before the presenter is first used.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    /**
     * Callers set these handlers; with the no-op defaults, each exit only dismisses the dialog.
     */
    var onOkClick: () -> Unit = {}
    var onCancelClick: () -> Unit = {}

    private lateinit var container: CardView
    private lateinit var background: ImageView
    private lateinit var btnCancel: ImageView

    private fun initViews(view: View) {
        container = view.findViewById(R.id.container)
        background = view.findViewById(R.id.background)
        btnCancel = view.findViewById(R.id.close_btn)
        background.setOnClickListener {
            onOkClick()
            dismiss()
        }
        btnCancel.setOnClickListener {
            onCancelClick()
            dismiss()
        }

        // Swiping the card away counts as cancelling
        val params = container.layoutParams as? CoordinatorLayout.LayoutParams
        val behavior = SwipeDismissBehavior<CardView>().apply {
            setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_ANY)
            // This value goes to ViewDragHelper, which scales the touch slop by 1/0.1 = 10, so a
            // drag must travel ten times further before the card moves.
            setSensitivity(0.1f)
            listener = object : SwipeDismissBehavior.OnDismissListener {
                override fun onDragStateChanged(state: Int) {}
                override fun onDismiss(view: View) {
                    onCancelClick()
                    dismiss()
                }
            }
        }
        params?.behavior = behavior
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        // With the dialog non-cancelable, back presses and outside touches do nothing, leaving the
        // three handlers as the only exits.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.electronic_check_popup, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // Repeats the non-cancelable setting directly on the Dialog once it exists.
        dialog?.setCancelable(false)
    }

    override fun onStart() {
        super.onStart()
        // The transparent window lets the card and background image show instead of the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val params = dialog?.window?.attributes
        val size = displaySize(requireContext())
        params?.width = size.x - dpToPx(requireContext(), 16f)
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning the attributes back applies the new size.
        dialog?.window?.attributes = params
    }

    private fun displaySize(context: Context): Point {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size
    }

    override fun getWindowTag(): String {
        return TAG
    }

    override fun onFragmentSelected() {

    }

    companion object {
        val TAG: String = ElectronicCheckDialog::class.java.simpleName
        /**
         * No arguments are set, so the Bundle given to the presenter is null.
         */
        fun newInstance() : ElectronicCheckDialog {
            return ElectronicCheckDialog()
        }
    }
}
