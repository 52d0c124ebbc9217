/*
 * An edit text turning two keyboard events into callbacks. Search comes from the soft keyboard's
 * action or a hardware Enter, and Back is seen before the input method handles it. Each listener
 * is one nullable field that its setter replaces.
 */
package ru.talvorix.srtsearchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The search bar's input: reports the keyboard's search key and the back key that closes the
 * keyboard.
 */
public class SRTSearchEditTextView extends AppCompatEditText {

    public interface OnKeyboardDismissedListener {
        void onKeyboardDismissed();
    }

    public interface OnKeyboardSearchKeyClickListener {
        void onSearchKeyClicked();
    }

    private OnKeyboardDismissedListener mKeyboardDismissedListener;
    private OnKeyboardSearchKeyClickListener mSearchKeyListener;

    public SRTSearchEditTextView(Context context) {
        this(context, null);
    }

    public SRTSearchEditTextView(Context context, AttributeSet attrs) {
        // Passes the appcompat edit text style so an XML-inflated view looks like a stock
        // EditText.
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public SRTSearchEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnEditorActionListener((v, actionId, event) -> {
            // Only the key-down of Enter counts, so one hardware press fires once, not twice.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                if (mSearchKeyListener != null) {
                    mSearchKeyListener.onSearchKeyClicked();
                }
                // Consumed even with no listener, so the keyboard's default action never runs for
                // search.
                return true;
            }
            return false;
        });
    }

    public void setOnKeyboardDismissedListener(OnKeyboardDismissedListener listener) {
        mKeyboardDismissedListener = listener;
    }

    public void setOnSearchKeyListener(OnKeyboardSearchKeyClickListener listener) {
        mSearchKeyListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Checked before the input method, which would otherwise take Back to close itself; super
        // still runs, so the keyboard does close.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && mKeyboardDismissedListener != null) {
            mKeyboardDismissedListener.onKeyboardDismissed();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
