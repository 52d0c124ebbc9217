/*
 * Binds the views of the my_purchase_list_item_gift layout to typed fields under a CardView root.
 * inflate builds the view tree and then delegates to bind, which resolves four required children
 * by id. bind returns an instance only if every one is present, and otherwise throws with the name
 * of the first missing id.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class MyPurchaseListItemGiftBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as CardView because bind casts the given view without checking
   * it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView giftBody;

  @NonNull
  public final TextView giftTitle;

  @NonNull
  public final TextView itemTitle;

  private MyPurchaseListItemGiftBinding(@NonNull CardView rootView,
      @NonNull Guideline centerGuideline, @NonNull TextView giftBody, @NonNull TextView giftTitle,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.giftBody = giftBody;
    this.giftTitle = giftTitle;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPurchaseListItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchaseListItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false so the returned view is the inflated root, and the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.my_purchase_list_item_gift, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPurchaseListItemGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw below with id still naming that view. Checks run
    // centerGuideline, giftBody, giftTitle, itemTitle, so the earliest missing one in that order
    // is reported.
    missingId: {
      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.gift_body;
      TextView giftBody = ViewBindings.findChildViewById(rootView, id);
      if (giftBody == null) {
        break missingId;
      }

      id = R.id.gift_title;
      TextView giftTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftTitle == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Only reached when all four views were found, and the cast fails with ClassCastException if
      // the root is not a CardView.
      return new MyPurchaseListItemGiftBinding((CardView) rootView, centerGuideline, giftBody,
          giftTitle, itemTitle);
    }
    // Turns the int id into a package:id/name string for the exception text, e.g. one ending in
    // id/gift_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
