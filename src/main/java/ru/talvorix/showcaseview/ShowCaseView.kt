/*
 * Shows a full-screen overlay on an activity's root view that highlights one focused view, fills
 * the background with a blurred capture of the root, and can inflate a custom layout on top. The
 * Builder collects settings into one Properties object, and build() hands it to the private
 * constructor, which also creates the Presenter. show() goes through the Presenter to
 * showFirstTime, which posts to the root, attaches this view, then has showInternal compute
 * geometry and add the background before blurring and inflating content. focusOn() later re-runs
 * only showInternal, and removeView() fades out and detaches. Instances must come from the
 * Builder, because only the private constructor sets presenter and properties.
 */
package ru.talvorix.showcaseview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import jp.wasabeef.blurry.Blurry
import kotlin.jvm.JvmStatic
import ru.talvorix.showcaseview.R
import ru.talvorix.showcaseview.internal.BackgroundImageView
import ru.talvorix.showcaseview.internal.DeviceParams
import ru.talvorix.showcaseview.internal.DeviceParamsImpl
import ru.talvorix.showcaseview.internal.FocusedView
import ru.talvorix.showcaseview.internal.Presenter
import ru.talvorix.showcaseview.internal.Properties
import ru.talvorix.showcaseview.internal.extensions.attachedShowCase
import ru.talvorix.showcaseview.internal.extensions.rootView
import ru.talvorix.showcaseview.listener.OnCompleteListener
import ru.talvorix.showcaseview.listener.OnViewInflateListener

@SuppressLint("ViewConstructor")
class ShowCaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    // Android components
    private val activity: Activity = context as Activity
    /**
     * Root group the overlay is added to and removed from, and the view Blurry captures; when it
     * is null, postDelayedOnRoot never runs its action and detaching is skipped.
     */
    internal var rootVg: ViewGroup? = activity.rootView()

    // Views
    private var focusedView: FocusedView? = null
    /**
     * Background created in showInternal; it is the target of the blur and is dropped again in
     * removeImageView.
     */
    private var imageView: BackgroundImageView? = null

    // Presenters / Holders / Properties
    private lateinit var presenter: Presenter
    private lateinit var properties: Properties
    /**
     * Kept so removeView can end an enter fade that is still running before it starts the exit
     * fade.
     */
    private var enterAnimator: ObjectAnimator? = null

    // Used for creating views
    private constructor(activity: Activity, props: Properties) : this(activity) {
        this.properties = props
        // Create presenter
        val params: DeviceParams = DeviceParamsImpl(activity)
        // Built here so that every public method, starting with show(), has a presenter to hand
        // work to.
        presenter = Presenter(params, properties)
    }

    /**
     * Whether and when showFirstTime runs is left to presenter.show, which receives it as a
     * lambda.
     */
    fun show(
        roundTopLeftCorner: Boolean,
        roundTopRightCorner: Boolean,
        onComplete: OnCompleteListener? = null
    ) {
        presenter.show {
            this.showFirstTime(roundTopLeftCorner, roundTopRightCorner, onComplete)
        }
    }

    // This function renders a new ShowCase, we populate views, compute sizes and do the layout
    private fun showFirstTime(
        roundTopLeftCorner: Boolean,
        roundTopRightCorner: Boolean,
        onComplete: OnCompleteListener? = null) =
        postDelayedOnRoot {
            // The builder's focus becomes the current focus; focusOn later replaces this field,
            // and showInternal reads it.
            focusedView = properties.focusedView
            // Sorry but only one showcase alive per time
            if (activity.attachedShowCase() == null) {
                tag = VIEW_TAG
                id = R.id.showcaseview_id
                // Touch handling is set up before the view is added to the root, so the first
                // touch already hits the overlay.
                setupTouchListener()

                if (needToPlayEnterAnimation()) {
                    // Alpha starts at 0 before the view is attached, so it does not appear fully
                    // opaque for a frame before the fade-in started in showInternal.
                    alpha = MIN_ALPHA
                }

                // Finally add us to the root view
                it.addView(this)

                // This callback runs after showInternal has created imageView, so Blurry has a
                // target. A blurSampling of 0 is replaced with 1. The custom content is inflated
                // last so it is added above the background, and the caller's listener fires only
                // after both steps.
                showInternal(roundTopLeftCorner, roundTopRightCorner, object : OnCompleteListener {
                    override fun onComplete() {
                        // Blur the captured root view into the background image view
                        Blurry.with(context)
                            .color(properties.backgroundColor)
                            .radius(properties.blurRadius)
                            .sampling(if (properties.blurSampling != 0) properties.blurSampling else 1)
                            .capture(rootVg)
                            .into(imageView)

                        inflateContent()
                        onComplete?.onComplete()
                    }
                })
            }
        }

    /**
     * A customViewRes of 0 means no custom layout, and nothing is added.
     */
    internal fun inflateContent() {
        // If there is a custom view to draw, inflate and configure it
        if (properties.customViewRes != 0) {
            inflateCustomView(properties.customViewRes, properties.viewInflateListener)
        }
    }

    private fun inflateCustomView(layout: Int, viewInflateListener: OnViewInflateListener?) {
        val inflater = activity.layoutInflater
        // Load the layout
        val view: View? = inflater.inflate(layout, this, false)
        if (view != null) {
            addView(view)
            // The listener gets the view only after it is attached, together with this showcase.
            viewInflateListener?.onViewInflated(view, this)
        }
    }



    // Consume every touch so nothing behind the showcase receives it
    private fun setupTouchListener() {
        // Returning true consumes every event, so the views beneath the overlay never receive
        // touches.
        setOnTouchListener { _, _ -> true }
    }

    // This function allows us to modify the focus area of the ShowCase avoiding all the stuff
    // from showFirstTime, so much more light and suitable for performance
    fun focusOn(
        view: View?,
        roundTopLeftCorner: Boolean,
        roundTopRightCorner: Boolean,
        onComplete: OnCompleteListener? = null
    ) {
        presenter.show {
            // A null view clears the focus. Unlike show(), nothing is re-added to the root and no
            // new blur is captured.
            focusedView = if (view != null) {
                FocusedView.createFrom(view)
            } else {
                null
            }
            showInternal(roundTopLeftCorner, roundTopRightCorner, onComplete)
        }
    }

    /**
     * With the default delay of 0, the action runs on a later pass of the root's message queue
     * rather than immediately.
     */
    private fun postDelayedOnRoot(delayMillis: Long = 0, action: (ViewGroup) -> Unit) {
        rootVg?.run {
            postDelayed({
                // The post may run after the activity has started finishing, and in that case
                // nothing is attached.
                if (activity.isFinishing) {
                    return@postDelayed
                }

                action(this)
            }, delayMillis)
        }
    }

    private fun showInternal(
        roundTopLeftCorner: Boolean,
        roundTopRightCorner: Boolean,
        onComplete: OnCompleteListener? = null
    ) {
        presenter.roundTopLeftCorner = roundTopLeftCorner
        presenter.roundTopRightCorner = roundTopRightCorner
        presenter.focusedView = focusedView
        // Corners and focus must be set on the presenter before calculations() runs, so the
        // background draws from current values.
        presenter.calculations()
        // Try to find an already inflated image view
        val oldImageView = findBackgroundImageView()
        if (oldImageView != null) {
            // On repeat calls, such as from focusOn, the existing background is only redrawn with
            // the new calculations.
            oldImageView.invalidate()
        } else {
            // Otherwise, create a new one and start animation
            val newImageView = BackgroundImageView.create(activity, properties, presenter)
            newImageView.setPresenter(presenter)
            imageView = newImageView
            addView(newImageView)
            // The enter fade only starts when the background is first created, not on later focus
            // changes.
            playEnterAnimationIfNeeded()
        }

        onComplete?.onComplete()
    }

    /**
     * A duration of 0 or less disables the fade; for example, 0 leaves alpha at 1 from the start.
     */
    private fun needToPlayEnterAnimation() = properties.enterAnimationDuration > 0

    private fun needToPlayExitAnimation() = properties.exitAnimationDuration > 0

    private fun playEnterAnimationIfNeeded() {
        if (needToPlayEnterAnimation()) {
            // For example, with enterAnimationDuration 300, alpha rises from 0 to 1 over 300 ms.
            enterAnimator = ObjectAnimator.ofFloat(this, ALPHA, MIN_ALPHA, MAX_ALPHA).apply {
                duration = properties.enterAnimationDuration
                start()
            }
        }
    }

    fun removeView() {
        // Ending the enter fade jumps alpha to 1, so the exit fade below always starts from fully
        // visible.
        enterAnimator?.end()
        enterAnimator = null
        // With an exit duration, detaching waits for the fade's end callback; otherwise it happens
        // at once.
        if (needToPlayExitAnimation()) {
            ObjectAnimator.ofFloat(this, ALPHA, MAX_ALPHA, MIN_ALPHA).apply {
                duration = properties.exitAnimationDuration
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animator: Animator) {
                        removeImageView()
                    }
                })
                start()
            }
        } else {
            removeImageView()
        }
    }

    private fun removeImageView() {
        if (imageView != null) {
            imageView = null
        }
        // Detaches the overlay and everything in it from the root.
        rootVg?.removeView(this)
    }

    // Looks up the background image view by the tag it is given
    private fun findBackgroundImageView(): BackgroundImageView? {
        // Returns null when no child carries this tag or that child is not a BackgroundImageView,
        // and showInternal then creates one.
        return findViewWithTag<View>(0xBADDCAFEL) as? BackgroundImageView
    }

    //region Builder
    class Builder(private val activity: Activity) {
        /**
         * One Properties instance is filled by each setter and then passed to build().
         */
        private val props: Properties = Properties()

        fun backgroundColor(backgroundColor: Int): Builder {
            props.backgroundColor = backgroundColor
            return this
        }

        fun blurRadius(radius: Int): Builder {
            props.blurRadius = radius
            return this
        }

        fun blurSampling(sampling: Int): Builder {
            props.blurSampling = sampling
            return this
        }

        fun fitSystemWindows(fitSystemWindows: Boolean): Builder {
            props.fitSystemWindows = fitSystemWindows
            return this
        }

        fun focusOn(view: View): Builder {
            // The view is converted to a FocusedView when this is called.
            props.focusedView = FocusedView.createFrom(view)
            return this
        }

        fun enterAnimationDuration(durationMilliseconds: Long): Builder {
            props.enterAnimationDuration = durationMilliseconds
            return this
        }

        fun exitAnimationDuration(durationMilliseconds: Long): Builder {
            props.exitAnimationDuration = durationMilliseconds
            return this
        }

        fun setView(layoutResource: Int, listener: OnViewInflateListener?): Builder {
            // Both the layout and the listener are read later by inflateContent.
            props.customViewRes = layoutResource
            props.viewInflateListener = listener
            return this
        }

        fun build(): ShowCaseView {
            return ShowCaseView(activity, props).apply {
                // MATCH_PARENT lets the overlay cover the whole root it is added to.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
    }//endregion

    companion object {
        /**
         * Public so it can be compared with the tag that showFirstTime assigns to an attached
         * showcase.
         */
        const val VIEW_TAG = 0xDEADBABEL
        private const val MIN_ALPHA = 0.0f
        private const val MAX_ALPHA = 1.0f

        @JvmStatic
        fun findAttachedInstance(activity: Activity): ShowCaseView? = activity.attachedShowCase()
    }
}
