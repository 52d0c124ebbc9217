/*
 * Five-star rating block. Tapping a star fills it and every star before it, and the action button
 * passes the chosen mark (1 to 5) to a listener that the host sets. The selection is kept in
 * currentStar as a zero-based index, with -1 meaning none, and it decides whether the action
 * button is enabled. On creation the view restores a star index saved in shared preferences, then
 * resets that preference so the restore happens only once. The host wraps the submit in
 * showProgress and then calls evaluationCompleted, which locks the stars and hides the button.
 */
package ru.talvorix.fixprice.application.evaluation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.base_layouts.BaseFrameLayout
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils

class EvaluationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) :
        BaseFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Both listeners start as no-ops, so taps that come before the host registers a listener do
     * nothing.
     */
    private var actionBtnListener: (mark: Int) -> Unit = {}
    private var closeBlockListener: () -> Unit = {}
    private val star1 = findViewById<ImageView>(R.id.star1_evaluation)
    private val star2 = findViewById<ImageView>(R.id.star2_evaluation)
    private val star3 = findViewById<ImageView>(R.id.star3_evaluation)
    private val star4 = findViewById<ImageView>(R.id.star4_evaluation)
    private val star5 = findViewById<ImageView>(R.id.star5_evaluation)
    private val closeEvaluation = findViewById<ImageView>(R.id.close_btn)
    private val btAction = findViewById<Button>(R.id.bt_action)
    private val root = findViewById<ConstraintLayout>(R.id.app_evaluation_block)
    private val progressBar = findViewById<ProgressBar>(R.id.pb_loading)
    private val viewBlock = findViewById<View>(R.id.view_block)
    private val titleEvaluation = findViewById<TextView>(R.id.title_evaluation)

    private var stars = listOf(
            star1,
            star2,
            star3,
            star4,
            star5
    )

    /**
     * Zero-based position in stars of the selected star, or -1 when none is selected.
     */
    private var currentStar: Int = -1

    init {
        initClick()
        setEnabledBtnAction(false)
        closeEvaluation.isEnabled = true
        // Restore a pending mark once, then clear it
        val restoredMark = SharedPrefsUtils.getIntegerPreference(
                context,
                "evaluation_mark",
                -1
        )
        // The stored value is used directly as a star index, so it must be 0 to 4; setMark on it
        // also enables the action button.
        if (restoredMark != -1) stars[restoredMark].setMark()
        SharedPrefsUtils.setIntegerPreference(context, "evaluation_mark", -1)
    }

    fun setListener(actionBtnListener: (mark: Int) -> Unit) {
        this.actionBtnListener = actionBtnListener
    }

    fun setCloseBlockListener(closeBlockListener: () -> Unit) {
        this.closeBlockListener = closeBlockListener
    }

    override fun getLayoutView(): Int {
        return R.layout.app_evaluation_layout
    }

    /**
     * While loading, the blocking view and the spinner show, and the button is disabled with its
     * label cleared. Hiding them restores the label and enables the button whatever the selection.
     */
    fun showProgress(show: Boolean) {
        viewBlock.visibility = if (show) View.VISIBLE else View.GONE
        setEnabledBtnAction(!show)
        progressBar.visibility = if (!show) View.GONE else View.VISIBLE
        btAction.text = if (!show) context.getString(R.string.estimate) else ""
    }

    fun evaluationCompleted() {
        titleEvaluation.text = context.getString(R.string.thank_text)
        stars.forEach { it.isEnabled = false }
        btAction.visibility = View.GONE
    }

    private fun initClick() {
        star1.setOnClickListener { star1.setMark() }
        star2.setOnClickListener { star2.setMark() }
        star3.setOnClickListener { star3.setMark() }
        star4.setOnClickListener { star4.setMark() }
        star5.setOnClickListener { star5.setMark() }
        // Turns the zero-based index into a one-based mark; for example, the third star (index 2)
        // sends 3.
        btAction.setOnClickListener { actionBtnListener(currentStar + 1) }
        closeEvaluation.setOnClickListener { closeBlockListener() }
    }

    // Tapping the selected star again clears the selection
    private fun ImageView.setMark() {
        // indexOf gives the tapped star's position in stars, so star3 yields 2.
        val newMark = stars.indexOf(this)
        if (newMark == currentStar) {
            deactivateAllStars()
            setEnabledBtnAction(false)
        } else {
            setEnabledBtnAction(true)
            currentStar = newMark
            if (newMark >= 0) {
                // Stars 0 through newMark inclusive turn yellow at full opacity; for example,
                // newMark 2 fills the first three.
                for (i in 0..newMark) {
                    stars[i].setColorFilter(
                            ContextCompat.getColor(
                                    this@EvaluationView.context,
                                    R.color.new_yellow_star_rating
                            )
                    )
                    stars[i].alpha = 1f
                }
            }
            // The remaining stars dim to blue at 0.6 alpha; when newMark is 4 this range is empty.
            for (i in (newMark + 1) until stars.size) {
                stars[i].setColorFilter(ContextCompat.getColor(this@EvaluationView.context, R.color.blue_star_rating))
                stars[i].alpha = 0.6f
            }
        }
    }

    private fun deactivateAllStars() {
        // Resets to no selection; the caller disables the button separately.
        currentStar = -1
        stars.forEach {
            it.setColorFilter(ContextCompat.getColor(context, R.color.blue_star_rating))
            it.alpha = 0.6f
        }
    }

    /**
     * Public so the host can toggle the button as well; showProgress and star taps also call it.
     */
    fun setEnabledBtnAction(enabled: Boolean) {
        btAction.isEnabled = enabled
    }

}
