/*
 * Collects typed references to the views of the delivery_type_description layout, whose root is a
 * ConstraintLayout. The content views sit in LinearLayout blocks and AppCompatTextView fields,
 * with a top bar View. Callers get an instance from inflate, which builds the tree from the layout
 * and then binds it, or from bind on a tree they already have. bind resolves every required id in
 * a fixed sequence and stops at the first one missing with an exception that names it. Because the
 * constructor is private and reached only after every lookup succeeds, no instance ever has a null
 * field.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class DeliveryTypeDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bsAddressBlock;

  @NonNull
  public final AppCompatTextView bsAddressComment;

  @NonNull
  public final AppCompatTextView bsAddressText;

  @NonNull
  public final LinearLayout bsCommentBlock;

  @NonNull
  public final AppCompatTextView bsDateTime;

  @NonNull
  public final LinearLayout bsDateTimeBlock;

  @NonNull
  public final AppCompatTextView bsDateTimeTemp;

  @NonNull
  public final LinearLayout bsPaymentInfoBlock;

  @NonNull
  public final AppCompatTextView bsPaymentInfoText;

  @NonNull
  public final LinearLayout bsPvzInfoBlock;

  @NonNull
  public final AppCompatTextView bsTitle;

  /**
   * Not found by id: bind casts the root into this field, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout deliveryTypeInfo;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final AppCompatTextView pvzPoint;

  @NonNull
  public final LinearLayout titleBlock;

  @NonNull
  public final View topBar;

  private DeliveryTypeDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bsAddressBlock, @NonNull AppCompatTextView bsAddressComment,
      @NonNull AppCompatTextView bsAddressText, @NonNull LinearLayout bsCommentBlock,
      @NonNull AppCompatTextView bsDateTime, @NonNull LinearLayout bsDateTimeBlock,
      @NonNull AppCompatTextView bsDateTimeTemp, @NonNull LinearLayout bsPaymentInfoBlock,
      @NonNull AppCompatTextView bsPaymentInfoText, @NonNull LinearLayout bsPvzInfoBlock,
      @NonNull AppCompatTextView bsTitle, @NonNull ConstraintLayout deliveryTypeInfo,
      @NonNull LinearLayout info, @NonNull AppCompatTextView pvzPoint,
      @NonNull LinearLayout titleBlock, @NonNull View topBar) {
    this.rootView = rootView;
    this.bsAddressBlock = bsAddressBlock;
    this.bsAddressComment = bsAddressComment;
    this.bsAddressText = bsAddressText;
    this.bsCommentBlock = bsCommentBlock;
    this.bsDateTime = bsDateTime;
    this.bsDateTimeBlock = bsDateTimeBlock;
    this.bsDateTimeTemp = bsDateTimeTemp;
    this.bsPaymentInfoBlock = bsPaymentInfoBlock;
    this.bsPaymentInfoText = bsPaymentInfoText;
    this.bsPvzInfoBlock = bsPvzInfoBlock;
    this.bsTitle = bsTitle;
    this.deliveryTypeInfo = deliveryTypeInfo;
    this.info = info;
    this.pvzPoint = pvzPoint;
    this.titleBlock = titleBlock;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryTypeDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryTypeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout params from
    // the parent without adding the view. Attaching happens only in the branch below, which throws
    // a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.delivery_type_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryTypeDescriptionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Ids are tried in this order, so with several missing only the first is reported: a layout
    // lacking both bs_title and pvz_point names bs_title, because it is checked earlier.
    missingId: {
      id = R.id.bs_address_block;
      // findChildViewById searches the root's children and not the root itself. It returns the
      // view with an unchecked generic type, so a view under this id that is not a LinearLayout
      // throws ClassCastException at this assignment rather than returning null.
      LinearLayout bsAddressBlock = ViewBindings.findChildViewById(rootView, id);
      if (bsAddressBlock == null) {
        break missingId;
      }

      id = R.id.bs_address_comment;
      AppCompatTextView bsAddressComment = ViewBindings.findChildViewById(rootView, id);
      if (bsAddressComment == null) {
        break missingId;
      }

      id = R.id.bs_address_text;
      AppCompatTextView bsAddressText = ViewBindings.findChildViewById(rootView, id);
      if (bsAddressText == null) {
        break missingId;
      }

      id = R.id.bs_comment_block;
      LinearLayout bsCommentBlock = ViewBindings.findChildViewById(rootView, id);
      if (bsCommentBlock == null) {
        break missingId;
      }

      id = R.id.bs_date_time;
      AppCompatTextView bsDateTime = ViewBindings.findChildViewById(rootView, id);
      if (bsDateTime == null) {
        break missingId;
      }

      id = R.id.bs_date_time_block;
      LinearLayout bsDateTimeBlock = ViewBindings.findChildViewById(rootView, id);
      if (bsDateTimeBlock == null) {
        break missingId;
      }

      id = R.id.bs_date_time_temp;
      AppCompatTextView bsDateTimeTemp = ViewBindings.findChildViewById(rootView, id);
      if (bsDateTimeTemp == null) {
        break missingId;
      }

      id = R.id.bs_payment_info_block;
      LinearLayout bsPaymentInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (bsPaymentInfoBlock == null) {
        break missingId;
      }

      id = R.id.bs_payment_info_text;
      AppCompatTextView bsPaymentInfoText = ViewBindings.findChildViewById(rootView, id);
      if (bsPaymentInfoText == null) {
        break missingId;
      }

      id = R.id.bs_pvz_info_block;
      LinearLayout bsPvzInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (bsPvzInfoBlock == null) {
        break missingId;
      }

      id = R.id.bs_title;
      AppCompatTextView bsTitle = ViewBindings.findChildViewById(rootView, id);
      if (bsTitle == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because the child search above never matches the
      // root. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout deliveryTypeInfo = (ConstraintLayout) rootView;

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.pvz_point;
      AppCompatTextView pvzPoint = ViewBindings.findChildViewById(rootView, id);
      if (pvzPoint == null) {
        break missingId;
      }

      id = R.id.title_block;
      LinearLayout titleBlock = ViewBindings.findChildViewById(rootView, id);
      if (titleBlock == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as deliveryTypeInfo, so both fields hold one
      // object.
      return new DeliveryTypeDescriptionBinding((ConstraintLayout) rootView, bsAddressBlock,
          bsAddressComment, bsAddressText, bsCommentBlock, bsDateTime, bsDateTimeBlock,
          bsDateTimeTemp, bsPaymentInfoBlock, bsPaymentInfoText, bsPvzInfoBlock, bsTitle,
          deliveryTypeInfo, info, pvzPoint, titleBlock, topBar);
    }
    // Only reached through a break, with id left at the failed lookup; getResourceName turns it
    // into a name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
