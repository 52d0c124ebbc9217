/*
 * Binds the instock_shop_info_block layout into thirteen view fields plus one nested binding for
 * an included layout. bind walks the children in a fixed order. When it reaches the
 * exceeded_limit_favorite_addresses view, it hands that view to
 * FavoriteAddressNotificationItemBinding.bind, so the included layout's children are resolved in
 * the same call. A missing required view here ends in a NullPointerException, never a partial
 * binding. The root ConstraintLayout is stored twice, as rootView and as shopInfoBlock, and
 * InstockShopMapActivityBinding builds one of these for its shop_info_sheet.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class InstockShopInfoBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox addAddressCheckboxOnChoice;

  /**
   * Not a view but the binding of an included layout; its own root view is reached through getRoot
   * on it.
   */
  @NonNull
  public final FavoriteAddressNotificationItemBinding exceededLimitFavoriteAddresses;

  @NonNull
  public final TextView instockHeader;

  @NonNull
  public final ImageView instockIcon;

  @NonNull
  public final TextView openTill;

  @NonNull
  public final TextView redCrossHeader;

  @NonNull
  public final Button selectShopBtn;

  /**
   * Same instance as rootView, taken from the cast root, because the child lookup never returns
   * the root itself.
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
  public final TextView shopInfoWorktimeHeader;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topBar;

  /**
   * Private, so the only way to get an instance is through bind or inflate.
   */
  private InstockShopInfoBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox addAddressCheckboxOnChoice,
      @NonNull FavoriteAddressNotificationItemBinding exceededLimitFavoriteAddresses,
      @NonNull TextView instockHeader, @NonNull ImageView instockIcon, @NonNull TextView openTill,
      @NonNull TextView redCrossHeader, @NonNull Button selectShopBtn,
      @NonNull ConstraintLayout shopInfoBlock, @NonNull ConstraintLayout shopInfoDescription,
      @NonNull Button shopInfoPayWayBtn, @NonNull TextView shopInfoPaymentHeader,
      @NonNull TextView shopInfoWorktimeHeader, @NonNull TextView title, @NonNull View topBar) {
    this.rootView = rootView;
    this.addAddressCheckboxOnChoice = addAddressCheckboxOnChoice;
    this.exceededLimitFavoriteAddresses = exceededLimitFavoriteAddresses;
    this.instockHeader = instockHeader;
    this.instockIcon = instockIcon;
    this.openTill = openTill;
    this.redCrossHeader = redCrossHeader;
    this.selectShopBtn = selectShopBtn;
    this.shopInfoBlock = shopInfoBlock;
    this.shopInfoDescription = shopInfoDescription;
    this.shopInfoPayWayBtn = shopInfoPayWayBtn;
    this.shopInfoPaymentHeader = shopInfoPaymentHeader;
    this.shopInfoWorktimeHeader = shopInfoWorktimeHeader;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstockShopInfoBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root, so its layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstockShopInfoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root; the parent, if any, only provides
    // layout params at this point.
    View root = inflater.inflate(R.layout.instock_shop_info_block, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstockShopInfoBlockBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so on a break the message names the first view
    // that is missing.
    int id;
    missingId: {
      id = R.id.add_address_checkbox_on_choice;
      CheckBox addAddressCheckboxOnChoice = ViewBindings.findChildViewById(rootView, id);
      if (addAddressCheckboxOnChoice == null) {
        break missingId;
      }

      id = R.id.exceeded_limit_favorite_addresses;
      // Looked up as a plain View because this class keeps only the binding built from it, not the
      // view.
      View exceededLimitFavoriteAddresses = ViewBindings.findChildViewById(rootView, id);
      if (exceededLimitFavoriteAddresses == null) {
        break missingId;
      }
      // Runs before the remaining lookups, and any exception it throws propagates unchanged and
      // skips this method's own message.
      FavoriteAddressNotificationItemBinding bindingExceededLimitFavoriteAddresses = FavoriteAddressNotificationItemBinding.bind(exceededLimitFavoriteAddresses);

      id = R.id.instock_header;
      TextView instockHeader = ViewBindings.findChildViewById(rootView, id);
      if (instockHeader == null) {
        break missingId;
      }

      id = R.id.instock_icon;
      ImageView instockIcon = ViewBindings.findChildViewById(rootView, id);
      if (instockIcon == null) {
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

      id = R.id.select_shop_btn;
      Button selectShopBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectShopBtn == null) {
        break missingId;
      }

      // The root doubles as this field; no id lookup is done, so no break can come from this step.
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

      id = R.id.shop_info_worktime_header;
      TextView shopInfoWorktimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoWorktimeHeader == null) {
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout; the
      // earlier cast for shopInfoBlock would already have thrown in that case.
      return new InstockShopInfoBlockBinding((ConstraintLayout) rootView, addAddressCheckboxOnChoice,
          bindingExceededLimitFavoriteAddresses, instockHeader, instockIcon, openTill,
          redCrossHeader, selectShopBtn, shopInfoBlock, shopInfoDescription, shopInfoPayWayBtn,
          shopInfoPaymentHeader, shopInfoWorktimeHeader, title, topBar);
    }
    // Reached only through a break, with id still set to the lookup that returned null;
    // getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
