/*
 * Binds the app rating layout: five star images, a title, an action button, a close button, a
 * loading indicator, two guidelines and a block view. The root ConstraintLayout is also exposed as
 * appEvaluationBlock. Both inflate overloads inflate R.layout.app_evaluation_layout without
 * attaching it and pass the root to bind. bind looks up each child id in a fixed order and returns
 * the binding only when all twelve are found. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class AppEvaluationLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, because bind casts the root into this field and does no lookup.
     */
    @NonNull
    public final ConstraintLayout appEvaluationBlock;

    @NonNull
    public final Button btAction;

    @NonNull
    public final ImageView closeBtn;

    /**
     * Guidelines are Views in the layout, so they are found by id like any other child, even
     * though they only position other views.
     */
    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final Guideline rightGuideline;

    /**
     * The five stars are separate fields, not an array, so a caller that maps a rating number to a
     * star must choose the field for each value itself.
     */
    @NonNull
    public final ImageView star1Evaluation;

    @NonNull
    public final ImageView star2Evaluation;

    @NonNull
    public final ImageView star3Evaluation;

    @NonNull
    public final ImageView star4Evaluation;

    @NonNull
    public final ImageView star5Evaluation;

    @NonNull
    public final TextView titleEvaluation;

    @NonNull
    public final View viewBlock;

    /**
     * Private, so instances come only from bind. The argument order must match the call there,
     * because many parameters share the type ImageView.
     */
    private AppEvaluationLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout appEvaluationBlock, @NonNull Button btAction,
            @NonNull ImageView closeBtn, @NonNull Guideline leftGuideline,
            @NonNull ProgressBar pbLoading, @NonNull Guideline rightGuideline,
            @NonNull ImageView star1Evaluation, @NonNull ImageView star2Evaluation,
            @NonNull ImageView star3Evaluation, @NonNull ImageView star4Evaluation,
            @NonNull ImageView star5Evaluation, @NonNull TextView titleEvaluation,
            @NonNull View viewBlock) {
        this.rootView = rootView;
        this.appEvaluationBlock = appEvaluationBlock;
        this.btAction = btAction;
        this.closeBtn = closeBtn;
        this.leftGuideline = leftGuideline;
        this.pbLoading = pbLoading;
        this.rightGuideline = rightGuideline;
        this.star1Evaluation = star1Evaluation;
        this.star2Evaluation = star2Evaluation;
        this.star3Evaluation = star3Evaluation;
        this.star4Evaluation = star4Evaluation;
        this.star5Evaluation = star5Evaluation;
        this.titleEvaluation = titleEvaluation;
        this.viewBlock = viewBlock;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppEvaluationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no container layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppEvaluationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_evaluation_layout, parent, false);
        // attachToParent true requires a non-null parent, or this call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppEvaluationLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in 'id'.
        int id;
        missingId: {
            // This cast runs before any lookup. A root that is not a ConstraintLayout therefore
            // throws a ClassCastException even when every child id is present.
            ConstraintLayout appEvaluationBlock = (ConstraintLayout) rootView;

            // For example, if bt_action is found but close_btn is missing, id holds R.id.close_btn
            // at the break. The message then names close_btn, and left_guideline onward are never
            // looked up.
            id = R.id.bt_action;
            Button btAction = ViewBindings.findChildViewById(rootView, id);
            if (btAction == null) {
                break missingId;
            }

            id = R.id.close_btn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.left_guideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.right_guideline;
            Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = R.id.star1_evaluation;
            ImageView star1Evaluation = ViewBindings.findChildViewById(rootView, id);
            if (star1Evaluation == null) {
                break missingId;
            }

            id = R.id.star2_evaluation;
            ImageView star2Evaluation = ViewBindings.findChildViewById(rootView, id);
            if (star2Evaluation == null) {
                break missingId;
            }

            id = R.id.star3_evaluation;
            ImageView star3Evaluation = ViewBindings.findChildViewById(rootView, id);
            if (star3Evaluation == null) {
                break missingId;
            }

            id = R.id.star4_evaluation;
            ImageView star4Evaluation = ViewBindings.findChildViewById(rootView, id);
            if (star4Evaluation == null) {
                break missingId;
            }

            id = R.id.star5_evaluation;
            ImageView star5Evaluation = ViewBindings.findChildViewById(rootView, id);
            if (star5Evaluation == null) {
                break missingId;
            }

            id = R.id.title_evaluation;
            TextView titleEvaluation = ViewBindings.findChildViewById(rootView, id);
            if (titleEvaluation == null) {
                break missingId;
            }

            id = R.id.view_block;
            View viewBlock = ViewBindings.findChildViewById(rootView, id);
            if (viewBlock == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView field. It is the same object already
            // held as appEvaluationBlock.
            return new AppEvaluationLayoutBinding((ConstraintLayout) rootView, appEvaluationBlock,
                    btAction, closeBtn, leftGuideline, pbLoading, rightGuideline, star1Evaluation,
                    star2Evaluation, star3Evaluation, star4Evaluation, star5Evaluation,
                    titleEvaluation, viewBlock);
        }
        // Turns the failing int id into its full resource name, so the error shows which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
