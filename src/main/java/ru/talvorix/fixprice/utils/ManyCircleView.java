/*
 * Draws one horizontal row of filled circles, one per color in mColors, with centers spaced by
 * radius plus margin. From the second circle on, a larger circle in mBigCircleColor, wider in
 * radius by mOffset, is painted first under each colored circle. It shows as a ring and covers
 * whatever part of the previous circle lies beneath it. Sizes come from styled attributes in init;
 * setColors and setColor replace the list and trigger both a new measure and a redraw, since the
 * measured width depends on the number of colors.
 */
package ru.talvorix.fixprice.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.talvorix.fixprice.R;

public class ManyCircleView extends View {

    private List<Integer> mColors;

    Paint mCirclePaint;

    private float mOffset;
    private float mDiameter;
    private float mMargin;

    private int mBigCircleColor;

    public ManyCircleView(Context context) {
        super(context);

        init(context, null, 0);
    }

    public ManyCircleView(Context context,
                          AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs, 0);
    }

    public ManyCircleView(Context context,
                          AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs, defStyle);
    }

    private void init(Context context,
                      AttributeSet attrs,
                      int defStyle) {
        // The attributes below are read by raw index into R.styleable.ManyCircleView, so those
        // indices must match the order of that styleable's entries.
        final TypedArray attributesArray =
                context.obtainStyledAttributes(attrs,
                                               R.styleable.ManyCircleView,
                                               defStyle,
                                               0);

        // Starts empty, so until setColors is called nothing is drawn and the minimum width is one
        // diameter plus padding.
        mColors = new ArrayList<>(3);

        try {
            // TypedArray.getColor throws UnsupportedOperationException when the attribute holds
            // something that is not a color; the catch then falls back to white as well.
            mBigCircleColor = attributesArray.getColor(0,
                                                       ContextCompat.getColor(context,R.color.white));
        }catch (Exception e){
            mBigCircleColor = ContextCompat.getColor(context,R.color.white);
        }

        // The defaults are raw pixels: diameter 14, ring offset 6 and margin 14.
        mDiameter = attributesArray.getDimension(3,14);
        mOffset = attributesArray.getDimension(2,6);
        mMargin = attributesArray.getDimension(4,14);

        initCirclePaint();

        // Recycled only after every value has been read; the array may not be used after this.
        attributesArray.recycle();
    }

    private void initCirclePaint() {
        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mCirclePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * The cast applies before the division, so a diameter of 15.7 gives 15 / 2 = 7.
     */
    private int getRadius(){
        return (int)mDiameter/2;
    }

    public void setColors(List<Integer> colors) {
        // The list is kept by reference, not copied; the circle count sets the measured width, so
        // the view is re-measured as well as redrawn.
        mColors = colors;

        requestLayout();
        invalidate();
    }

    public void setColor(int color) {
        setColors(Collections.singletonList(color));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Extra radius of each ring beyond its colored circle.
        final int bigRadius = (int)mOffset;

        int currX = getRadius() + getPaddingStart();
        final int startY =
                getRadius() + getPaddingTop();

        int margin = (int) mMargin;

        // Centers advance by radius + margin. With diameter 14, margin 14 and no padding, the
        // radius is 7, the centers fall at x = 7, 28 and 49, all at y = 7, and the rings have
        // radius 7 + 6 = 13.
        for (int index = 0; index < mColors.size(); ++index,currX += getRadius() + margin) {
            if (index > 0) {
                mCirclePaint.setColor(mBigCircleColor);
                canvas.drawCircle(currX,
                                  startY,
                                  getRadius() + bigRadius,
                                  mCirclePaint);
            }

            // Drawn after the ring, so the colored circle sits on top of it.
            mCirclePaint.setColor(mColors.get(index));
            canvas.drawCircle(currX,
                              startY,
                              getRadius(),
                              mCirclePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = 0;
        int desiredHeight = 0;

        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

        // EXACTLY takes the given size, AT_MOST caps the content size at the limit, and
        // UNSPECIFIED uses the content size. Three colors need 56 px of width, so AT_MOST 40
        // yields 40.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                desiredWidth = widthSize;
                break;
            case View.MeasureSpec.AT_MOST:
                desiredWidth =
                        Math.min(widthSize, getSuggestedMinimumWidth());
                break;
            case View.MeasureSpec.UNSPECIFIED:
                desiredWidth = getSuggestedMinimumWidth();
                break;
        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                desiredHeight = heightSize;
                break;
            case View.MeasureSpec.AT_MOST:
                desiredHeight =
                        Math.min(heightSize, getSuggestedMinimumHeight());
                break;
            case View.MeasureSpec.UNSPECIFIED:
                desiredHeight = getSuggestedMinimumHeight();
                break;
        }

        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        return getPaddingTop() + getPaddingBottom() + getRadius() * 2;
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        final int radius = getRadius();
        final int margin = (int)mMargin;

        // An empty list and a single color both give 0 extra spacings.
        final int sizeMinusOne = mColors.size() > 1 ? mColors.size() - 1 : 0;

        // Spans from the left edge of the first circle to the right edge of the last: for three
        // colors with radius 7 and margin 14, 14 + 2 * 21 = 56, plus padding.
        return radius * 2 +
                sizeMinusOne * (margin + radius) +
                getPaddingStart() + getPaddingEnd();
    }
}
