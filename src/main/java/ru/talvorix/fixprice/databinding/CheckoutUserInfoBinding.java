/*
 * Holds typed references to every view with an ID in the checkout_user_info layout, so callers can
 * reach the receiver input fields, the error text and the receipt-email indicators without
 * repeated lookups. An instance comes only from inflate or bind. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up each required child in a fixed
 * order, stops at the first one that is absent, and otherwise passes all of them to the private
 * constructor. The result is immutable: getRoot returns the top ConstraintLayout, and every public
 * field points into that same tree.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.edittextmask.MaskedEditText;
import com.rengwuxian.materialedittext.MaterialEditText;

import ru.talvorix.fixprice.R;

/**
 * Each instance wraps exactly one inflated tree. Inflating again gives a separate set of views,
 * and no field of one binding refers to a view of another.
 */
public final class CheckoutUserInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as ViewBinding requires. The cast in bind is what
   * guarantees it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryAuthorized;

  @NonNull
  public final ConstraintLayout deliveryAuthorizedBlock;

  @NonNull
  public final MaterialEditText deliveryEmail;

  @NonNull
  public final MaterialEditText deliveryFullname;

  @NonNull
  public final ConstraintLayout deliveryFullnameBlock;

  @NonNull
  public final TextView deliveryMe;

  @NonNull
  public final ConstraintLayout deliveryNoUserInfoBlock;

  @NonNull
  public final MaterialEditText deliveryNoUserInfoEmail;

  @NonNull
  public final MaterialEditText deliveryNoUserInfoFio;

  @NonNull
  public final MaterialEditText deliveryNoUserInfoPhone;

  @NonNull
  public final ConstraintLayout deliveryOtherReceiverBlock;

  @NonNull
  public final MaterialEditText deliveryOtherReceiverEmail;

  @NonNull
  public final MaterialEditText deliveryOtherReceiverFullname;

  /**
   * This is the only MaskedEditText among the phone inputs. deliveryPhone and
   * deliveryNoUserInfoPhone are MaterialEditText, so code that reads phone text must handle both
   * types.
   */
  @NonNull
  public final MaskedEditText deliveryOtherReceiverPhone;

  @NonNull
  public final MaterialEditText deliveryPhone;

  @NonNull
  public final TextView deliveryReceiverHeader;

  /**
   * The four ImageButtons, the four receipt TextViews and the four Groups below share the suffixes
   * Authorized, FullnameBlock, NoUserInfo and OtherReceiverBlock. That gives one icon, one text
   * and one group per suffix.
   */
  @NonNull
  public final ImageButton iconReceiptSentToEmailDeliveryAuthorized;

  @NonNull
  public final ImageButton iconReceiptSentToEmailDeliveryFullnameBlock;

  @NonNull
  public final ImageButton iconReceiptSentToEmailDeliveryNoUserInfo;

  @NonNull
  public final ImageButton iconReceiptSentToEmailDeliveryOtherReceiverBlock;

  @NonNull
  public final TextView noUserInfoError;

  @NonNull
  public final TextView otherReceiverButton;

  @NonNull
  public final TextView otherReceiverNoUserInfoButton;

  @NonNull
  public final TextView receiptSentToEmailDeliveryAuthorized;

  /**
   * A ConstraintLayout Group sets visibility on the views it references. Which views those are is
   * fixed in the layout XML, not here.
   */
  @NonNull
  public final Group receiptSentToEmailDeliveryAuthorizedGroup;

  @NonNull
  public final TextView receiptSentToEmailDeliveryFullnameBlock;

  @NonNull
  public final Group receiptSentToEmailDeliveryFullnameBlockGroup;

  @NonNull
  public final TextView receiptSentToEmailDeliveryNoUserInfo;

  @NonNull
  public final Group receiptSentToEmailDeliveryNoUserInfoGroup;

  @NonNull
  public final TextView receiptSentToEmailDeliveryOtherReceiverBlock;

  @NonNull
  public final Group receiptSentToEmailDeliveryOtherReceiverBlockGroup;

  /**
   * Private, so every instance goes through bind, which has already null-checked each argument.
   * Many parameters share a type; two swapped arguments in the call from bind would still compile
   * and silently mislabel fields.
   */
  private CheckoutUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliveryAuthorized, @NonNull ConstraintLayout deliveryAuthorizedBlock,
      @NonNull MaterialEditText deliveryEmail, @NonNull MaterialEditText deliveryFullname,
      @NonNull ConstraintLayout deliveryFullnameBlock, @NonNull TextView deliveryMe,
      @NonNull ConstraintLayout deliveryNoUserInfoBlock,
      @NonNull MaterialEditText deliveryNoUserInfoEmail,
      @NonNull MaterialEditText deliveryNoUserInfoFio,
      @NonNull MaterialEditText deliveryNoUserInfoPhone,
      @NonNull ConstraintLayout deliveryOtherReceiverBlock,
      @NonNull MaterialEditText deliveryOtherReceiverEmail,
      @NonNull MaterialEditText deliveryOtherReceiverFullname,
      @NonNull MaskedEditText deliveryOtherReceiverPhone, @NonNull MaterialEditText deliveryPhone,
      @NonNull TextView deliveryReceiverHeader,
      @NonNull ImageButton iconReceiptSentToEmailDeliveryAuthorized,
      @NonNull ImageButton iconReceiptSentToEmailDeliveryFullnameBlock,
      @NonNull ImageButton iconReceiptSentToEmailDeliveryNoUserInfo,
      @NonNull ImageButton iconReceiptSentToEmailDeliveryOtherReceiverBlock,
      @NonNull TextView noUserInfoError, @NonNull TextView otherReceiverButton,
      @NonNull TextView otherReceiverNoUserInfoButton,
      @NonNull TextView receiptSentToEmailDeliveryAuthorized,
      @NonNull Group receiptSentToEmailDeliveryAuthorizedGroup,
      @NonNull TextView receiptSentToEmailDeliveryFullnameBlock,
      @NonNull Group receiptSentToEmailDeliveryFullnameBlockGroup,
      @NonNull TextView receiptSentToEmailDeliveryNoUserInfo,
      @NonNull Group receiptSentToEmailDeliveryNoUserInfoGroup,
      @NonNull TextView receiptSentToEmailDeliveryOtherReceiverBlock,
      @NonNull Group receiptSentToEmailDeliveryOtherReceiverBlockGroup) {
    this.rootView = rootView;
    this.deliveryAuthorized = deliveryAuthorized;
    this.deliveryAuthorizedBlock = deliveryAuthorizedBlock;
    this.deliveryEmail = deliveryEmail;
    this.deliveryFullname = deliveryFullname;
    this.deliveryFullnameBlock = deliveryFullnameBlock;
    this.deliveryMe = deliveryMe;
    this.deliveryNoUserInfoBlock = deliveryNoUserInfoBlock;
    this.deliveryNoUserInfoEmail = deliveryNoUserInfoEmail;
    this.deliveryNoUserInfoFio = deliveryNoUserInfoFio;
    this.deliveryNoUserInfoPhone = deliveryNoUserInfoPhone;
    this.deliveryOtherReceiverBlock = deliveryOtherReceiverBlock;
    this.deliveryOtherReceiverEmail = deliveryOtherReceiverEmail;
    this.deliveryOtherReceiverFullname = deliveryOtherReceiverFullname;
    this.deliveryOtherReceiverPhone = deliveryOtherReceiverPhone;
    this.deliveryPhone = deliveryPhone;
    this.deliveryReceiverHeader = deliveryReceiverHeader;
    this.iconReceiptSentToEmailDeliveryAuthorized = iconReceiptSentToEmailDeliveryAuthorized;
    this.iconReceiptSentToEmailDeliveryFullnameBlock = iconReceiptSentToEmailDeliveryFullnameBlock;
    this.iconReceiptSentToEmailDeliveryNoUserInfo = iconReceiptSentToEmailDeliveryNoUserInfo;
    this.iconReceiptSentToEmailDeliveryOtherReceiverBlock = iconReceiptSentToEmailDeliveryOtherReceiverBlock;
    this.noUserInfoError = noUserInfoError;
    this.otherReceiverButton = otherReceiverButton;
    this.otherReceiverNoUserInfoButton = otherReceiverNoUserInfoButton;
    this.receiptSentToEmailDeliveryAuthorized = receiptSentToEmailDeliveryAuthorized;
    this.receiptSentToEmailDeliveryAuthorizedGroup = receiptSentToEmailDeliveryAuthorizedGroup;
    this.receiptSentToEmailDeliveryFullnameBlock = receiptSentToEmailDeliveryFullnameBlock;
    this.receiptSentToEmailDeliveryFullnameBlockGroup = receiptSentToEmailDeliveryFullnameBlockGroup;
    this.receiptSentToEmailDeliveryNoUserInfo = receiptSentToEmailDeliveryNoUserInfo;
    this.receiptSentToEmailDeliveryNoUserInfoGroup = receiptSentToEmailDeliveryNoUserInfoGroup;
    this.receiptSentToEmailDeliveryOtherReceiverBlock = receiptSentToEmailDeliveryOtherReceiverBlock;
    this.receiptSentToEmailDeliveryOtherReceiverBlockGroup = receiptSentToEmailDeliveryOtherReceiverBlockGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call. This is the view to place into a window or parent.
    return rootView;
  }

  /**
   * No parent is supplied, so LayoutInflater cannot turn the root's layout_ attributes into
   * LayoutParams. A caller that adds this root somewhere must supply suitable params itself.
   */
  @NonNull
  public static CheckoutUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams from the root's layout_ attributes,
    // while false keeps the view detached. With true, inflate would return parent instead of the
    // layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.checkout_user_info, parent, false);
    // If attachToParent is true but parent is null, parent.addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutUserInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed. The error message uses that ID.
    int id;
    // Each step assigns id first, then breaks out on null. Leaving the block by a break therefore
    // always reaches the throw below; only full success returns from inside.
    missingId: {
      // The lookup order decides which ID the error names. For example, if delivery_authorized and
      // no_user_info_error are both absent, the message names delivery_authorized because it is
      // checked first.
      id = R.id.delivery_authorized;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The result is cast to the declared variable type, so a view of another class under
      // this ID throws ClassCastException here instead of yielding null.
      TextView deliveryAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAuthorized == null) {
        break missingId;
      }

      id = R.id.delivery_authorized_block;
      ConstraintLayout deliveryAuthorizedBlock = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAuthorizedBlock == null) {
        break missingId;
      }

      id = R.id.delivery_email;
      MaterialEditText deliveryEmail = ViewBindings.findChildViewById(rootView, id);
      if (deliveryEmail == null) {
        break missingId;
      }

      id = R.id.delivery_fullname;
      MaterialEditText deliveryFullname = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFullname == null) {
        break missingId;
      }

      id = R.id.delivery_fullname_block;
      ConstraintLayout deliveryFullnameBlock = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFullnameBlock == null) {
        break missingId;
      }

      id = R.id.delivery_me;
      TextView deliveryMe = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMe == null) {
        break missingId;
      }

      id = R.id.delivery_no_user_info_block;
      ConstraintLayout deliveryNoUserInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoUserInfoBlock == null) {
        break missingId;
      }

      id = R.id.delivery_no_user_info_email;
      MaterialEditText deliveryNoUserInfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoUserInfoEmail == null) {
        break missingId;
      }

      id = R.id.delivery_no_user_info_fio;
      MaterialEditText deliveryNoUserInfoFio = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoUserInfoFio == null) {
        break missingId;
      }

      id = R.id.delivery_no_user_info_phone;
      MaterialEditText deliveryNoUserInfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoUserInfoPhone == null) {
        break missingId;
      }

      id = R.id.delivery_other_receiver_block;
      ConstraintLayout deliveryOtherReceiverBlock = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOtherReceiverBlock == null) {
        break missingId;
      }

      id = R.id.delivery_other_receiver_email;
      MaterialEditText deliveryOtherReceiverEmail = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOtherReceiverEmail == null) {
        break missingId;
      }

      id = R.id.delivery_other_receiver_fullname;
      MaterialEditText deliveryOtherReceiverFullname = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOtherReceiverFullname == null) {
        break missingId;
      }

      id = R.id.delivery_other_receiver_phone;
      // The declared type must match the class in the layout XML. Changing this input to a
      // MaterialEditText there without changing it here throws ClassCastException.
      MaskedEditText deliveryOtherReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOtherReceiverPhone == null) {
        break missingId;
      }

      id = R.id.delivery_phone;
      MaterialEditText deliveryPhone = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPhone == null) {
        break missingId;
      }

      id = R.id.delivery_receiver_header;
      TextView deliveryReceiverHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryReceiverHeader == null) {
        break missingId;
      }

      id = R.id.icon_receipt_sent_to_email_delivery_authorized;
      ImageButton iconReceiptSentToEmailDeliveryAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (iconReceiptSentToEmailDeliveryAuthorized == null) {
        break missingId;
      }

      id = R.id.icon_receipt_sent_to_email_delivery_fullname_block;
      ImageButton iconReceiptSentToEmailDeliveryFullnameBlock = ViewBindings.findChildViewById(rootView, id);
      if (iconReceiptSentToEmailDeliveryFullnameBlock == null) {
        break missingId;
      }

      id = R.id.icon_receipt_sent_to_email_delivery_no_user_info;
      ImageButton iconReceiptSentToEmailDeliveryNoUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconReceiptSentToEmailDeliveryNoUserInfo == null) {
        break missingId;
      }

      id = R.id.icon_receipt_sent_to_email_delivery_other_receiver_block;
      ImageButton iconReceiptSentToEmailDeliveryOtherReceiverBlock = ViewBindings.findChildViewById(rootView, id);
      if (iconReceiptSentToEmailDeliveryOtherReceiverBlock == null) {
        break missingId;
      }

      id = R.id.no_user_info_error;
      TextView noUserInfoError = ViewBindings.findChildViewById(rootView, id);
      if (noUserInfoError == null) {
        break missingId;
      }

      id = R.id.other_receiver_button;
      TextView otherReceiverButton = ViewBindings.findChildViewById(rootView, id);
      if (otherReceiverButton == null) {
        break missingId;
      }

      id = R.id.other_receiver_no_user_info_button;
      TextView otherReceiverNoUserInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (otherReceiverNoUserInfoButton == null) {
        break missingId;
      }

      id = R.id.receipt_sent_to_email_delivery_authorized;
      TextView receiptSentToEmailDeliveryAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (receiptSentToEmailDeliveryAuthorized == null) {
        break missingId;
      }

      id = R.id.receipt_sent_to_email_delivery_authorized_group;
      // Groups are views in the tree, so they are found and null-checked like any other child.
      Group receiptSentToEmailDeliveryAuthorizedGroup = ViewBindings.findChildViewById(rootView, id);
      if (receiptSentToEmailDeliveryAuthorizedGroup == null) {
        break missingId;
      }

      id = R.id.receipt_sent_to_email_delivery_fullname_block;
      TextView receiptSentToEmailDeliveryFullnameBlock = ViewBindings.findChildViewById(rootView, id);
      if (receiptSentToEmailDeliveryFullnameBlock == null) {
        break missingId;
      }

      id = R.id.receipt_sent_to_email_delivery_fullname_block_group;
      Group receiptSentToEmailDeliveryFullnameBlockGroup = ViewBindings.findChildViewById(rootView, id);
      if (receiptSentToEmailDeliveryFullnameBlockGroup == null) {
        break missingId;
      }

      id = R.id.receipt_sent_to_email_delivery_no_user_info;
      TextView receiptSentToEmailDeliveryNoUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (receiptSentToEmailDeliveryNoUserInfo == null) {
        break missingId;
      }

      id = R.id.receipt_sent_to_email_delivery_no_user_info_group;
      Group receiptSentToEmailDeliveryNoUserInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (receiptSentToEmailDeliveryNoUserInfoGroup == null) {
        break missingId;
      }

      id = R.id.receipt_sent_to_email_delivery_other_receiver_block;
      TextView receiptSentToEmailDeliveryOtherReceiverBlock = ViewBindings.findChildViewById(rootView, id);
      if (receiptSentToEmailDeliveryOtherReceiverBlock == null) {
        break missingId;
      }

      id = R.id.receipt_sent_to_email_delivery_other_receiver_block_group;
      Group receiptSentToEmailDeliveryOtherReceiverBlockGroup = ViewBindings.findChildViewById(rootView, id);
      if (receiptSentToEmailDeliveryOtherReceiverBlockGroup == null) {
        break missingId;
      }

      // The cast runs only after all 31 lookups succeed. It throws ClassCastException if bind was
      // given a root that is not a ConstraintLayout.
      return new CheckoutUserInfoBinding((ConstraintLayout) rootView, deliveryAuthorized,
          deliveryAuthorizedBlock, deliveryEmail, deliveryFullname, deliveryFullnameBlock,
          deliveryMe, deliveryNoUserInfoBlock, deliveryNoUserInfoEmail, deliveryNoUserInfoFio,
          deliveryNoUserInfoPhone, deliveryOtherReceiverBlock, deliveryOtherReceiverEmail,
          deliveryOtherReceiverFullname, deliveryOtherReceiverPhone, deliveryPhone,
          deliveryReceiverHeader, iconReceiptSentToEmailDeliveryAuthorized,
          iconReceiptSentToEmailDeliveryFullnameBlock, iconReceiptSentToEmailDeliveryNoUserInfo,
          iconReceiptSentToEmailDeliveryOtherReceiverBlock, noUserInfoError, otherReceiverButton,
          otherReceiverNoUserInfoButton, receiptSentToEmailDeliveryAuthorized,
          receiptSentToEmailDeliveryAuthorizedGroup, receiptSentToEmailDeliveryFullnameBlock,
          receiptSentToEmailDeliveryFullnameBlockGroup, receiptSentToEmailDeliveryNoUserInfo,
          receiptSentToEmailDeliveryNoUserInfoGroup, receiptSentToEmailDeliveryOtherReceiverBlock,
          receiptSentToEmailDeliveryOtherReceiverBlockGroup);
    }
    // getResourceName gives the package:type/entry form. For example, a missing delivery_me is
    // reported as the app's package followed by ":id/delivery_me".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull return promise. A caller either
    // gets every view or gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
