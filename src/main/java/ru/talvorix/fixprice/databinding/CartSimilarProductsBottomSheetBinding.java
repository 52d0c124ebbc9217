/*
 * Binds the similar-products bottom sheet layout to typed fields for its button, texts, list, top
 * bar and progress overlay. inflate builds the tree from the layout resource and passes it to
 * bind, and bind can also wrap an existing tree. bind looks up the required views in a fixed
 * order, uses the root itself as rootLayout, and throws an exception naming the first id it cannot
 * find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

/**
 * Only bind creates instances, through the private constructor, so all fields come from one view
 * tree.
 */
public final class CartSimilarProductsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView message;

  /**
   * Refers to the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView similarGoods;

  /**
   * Typed as a plain View, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View topBar;

  @NonNull
  public final FrameLayout transparentProgressbar;

  private CartSimilarProductsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyBtn, @NonNull TextView header, @NonNull TextView message,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView similarGoods,
      @NonNull View topBar, @NonNull FrameLayout transparentProgressbar) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.header = header;
    this.message = message;
    this.rootLayout = rootLayout;
    this.similarGoods = similarGoods;
    this.topBar = topBar;
    this.transparentProgressbar = transparentProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSimilarProductsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSimilarProductsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the root, while a non-null parent still gives it layout
    // parameters; the add, if requested, is the addView below.
    View root = inflater.inflate(R.layout.cart_similar_products_bottom_sheet, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSimilarProductsBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Success returns from inside the block; the code after it runs only after a break, with id
    // naming the missing view.
    missingId: {
      id = R.id.apply_btn;
      Button applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // No lookup or null check for this field; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.similar_goods;
      RecyclerView similarGoods = ViewBindings.findChildViewById(rootView, id);
      if (similarGoods == null) {
        break missingId;
      }

      id = R.id.topBar;
      // If both topBar and transparent_progressbar are missing, this lookup breaks first and only
      // topBar is reported.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.transparent_progressbar;
      FrameLayout transparentProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (transparentProgressbar == null) {
        break missingId;
      }

      return new CartSimilarProductsBottomSheetBinding((ConstraintLayout) rootView, applyBtn, header,
          message, rootLayout, similarGoods, topBar, transparentProgressbar);
    }
    // getResourceName gives the id's resource name, in the form package:id/name, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
