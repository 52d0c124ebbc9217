/*
 * Binds the views of the about_loyalty_balls_info_item layout so callers can reach them through
 * final fields without repeated lookups. The layout is a FrameLayout root holding a title, an
 * image inside a CardView, a text block and a block with two text buttons. Either inflate overload
 * builds the view tree and hands it to bind. bind resolves all seven children by id before calling
 * the private constructor, so every field is set once and is never null. A missing child ends
 * binding with a NullPointerException that names the resource.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class AboutLoyaltyBallsInfoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonsBlock;

  @NonNull
  public final TextView goodsButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageCardview;

  @NonNull
  public final TextView orderButton;

  @NonNull
  public final TextView ordersContent;

  @NonNull
  public final TextView title;

  private AboutLoyaltyBallsInfoItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonsBlock, @NonNull TextView goodsButton, @NonNull ImageView image,
      @NonNull CardView imageCardview, @NonNull TextView orderButton,
      @NonNull TextView ordersContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonsBlock = buttonsBlock;
    this.goodsButton = goodsButton;
    this.image = image;
    this.imageCardview = imageCardview;
    this.orderButton = orderButton;
    this.ordersContent = ordersContent;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutLoyaltyBallsInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutLoyaltyBallsInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so a call with attachToParent true and a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.about_loyalty_balls_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutLoyaltyBallsInfoItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Each lookup first stores its id in id, so after a break id still holds the first child not
    // found. For example, if buttons_block is present but goods_button is not, the message names
    // goods_button.
    missingId: {
      id = R.id.buttons_block;
      LinearLayout buttonsBlock = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBlock == null) {
        break missingId;
      }

      id = R.id.goods_button;
      TextView goodsButton = ViewBindings.findChildViewById(rootView, id);
      if (goodsButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_cardview;
      CardView imageCardview = ViewBindings.findChildViewById(rootView, id);
      if (imageCardview == null) {
        break missingId;
      }

      id = R.id.order_button;
      TextView orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.orders_content;
      TextView ordersContent = ViewBindings.findChildViewById(rootView, id);
      if (ordersContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new AboutLoyaltyBallsInfoItemBinding((FrameLayout) rootView, buttonsBlock,
          goodsButton, image, imageCardview, orderButton, ordersContent, title);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies exactly
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
