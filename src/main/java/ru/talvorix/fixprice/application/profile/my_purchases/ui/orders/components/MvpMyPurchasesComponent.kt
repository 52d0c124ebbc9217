/*
 * Base class for a section of the purchases screen that owns its own Moxy delegate and a
 * bottom-sheet filter panel. getMvpDelegate creates the delegate on first use and nests it under
 * the parent delegate, keyed by the subclass's component id. attach runs onCreate then onAttach,
 * and detach saves state before onDetach. Subclasses supply the id and call setupComponentFilter
 * before touching componentFilterBottomSheet.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.components

import android.view.View
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import moxy.MvpDelegate
import moxy.MvpDelegateHolder

abstract class MvpMyPurchasesComponent(private val parentDelegate: MvpDelegate<Any>) : MvpDelegateHolder {

    private var mMvpDelegate: MvpDelegate<MvpMyPurchasesComponent>? = null

    open fun attach() {
        mvpDelegate.onCreate()
        mvpDelegate.onAttach()
    }

    fun detach() {
        mvpDelegate.onSaveInstanceState()
        mvpDelegate.onDetach()
    }

    /**
     * Creates the delegate only once; the id becomes the key under the parent, so
     * ORDER_LIST_COMPONENT registers as "0" and PURCHASE_LIST_COMPONENT as "1".
     */
    override fun getMvpDelegate(): MvpDelegate<MvpMyPurchasesComponent> {
        if (mMvpDelegate != null) {
            return mMvpDelegate!!
        }
        mMvpDelegate = MvpDelegate<MvpMyPurchasesComponent>(this)
        mMvpDelegate!!.setParentDelegate(parentDelegate, getComponentId().toString())
        return mMvpDelegate!!
    }

    protected abstract fun getComponentId(): Int

    /**
     * Reading this before setupComponentFilter has run throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var componentFilterBottomSheet: BottomSheetBehavior<LinearLayout>

    abstract fun hide()
    abstract fun onFilterMenuOptionClicked()
    abstract fun show()
    abstract fun refresh()

    protected fun setupComponentFilter(
        frame: LinearLayout,
        onStateChanged: (View, Int) -> Unit,
        onSlide: (View, Float) -> Unit = { _, _ -> }
    ) {
        componentFilterBottomSheet = BottomSheetBehavior
            .from(frame)
            .apply {
                isFitToContents = true
                // A peek height of 0 with the collapsed state keeps the sheet fully out of view
                // until it is expanded.
                peekHeight = 0
                state = BottomSheetBehavior.STATE_COLLAPSED
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        onStateChanged.invoke(bottomSheet, newState)
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        onSlide.invoke(bottomSheet, slideOffset)
                    }
                })
            }
    }

    companion object {
        const val ORDER_LIST_COMPONENT = 0
        const val PURCHASE_LIST_COMPONENT = 1
    }
}
