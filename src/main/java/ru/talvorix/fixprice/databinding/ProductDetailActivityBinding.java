/*
 * Holds typed references to every view the product detail screen needs from the
 * product_detail_activity layout, so callers read fields instead of repeating ID lookups. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up each required ID
 * in a fixed order, wraps four included sub-layouts in their own binding objects, and only then
 * calls the private constructor. The first absent ID stops the lookup and raises a
 * NullPointerException naming that resource, so a returned instance always has every field filled.
 * The root must be a CoordinatorLayout, and the object keeps no state beyond these references.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.synnapps.carouselview.CarouselView;

import ru.talvorix.fixprice.R;
import ru.talvorix.fixprice.utils.TextViewWithDots;

public final class ProductDetailActivityBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot; rootProductLayout
   * refers to this same object because bind fills both from the root view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field below is final and marked non-null; the only path to the private
   * constructor is bind, which rejects a null for each one, so callers can use them without null
   * checks for the life of the binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView article;

  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final TextView barcode;

  /**
   * Typed with the app's own TextViewWithDots class, so the layout element with this ID must be
   * that class or a subclass; otherwise the assignment in bind fails with a ClassCastException
   * rather than producing a null.
   */
  @NonNull
  public final TextViewWithDots barcodeHeader;

  @NonNull
  public final View borderEnterUserWishEditText;

  @NonNull
  public final View borderUserWishEditText;

  @NonNull
  public final TextView brand;

  /**
   * A ConstraintLayout Group is not drawn itself; changing its visibility applies to the views it
   * references, so it is the handle for showing or hiding that set together.
   */
  @NonNull
  public final Group brandGroup;

  @NonNull
  public final TextViewWithDots brandHeader;

  @NonNull
  public final ImageView brandImg;

  @NonNull
  public final Button card;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView censoredTextView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  /**
   * Not a view but the binding of an included sub-layout; its own fields reach the views inside
   * it, and its getRoot is the view found under dif_notification_product_default.
   */
  @NonNull
  public final DifNotificationLayoutBinding difNotificationProductDefault;

  /**
   * Same pattern as the field above, for the layout included under error_frame.
   */
  @NonNull
  public final ErrorFrameBinding errorFrame;

  @NonNull
  public final AppCompatImageView eyeOffIcon;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView height;

  @NonNull
  public final TextViewWithDots heightHeader;

  /**
   * Binding of the sub-layout included under in_cart_product_block; its child views are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final InCartProductLayoutBinding inCartProductBlock;

  @NonNull
  public final ProgressBar inCartProgress;

  @NonNull
  public final RelativeLayout inProgress;

  @NonNull
  public final LinearLayout instockBtn;

  @NonNull
  public final TextView length;

  @NonNull
  public final TextViewWithDots lengthHeader;

  @NonNull
  public final ConstraintLayout mainShopList;

  @NonNull
  public final LinearLayout notification;

  @NonNull
  public final TextView onlyInStores;

  @NonNull
  public final Button orderReceiptMethod;

  @NonNull
  public final Button outOfStock;

  @NonNull
  public final TextView outOfStockText;

  /**
   * The scroll container; because it is typed as NestedScrollView, the layout's element with this
   * ID must be one, or bind fails with a ClassCastException.
   */
  @NonNull
  public final NestedScrollView parentView;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout priceBlock;

  @NonNull
  public final CarouselView productCorousel;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final LinearLayout properties;

  @NonNull
  public final TextView propertiesHeader;

  @NonNull
  public final ConstraintLayout propertiesTable;

  @NonNull
  public final TextView remains;

  @NonNull
  public final TextView remainsSpecPrice;

  /**
   * The same object as the private rootView, stored a second time under the root's own ID; getRoot
   * and this field are interchangeable.
   */
  @NonNull
  public final CoordinatorLayout rootProductLayout;

  @NonNull
  public final TextView saleDescription;

  @NonNull
  public final RecyclerView similarGoods;

  @NonNull
  public final RelativeLayout similarGoodsBlock;

  @NonNull
  public final TextView similarLabel;

  @NonNull
  public final TextView siteOfBrand;

  @NonNull
  public final TextView specPriceAuthDescription;

  @NonNull
  public final ConstraintLayout specPriceBlock;

  @NonNull
  public final TextView specPriceDate;

  @NonNull
  public final TextView specPriceDescription;

  @NonNull
  public final View specPriceDivider;

  @NonNull
  public final TextView specPriceLabel;

  @NonNull
  public final TextView specPriceMax;

  @NonNull
  public final TextView specPriceMin;

  @NonNull
  public final TextView specPriceSticker;

  @NonNull
  public final TextView sumError;

  @NonNull
  public final TextView textCountOfCharactersUserWish;

  /**
   * Holds the nested ToolbarProductBinding, not a Toolbar view; widgets inside the included layout
   * are reached through its fields.
   */
  @NonNull
  public final ToolbarProductBinding toolbar;

  @NonNull
  public final TextView tvImageSticker;

  @NonNull
  public final ConstraintLayout userWishBlock;

  /**
   * MaterialEditText comes from the materialedittext library; like every typed field, the layout
   * element must be that class for bind to succeed.
   */
  @NonNull
  public final MaterialEditText userWishEditText;

  @NonNull
  public final TextView weight;

  @NonNull
  public final TextViewWithDots weightHeader;

  @NonNull
  public final TextView width;

  @NonNull
  public final TextViewWithDots widthHeader;

  @NonNull
  public final TextView wishToProductText;

  /**
   * Private so that only bind can create an instance, which guarantees each argument has passed a
   * null check. The arguments follow the field order, and the call in bind must keep that order.
   * Many neighbouring parameters share a type, so a swap would still compile but point fields at
   * the wrong views.
   */
  private ProductDetailActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView article,
      @NonNull ConstraintLayout banner, @NonNull TextView barcode,
      @NonNull TextViewWithDots barcodeHeader, @NonNull View borderEnterUserWishEditText,
      @NonNull View borderUserWishEditText, @NonNull TextView brand, @NonNull Group brandGroup,
      @NonNull TextViewWithDots brandHeader, @NonNull ImageView brandImg, @NonNull Button card,
      @NonNull ImageView cardIcon, @NonNull TextView censoredTextView,
      @NonNull ConstraintLayout container, @NonNull TextView description,
      @NonNull DifNotificationLayoutBinding difNotificationProductDefault,
      @NonNull ErrorFrameBinding errorFrame, @NonNull AppCompatImageView eyeOffIcon,
      @NonNull TextView header, @NonNull TextView height,
      @NonNull TextViewWithDots heightHeader,
      @NonNull InCartProductLayoutBinding inCartProductBlock, @NonNull ProgressBar inCartProgress,
      @NonNull RelativeLayout inProgress, @NonNull LinearLayout instockBtn, @NonNull TextView length,
      @NonNull TextViewWithDots lengthHeader, @NonNull ConstraintLayout mainShopList,
      @NonNull LinearLayout notification, @NonNull TextView onlyInStores,
      @NonNull Button orderReceiptMethod, @NonNull Button outOfStock,
      @NonNull TextView outOfStockText, @NonNull NestedScrollView parentView,
      @NonNull TextView price, @NonNull ConstraintLayout priceBlock,
      @NonNull CarouselView productCorousel, @NonNull FrameLayout progressBar,
      @NonNull LinearLayout properties, @NonNull TextView propertiesHeader,
      @NonNull ConstraintLayout propertiesTable, @NonNull TextView remains,
      @NonNull TextView remainsSpecPrice, @NonNull CoordinatorLayout rootProductLayout,
      @NonNull TextView saleDescription, @NonNull RecyclerView similarGoods,
      @NonNull RelativeLayout similarGoodsBlock, @NonNull TextView similarLabel,
      @NonNull TextView siteOfBrand, @NonNull TextView specPriceAuthDescription,
      @NonNull ConstraintLayout specPriceBlock, @NonNull TextView specPriceDate,
      @NonNull TextView specPriceDescription, @NonNull View specPriceDivider,
      @NonNull TextView specPriceLabel, @NonNull TextView specPriceMax,
      @NonNull TextView specPriceMin, @NonNull TextView specPriceSticker,
      @NonNull TextView sumError, @NonNull TextView textCountOfCharactersUserWish,
      @NonNull ToolbarProductBinding toolbar, @NonNull TextView tvImageSticker,
      @NonNull ConstraintLayout userWishBlock, @NonNull MaterialEditText userWishEditText,
      @NonNull TextView weight, @NonNull TextViewWithDots weightHeader, @NonNull TextView width,
      @NonNull TextViewWithDots widthHeader, @NonNull TextView wishToProductText) {
    // The fields hold references to the live views, not snapshots, so changes made through them
    // show on screen, and the views stay reachable for as long as this object is.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.article = article;
    this.banner = banner;
    this.barcode = barcode;
    this.barcodeHeader = barcodeHeader;
    this.borderEnterUserWishEditText = borderEnterUserWishEditText;
    this.borderUserWishEditText = borderUserWishEditText;
    this.brand = brand;
    this.brandGroup = brandGroup;
    this.brandHeader = brandHeader;
    this.brandImg = brandImg;
    this.card = card;
    this.cardIcon = cardIcon;
    this.censoredTextView = censoredTextView;
    this.container = container;
    this.description = description;
    this.difNotificationProductDefault = difNotificationProductDefault;
    this.errorFrame = errorFrame;
    this.eyeOffIcon = eyeOffIcon;
    this.header = header;
    this.height = height;
    this.heightHeader = heightHeader;
    this.inCartProductBlock = inCartProductBlock;
    this.inCartProgress = inCartProgress;
    this.inProgress = inProgress;
    this.instockBtn = instockBtn;
    this.length = length;
    this.lengthHeader = lengthHeader;
    this.mainShopList = mainShopList;
    this.notification = notification;
    this.onlyInStores = onlyInStores;
    this.orderReceiptMethod = orderReceiptMethod;
    this.outOfStock = outOfStock;
    this.outOfStockText = outOfStockText;
    this.parentView = parentView;
    this.price = price;
    this.priceBlock = priceBlock;
    this.productCorousel = productCorousel;
    this.progressBar = progressBar;
    this.properties = properties;
    this.propertiesHeader = propertiesHeader;
    this.propertiesTable = propertiesTable;
    this.remains = remains;
    this.remainsSpecPrice = remainsSpecPrice;
    this.rootProductLayout = rootProductLayout;
    this.saleDescription = saleDescription;
    this.similarGoods = similarGoods;
    this.similarGoodsBlock = similarGoodsBlock;
    this.similarLabel = similarLabel;
    this.siteOfBrand = siteOfBrand;
    this.specPriceAuthDescription = specPriceAuthDescription;
    this.specPriceBlock = specPriceBlock;
    this.specPriceDate = specPriceDate;
    this.specPriceDescription = specPriceDescription;
    this.specPriceDivider = specPriceDivider;
    this.specPriceLabel = specPriceLabel;
    this.specPriceMax = specPriceMax;
    this.specPriceMin = specPriceMin;
    this.specPriceSticker = specPriceSticker;
    this.sumError = sumError;
    this.textCountOfCharactersUserWish = textCountOfCharactersUserWish;
    this.toolbar = toolbar;
    this.tvImageSticker = tvImageSticker;
    this.userWishBlock = userWishBlock;
    this.userWishEditText = userWishEditText;
    this.weight = weight;
    this.weightHeader = weightHeader;
    this.width = width;
    this.widthHeader = widthHeader;
    this.wishToProductText = wishToProductText;
  }

  /**
   * Returns the CoordinatorLayout given to bind, which is the view to place on screen; with the
   * one-argument inflate it has no parent yet.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Example: inflate(getLayoutInflater()) returns a binding whose getRoot() is detached and has no
   * layout params from a container, ready to be passed to setContentView.
   */
  @NonNull
  public static ProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination in which a null
    // parent is accepted by the overload below.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the product detail layout and binds it; parent may be null only when attachToParent
   * is false, because the attach step calls parent.addView directly.
   */
  @NonNull
  public static ProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent
    // still supplies layout params, and attaching is done separately below, so the value here is
    // the inflated layout itself rather than the parent, which is what LayoutInflater.inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.product_detail_activity, parent, false);
    // With attachToParent true the root is added as the parent's last child before bind runs, so
    // if bind then throws for a missing ID, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree, such as a view inflated elsewhere; the root
   * must be a CoordinatorLayout and must contain every ID looked up below, or the method throws
   * instead of returning.
   */
  @NonNull
  public static ProductDetailActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after an early break it still holds the ID whose
    // lookup failed, which the error message at the end needs.
    int id;
    // A labeled block, not a loop: each break missingId jumps straight past the return to the
    // error path, and the return is reached only when every lookup succeeded.
    missingId: {
      // Each step sets id before its lookup so id names the view being sought; the steps run in a
      // fixed order and stop at the first miss, so with several IDs absent only the earliest one
      // in this sequence is reported.
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID; the generic result is cast to the variable's declared type, so a view of the wrong
      // class throws ClassCastException here instead of breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result means the tree lacks this ID; breaking out leaves id equal to
      // R.id.appBarLayout, so the message names that view.
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.article;
      TextView article = ViewBindings.findChildViewById(rootView, id);
      if (article == null) {
        break missingId;
      }

      id = R.id.banner;
      ConstraintLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.barcode;
      TextView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.barcode_header;
      TextViewWithDots barcodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (barcodeHeader == null) {
        break missingId;
      }

      id = R.id.border_enter_user_wish_edit_text;
      View borderEnterUserWishEditText = ViewBindings.findChildViewById(rootView, id);
      if (borderEnterUserWishEditText == null) {
        break missingId;
      }

      id = R.id.border_user_wish_edit_text;
      View borderUserWishEditText = ViewBindings.findChildViewById(rootView, id);
      if (borderUserWishEditText == null) {
        break missingId;
      }

      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.brand_group;
      Group brandGroup = ViewBindings.findChildViewById(rootView, id);
      if (brandGroup == null) {
        break missingId;
      }

      id = R.id.brand_header;
      TextViewWithDots brandHeader = ViewBindings.findChildViewById(rootView, id);
      if (brandHeader == null) {
        break missingId;
      }

      id = R.id.brand_img;
      ImageView brandImg = ViewBindings.findChildViewById(rootView, id);
      if (brandImg == null) {
        break missingId;
      }

      id = R.id.card;
      Button card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_icon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.censored_text_view;
      TextView censoredTextView = ViewBindings.findChildViewById(rootView, id);
      if (censoredTextView == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Included sub-layouts are found as plain View first, because only the root of the include
      // is needed here; the null check must come before the nested bind so it is never handed a
      // null view.
      id = R.id.dif_notification_product_default;
      View difNotificationProductDefault = ViewBindings.findChildViewById(rootView, id);
      if (difNotificationProductDefault == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from this line, before any later ID in this
      // method is checked.
      DifNotificationLayoutBinding binding_difNotificationProductDefault = DifNotificationLayoutBinding.bind(difNotificationProductDefault);

      id = R.id.error_frame;
      View errorFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }
      // Same two-step pattern as above: the included error frame is checked for null, then wrapped
      // in its ErrorFrameBinding.
      ErrorFrameBinding binding_errorFrame = ErrorFrameBinding.bind(errorFrame);

      id = R.id.eye_off_icon;
      AppCompatImageView eyeOffIcon = ViewBindings.findChildViewById(rootView, id);
      if (eyeOffIcon == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.height_header;
      TextViewWithDots heightHeader = ViewBindings.findChildViewById(rootView, id);
      if (heightHeader == null) {
        break missingId;
      }

      id = R.id.in_cart_product_block;
      View inCartProductBlock = ViewBindings.findChildViewById(rootView, id);
      if (inCartProductBlock == null) {
        break missingId;
      }
      // The wrapped object, not the raw view, is what the constructor receives for
      // inCartProductBlock; the raw View variable is used only for this bind call.
      InCartProductLayoutBinding binding_inCartProductBlock = InCartProductLayoutBinding.bind(inCartProductBlock);

      id = R.id.in_cart_progress;
      ProgressBar inCartProgress = ViewBindings.findChildViewById(rootView, id);
      if (inCartProgress == null) {
        break missingId;
      }

      id = R.id.in_progress;
      RelativeLayout inProgress = ViewBindings.findChildViewById(rootView, id);
      if (inProgress == null) {
        break missingId;
      }

      id = R.id.instock_btn;
      LinearLayout instockBtn = ViewBindings.findChildViewById(rootView, id);
      if (instockBtn == null) {
        break missingId;
      }

      id = R.id.length;
      TextView length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = R.id.length_header;
      TextViewWithDots lengthHeader = ViewBindings.findChildViewById(rootView, id);
      if (lengthHeader == null) {
        break missingId;
      }

      id = R.id.main_shop_list;
      ConstraintLayout mainShopList = ViewBindings.findChildViewById(rootView, id);
      if (mainShopList == null) {
        break missingId;
      }

      id = R.id.notification;
      LinearLayout notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.only_in_stores;
      TextView onlyInStores = ViewBindings.findChildViewById(rootView, id);
      if (onlyInStores == null) {
        break missingId;
      }

      id = R.id.order_receipt_method;
      Button orderReceiptMethod = ViewBindings.findChildViewById(rootView, id);
      if (orderReceiptMethod == null) {
        break missingId;
      }

      id = R.id.out_of_stock;
      Button outOfStock = ViewBindings.findChildViewById(rootView, id);
      if (outOfStock == null) {
        break missingId;
      }

      id = R.id.out_of_stock_text;
      TextView outOfStockText = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockText == null) {
        break missingId;
      }

      // parentView is found by ID like any other descendant; it is a different view from the root,
      // which is handled separately below.
      id = R.id.parent_view;
      NestedScrollView parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_block;
      ConstraintLayout priceBlock = ViewBindings.findChildViewById(rootView, id);
      if (priceBlock == null) {
        break missingId;
      }

      id = R.id.product_corousel;
      CarouselView productCorousel = ViewBindings.findChildViewById(rootView, id);
      if (productCorousel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.properties;
      LinearLayout properties = ViewBindings.findChildViewById(rootView, id);
      if (properties == null) {
        break missingId;
      }

      id = R.id.properties_header;
      TextView propertiesHeader = ViewBindings.findChildViewById(rootView, id);
      if (propertiesHeader == null) {
        break missingId;
      }

      id = R.id.properties_table;
      ConstraintLayout propertiesTable = ViewBindings.findChildViewById(rootView, id);
      if (propertiesTable == null) {
        break missingId;
      }

      id = R.id.remains;
      TextView remains = ViewBindings.findChildViewById(rootView, id);
      if (remains == null) {
        break missingId;
      }

      id = R.id.remains_spec_price;
      TextView remainsSpecPrice = ViewBindings.findChildViewById(rootView, id);
      if (remainsSpecPrice == null) {
        break missingId;
      }

      // The root is not looked up by ID: the child search looks below the view it starts from, so
      // the root's own ID would not be found among its descendants. Casting takes it directly, and
      // throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout rootProductLayout = (CoordinatorLayout) rootView;

      id = R.id.sale_description;
      TextView saleDescription = ViewBindings.findChildViewById(rootView, id);
      if (saleDescription == null) {
        break missingId;
      }

      id = R.id.similar_goods;
      RecyclerView similarGoods = ViewBindings.findChildViewById(rootView, id);
      if (similarGoods == null) {
        break missingId;
      }

      id = R.id.similar_goods_block;
      RelativeLayout similarGoodsBlock = ViewBindings.findChildViewById(rootView, id);
      if (similarGoodsBlock == null) {
        break missingId;
      }

      id = R.id.similar_label;
      TextView similarLabel = ViewBindings.findChildViewById(rootView, id);
      if (similarLabel == null) {
        break missingId;
      }

      id = R.id.site_of_brand;
      TextView siteOfBrand = ViewBindings.findChildViewById(rootView, id);
      if (siteOfBrand == null) {
        break missingId;
      }

      id = R.id.spec_price_auth_description;
      TextView specPriceAuthDescription = ViewBindings.findChildViewById(rootView, id);
      if (specPriceAuthDescription == null) {
        break missingId;
      }

      id = R.id.spec_price_block;
      ConstraintLayout specPriceBlock = ViewBindings.findChildViewById(rootView, id);
      if (specPriceBlock == null) {
        break missingId;
      }

      id = R.id.spec_price_date;
      TextView specPriceDate = ViewBindings.findChildViewById(rootView, id);
      if (specPriceDate == null) {
        break missingId;
      }

      id = R.id.spec_price_description;
      TextView specPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (specPriceDescription == null) {
        break missingId;
      }

      id = R.id.spec_price_divider;
      View specPriceDivider = ViewBindings.findChildViewById(rootView, id);
      if (specPriceDivider == null) {
        break missingId;
      }

      id = R.id.spec_price_label;
      TextView specPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (specPriceLabel == null) {
        break missingId;
      }

      id = R.id.spec_price_max;
      TextView specPriceMax = ViewBindings.findChildViewById(rootView, id);
      if (specPriceMax == null) {
        break missingId;
      }

      id = R.id.spec_price_min;
      TextView specPriceMin = ViewBindings.findChildViewById(rootView, id);
      if (specPriceMin == null) {
        break missingId;
      }

      id = R.id.spec_price_sticker;
      TextView specPriceSticker = ViewBindings.findChildViewById(rootView, id);
      if (specPriceSticker == null) {
        break missingId;
      }

      id = R.id.sum_error;
      TextView sumError = ViewBindings.findChildViewById(rootView, id);
      if (sumError == null) {
        break missingId;
      }

      id = R.id.text_count_of_characters_user_wish;
      TextView textCountOfCharactersUserWish = ViewBindings.findChildViewById(rootView, id);
      if (textCountOfCharactersUserWish == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // As with the other includes, toolbar is found as a plain View and then wrapped; the
      // constructor receives binding_toolbar, not the raw view.
      ToolbarProductBinding binding_toolbar = ToolbarProductBinding.bind(toolbar);

      id = R.id.tv_image_sticker;
      TextView tvImageSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSticker == null) {
        break missingId;
      }

      id = R.id.user_wish_block;
      ConstraintLayout userWishBlock = ViewBindings.findChildViewById(rootView, id);
      if (userWishBlock == null) {
        break missingId;
      }

      // A MaterialEditText is still found through the same generic lookup; if the element with
      // this ID were a plain EditText, this assignment would throw ClassCastException rather than
      // break to the error path.
      id = R.id.user_wish_edit_text;
      MaterialEditText userWishEditText = ViewBindings.findChildViewById(rootView, id);
      if (userWishEditText == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.weight_header;
      TextViewWithDots weightHeader = ViewBindings.findChildViewById(rootView, id);
      if (weightHeader == null) {
        break missingId;
      }

      id = R.id.width;
      TextView width = ViewBindings.findChildViewById(rootView, id);
      if (width == null) {
        break missingId;
      }

      id = R.id.width_header;
      TextViewWithDots widthHeader = ViewBindings.findChildViewById(rootView, id);
      if (widthHeader == null) {
        break missingId;
      }

      id = R.id.wish_to_product_text;
      TextView wishToProductText = ViewBindings.findChildViewById(rootView, id);
      if (wishToProductText == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; rootView is cast again here for the private
      // rootView field, so that field and rootProductLayout end up as the same object.
      return new ProductDetailActivityBinding((CoordinatorLayout) rootView, appBarLayout, article,
          banner, barcode, barcodeHeader, borderEnterUserWishEditText, borderUserWishEditText,
          brand, brandGroup, brandHeader, brandImg, card, cardIcon, censoredTextView, container,
          description, binding_difNotificationProductDefault, binding_errorFrame, eyeOffIcon,
          header, height, heightHeader, binding_inCartProductBlock, inCartProgress, inProgress,
          instockBtn, length, lengthHeader, mainShopList, notification, onlyInStores,
          orderReceiptMethod, outOfStock, outOfStockText, parentView, price, priceBlock,
          productCorousel, progressBar, properties, propertiesHeader, propertiesTable, remains,
          remainsSpecPrice, rootProductLayout, saleDescription, similarGoods, similarGoodsBlock,
          similarLabel, siteOfBrand, specPriceAuthDescription, specPriceBlock, specPriceDate,
          specPriceDescription, specPriceDivider, specPriceLabel, specPriceMax, specPriceMin,
          specPriceSticker, sumError, textCountOfCharactersUserWish, binding_toolbar, tvImageSticker,
          userWishBlock, userWishEditText, weight, weightHeader, width, widthHeader, wishToProductText);
    }
    // getResourceName turns the numeric ID left in id into its full package:type/entry name; for
    // example, if the lookup for R.id.price broke out, the text ends in id/price.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here, so the caller of bind or inflate receives this NullPointerException
    // and no binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
