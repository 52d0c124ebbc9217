/*
 * Binds the feedback_success_bottom_sheet layout: a FrameLayout root containing a button, content
 * and header texts, and a top bar. Both inflate overloads lead to bind, which checks the four
 * descendant IDs in order, casts the root, and passes everything to the private constructor. The
 * root is held twice, as rootView and as feedbackSuccessBottomSheet. A missing view throws, naming
 * the first absent ID.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class FeedbackSuccessBottomSheetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as android.widget.Button, so only Button methods are available on it without a cast.
     */
    @NonNull
    public final Button feedbackApplyBtn;

    @NonNull
    public final TextView feedbackContentText;

    @NonNull
    public final TextView feedbackHeaderText;

    /**
     * Same object as rootView, kept as a public field so the root can also be reached by this
     * name.
     */
    @NonNull
    public final FrameLayout feedbackSuccessBottomSheet;

    @NonNull
    public final View topBar;

    private FeedbackSuccessBottomSheetBinding(@NonNull FrameLayout rootView,
            @NonNull Button feedbackApplyBtn, @NonNull TextView feedbackContentText,
            @NonNull TextView feedbackHeaderText, @NonNull FrameLayout feedbackSuccessBottomSheet,
            @NonNull View topBar) {
        this.rootView = rootView;
        this.feedbackApplyBtn = feedbackApplyBtn;
        this.feedbackContentText = feedbackContentText;
        this.feedbackHeaderText = feedbackHeaderText;
        this.feedbackSuccessBottomSheet = feedbackSuccessBottomSheet;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the LayoutParams. Attaching happens separately below and needs parent
        // to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.feedback_success_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackSuccessBottomSheetBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.feedback_apply_btn;
            Button feedbackApplyBtn = ViewBindings.findChildViewById(rootView, id);
            if (feedbackApplyBtn == null) {
                break missingId;
            }

            id = R.id.feedback_content_text;
            TextView feedbackContentText = ViewBindings.findChildViewById(rootView, id);
            if (feedbackContentText == null) {
                break missingId;
            }

            id = R.id.feedback_header_text;
            TextView feedbackHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (feedbackHeaderText == null) {
                break missingId;
            }

            // The cast runs after the button and text checks but before topBar. A root that is not
            // a FrameLayout stops bind here with ClassCastException, even if topBar is also
            // missing.
            FrameLayout feedbackSuccessBottomSheet = (FrameLayout) rootView;

            id = R.id.topBar;
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            return new FeedbackSuccessBottomSheetBinding((FrameLayout) rootView, feedbackApplyBtn,
                    feedbackContentText, feedbackHeaderText, feedbackSuccessBottomSheet, topBar);
        }
        // For example, with the header text missing, id still holds R.id.feedback_header_text and
        // that full resource name goes into the message, while topBar is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
