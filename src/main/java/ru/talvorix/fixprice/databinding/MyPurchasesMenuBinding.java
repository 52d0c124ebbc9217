/*
 * Binds a menu layout rooted at a LinearLayout that holds two text buttons, one for orders and one
 * for purchases; the root itself is exposed as buttonsBlock. bind casts the root, requires both
 * buttons, and throws naming the first missing ID. The inflate methods build the tree and defer to
 * bind.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class MyPurchasesMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, under a second name.
   */
  @NonNull
  public final LinearLayout buttonsBlock;

  @NonNull
  public final TextView myOrderButton;

  @NonNull
  public final TextView myPurchaseButton;

  private MyPurchasesMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsBlock, @NonNull TextView myOrderButton,
      @NonNull TextView myPurchaseButton) {
    this.rootView = rootView;
    this.buttonsBlock = buttonsBlock;
    this.myOrderButton = myOrderButton;
    this.myPurchaseButton = myPurchaseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPurchasesMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchasesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_purchases_menu, parent, false);
    // Attaching needs a non-null parent; with a null parent, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPurchasesMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before the lookups, so a root of the wrong type throws ClassCastException.
      // findChildViewById never matches the root itself.
      LinearLayout buttonsBlock = (LinearLayout) rootView;

      // id is stored before each search, so a failed search leaves its own ID for the message.
      id = R.id.my_order_button;
      TextView myOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (myOrderButton == null) {
        break missingId;
      }

      id = R.id.my_purchase_button;
      TextView myPurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (myPurchaseButton == null) {
        break missingId;
      }

      return new MyPurchasesMenuBinding((LinearLayout) rootView, buttonsBlock, myOrderButton,
          myPurchaseButton);
    }
    // getResourceName gives a readable name for whichever of the two button IDs was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
