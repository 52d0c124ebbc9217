/*
 * Binds the purchases_goods layout, whose root ConstraintLayout also serves as
 * purchasesGoodsButton and contains an arrow icon and a text view. inflate builds the view tree
 * and passes it to bind. bind looks up the two children and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class PurchasesGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView purchasesGoodsArrow;

  @NonNull
  public final ConstraintLayout purchasesGoodsButton;

  @NonNull
  public final TextView purchasesGoodsText;

  private PurchasesGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView purchasesGoodsArrow,
      @NonNull ConstraintLayout purchasesGoodsButton, @NonNull TextView purchasesGoodsText) {
    this.rootView = rootView;
    this.purchasesGoodsArrow = purchasesGoodsArrow;
    this.purchasesGoodsButton = purchasesGoodsButton;
    this.purchasesGoodsText = purchasesGoodsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasesGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasesGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only so the root gets layout params for it, then attaches
    // manually when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.purchases_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasesGoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the one that is missing.
    int id;
    missingId: {
      id = R.id.purchases_goods_arrow;
      AppCompatImageView purchasesGoodsArrow = ViewBindings.findChildViewById(rootView, id);
      if (purchasesGoodsArrow == null) {
        break missingId;
      }

      // The button field is the root itself, so no lookup is made and it cannot be missing. id
      // still holds the arrow's id here, but it is reassigned before the next null check.
      ConstraintLayout purchasesGoodsButton = (ConstraintLayout) rootView;

      id = R.id.purchases_goods_text;
      TextView purchasesGoodsText = ViewBindings.findChildViewById(rootView, id);
      if (purchasesGoodsText == null) {
        break missingId;
      }

      // rootView is cast twice to the same object, so getRoot() and purchasesGoodsButton return
      // the same view.
      return new PurchasesGoodsBinding((ConstraintLayout) rootView, purchasesGoodsArrow,
          purchasesGoodsButton, purchasesGoodsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
