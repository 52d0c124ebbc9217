/*
 * Binds a small filter row layout into typed fields: a ConstraintLayout root holding a check-mark
 * image and a name text. The inflate overloads inflate R.layout.my_purchase_filter_item and pass
 * the root to bind. bind returns the binding only when both children are found, and otherwise
 * throws with the missing id's name.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class MyPurchaseFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheckMark;

  @NonNull
  public final AppCompatTextView name;

  private MyPurchaseFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCheckMark, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.ivCheckMark = ivCheckMark;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPurchaseFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchaseFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row root is returned; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.my_purchase_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPurchaseFilterItemBinding bind(@NonNull View rootView) {
    // If ivCheckMark is missing, the name lookup never runs, so id and the message refer to
    // iv_check_mark.
    int id;
    missingId: {
      id = R.id.iv_check_mark;
      AppCompatImageView ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, which throws a ClassCastException for any other
      // root type.
      return new MyPurchaseFilterItemBinding((ConstraintLayout) rootView, ivCheckMark, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
