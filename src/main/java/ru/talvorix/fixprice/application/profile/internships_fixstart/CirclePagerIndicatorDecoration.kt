/*
 * Draws a row of page dots under a horizontally scrolling RecyclerView, with a scaled background
 * image behind them and a white dot that slides between slots as the user scrolls. onDrawOver
 * finds a centred start X and a Y near the bottom. It then draws the background, a grey dot for
 * each adapter item and last the highlight, so each layer paints over the one before. The three
 * drawing steps share one Paint and each sets its colour first. getItemOffsets reserves a strip
 * under every item for the row.
 */
package ru.talvorix.fixprice.application.profile.internships_fixstart

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R

class CirclePagerIndicatorDecoration : RecyclerView.ItemDecoration() {
    companion object {
        /**
         * System display density, read once, turns each dp size below into pixels.
         */
        private val DP = Resources.getSystem().displayMetrics.density
    }

    private val colorActive = Color.parseColor("#FFFFFF")
    private val colorInactive = Color.parseColor("#828282")
    private val colorBack = Color.parseColor("#000000")

    /**
     * Height of the bottom strip added by getItemOffsets; half of it also goes into the row's Y
     * position.
     */
    private val mIndicatorHeight = (DP * 16).toInt()

    private val mIndicatorStrokeWidth = DP * 4
    private val mIndicatorItemLength = DP * 4
    private val mIndicatorItemRadius = DP * 2
    private val mIndicatorItemPadding = DP * 8

    private val mInterpolator: AccelerateDecelerateInterpolator = AccelerateDecelerateInterpolator()

    private val mPaint: Paint = Paint()

    /**
     * With STROKE style, a 2dp radius and a 4dp stroke cover from the centre out to 4dp, so each
     * dot shows as a solid disc about 8dp wide.
     */
    init {
        mPaint.strokeWidth = mIndicatorStrokeWidth
        mPaint.style = Paint.Style.STROKE
        mPaint.isAntiAlias = true
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val itemCount = parent.adapter!!.itemCount

        // For 3 items: 3 × 4dp + 2 × 8dp = 28dp, and the row starts at (width − 28dp) / 2.
        val totalLength = mIndicatorItemLength * itemCount + Math.max(
            0,
            itemCount - 1
        ) * mIndicatorItemPadding
        val indicatorStartX = (parent.width - totalLength) * 0.5f
        // Y of the dot centres is height − 8dp − 8dp, which is 16dp above the bottom edge.
        val indicatorPosY = parent.height - mIndicatorHeight * 0.5f - mIndicatorItemPadding

        drawBack(c, indicatorStartX, indicatorPosY, itemCount, parent.context);

        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)

        // Requires a LinearLayoutManager; the first visible position is the page whose dot is
        // highlighted.
        val lm = parent.layoutManager as LinearLayoutManager
        val activePosition = lm.findFirstVisibleItemPosition()
        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }
        val activeChild = lm.findViewByPosition(activePosition)!!
        val left = activeChild.left
        val width = activeChild.width
        // progress = −left / width is 0 when the page is flush and rises toward 1 as it scrolls
        // off to the left; the interpolator eases it, and 0.5 stays 0.5.
        drawHighlights(
            c,
            indicatorStartX,
            indicatorPosY,
            activePosition,
            mInterpolator.getInterpolation((left * -1).toFloat() / width)
        )
    }

    private fun drawBack(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        itemCount: Int,
        context: Context
    ) {
        mPaint.color = colorBack
        val backBitmap: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.indicator)

        // Sized to leave 8dp around the dots: for 3 items 3 × 4dp + 4 × 8dp = 44dp wide and 4dp +
        // 16dp = 20dp tall. Drawn from startX − 10dp and posY − 10dp, it is centred on the dot
        // row.
        val backIndicator: Bitmap = Bitmap.createScaledBitmap(
            backBitmap,
            (2 * mIndicatorItemRadius * itemCount + mIndicatorItemPadding * (itemCount + 1)).toInt(),
            (2 * mIndicatorItemRadius + 2 * mIndicatorItemPadding).toInt(), false
        )

        // With no items the background is not drawn.
        if(itemCount != 0){
            c.drawBitmap(
                backIndicator,
                indicatorStartX - mIndicatorItemRadius - mIndicatorItemPadding,
                indicatorPosY - mIndicatorItemRadius - mIndicatorItemPadding,
                mPaint
            )
        }
    }

    private fun drawInactiveIndicators(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        itemCount: Int
    ) {
        mPaint.color = colorInactive
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        var start = indicatorStartX
        for (i in 0 until itemCount) {
            c.drawCircle(start, indicatorPosY, mIndicatorItemLength * 0.5f, mPaint)
            start += itemWidth
        }
    }

    private fun drawHighlights(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        highlightPosition: Int,
        progress: Float) {
        mPaint.color = colorActive

        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding

        if (progress == 0f) {

            val highlightStart = indicatorStartX + itemWidth * highlightPosition
            c.drawCircle(highlightStart, indicatorPosY, mIndicatorItemLength * 0.5f, mPaint)
        } else {

            // The dot moves progress slots past highlightPosition: position 1 with progress 0.5
            // lands at startX + 1.5 × 12dp = startX + 18dp.
            val highlightStart = indicatorStartX + itemWidth * highlightPosition
            c.drawCircle(
                highlightStart + mIndicatorItemLength * progress + mIndicatorItemPadding * progress,
                indicatorPosY,
                mIndicatorItemRadius,
                mPaint
            )
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Adds 16dp below every item, the room at the bottom of the list for the dot row.
        outRect.bottom = mIndicatorHeight
    }

}
