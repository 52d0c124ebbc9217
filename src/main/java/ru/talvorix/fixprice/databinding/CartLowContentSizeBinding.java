/*
 * Wraps the cart_low_content_size layout, whose root is a ConstraintLayout, with one field per
 * required view: 20 child views plus a nested DifNotificationLayoutBinding for the
 * dif_notification_cart_low view. inflate loads the layout and calls bind, which looks up the ids
 * one after another in a fixed order and stops at the first one missing. A layout with several
 * absent views therefore reports only the earliest in that order. Each found view goes into a
 * variable of its field's declared type, so a view of another class throws ClassCastException. The
 * instance stores references and holds no other state.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;
import ru.talvorix.fixprice.utils.TextViewWithDots;

public final class CartLowContentSizeBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, cast from the view given to bind and returned by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Five fields use TextViewWithDots, and bind requires the views under those ids to be instances
   * of that class.
   */
  @NonNull
  public final TextViewWithDots amountText;

  @NonNull
  public final TextView amountTotal;

  @NonNull
  public final TextView consentProcessingPersonalData;

  /**
   * Holds a binding object instead of a view; the views inside the included layout are reached
   * through it, and its root through difNotificationCartLow.getRoot().
   */
  @NonNull
  public final DifNotificationLayoutBinding difNotificationCartLow;

  @NonNull
  public final LinearLayout goToCatalogBtn;

  @NonNull
  public final ProgressBar inCartProgress;

  @NonNull
  public final RelativeLayout inProgress;

  /**
   * Unlike the footer binding, the view with id notification here is a RecyclerView found as a
   * child, not the root.
   */
  @NonNull
  public final RecyclerView notification;

  @NonNull
  public final AppCompatButton setOrder;

  @NonNull
  public final TextView specDiscountWithCard;

  @NonNull
  public final TextViewWithDots specDiscountWithCardLabel;

  @NonNull
  public final TextView specIncartCount;

  @NonNull
  public final TextViewWithDots specIncartCountLabel;

  @NonNull
  public final ImageView specInfoBtn;

  @NonNull
  public final ConstraintLayout specPriceBlock;

  @NonNull
  public final TextView specTotalWithCard;

  @NonNull
  public final TextViewWithDots specTotalWithCardLabel;

  @NonNull
  public final TextView specTotalWithoutCart;

  @NonNull
  public final TextViewWithDots specTotalWithoutCartLabel;

  @NonNull
  public final LinearLayout specUnauthNotification;

  @NonNull
  public final TextView specUnauthNotificationText;

  /**
   * Private, so instances come only from bind. Many arguments share a type, such as TextView and
   * TextViewWithDots, so two swapped arguments would still compile and wire the wrong view to a
   * field.
   */
  private CartLowContentSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewWithDots amountText, @NonNull TextView amountTotal,
      @NonNull TextView consentProcessingPersonalData,
      @NonNull DifNotificationLayoutBinding difNotificationCartLow,
      @NonNull LinearLayout goToCatalogBtn, @NonNull ProgressBar inCartProgress,
      @NonNull RelativeLayout inProgress, @NonNull RecyclerView notification,
      @NonNull AppCompatButton setOrder, @NonNull TextView specDiscountWithCard,
      @NonNull TextViewWithDots specDiscountWithCardLabel, @NonNull TextView specIncartCount,
      @NonNull TextViewWithDots specIncartCountLabel, @NonNull ImageView specInfoBtn,
      @NonNull ConstraintLayout specPriceBlock, @NonNull TextView specTotalWithCard,
      @NonNull TextViewWithDots specTotalWithCardLabel, @NonNull TextView specTotalWithoutCart,
      @NonNull TextViewWithDots specTotalWithoutCartLabel,
      @NonNull LinearLayout specUnauthNotification,
      @NonNull TextView specUnauthNotificationText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.amountTotal = amountTotal;
    this.consentProcessingPersonalData = consentProcessingPersonalData;
    this.difNotificationCartLow = difNotificationCartLow;
    this.goToCatalogBtn = goToCatalogBtn;
    this.inCartProgress = inCartProgress;
    this.inProgress = inProgress;
    this.notification = notification;
    this.setOrder = setOrder;
    this.specDiscountWithCard = specDiscountWithCard;
    this.specDiscountWithCardLabel = specDiscountWithCardLabel;
    this.specIncartCount = specIncartCount;
    this.specIncartCountLabel = specIncartCountLabel;
    this.specInfoBtn = specInfoBtn;
    this.specPriceBlock = specPriceBlock;
    this.specTotalWithCard = specTotalWithCard;
    this.specTotalWithCardLabel = specTotalWithCardLabel;
    this.specTotalWithoutCart = specTotalWithoutCart;
    this.specTotalWithoutCartLabel = specTotalWithoutCartLabel;
    this.specUnauthNotification = specUnauthNotification;
    this.specUnauthNotificationText = specUnauthNotificationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartLowContentSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartLowContentSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params; attaching happens below, and bind always
    // receives the layout's root.
    View root = inflater.inflate(R.layout.cart_low_content_size, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartLowContentSizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so the code after the block can name the one that failed.
      // Example: if amount_text exists but amount_total does not, the block exits with id equal to
      // R.id.amount_total, and the message names that resource.
      id = R.id.amount_text;
      TextViewWithDots amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.amount_total;
      TextView amountTotal = ViewBindings.findChildViewById(rootView, id);
      if (amountTotal == null) {
        break missingId;
      }

      id = R.id.consent_processing_personal_data;
      TextView consentProcessingPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (consentProcessingPersonalData == null) {
        break missingId;
      }

      id = R.id.dif_notification_cart_low;
      // Looked up as a plain View, since only its presence is checked here; it is then handed to
      // DifNotificationLayoutBinding.bind, and any exception from that call passes straight out of
      // this method because nothing here catches it.
      View difNotificationCartLow = ViewBindings.findChildViewById(rootView, id);
      if (difNotificationCartLow == null) {
        break missingId;
      }
      // The nested binding is built before the remaining ids are checked, so a failure inside it
      // is reported before any missing view further down the list.
      DifNotificationLayoutBinding binding_difNotificationCartLow = DifNotificationLayoutBinding.bind(difNotificationCartLow);

      id = R.id.go_to_catalog_btn;
      LinearLayout goToCatalogBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToCatalogBtn == null) {
        break missingId;
      }

      id = R.id.in_cart_progress;
      ProgressBar inCartProgress = ViewBindings.findChildViewById(rootView, id);
      if (inCartProgress == null) {
        break missingId;
      }

      id = R.id.in_progress;
      RelativeLayout inProgress = ViewBindings.findChildViewById(rootView, id);
      if (inProgress == null) {
        break missingId;
      }

      id = R.id.notification;
      // Must be a RecyclerView or a subclass; the binding sets no adapter on it.
      RecyclerView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.set_order;
      // The view under set_order must be an AppCompatButton or a subclass for this assignment to
      // succeed.
      AppCompatButton setOrder = ViewBindings.findChildViewById(rootView, id);
      if (setOrder == null) {
        break missingId;
      }

      id = R.id.spec_discount_with_card;
      TextView specDiscountWithCard = ViewBindings.findChildViewById(rootView, id);
      if (specDiscountWithCard == null) {
        break missingId;
      }

      id = R.id.spec_discount_with_card_label;
      TextViewWithDots specDiscountWithCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (specDiscountWithCardLabel == null) {
        break missingId;
      }

      id = R.id.spec_incart_count;
      TextView specIncartCount = ViewBindings.findChildViewById(rootView, id);
      if (specIncartCount == null) {
        break missingId;
      }

      id = R.id.spec_incart_count_label;
      TextViewWithDots specIncartCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (specIncartCountLabel == null) {
        break missingId;
      }

      id = R.id.spec_info_btn;
      ImageView specInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (specInfoBtn == null) {
        break missingId;
      }

      id = R.id.spec_price_block;
      ConstraintLayout specPriceBlock = ViewBindings.findChildViewById(rootView, id);
      if (specPriceBlock == null) {
        break missingId;
      }

      id = R.id.spec_total_with_card;
      TextView specTotalWithCard = ViewBindings.findChildViewById(rootView, id);
      if (specTotalWithCard == null) {
        break missingId;
      }

      id = R.id.spec_total_with_card_label;
      TextViewWithDots specTotalWithCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (specTotalWithCardLabel == null) {
        break missingId;
      }

      id = R.id.spec_total_without_cart;
      TextView specTotalWithoutCart = ViewBindings.findChildViewById(rootView, id);
      if (specTotalWithoutCart == null) {
        break missingId;
      }

      id = R.id.spec_total_without_cart_label;
      TextViewWithDots specTotalWithoutCartLabel = ViewBindings.findChildViewById(rootView, id);
      if (specTotalWithoutCartLabel == null) {
        break missingId;
      }

      id = R.id.spec_unauth_notification;
      LinearLayout specUnauthNotification = ViewBindings.findChildViewById(rootView, id);
      if (specUnauthNotification == null) {
        break missingId;
      }

      id = R.id.spec_unauth_notification_text;
      TextView specUnauthNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (specUnauthNotificationText == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The root is cast to ConstraintLayout only
      // here, so a root of another type fails after every child was found, and that
      // ClassCastException is not turned into the missing-view message.
      return new CartLowContentSizeBinding((ConstraintLayout) rootView, amountText, amountTotal,
          consentProcessingPersonalData, binding_difNotificationCartLow, goToCatalogBtn,
          inCartProgress, inProgress, notification, setOrder, specDiscountWithCard,
          specDiscountWithCardLabel, specIncartCount, specIncartCountLabel, specInfoBtn,
          specPriceBlock, specTotalWithCard, specTotalWithCardLabel, specTotalWithoutCart,
          specTotalWithoutCartLabel, specUnauthNotification, specUnauthNotificationText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // exception is a NullPointerException even though the cause is a view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
