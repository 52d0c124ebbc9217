/*
 * Binds the update_activity layout, whose root is a ConstraintLayout, to typed references for
 * thirteen views found by ID, plus a nested binding for the view under unauthorized_layout. Both
 * inflate overloads end in bind. bind looks up each ID in a fixed sequence, wraps the included
 * view by passing it to ForceUpdateActivityBinding.bind, and only then builds the instance through
 * the private constructor. Every field is final and set once, so a binding keeps pointing at the
 * views that existed when bind ran, and callers reach the root through getRoot.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import ru.talvorix.fixprice.R;

public final class UpdateActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout barcodeProgress;

  @NonNull
  public final TextView barcodeProgressText;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final EasyFlipView cardFlip;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final ShimmerFrameLayout cardShimmer;

  @NonNull
  public final ConstraintLayout contentWithCard;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final Group unauthorizedGroup;

  /**
   * This holds the view under unauthorized_layout as a binding rather than as a raw View, so
   * callers reach that view's children through the binding's own fields.
   */
  @NonNull
  public final ForceUpdateActivityBinding unauthorizedLayout;

  private UpdateActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout barcodeProgress, @NonNull TextView barcodeProgressText,
      @NonNull TextView btnUpdate, @NonNull EasyFlipView cardFlip,
      @NonNull RelativeLayout cardLayout, @NonNull ShimmerFrameLayout cardShimmer,
      @NonNull ConstraintLayout contentWithCard, @NonNull View divider,
      @NonNull TextView tvAttention, @NonNull TextView tvError, @NonNull TextView tvInfo,
      @NonNull TextView tvUpdate, @NonNull Group unauthorizedGroup,
      @NonNull ForceUpdateActivityBinding unauthorizedLayout) {
    this.rootView = rootView;
    this.barcodeProgress = barcodeProgress;
    this.barcodeProgressText = barcodeProgressText;
    this.btnUpdate = btnUpdate;
    this.cardFlip = cardFlip;
    this.cardLayout = cardLayout;
    this.cardShimmer = cardShimmer;
    this.contentWithCard = contentWithCard;
    this.divider = divider;
    this.tvAttention = tvAttention;
    this.tvError = tvError;
    this.tvInfo = tvInfo;
    this.tvUpdate = tvUpdate;
    this.unauthorizedGroup = unauthorizedGroup;
    this.unauthorizedLayout = unauthorizedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup from which to build layout parameters for
    // the root, and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent serves only for layout parameters. The separate addView
    // call needs a non-null parent whenever attachToParent is true, otherwise it throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.update_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateActivityBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and reassigned before each lookup, so after a break
    // it holds the ID that failed. The code after the block turns that ID into the exception text.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if both tv_error and
      // tv_info are absent, the loop breaks at tv_error and only tv_error is named in the
      // exception.
      id = R.id.barcode_progress;
      LinearLayout barcodeProgress = ViewBindings.findChildViewById(rootView, id);
      if (barcodeProgress == null) {
        break missingId;
      }

      id = R.id.barcode_progress_text;
      TextView barcodeProgressText = ViewBindings.findChildViewById(rootView, id);
      if (barcodeProgressText == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.card_flip;
      EasyFlipView cardFlip = ViewBindings.findChildViewById(rootView, id);
      if (cardFlip == null) {
        break missingId;
      }

      id = R.id.card_layout;
      RelativeLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_shimmer;
      ShimmerFrameLayout cardShimmer = ViewBindings.findChildViewById(rootView, id);
      if (cardShimmer == null) {
        break missingId;
      }

      id = R.id.content_with_card;
      ConstraintLayout contentWithCard = ViewBindings.findChildViewById(rootView, id);
      if (contentWithCard == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.unauthorized_group;
      Group unauthorizedGroup = ViewBindings.findChildViewById(rootView, id);
      if (unauthorizedGroup == null) {
        break missingId;
      }

      id = R.id.unauthorized_layout;
      // This view is fetched as a plain View and handed to ForceUpdateActivityBinding.bind.
      // Anything that call throws propagates out of this method, so a failure inside the included
      // layout surfaces here as well.
      View unauthorizedLayout = ViewBindings.findChildViewById(rootView, id);
      if (unauthorizedLayout == null) {
        break missingId;
      }
      ForceUpdateActivityBinding binding_unauthorizedLayout = ForceUpdateActivityBinding.bind(unauthorizedLayout);

      // rootView is cast to ConstraintLayout only after every lookup succeeds. A root of another
      // type therefore yields a ClassCastException, not the missing-view message, but only once
      // all IDs were found.
      return new UpdateActivityBinding((ConstraintLayout) rootView, barcodeProgress,
          barcodeProgressText, btnUpdate, cardFlip, cardLayout, cardShimmer, contentWithCard,
          divider, tvAttention, tvError, tvInfo, tvUpdate, unauthorizedGroup,
          binding_unauthorizedLayout);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
