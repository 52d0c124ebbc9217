/*
 * Binds the favorite_shops_footer_item layout: a ConstraintLayout root and five typed children.
 * Creation runs inflate, then bind, then the private constructor, and bind refuses to construct
 * unless every child id resolves. The fields are final, so a binding stays tied to the one view
 * tree it was built from.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class FavoriteShopsFooterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addAddress;

  /**
   * A Button, not a TextView, so button-specific styling and click handling apply without a cast,
   * unlike addAddress.
   */
  @NonNull
  public final Button chooseBtn;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final LinearLayout limitExceededBlock;

  @NonNull
  public final TextView limitExceededText;

  /**
   * Called only from bind after all five lookups succeed; the argument order there must match this
   * parameter order.
   */
  private FavoriteShopsFooterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addAddress, @NonNull Button chooseBtn, @NonNull ImageView ivAttention,
      @NonNull LinearLayout limitExceededBlock, @NonNull TextView limitExceededText) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.chooseBtn = chooseBtn;
    this.ivAttention = ivAttention;
    this.limitExceededBlock = limitExceededBlock;
    this.limitExceededText = limitExceededText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteShopsFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the returned root must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteShopsFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards means the method always returns the footer's
    // own root, whatever attachToParent is.
    View root = inflater.inflate(R.layout.favorite_shops_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteShopsFooterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order; the first null ends the block with id naming that view,
    // which the code after the block reports.
    missingId: {
      id = R.id.add_address;
      TextView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.choose_btn;
      Button chooseBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseBtn == null) {
        break missingId;
      }

      id = R.id.iv_attention;
      ImageView ivAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.limit_exceeded_block;
      LinearLayout limitExceededBlock = ViewBindings.findChildViewById(rootView, id);
      if (limitExceededBlock == null) {
        break missingId;
      }

      id = R.id.limit_exceeded_text;
      TextView limitExceededText = ViewBindings.findChildViewById(rootView, id);
      if (limitExceededText == null) {
        break missingId;
      }

      return new FavoriteShopsFooterItemBinding((ConstraintLayout) rootView, addAddress, chooseBtn,
          ivAttention, limitExceededBlock, limitExceededText);
    }
    // getResourceName is used only on this failure path, so a successful bind does no name
    // resolution.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
