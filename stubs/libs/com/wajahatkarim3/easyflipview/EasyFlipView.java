// Stand-in for EasyFlipView (com.wajahatkarim3:EasyFlipView), which no registry here serves: a
// card with two children, the back side first and the front side second; flipTheView turns it
// over (a rotation about the vertical axis, from the left or the right) and shows the other side.
package com.wajahatkarim3.easyflipview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class EasyFlipView extends FrameLayout {

    private static final long HALF_FLIP_MS = 200;

    private boolean backSide;
    private String flipTypeFrom = "right";

    public EasyFlipView(Context context) {
        this(context, null);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * EasyFlipView throws when it is given more than two children; this stub leaves any child
     * after the second untouched and does nothing when there are fewer than two.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSide();
    }

    public boolean isBackSide() {
        return backSide;
    }

    public String getFlipTypeFrom() {
        return flipTypeFrom;
    }

    public void setFlipTypeFromLeft() {
        flipTypeFrom = "left";
    }

    public void setFlipTypeFromRight() {
        flipTypeFrom = "right";
    }

    /**
     * EasyFlipView also flips on touch by default, but this stub flips only when flipTheView is
     * called.
     */
    public void flipTheView(boolean animate) {
        if (getChildCount() < 2) return;
        backSide = !backSide;
        if (!animate) {
            showSide();
            return;
        }
        final float edge = "left".equals(flipTypeFrom) ? -90f : 90f;
        ObjectAnimator out = ObjectAnimator.ofFloat(this, View.ROTATION_Y, 0f, edge).setDuration(HALF_FLIP_MS);
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                showSide();
                ObjectAnimator.ofFloat(EasyFlipView.this, View.ROTATION_Y, -edge, 0f).setDuration(HALF_FLIP_MS).start();
            }
        });
        out.start();
    }

    private void showSide() {
        if (getChildCount() < 2) return;
        getChildAt(0).setVisibility(backSide ? VISIBLE : GONE);
        getChildAt(1).setVisibility(backSide ? GONE : VISIBLE);
    }
}
