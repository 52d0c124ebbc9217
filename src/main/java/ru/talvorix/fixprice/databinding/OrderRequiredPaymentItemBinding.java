/*
 * Binds the order_required_payment_item layout, a card rooted at a CardView, to nineteen typed
 * fields. These cover the order's label, number, date and status texts, price and points sums, a
 * product RecyclerView, a pay button and a track-order block. inflate creates the tree from the
 * layout and hands its root to bind. bind resolves each child by id in a fixed order and, only
 * when every one is found, builds the binding through the private constructor. If a child is
 * absent, it throws a NullPointerException carrying the resource name of the first missing id.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class OrderRequiredPaymentItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accrualPointsSum;

  /**
   * Typed as plain View, so any kind of view carrying the divider id is accepted without a type
   * check beyond View.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout mainShopList;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderLabel;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderSpz;

  @NonNull
  public final Button payBtn;

  /**
   * Only the RecyclerView itself is bound here; its adapter and rows are set up elsewhere from
   * this reference.
   */
  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ImageView specPriceInfoButton;

  @NonNull
  public final TextView specPriceLastSum;

  @NonNull
  public final TextView specPriceLastSumBottom;

  @NonNull
  public final TextView specPriceTotal;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalSum;

  @NonNull
  public final TextView trackNumber;

  @NonNull
  public final ImageView trackNumberIcon;

  @NonNull
  public final ConstraintLayout trackOrderContainer;

  @NonNull
  public final TextView trackOrderUrl;

  /**
   * Called only from bind once all nineteen lookups have succeeded, which is what makes each
   * public field safe to read without null checks.
   */
  private OrderRequiredPaymentItemBinding(@NonNull CardView rootView,
      @NonNull TextView accrualPointsSum, @NonNull View divider,
      @NonNull ConstraintLayout mainShopList, @NonNull TextView orderDate,
      @NonNull TextView orderLabel, @NonNull TextView orderNumber, @NonNull TextView orderSpz,
      @NonNull Button payBtn, @NonNull RecyclerView productList,
      @NonNull ImageView specPriceInfoButton, @NonNull TextView specPriceLastSum,
      @NonNull TextView specPriceLastSumBottom, @NonNull TextView specPriceTotal,
      @NonNull TextView totalPrice, @NonNull TextView totalSum, @NonNull TextView trackNumber,
      @NonNull ImageView trackNumberIcon, @NonNull ConstraintLayout trackOrderContainer,
      @NonNull TextView trackOrderUrl) {
    this.rootView = rootView;
    this.accrualPointsSum = accrualPointsSum;
    this.divider = divider;
    this.mainShopList = mainShopList;
    this.orderDate = orderDate;
    this.orderLabel = orderLabel;
    this.orderNumber = orderNumber;
    this.orderSpz = orderSpz;
    this.payBtn = payBtn;
    this.productList = productList;
    this.specPriceInfoButton = specPriceInfoButton;
    this.specPriceLastSum = specPriceLastSum;
    this.specPriceLastSumBottom = specPriceLastSumBottom;
    this.specPriceTotal = specPriceTotal;
    this.totalPrice = totalPrice;
    this.totalSum = totalSum;
    this.trackNumber = trackNumber;
    this.trackNumberIcon = trackNumberIcon;
    this.trackOrderContainer = trackOrderContainer;
    this.trackOrderUrl = trackOrderUrl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the card as a CardView, the type bind casts the root to.
    return rootView;
  }

  @NonNull
  public static OrderRequiredPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the card without a parent, leaving the root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRequiredPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only determines the root's layout
    // parameters; attaching is done by addView and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.order_required_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRequiredPaymentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id first, so at a break id names the view that was not found. If only
    // track_order_url is missing, the eighteen earlier lookups succeed, the last one returns null,
    // and the message names track_order_url.
    missingId: {
      id = R.id.accrual_points_sum;
      TextView accrualPointsSum = ViewBindings.findChildViewById(rootView, id);
      if (accrualPointsSum == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.main_shop_list;
      ConstraintLayout mainShopList = ViewBindings.findChildViewById(rootView, id);
      if (mainShopList == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_label;
      TextView orderLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderLabel == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_spz;
      TextView orderSpz = ViewBindings.findChildViewById(rootView, id);
      if (orderSpz == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      // The found view is cast to Button on assignment, so a view with this id of another class
      // raises ClassCastException instead of the missing-view message.
      Button payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.spec_price_info_button;
      ImageView specPriceInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (specPriceInfoButton == null) {
        break missingId;
      }

      id = R.id.spec_price_last_sum;
      TextView specPriceLastSum = ViewBindings.findChildViewById(rootView, id);
      if (specPriceLastSum == null) {
        break missingId;
      }

      id = R.id.spec_price_last_sum_bottom;
      TextView specPriceLastSumBottom = ViewBindings.findChildViewById(rootView, id);
      if (specPriceLastSumBottom == null) {
        break missingId;
      }

      id = R.id.spec_price_total;
      TextView specPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (specPriceTotal == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_sum;
      TextView totalSum = ViewBindings.findChildViewById(rootView, id);
      if (totalSum == null) {
        break missingId;
      }

      id = R.id.track_number;
      TextView trackNumber = ViewBindings.findChildViewById(rootView, id);
      if (trackNumber == null) {
        break missingId;
      }

      id = R.id.track_number_icon;
      ImageView trackNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackNumberIcon == null) {
        break missingId;
      }

      id = R.id.track_order_container;
      ConstraintLayout trackOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderContainer == null) {
        break missingId;
      }

      id = R.id.track_order_url;
      TextView trackOrderUrl = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderUrl == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CardView, matching getRoot's return type.
      return new OrderRequiredPaymentItemBinding((CardView) rootView, accrualPointsSum, divider,
          mainShopList, orderDate, orderLabel, orderNumber, orderSpz, payBtn, productList,
          specPriceInfoButton, specPriceLastSum, specPriceLastSumBottom, specPriceTotal, totalPrice,
          totalSum, trackNumber, trackNumberIcon, trackOrderContainer, trackOrderUrl);
    }
    // getResourceName produces the id's package:type/entry form, which is appended to the fixed
    // prefix in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
