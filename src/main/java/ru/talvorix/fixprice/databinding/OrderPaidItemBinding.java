/*
 * Binds the order_paid_item card: a CardView root holding the order number, label and date, a
 * TextView with id order_spz, and a product RecyclerView. It also holds the total, accrual-points
 * and spec-price sums with an info button, a divider, a ConstraintLayout with id main_shop_list,
 * and a tracking container with track number, icon and URL text. The inflate overloads build the
 * view tree and delegate to bind, which looks up the eighteen children by id in a fixed order. It
 * builds the binding only when every lookup succeeds and otherwise throws naming the first absent
 * id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class OrderPaidItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accrualPointsSum;

  /**
   * Typed as a plain View, so any widget can carry the divider id; bind checks only that it is
   * present.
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

  /**
   * bind only locates this nested list and sets no adapter or layout manager on it.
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

  /**
   * bind requires this container and the three tracking views, so a layout that omits any of them
   * fails to bind; hiding them has to be done through the views, not by dropping them from the
   * layout.
   */
  @NonNull
  public final ConstraintLayout trackOrderContainer;

  @NonNull
  public final TextView trackOrderUrl;

  private OrderPaidItemBinding(@NonNull CardView rootView, @NonNull TextView accrualPointsSum,
      @NonNull View divider, @NonNull ConstraintLayout mainShopList, @NonNull TextView orderDate,
      @NonNull TextView orderLabel, @NonNull TextView orderNumber, @NonNull TextView orderSpz,
      @NonNull RecyclerView productList, @NonNull ImageView specPriceInfoButton,
      @NonNull TextView specPriceLastSum, @NonNull TextView specPriceLastSumBottom,
      @NonNull TextView specPriceTotal, @NonNull TextView totalPrice, @NonNull TextView totalSum,
      @NonNull TextView trackNumber, @NonNull ImageView trackNumberIcon,
      @NonNull ConstraintLayout trackOrderContainer, @NonNull TextView trackOrderUrl) {
    this.rootView = rootView;
    this.accrualPointsSum = accrualPointsSum;
    this.divider = divider;
    this.mainShopList = mainShopList;
    this.orderDate = orderDate;
    this.orderLabel = orderLabel;
    this.orderNumber = orderNumber;
    this.orderSpz = orderSpz;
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
    return rootView;
  }

  @NonNull
  public static OrderPaidItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPaidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the CardView root instead of the parent while
    // still applying the parent's layout params; with attachToParent true, the addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.order_paid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPaidItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before every search, so the labeled break leaves the failing id in it;
      // for instance, if only track_order_url is missing, the seventeen earlier lookups succeed
      // and the message names track_order_url.
      id = R.id.accrual_points_sum;
      TextView accrualPointsSum = ViewBindings.findChildViewById(rootView, id);
      if (accrualPointsSum == null) {
        break missingId;
      }

      id = R.id.divider;
      // findChildViewById searches below the root at any depth, so these views may sit inside
      // nested containers of the card, not only as its direct children.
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

      // Reaching here means all eighteen lookups returned views, which keeps every @NonNull field
      // populated; the CardView cast throws ClassCastException if the root is of another type.
      return new OrderPaidItemBinding((CardView) rootView, accrualPointsSum, divider, mainShopList,
          orderDate, orderLabel, orderNumber, orderSpz, productList, specPriceInfoButton,
          specPriceLastSum, specPriceLastSumBottom, specPriceTotal, totalPrice, totalSum,
          trackNumber, trackNumberIcon, trackOrderContainer, trackOrderUrl);
    }
    // The full resource name, of the form package:id/entry, is used so the exception message
    // identifies the view by name rather than by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
