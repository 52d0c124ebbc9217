/*
 * Holds typed references to the views of the shop_info_block layout, so callers reach them through
 * fields instead of repeated lookups. Either inflate method builds the view tree and hands its
 * root to bind. bind looks up each required child by id in a fixed order, and only then calls the
 * private constructor, so a built instance has every field set. The root must be a
 * ConstraintLayout, and it is exposed both through getRoot and through the shopInfoBlock field. A
 * missing child stops the lookup at the first absent id and fails with that id's resource name.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class ShopInfoBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backToShopBtn;

  @NonNull
  public final TextView openTill;

  @NonNull
  public final TextView redCrossHeader;

  @NonNull
  public final ImageView redCrossIcon;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot refer to
   * one object.
   */
  @NonNull
  public final ConstraintLayout shopInfoBlock;

  @NonNull
  public final ConstraintLayout shopInfoDescription;

  @NonNull
  public final Button shopInfoPayWayBtn;

  @NonNull
  public final TextView shopInfoPaymentHeader;

  @NonNull
  public final ImageView shopInfoPaymentIcon;

  @NonNull
  public final ImageView shopInfoTimeIcon;

  @NonNull
  public final TextView shopInfoWorktimeHeader;

  @NonNull
  public final TextView temporarilyClosed;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topBar;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor stores them without checking.
   */
  private ShopInfoBlockBinding(@NonNull ConstraintLayout rootView, @NonNull Button backToShopBtn,
      @NonNull TextView openTill, @NonNull TextView redCrossHeader,
      @NonNull ImageView redCrossIcon, @NonNull ConstraintLayout shopInfoBlock,
      @NonNull ConstraintLayout shopInfoDescription, @NonNull Button shopInfoPayWayBtn,
      @NonNull TextView shopInfoPaymentHeader, @NonNull ImageView shopInfoPaymentIcon,
      @NonNull ImageView shopInfoTimeIcon, @NonNull TextView shopInfoWorktimeHeader,
      @NonNull TextView temporarilyClosed, @NonNull TextView title, @NonNull View topBar) {
    this.rootView = rootView;
    this.backToShopBtn = backToShopBtn;
    this.openTill = openTill;
    this.redCrossHeader = redCrossHeader;
    this.redCrossIcon = redCrossIcon;
    this.shopInfoBlock = shopInfoBlock;
    this.shopInfoDescription = shopInfoDescription;
    this.shopInfoPayWayBtn = shopInfoPayWayBtn;
    this.shopInfoPaymentHeader = shopInfoPaymentHeader;
    this.shopInfoPaymentIcon = shopInfoPaymentIcon;
    this.shopInfoTimeIcon = shopInfoTimeIcon;
    this.shopInfoWorktimeHeader = shopInfoWorktimeHeader;
    this.temporarilyClosed = temporarilyClosed;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopInfoBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopInfoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the new view and not
    // the parent. The parent still supplies layout params for the root, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.shop_info_block, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopInfoBlockBinding bind(@NonNull View rootView) {
    // On the first view that is not found, the block is left with its id in "id".
    int id;
    missingId: {
      id = R.id.back_to_shop_btn;
      Button backToShopBtn = ViewBindings.findChildViewById(rootView, id);
      if (backToShopBtn == null) {
        break missingId;
      }

      id = R.id.openTill;
      TextView openTill = ViewBindings.findChildViewById(rootView, id);
      if (openTill == null) {
        break missingId;
      }

      id = R.id.red_cross_header;
      TextView redCrossHeader = ViewBindings.findChildViewById(rootView, id);
      if (redCrossHeader == null) {
        break missingId;
      }

      id = R.id.red_cross_icon;
      ImageView redCrossIcon = ViewBindings.findChildViewById(rootView, id);
      if (redCrossIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched, because the lookups cover only views below it. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout shopInfoBlock = (ConstraintLayout) rootView;

      id = R.id.shop_info_description;
      ConstraintLayout shopInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoDescription == null) {
        break missingId;
      }

      id = R.id.shop_info_pay_way_btn;
      Button shopInfoPayWayBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoPayWayBtn == null) {
        break missingId;
      }

      id = R.id.shop_info_payment_header;
      TextView shopInfoPaymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoPaymentHeader == null) {
        break missingId;
      }

      id = R.id.shop_info_payment_icon;
      ImageView shopInfoPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoPaymentIcon == null) {
        break missingId;
      }

      id = R.id.shop_info_time_icon;
      ImageView shopInfoTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoTimeIcon == null) {
        break missingId;
      }

      id = R.id.shop_info_worktime_header;
      TextView shopInfoWorktimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoWorktimeHeader == null) {
        break missingId;
      }

      id = R.id.temporarilyClosed;
      TextView temporarilyClosed = ViewBindings.findChildViewById(rootView, id);
      if (temporarilyClosed == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is passed twice, as rootView
      // and as shopInfoBlock.
      return new ShopInfoBlockBinding((ConstraintLayout) rootView, backToShopBtn, openTill,
          redCrossHeader, redCrossIcon, shopInfoBlock, shopInfoDescription, shopInfoPayWayBtn,
          shopInfoPaymentHeader, shopInfoPaymentIcon, shopInfoTimeIcon, shopInfoWorktimeHeader,
          temporarilyClosed, title, topBar);
    }
    // For example, if openTill is absent, the block exits with id equal to R.id.openTill and the
    // message names that resource, while later views are never looked up. getResourceName yields
    // the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
