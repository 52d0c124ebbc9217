/*
 * Draws a full-screen overlay: a bitmap sized to the view and filled with the background color is
 * drawn each frame, then a rounded rectangle is erased from it with a CLEAR-mode paint at the
 * edges the Presenter reports. The Presenter must be set (create does this) before the first draw,
 * because drawShape reads it with no null check. The bitmap is rebuilt on every size change and
 * recycled when the view leaves the window.
 */
package ru.talvorix.showcaseview.internal

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color.TRANSPARENT
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout

import androidx.annotation.RestrictTo
import androidx.appcompat.widget.AppCompatImageView

import ru.talvorix.showcaseview.internal.extensions.roundedRect

@SuppressLint("ViewConstructor")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class BackgroundImageView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Set through setPresenter; reading it in onDraw before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: Presenter

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Recycling the old bitmap first means each size change leaves only one live bitmap.
        releaseBitmapIfNeeded()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(bgColor)
        this.bitmap = bitmap
    }

    private var bgColor: Int = TRANSPARENT

    private var bitmap: Bitmap? = null

    private val backgroundPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = bgColor
        alpha = 255
    }

    // Clears the focused area out of the dimmed background
    private val erasePaint: Paint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        alpha = 255
        isAntiAlias = true
    }

    private var roundRectRadius: Int = 5

    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    init {
        tag = VIEW_TAG
        // An offscreen hardware layer lets the CLEAR xfermode make the hole transparent within
        // this view's own pixels, so whatever is beneath shows through.
        setLayerType(LAYER_TYPE_HARDWARE, null)
        // Keeps onDraw running for this view.
        setWillNotDraw(false)
        setBackgroundColor(TRANSPARENT)
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    internal fun setPresenter(presenter: Presenter) {
        this.presenter = presenter
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bitmap is null before the first size change and after detaching; then only the erase
        // runs.
        bitmap?.let { canvas.drawBitmap(it, 0f, 0f, backgroundPaint) }
        drawShape(canvas)
    }

    /**
     * Reads the four edges from the Presenter on every draw, so the hole follows its latest
     * calculations; the corner flags choose which top corners are rounded.
     */
    private fun drawShape(canvas: Canvas) {
        var focusedShapeLeft = presenter.roundRectLeft()
        var focusedShapeTop = presenter.roundRectTop()
        var focusedShapeRight = presenter.roundRectRight()
        var focusedShapeBottom = presenter.roundRectBottom()
        with(canvas) {
            roundedRect(
                left = focusedShapeLeft,
                top = focusedShapeTop,
                right = focusedShapeRight,
                bottom = focusedShapeBottom,
                roundRadius = roundRectRadius.toFloat(),
                topLeft = presenter.roundTopLeftCorner,
                topRight = presenter.roundTopRightCorner,
                paint = erasePaint
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseBitmapIfNeeded()
    }

    private fun releaseBitmapIfNeeded() {
        // The isRecycled check stops a second recycle when onSizeChanged and onDetachedFromWindow
        // both release the same bitmap.
        if (bitmap != null && !bitmap!!.isRecycled) {
            bitmap!!.recycle()
            bitmap = null
        }
    }

    companion object {
        const val VIEW_TAG: Long = 3135097598

        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        internal fun create(activity: Activity, props: Properties, presenter: Presenter): BackgroundImageView {
            val item = BackgroundImageView(activity)
            item.setPresenter(presenter)
            // Replaces the field's default of 5 with the configured radius, 20 unless changed.
            item.roundRectRadius = props.roundRectRadius
            item.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            return item
        }
    }
}
