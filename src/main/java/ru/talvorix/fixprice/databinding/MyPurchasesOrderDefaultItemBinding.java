/*
 * Wraps one inflated my_purchases_order_default_item view tree so callers reach its children
 * through typed fields. Both inflate overloads end in bind, which looks up twenty child views by
 * id and hands them, with the CardView root, to the private constructor. Callers then use the
 * public final fields instead of repeated findViewById calls, and getRoot returns the card to
 * place in a parent. The object holds no other state and every field is final, so a binding stays
 * tied to the one tree it was built from.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class MyPurchasesOrderDefaultItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView accrualPointsSum;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout mainShopList;

  @NonNull
  public final AppCompatTextView orderDate;

  @NonNull
  public final AppCompatTextView orderLabel;

  @NonNull
  public final AppCompatTextView orderNumber;

  @NonNull
  public final AppCompatTextView orderSpz;

  @NonNull
  public final RecyclerView productList;

  /**
   * Barrier helpers are looked up like visible views, so a layout missing either barrier id fails
   * in bind just as a missing text view would.
   */
  @NonNull
  public final Barrier specPriceBarier;

  @NonNull
  public final Barrier specPriceBarier2;

  @NonNull
  public final AppCompatImageView specPriceInfoButton;

  @NonNull
  public final AppCompatTextView specPriceLastSum;

  @NonNull
  public final AppCompatTextView specPriceLastSumBottom;

  @NonNull
  public final AppCompatTextView specPriceTotal;

  @NonNull
  public final AppCompatTextView totalPrice;

  @NonNull
  public final AppCompatTextView totalSum;

  @NonNull
  public final AppCompatTextView trackNumber;

  @NonNull
  public final AppCompatImageView trackNumberIcon;

  @NonNull
  public final ConstraintLayout trackOrderContainer;

  @NonNull
  public final AppCompatTextView trackOrderUrl;

  /**
   * Private, so bind is the only way in. By that point every argument has passed a null check, and
   * the constructor only stores them.
   */
  private MyPurchasesOrderDefaultItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView accrualPointsSum, @NonNull View divider,
      @NonNull ConstraintLayout mainShopList, @NonNull AppCompatTextView orderDate,
      @NonNull AppCompatTextView orderLabel, @NonNull AppCompatTextView orderNumber,
      @NonNull AppCompatTextView orderSpz, @NonNull RecyclerView productList,
      @NonNull Barrier specPriceBarier, @NonNull Barrier specPriceBarier2,
      @NonNull AppCompatImageView specPriceInfoButton, @NonNull AppCompatTextView specPriceLastSum,
      @NonNull AppCompatTextView specPriceLastSumBottom, @NonNull AppCompatTextView specPriceTotal,
      @NonNull AppCompatTextView totalPrice, @NonNull AppCompatTextView totalSum,
      @NonNull AppCompatTextView trackNumber, @NonNull AppCompatImageView trackNumberIcon,
      @NonNull ConstraintLayout trackOrderContainer, @NonNull AppCompatTextView trackOrderUrl) {
    this.rootView = rootView;
    this.accrualPointsSum = accrualPointsSum;
    this.divider = divider;
    this.mainShopList = mainShopList;
    this.orderDate = orderDate;
    this.orderLabel = orderLabel;
    this.orderNumber = orderNumber;
    this.orderSpz = orderSpz;
    this.productList = productList;
    this.specPriceBarier = specPriceBarier;
    this.specPriceBarier2 = specPriceBarier2;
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

  /**
   * Returns the same card on every call. The return type narrows ViewBinding's View to CardView,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and the caller must add it to a
   * container.
   */
  @NonNull
  public static MyPurchasesOrderDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchasesOrderDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the right type for the
    // root. Attaching is forced off here and done by hand below, so the inflated view is the root
    // even when a parent is given.
    View root = inflater.inflate(R.layout.my_purchases_order_default_item, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if it throws, the parent already holds the new root.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids, for example an item view created
   * elsewhere. The root itself must be a CardView, or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static MyPurchasesOrderDefaultItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in field order and stop at the first null. If order_date and total_sum were both
    // absent, the break leaves id equal to R.id.order_date, and only that name is reported.
    missingId: {
      id = R.id.accrual_points_sum;
      // findChildViewById returns null when no view under the root carries the id, and only that
      // null takes the break. A view with the right id but another class throws ClassCastException
      // at the assignment instead.
      AppCompatTextView accrualPointsSum = ViewBindings.findChildViewById(rootView, id);
      if (accrualPointsSum == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so any widget class under the divider id passes this lookup.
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
      AppCompatTextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_label;
      AppCompatTextView orderLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderLabel == null) {
        break missingId;
      }

      id = R.id.order_number;
      AppCompatTextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_spz;
      AppCompatTextView orderSpz = ViewBindings.findChildViewById(rootView, id);
      if (orderSpz == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.spec_price_barier;
      Barrier specPriceBarier = ViewBindings.findChildViewById(rootView, id);
      if (specPriceBarier == null) {
        break missingId;
      }

      id = R.id.spec_price_barier_2;
      Barrier specPriceBarier2 = ViewBindings.findChildViewById(rootView, id);
      if (specPriceBarier2 == null) {
        break missingId;
      }

      id = R.id.spec_price_info_button;
      AppCompatImageView specPriceInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (specPriceInfoButton == null) {
        break missingId;
      }

      id = R.id.spec_price_last_sum;
      AppCompatTextView specPriceLastSum = ViewBindings.findChildViewById(rootView, id);
      if (specPriceLastSum == null) {
        break missingId;
      }

      id = R.id.spec_price_last_sum_bottom;
      AppCompatTextView specPriceLastSumBottom = ViewBindings.findChildViewById(rootView, id);
      if (specPriceLastSumBottom == null) {
        break missingId;
      }

      id = R.id.spec_price_total;
      AppCompatTextView specPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (specPriceTotal == null) {
        break missingId;
      }

      id = R.id.total_price;
      AppCompatTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_sum;
      AppCompatTextView totalSum = ViewBindings.findChildViewById(rootView, id);
      if (totalSum == null) {
        break missingId;
      }

      id = R.id.track_number;
      AppCompatTextView trackNumber = ViewBindings.findChildViewById(rootView, id);
      if (trackNumber == null) {
        break missingId;
      }

      id = R.id.track_number_icon;
      AppCompatImageView trackNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackNumberIcon == null) {
        break missingId;
      }

      id = R.id.track_order_container;
      ConstraintLayout trackOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderContainer == null) {
        break missingId;
      }

      id = R.id.track_order_url;
      AppCompatTextView trackOrderUrl = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderUrl == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view. The cast ties the binding's root type
      // to CardView.
      return new MyPurchasesOrderDefaultItemBinding((CardView) rootView, accrualPointsSum, divider,
          mainShopList, orderDate, orderLabel, orderNumber, orderSpz, productList, specPriceBarier,
          specPriceBarier2, specPriceInfoButton, specPriceLastSum, specPriceLastSumBottom,
          specPriceTotal, totalPrice, totalSum, trackNumber, trackNumberIcon, trackOrderContainer,
          trackOrderUrl);
    }
    // Reached only through a break, so id holds the resource whose lookup failed. getResourceName
    // expands it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare nothing. A layout missing a view
    // fails at the first bind call rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
