/*
 * Binds feedback_subject_item, whose root is a single TextView, so no child lookups are needed.
 * bind casts the root and stores it as both rootView and subjectText, and inflate creates the view
 * and delegates to bind.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talvorix.fixprice.R;

public final class FeedbackSubjectItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView subjectText;

    private FeedbackSubjectItemBinding(@NonNull TextView rootView, @NonNull TextView subjectText) {
        this.rootView = rootView;
        this.subjectText = subjectText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feedback_subject_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackSubjectItemBinding bind(@NonNull View rootView) {
        // Checked explicitly because there is no lookup block to report a missing ID. The message
        // is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here. subjectText and rootView
        // become the same object, so setting its text changes the root.
        TextView subjectText = (TextView) rootView;

        return new FeedbackSubjectItemBinding((TextView) rootView, subjectText);
    }
}
