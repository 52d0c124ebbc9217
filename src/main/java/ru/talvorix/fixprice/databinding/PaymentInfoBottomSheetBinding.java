/*
 * Binds the payment_info_bottom_sheet layout, whose FrameLayout root is exposed both through
 * getRoot and as the paymentInfoBottomSheet field. inflate builds the tree and hands its root to
 * bind. bind looks up the apply button, the two text views and the top bar, and throws if any is
 * absent. Otherwise it passes them to the private constructor.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class PaymentInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button paymentInfoApplyBtn;

  /**
   * Refers to the same object as rootView, because bind fills it from the root itself, not from a
   * child lookup.
   */
  @NonNull
  public final FrameLayout paymentInfoBottomSheet;

  @NonNull
  public final TextView paymentInfoContentText;

  @NonNull
  public final TextView paymentInfoHeader;

  @NonNull
  public final View topBar;

  private PaymentInfoBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull Button paymentInfoApplyBtn, @NonNull FrameLayout paymentInfoBottomSheet,
      @NonNull TextView paymentInfoContentText, @NonNull TextView paymentInfoHeader,
      @NonNull View topBar) {
    this.rootView = rootView;
    this.paymentInfoApplyBtn = paymentInfoApplyBtn;
    this.paymentInfoBottomSheet = paymentInfoBottomSheet;
    this.paymentInfoContentText = paymentInfoContentText;
    this.paymentInfoHeader = paymentInfoHeader;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching happens through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.payment_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error with the last looked-up id.
    int id;
    missingId: {
      id = R.id.payment_info_apply_btn;
      Button paymentInfoApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoApplyBtn == null) {
        break missingId;
      }

      // Taken straight from the root, so id is not changed here. A root that is not a FrameLayout
      // fails at this cast with a ClassCastException, before the remaining lookups run.
      FrameLayout paymentInfoBottomSheet = (FrameLayout) rootView;

      id = R.id.payment_info_content_text;
      TextView paymentInfoContentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoContentText == null) {
        break missingId;
      }

      id = R.id.payment_info_header;
      TextView paymentInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoHeader == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as paymentInfoBottomSheet.
      return new PaymentInfoBottomSheetBinding((FrameLayout) rootView, paymentInfoApplyBtn,
          paymentInfoBottomSheet, paymentInfoContentText, paymentInfoHeader, topBar);
    }
    // If only the header is missing, the content text has already passed, so id still holds
    // payment_info_header when the break lands here. That name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
