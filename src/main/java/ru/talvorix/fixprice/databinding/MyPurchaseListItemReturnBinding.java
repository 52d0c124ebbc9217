/*
 * Binds the views of the my_purchase_list_item_return layout to typed fields under a CardView
 * root. Either inflate overload produces the view tree and hands it to bind, which can also be
 * called directly on an existing tree. bind resolves four required children by id and constructs
 * the binding only when all are present, otherwise it throws naming the missing id.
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

public final class MyPurchaseListItemReturnBinding implements ViewBinding {
  /**
   * Exposed through getRoot, and cast to CardView in bind, so the layout's top element must be
   * one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView productsCountTitle;

  @NonNull
  public final TextView productsSum;

  private MyPurchaseListItemReturnBinding(@NonNull CardView rootView,
      @NonNull Guideline centerGuideline, @NonNull TextView itemTitle,
      @NonNull TextView productsCountTitle, @NonNull TextView productsSum) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.itemTitle = itemTitle;
    this.productsCountTitle = productsCountTitle;
    this.productsSum = productsSum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPurchaseListItemReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchaseListItemReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with the attach flag false lets the inflater build layout params for the root
    // while still returning the root itself.
    View root = inflater.inflate(R.layout.my_purchase_list_item_return, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPurchaseListItemReturnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw below with id still set to that view's id. Only the first
    // missing id is reported, in the order center_guideline, item_title, products_count_title,
    // products_sum.
    missingId: {
      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.products_count_title;
      TextView productsCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (productsCountTitle == null) {
        break missingId;
      }

      id = R.id.products_sum;
      TextView productsSum = ViewBindings.findChildViewById(rootView, id);
      if (productsSum == null) {
        break missingId;
      }

      // Reached only when all four views were found, which is what keeps the @NonNull fields true.
      return new MyPurchaseListItemReturnBinding((CardView) rootView, centerGuideline, itemTitle,
          productsCountTitle, productsSum);
    }
    // Resolves the numeric id to its package:id/name string so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
