/*
 * Wraps the view tree of the purchase-history error row and exposes its message text and retry
 * button as typed fields. inflate builds the tree from the layout, attaches it to parent when
 * asked, then passes the root to bind, which looks up both children by id. A missing child aborts
 * with an exception naming that id, so a binding exists only with every field set.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

/**
 * Binds purchase_history_error_item, a LinearLayout root holding an error TextView and a retry Button.
 */
public final class PurchaseHistoryErrorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView error;

  @NonNull
  public final Button tryAgainBtn;

  /**
   * Private, so bind is the only way to get an instance, and both lookups have passed before any
   * field is set.
   */
  private PurchaseHistoryErrorItemBinding(@NonNull LinearLayout rootView, @NonNull TextView error,
      @NonNull Button tryAgainBtn) {
    this.rootView = rootView;
    this.error = error;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseHistoryErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseHistoryErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below by hand, so inflate always gets false and parent only sets
    // layout params.
    View root = inflater.inflate(R.layout.purchase_history_error_item, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after addView, so a missing child throws while the root already sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static PurchaseHistoryErrorItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so only the first missing view is reported even if several
      // are absent.
      id = R.id.error;
      // findChildViewById searches the root's descendants, so an id carried by the root itself is
      // not matched.
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.try_again_btn;
      Button tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a LinearLayout.
      return new PurchaseHistoryErrorItemBinding((LinearLayout) rootView, error, tryAgainBtn);
    }
    // id still holds the lookup that failed, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:id/name form, so a missing retry button gives a
    // message ending in id/try_again_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
