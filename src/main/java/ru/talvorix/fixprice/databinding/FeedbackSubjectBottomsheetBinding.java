/*
 * Binds the feedback_subject_bottomsheet layout, whose ConstraintLayout root contains a divider, a
 * start image, a RecyclerView of subjects, a title text and a top bar. Both inflate overloads end
 * in bind, which checks each descendant ID in order and then calls the private constructor. The
 * root is stored twice, as rootView and as feedbackBottomSheet. A missing view throws, naming the
 * first absent ID.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class FeedbackSubjectBottomsheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    /**
     * Same object as rootView. Being public, it lets callers reach the root by this name as well
     * as through getRoot.
     */
    @NonNull
    public final ConstraintLayout feedbackBottomSheet;

    @NonNull
    public final AppCompatImageView startView;

    @NonNull
    public final RecyclerView subjectList;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View topBar;

    private FeedbackSubjectBottomsheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull View divider, @NonNull ConstraintLayout feedbackBottomSheet,
            @NonNull AppCompatImageView startView, @NonNull RecyclerView subjectList,
            @NonNull AppCompatTextView titleText, @NonNull View topBar) {
        this.rootView = rootView;
        this.divider = divider;
        this.feedbackBottomSheet = feedbackBottomSheet;
        this.startView = startView;
        this.subjectList = subjectList;
        this.titleText = titleText;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackSubjectBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackSubjectBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, parent only shapes the LayoutParams here. Attaching happens
        // through addView when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.feedback_subject_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackSubjectBottomsheetBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because findChildViewById searches only
            // below the root. A root that is not a ConstraintLayout throws ClassCastException
            // here, after divider has already been found.
            ConstraintLayout feedbackBottomSheet = (ConstraintLayout) rootView;

            id = R.id.start_view;
            AppCompatImageView startView = ViewBindings.findChildViewById(rootView, id);
            if (startView == null) {
                break missingId;
            }

            id = R.id.subject_list;
            RecyclerView subjectList = ViewBindings.findChildViewById(rootView, id);
            if (subjectList == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.topBar;
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            return new FeedbackSubjectBottomsheetBinding((ConstraintLayout) rootView, divider,
                    feedbackBottomSheet, startView, subjectList, titleText, topBar);
        }
        // Reports the ID left in id by the failing check as its full resource name. For example,
        // if the list were absent, the message would name R.id.subject_list and title_text and
        // topBar would never be checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
