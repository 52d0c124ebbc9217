/*
 * Binds the order_feedback_layout card: a CardView root with a close icon, five feedback icons
 * numbered 1 to 5, and three TextViews for order details, feedback text and order number.
 * Inflation goes through the three-argument inflate, which hands the new tree to bind. bind
 * resolves each child by id in declaration order and either returns a binding holding all of them
 * or throws naming the first id it could not find. The root is exposed twice, through getRoot and
 * as the orderFeedbackLayout field.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class OrderFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView feedbackIcon1;

  @NonNull
  public final ImageView feedbackIcon2;

  @NonNull
  public final ImageView feedbackIcon3;

  @NonNull
  public final ImageView feedbackIcon4;

  @NonNull
  public final ImageView feedbackIcon5;

  @NonNull
  public final TextView orderDetails;

  /**
   * Same object as the root view; bind fills it by casting rather than by an id lookup.
   */
  @NonNull
  public final CardView orderFeedbackLayout;

  @NonNull
  public final TextView orderFeedbackText;

  @NonNull
  public final TextView orderNumber;

  private OrderFeedbackLayoutBinding(@NonNull CardView rootView, @NonNull ImageView closeIcon,
      @NonNull ImageView feedbackIcon1, @NonNull ImageView feedbackIcon2,
      @NonNull ImageView feedbackIcon3, @NonNull ImageView feedbackIcon4,
      @NonNull ImageView feedbackIcon5, @NonNull TextView orderDetails,
      @NonNull CardView orderFeedbackLayout, @NonNull TextView orderFeedbackText,
      @NonNull TextView orderNumber) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.feedbackIcon1 = feedbackIcon1;
    this.feedbackIcon2 = feedbackIcon2;
    this.feedbackIcon3 = feedbackIcon3;
    this.feedbackIcon4 = feedbackIcon4;
    this.feedbackIcon5 = feedbackIcon5;
    this.orderDetails = orderDetails;
    this.orderFeedbackLayout = orderFeedbackLayout;
    this.orderFeedbackText = orderFeedbackText;
    this.orderNumber = orderNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated CardView itself instead of the
    // parent, yet still gives it the parent's layout params; attaching happens separately below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFeedbackLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and each one overwrites id before searching, so a failure
      // leaves id naming exactly the view that was missing.
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.feedback_icon_1;
      ImageView feedbackIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIcon1 == null) {
        break missingId;
      }

      id = R.id.feedback_icon_2;
      ImageView feedbackIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIcon2 == null) {
        break missingId;
      }

      id = R.id.feedback_icon_3;
      ImageView feedbackIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIcon3 == null) {
        break missingId;
      }

      id = R.id.feedback_icon_4;
      ImageView feedbackIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIcon4 == null) {
        break missingId;
      }

      id = R.id.feedback_icon_5;
      ImageView feedbackIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIcon5 == null) {
        break missingId;
      }

      id = R.id.order_details;
      TextView orderDetails = ViewBindings.findChildViewById(rootView, id);
      if (orderDetails == null) {
        break missingId;
      }

      // The root is the orderFeedbackLayout view, so no search is made and id is not updated; a
      // root that is not a CardView fails with ClassCastException rather than the missing-view
      // error.
      CardView orderFeedbackLayout = (CardView) rootView;

      id = R.id.order_feedback_text;
      TextView orderFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (orderFeedbackText == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      return new OrderFeedbackLayoutBinding((CardView) rootView, closeIcon, feedbackIcon1,
          feedbackIcon2, feedbackIcon3, feedbackIcon4, feedbackIcon5, orderDetails,
          orderFeedbackLayout, orderFeedbackText, orderNumber);
    }
    // getResourceName yields a string of the form package:id/entry, for example ending in
    // id/order_number when only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
