/*
 * A dialog fragment that shows an error message, an optional detailed message and one button.
 * Callers set the texts and an optional click listener before showing it. onCreateView restores
 * the texts after recreation, clears the window background, then binds the views, wires the button
 * and fills the texts. That order matters because the later steps use the bound fields. The three
 * texts survive recreation through the bundle, while the click listener is kept only in a field.
 */
package ru.talvorix.fixprice.utils.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import java.util.Objects;

import ru.talvorix.fixprice.R;

public class ErrorDialogFragment extends DialogFragment {
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_FULL_MESSAGE = "full_message";
    private static final String KEY_APPLY_BUTTON_TEXT = "apply_button_text";
    private String message;
    private String fullMessage;
    private TextView mApplyButton;
    private TextView mMessageText;
    private String applyButtonText;
    private TextView mFullMessageText;
    private View.OnClickListener mOnClickListener;
    private CardView mRootLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.error_dialog, container);
        if (savedInstanceState != null) {
            message = savedInstanceState.getString(KEY_MESSAGE);
            fullMessage = savedInstanceState.getString(KEY_FULL_MESSAGE);
            applyButtonText = savedInstanceState.getString(KEY_APPLY_BUTTON_TEXT);
        }
        // Throws NullPointerException when the fragment has no dialog. The transparent window
        // background leaves only the inflated layout visible.
        Objects.requireNonNull(getDialog()).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindViews(view);
        initListeners();
        setupViews();
        return view;
    }

    private void setupViews() {
        // A missing message or button text shows as empty, whereas a missing full message hides
        // its view entirely.
        if (message == null) message = "";
        if (applyButtonText == null) applyButtonText = "";

        mMessageText.setText(message);
        mApplyButton.setText(applyButtonText);

        if (fullMessage == null) {
            mFullMessageText.setVisibility(View.GONE);
        } else {
            mFullMessageText.setText(fullMessage);
            mFullMessageText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the current fields, so a recreated dialog shows the same texts even when nothing
        // calls the setters again.
        outState.putString(KEY_MESSAGE, message);
        outState.putString(KEY_FULL_MESSAGE, fullMessage);
        outState.putString(KEY_APPLY_BUTTON_TEXT, applyButtonText);
    }

    private void bindViews(View rootView) {
        mApplyButton = rootView.findViewById(R.id.apply_btn);
        mMessageText = rootView.findViewById(R.id.message);
        mRootLayout = rootView.findViewById(R.id.root_layout);
        mFullMessageText = rootView.findViewById(R.id.full_message);
    }

    private void initListeners() {
        mApplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs first, and the dialog then closes whether or not a listener
                // was set.
                if (mOnClickListener != null) mOnClickListener.onClick(v);
                dismiss();
            }
        });
    }

    public void setOnApplyBtnListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setApplyButtonText(String applyButtonText) {
        this.applyButtonText = applyButtonText;
    }

    public void setFullMessageText(String fullMessage) {
        this.fullMessage = fullMessage;
    }
}
