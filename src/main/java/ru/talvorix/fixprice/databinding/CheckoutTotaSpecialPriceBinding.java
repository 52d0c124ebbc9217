/*
 * Wraps the checkout_tota_special_price layout in fourteen typed, final view references plus the
 * root. Several of these are the project's TextViewWithDots rather than plain TextView. Control
 * always runs from inflate into bind. bind looks up the children one by one in declaration order
 * and returns a new binding only after all fourteen are found. The first missing id ends the
 * search, and a NullPointerException with that id's resource name is thrown.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;
import ru.talvorix.fixprice.utils.TextViewWithDots;

/**
 * Only bind constructs this class, so every instance holds a full set of non-null views that are
 * fixed after construction.
 */
public final class CheckoutTotaSpecialPriceBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot and cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView spBenefitWithCard;

  /**
   * Declared as TextViewWithDots, so the view with this id must be that class or a subclass; a
   * plain TextView here makes bind throw ClassCastException.
   */
  @NonNull
  public final TextViewWithDots spBenefitWithCardHeader;

  @NonNull
  public final TextViewWithDots spDeliveryHeader;

  /**
   * Plain TextView; any TextView subclass placed under this id also satisfies the lookup.
   */
  @NonNull
  public final TextView spDeliveryOrderWeight;

  @NonNull
  public final TextView spDeliveryOrderWeightComment;

  @NonNull
  public final TextViewWithDots spDeliveryOrderWeightHeader;

  @NonNull
  public final TextView spDeliveryPrice;

  @NonNull
  public final TextView spDeliveryPriceOld;

  @NonNull
  public final TextView spDeliveryTotal;

  @NonNull
  public final TextView spDeliveryTotalCount;

  @NonNull
  public final TextViewWithDots spDeliveryTotalCountHeader;

  @NonNull
  public final TextViewWithDots spDeliveryTotalHeader;

  @NonNull
  public final TextView spDeliveryTotalWithoutCard;

  @NonNull
  public final TextViewWithDots spDeliveryTotalWithoutCardHeader;

  /**
   * Private and only reached from bind, which passes the views in the same order as the
   * parameters; reordering parameters of the same type would silently swap fields.
   */
  private CheckoutTotaSpecialPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView spBenefitWithCard,
      @NonNull TextViewWithDots spBenefitWithCardHeader,
      @NonNull TextViewWithDots spDeliveryHeader, @NonNull TextView spDeliveryOrderWeight,
      @NonNull TextView spDeliveryOrderWeightComment,
      @NonNull TextViewWithDots spDeliveryOrderWeightHeader, @NonNull TextView spDeliveryPrice,
      @NonNull TextView spDeliveryPriceOld, @NonNull TextView spDeliveryTotal,
      @NonNull TextView spDeliveryTotalCount,
      @NonNull TextViewWithDots spDeliveryTotalCountHeader,
      @NonNull TextViewWithDots spDeliveryTotalHeader,
      @NonNull TextView spDeliveryTotalWithoutCard,
      @NonNull TextViewWithDots spDeliveryTotalWithoutCardHeader) {
    this.rootView = rootView;
    this.spBenefitWithCard = spBenefitWithCard;
    this.spBenefitWithCardHeader = spBenefitWithCardHeader;
    this.spDeliveryHeader = spDeliveryHeader;
    this.spDeliveryOrderWeight = spDeliveryOrderWeight;
    this.spDeliveryOrderWeightComment = spDeliveryOrderWeightComment;
    this.spDeliveryOrderWeightHeader = spDeliveryOrderWeightHeader;
    this.spDeliveryPrice = spDeliveryPrice;
    this.spDeliveryPriceOld = spDeliveryPriceOld;
    this.spDeliveryTotal = spDeliveryTotal;
    this.spDeliveryTotalCount = spDeliveryTotalCount;
    this.spDeliveryTotalCountHeader = spDeliveryTotalCountHeader;
    this.spDeliveryTotalHeader = spDeliveryTotalHeader;
    this.spDeliveryTotalWithoutCard = spDeliveryTotalWithoutCard;
    this.spDeliveryTotalWithoutCardHeader = spDeliveryTotalWithoutCardHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutTotaSpecialPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params; the caller attaches getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutTotaSpecialPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root instead of parent, while parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.checkout_tota_special_price, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass a parent whenever they
    // ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutTotaSpecialPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The return at the end of this block means the statements after it run only after a break,
    // that is, only after a lookup failed.
    missingId: {
      id = R.id.sp_benefit_with_card;
      // The generic lookup is cast on assignment, so a view of the wrong class under this id
      // throws ClassCastException instead of the missing-view error.
      TextView spBenefitWithCard = ViewBindings.findChildViewById(rootView, id);
      if (spBenefitWithCard == null) {
        break missingId;
      }

      id = R.id.sp_benefit_with_card_header;
      // The lookup order decides which id is reported. If both sp_benefit_with_card_header and
      // sp_delivery_header are missing, only sp_benefit_with_card_header is named.
      TextViewWithDots spBenefitWithCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (spBenefitWithCardHeader == null) {
        break missingId;
      }

      id = R.id.sp_delivery_header;
      TextViewWithDots spDeliveryHeader = ViewBindings.findChildViewById(rootView, id);
      if (spDeliveryHeader == null) {
        break missingId;
      }

      id = R.id.sp_delivery_order_weight;
      TextView spDeliveryOrderWeight = ViewBindings.findChildViewById(rootView, id);
      if (spDeliveryOrderWeight == null) {
        break missingId;
      }

      id = R.id.sp_delivery_order_weight_comment;
      TextView spDeliveryOrderWeightComment = ViewBindings.findChildViewById(rootView, id);
      if (spDeliveryOrderWeightComment == null) {
        break missingId;
      }

      id = R.id.sp_delivery_order_weight_header;
      TextViewWithDots spDeliveryOrderWeightHeader = ViewBindings.findChildViewById(rootView, id);
      if (spDeliveryOrderWeightHeader == null) {
        break missingId;
      }

      id = R.id.sp_delivery_price;
      TextView spDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (spDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.sp_delivery_price_old;
      TextView spDeliveryPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (spDeliveryPriceOld == null) {
        break missingId;
      }

      id = R.id.sp_delivery_total;
      TextView spDeliveryTotal = ViewBindings.findChildViewById(rootView, id);
      if (spDeliveryTotal == null) {
        break missingId;
      }

      id = R.id.sp_delivery_total_count;
      TextView spDeliveryTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (spDeliveryTotalCount == null) {
        break missingId;
      }

      id = R.id.sp_delivery_total_count_header;
      TextViewWithDots spDeliveryTotalCountHeader = ViewBindings.findChildViewById(rootView, id);
      if (spDeliveryTotalCountHeader == null) {
        break missingId;
      }

      id = R.id.sp_delivery_total_header;
      TextViewWithDots spDeliveryTotalHeader = ViewBindings.findChildViewById(rootView, id);
      if (spDeliveryTotalHeader == null) {
        break missingId;
      }

      id = R.id.sp_delivery_total_without_card;
      TextView spDeliveryTotalWithoutCard = ViewBindings.findChildViewById(rootView, id);
      if (spDeliveryTotalWithoutCard == null) {
        break missingId;
      }

      id = R.id.sp_delivery_total_without_card_header;
      TextViewWithDots spDeliveryTotalWithoutCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (spDeliveryTotalWithoutCardHeader == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws after all children were
      // found.
      return new CheckoutTotaSpecialPriceBinding((ConstraintLayout) rootView, spBenefitWithCard,
          spBenefitWithCardHeader, spDeliveryHeader, spDeliveryOrderWeight,
          spDeliveryOrderWeightComment, spDeliveryOrderWeightHeader, spDeliveryPrice,
          spDeliveryPriceOld, spDeliveryTotal, spDeliveryTotalCount, spDeliveryTotalCountHeader,
          spDeliveryTotalHeader, spDeliveryTotalWithoutCard, spDeliveryTotalWithoutCardHeader);
    }
    // id holds the last value assigned before the break. For example, if the first thirteen
    // lookups succeed, this is sp_delivery_total_without_card_header, resolved to its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
