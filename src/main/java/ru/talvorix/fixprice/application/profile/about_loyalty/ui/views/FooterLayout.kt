/*
 * A footer view that gives its base class the loyalty footer layout id and wires a close button to
 * the constructor's listener.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.base_layouts.BaseFrameLayout

class FooterLayout@JvmOverloads constructor(
    closeBtnListener: () -> Unit,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseFrameLayout( context, attrs, defStyleAttr) {

    override fun getLayoutView(): Int = R.layout.loyalty_footer_item

    private lateinit var closeBtn: Button

    /**
     * This block runs after the base class constructor, so the button lookup works only if that
     * constructor has already added the layout from getLayoutView.
     */
    init {
        closeBtn = findViewById(R.id.loyalty_close_pvz_info_btn)
        closeBtn.setOnClickListener {
            closeBtnListener.invoke()
        }
    }


}
