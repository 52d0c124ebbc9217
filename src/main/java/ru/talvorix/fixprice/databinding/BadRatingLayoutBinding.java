/*
 * Gives typed, non-null access to the views of the bad_rating_layout layout through one object.
 * Both inflate overloads inflate the layout and hand its root to bind. bind casts the root to
 * FrameLayout, looks up nineteen descendants by id in a fixed order, and throws a
 * NullPointerException naming the first one that is absent. Only bind calls the private
 * constructor, so an instance exists only when every view was found. badRatingLayout is the root
 * object itself, not a looked-up child.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;

import ru.talvorix.fixprice.R;

public final class BadRatingLayoutBinding implements ViewBinding {
  /**
   * The view that bind was given; it stays private and is returned by getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind assigns it from the cast root, so it is the same object as rootView.
   */
  @NonNull
  public final FrameLayout badRatingLayout;

  @NonNull
  public final View border;

  @NonNull
  public final View borderError;

  @NonNull
  public final Button btSendBadMark;

  @NonNull
  public final ConstraintLayout cancelLayout;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final ImageView closeEvaluation;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ProgressBar pbLoadingBadSend;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ImageView star1BadEvaluation;

  @NonNull
  public final ImageView star2BadEvaluation;

  @NonNull
  public final ImageView star3BadEvaluation;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView thankText;

  @NonNull
  public final TextView thankTextAfterEvaluation;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topBar;

  @NonNull
  public final MaterialEditText userComment;

  @NonNull
  public final View viewBlockBadSend;

  /**
   * Private, so only bind creates instances; it stores each reference without checks and relies on
   * bind having rejected every null first.
   */
  private BadRatingLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout badRatingLayout, @NonNull View border, @NonNull View borderError,
      @NonNull Button btSendBadMark, @NonNull ConstraintLayout cancelLayout,
      @NonNull ImageView checkMark, @NonNull ImageView closeEvaluation,
      @NonNull Guideline leftGuideline, @NonNull ProgressBar pbLoadingBadSend,
      @NonNull Guideline rightGuideline, @NonNull ImageView star1BadEvaluation,
      @NonNull ImageView star2BadEvaluation, @NonNull ImageView star3BadEvaluation,
      @NonNull TextView textError, @NonNull TextView thankText,
      @NonNull TextView thankTextAfterEvaluation, @NonNull TextView titleText,
      @NonNull View topBar, @NonNull MaterialEditText userComment,
      @NonNull View viewBlockBadSend) {
    this.rootView = rootView;
    this.badRatingLayout = badRatingLayout;
    this.border = border;
    this.borderError = borderError;
    this.btSendBadMark = btSendBadMark;
    this.cancelLayout = cancelLayout;
    this.checkMark = checkMark;
    this.closeEvaluation = closeEvaluation;
    this.leftGuideline = leftGuideline;
    this.pbLoadingBadSend = pbLoadingBadSend;
    this.rightGuideline = rightGuideline;
    this.star1BadEvaluation = star1BadEvaluation;
    this.star2BadEvaluation = star2BadEvaluation;
    this.star3BadEvaluation = star3BadEvaluation;
    this.textError = textError;
    this.thankText = thankText;
    this.thankTextAfterEvaluation = thankTextAfterEvaluation;
    this.titleText = titleText;
    this.topBar = topBar;
    this.userComment = userComment;
    this.viewBlockBadSend = viewBlockBadSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is not attached and gets no layout
    // params from a parent; placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // Attaching is always false here and is done by hand below, so the root is inflated the same
    // way whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.bad_rating_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is absent, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Builds a binding over an already inflated tree, which must have a FrameLayout root and contain
   * every id below.
   */
  @NonNull
  public static BadRatingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException instead of the missing-view message.
      FrameLayout badRatingLayout = (FrameLayout) rootView;

      // id is set before each lookup so it still holds the failed id after a break. If border is
      // found but border_error is not, the message names border_error even when later views such
      // as topBar are absent too.
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.border_error;
      View borderError = ViewBindings.findChildViewById(rootView, id);
      if (borderError == null) {
        break missingId;
      }

      id = R.id.bt_send_bad_mark;
      // The result type is inferred from the variable, so a view found under this id that is not a
      // Button fails here with ClassCastException, not at the null check.
      Button btSendBadMark = ViewBindings.findChildViewById(rootView, id);
      if (btSendBadMark == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      ConstraintLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.check_mark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.close_evaluation;
      ImageView closeEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (closeEvaluation == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.pb_loading_bad_send;
      ProgressBar pbLoadingBadSend = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingBadSend == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.star1_bad_evaluation;
      ImageView star1BadEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (star1BadEvaluation == null) {
        break missingId;
      }

      id = R.id.star2_bad_evaluation;
      ImageView star2BadEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (star2BadEvaluation == null) {
        break missingId;
      }

      id = R.id.star3_bad_evaluation;
      ImageView star3BadEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (star3BadEvaluation == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.thank_text;
      TextView thankText = ViewBindings.findChildViewById(rootView, id);
      if (thankText == null) {
        break missingId;
      }

      id = R.id.thank_text_after_evaluation;
      TextView thankTextAfterEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (thankTextAfterEvaluation == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.user_comment;
      MaterialEditText userComment = ViewBindings.findChildViewById(rootView, id);
      if (userComment == null) {
        break missingId;
      }

      id = R.id.view_block_bad_send;
      View viewBlockBadSend = ViewBindings.findChildViewById(rootView, id);
      if (viewBlockBadSend == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the second cast of rootView gives the
      // same object already stored as badRatingLayout.
      return new BadRatingLayoutBinding((FrameLayout) rootView, badRatingLayout, border, borderError,
          btSendBadMark, cancelLayout, checkMark, closeEvaluation, leftGuideline, pbLoadingBadSend,
          rightGuideline, star1BadEvaluation, star2BadEvaluation, star3BadEvaluation, textError,
          thankText, thankTextAfterEvaluation, titleText, topBar, userComment, viewBlockBadSend);
    }
    // Reached only through a break. getResourceName turns the id into a string of the form
    // package:id/name, for example one ending in id/user_comment when that view is the first one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
