/*
 * A text view that pads its text with a space and as many dots as fit on the rest of the last
 * line, and reports that last line's baseline so neighbouring views align with it. A layout change
 * only sets a flag. The next onDraw then restores the undotted text, measures the last line,
 * appends the dots and clears the flag. The undotted text is kept in mInitialText, so dots never
 * stack up across redraws.
 */
package ru.talvorix.fixprice.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import ru.talvorix.fixprice.R;

public class TextViewWithDots extends AppCompatTextView implements View.OnLayoutChangeListener {
    private boolean layoutChanged = false;
    private CharSequence mInitialText = "";
    private static final String TAG = "TextViewWithDots";

    public TextViewWithDots(Context context) {
        super(context);
    }

    public TextViewWithDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public TextViewWithDots(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.TextViewWithDots, defStyle, 0);
        String text = a.getString(0);
        // Index 0 of the styleable array supplies the text, and without it the text already on the
        // view becomes the base. The context-only constructor skips init, so it registers no
        // listener and adds no dots.
        mInitialText = text != null ? text : getText();

        addOnLayoutChangeListener(this);
        a.recycle();
    }

    private int getNumberOfDots(String textInLastLine) {
        final float viewWidth = 1F*getMeasuredWidth();
        final float textWidth = getPaint().measureText(textInLastLine);
        final float dotWidth = getPaint().measureText(".");
        final float spaceWidth = getPaint().measureText(" ");
        // Takes the width left after the text and one space, divides it by a dot's width and
        // truncates: a 300 px view, 200 px of text, a 10 px space and an 8 px dot give 90/8 = 11
        // dots. A negative result makes the loop append none.
        return (int)((viewWidth - textWidth - spaceWidth)/dotWidth);
    }

    public void setInitialText(final String text) {
        mInitialText = text;
        setText(text);
    }

    @Override
    public int getBaseline() {
        Layout l = getLayout();
        if (l == null) {
            return super.getBaseline();
        }
        // Shifts the default baseline from the first line's to the last line's: a default of 30, a
        // first-line baseline of 20 and a last-line baseline of 60 give 70.
        return super.getBaseline() - l.getLineBaseline(0) + l.getLineBaseline(l.getLineCount() - 1);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        layoutChanged = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!layoutChanged) {
            return;
        }

        // set initial text to obtain proper measurements
        setText(mInitialText);

        // obtain text that is currently displayed on last line
        final int lastLineStart = getLayout().getLineStart(getLineCount() - 1);
        final int lastLineEnd = getLayout().getLineEnd(getLineCount() - 1);
        final String textInLastLine = mInitialText.subSequence(lastLineStart, lastLineEnd).toString();

        // calculate and create the dots string
        final int numberOfDots = getNumberOfDots(textInLastLine);
        StringBuilder targetString = new StringBuilder(mInitialText);
        targetString.append(" ");
        for (int i = 0; i < numberOfDots; i++) {
            targetString.append(".");
        }

        setText(targetString.toString());

        layoutChanged = false;
    }
}
