/*
 * A bottom sheet dialog that shows the catalog filter layout. newInstance builds it with a catalog
 * id in its arguments, and the dialog is forced to open fully expanded as soon as it is shown.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.talvorix.fixprice.R

class FilterBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * The id is stored in the arguments Bundle under the key "catalogId", so it is kept across
         * fragment re-creation and must be read back with that same key.
         */
        fun newInstance(catalogId: Long): FilterBottomSheetFragment {
            return FilterBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putLong("catalogId", catalogId)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.catalog_filter_bottomsheet, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container is looked up on show, by the Material library's design_bottom_sheet
        // id, and set to expanded so the sheet does not stop at its peek height. The `!!` throws
        // if that view is missing.
        dialog.setOnShowListener { dialog1 ->
            (dialog1 as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!.also { parentLayout ->
                BottomSheetBehavior.from(parentLayout)
                    .state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }
}
