/*
 * Holds the ConstraintLayout root of an inflated favorite_shop_item layout plus five typed child
 * views. inflate produces the root and hands it to bind, which looks up the ids in order and
 * builds an instance only if none is missing. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class FavoriteShopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView infoRound;

  @NonNull
  public final LinearLayout shopIsNotActiveBlock;

  @NonNull
  public final TextView shopIsNotActiveMessage;

  /**
   * Typed as RadioButton, so checked-state calls work on it directly without casting.
   */
  @NonNull
  public final RadioButton shopRb;

  private FavoriteShopItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteBtn,
      @NonNull ImageView infoRound, @NonNull LinearLayout shopIsNotActiveBlock,
      @NonNull TextView shopIsNotActiveMessage, @NonNull RadioButton shopRb) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.infoRound = infoRound;
    this.shopIsNotActiveBlock = shopIsNotActiveBlock;
    this.shopIsNotActiveMessage = shopIsNotActiveMessage;
    this.shopRb = shopRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new item view itself, which bind needs as its root. A
    // null parent is allowed here only while attachToParent is false.
    View root = inflater.inflate(R.layout.favorite_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteShopItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The break leaves id set to the lookup that failed. If info_round is missing, delete_btn has
    // already resolved, so the thrown message names info_round, and the three ids after it stay
    // unchecked.
    missingId: {
      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.info_round;
      ImageView infoRound = ViewBindings.findChildViewById(rootView, id);
      if (infoRound == null) {
        break missingId;
      }

      id = R.id.shop_is_not_active_block;
      LinearLayout shopIsNotActiveBlock = ViewBindings.findChildViewById(rootView, id);
      if (shopIsNotActiveBlock == null) {
        break missingId;
      }

      id = R.id.shop_is_not_active_message;
      TextView shopIsNotActiveMessage = ViewBindings.findChildViewById(rootView, id);
      if (shopIsNotActiveMessage == null) {
        break missingId;
      }

      id = R.id.shop_rb;
      RadioButton shopRb = ViewBindings.findChildViewById(rootView, id);
      if (shopRb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // though every child was found.
      return new FavoriteShopItemBinding((ConstraintLayout) rootView, deleteBtn, infoRound,
          shopIsNotActiveBlock, shopIsNotActiveMessage, shopRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
