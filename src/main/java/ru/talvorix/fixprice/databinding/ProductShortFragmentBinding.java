/*
 * Inflates or wraps the product_short_fragment layout and keeps a typed reference to each of its
 * views, so callers never search by id themselves. Callers either inflate the layout through one
 * of the inflate methods or pass an existing root to bind, and both paths end in bind. bind looks
 * up every required view under the root in a fixed order and stops at the first id it cannot find.
 * It also wraps the included error frame in its own binding. If every lookup succeeds it builds
 * the instance; otherwise it throws with the resource name of the missing id. The resulting object
 * only holds references and has no state that changes later.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synnapps.carouselview.CarouselView;

import ru.talvorix.fixprice.R;

/**
 * Instances come only from bind, because the constructor is private, so each field is already
 * known to be non-null once an object exists.
 */
public final class ProductShortFragmentBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; it is the same object as mainShopList.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alreadyAdded;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView article;

  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final TextView barcode;

  @NonNull
  public final Button card;

  @NonNull
  public final FrameLayout cartBlock;

  @NonNull
  public final TextView censoredTextView;

  @NonNull
  public final TextView description;

  /**
   * A nested binding for the included error frame rather than a raw view, so its children are
   * reached through that binding's own fields.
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
  public final ProgressBar inCartProgress;

  @NonNull
  public final RelativeLayout inProgress;

  @NonNull
  public final ProgressBar inUpdateProgress;

  @NonNull
  public final LinearLayout instockBtn;

  @NonNull
  public final TextView length;

  /**
   * Not found by id: bind casts the root view itself to this type.
   */
  @NonNull
  public final ConstraintLayout mainShopList;

  @NonNull
  public final AppCompatImageButton minus;

  @NonNull
  public final LinearLayout navigationBar;

  @NonNull
  public final Button outOfStock;

  @NonNull
  public final TextView outOfStockLabel;

  @NonNull
  public final NestedScrollView parentView;

  @NonNull
  public final AppCompatImageButton plus;

  @NonNull
  public final TextView price;

  @NonNull
  public final CarouselView productCorousel;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final LinearLayout properties;

  @NonNull
  public final TableLayout propertiesTable;

  @NonNull
  public final TextView remains;

  /**
   * Typed as a plain View, so anything beyond View methods needs a cast at the call site.
   */
  @NonNull
  public final View topBar;

  @NonNull
  public final TextView weight;

  @NonNull
  public final TextView width;

  /**
   * Only stores references; bind has already checked that each argument is present before calling
   * this.
   */
  private ProductShortFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alreadyAdded, @NonNull EditText amount, @NonNull TextView article,
      @NonNull ConstraintLayout banner, @NonNull TextView barcode, @NonNull Button card,
      @NonNull FrameLayout cartBlock, @NonNull TextView censoredTextView,
      @NonNull TextView description, @NonNull ErrorFrameBinding errorFrame,
      @NonNull AppCompatImageView eyeOffIcon, @NonNull TextView header, @NonNull TextView height,
      @NonNull ProgressBar inCartProgress, @NonNull RelativeLayout inProgress,
      @NonNull ProgressBar inUpdateProgress, @NonNull LinearLayout instockBtn,
      @NonNull TextView length, @NonNull ConstraintLayout mainShopList,
      @NonNull AppCompatImageButton minus, @NonNull LinearLayout navigationBar,
      @NonNull Button outOfStock, @NonNull TextView outOfStockLabel,
      @NonNull NestedScrollView parentView, @NonNull AppCompatImageButton plus,
      @NonNull TextView price, @NonNull CarouselView productCorousel,
      @NonNull FrameLayout progressBar, @NonNull LinearLayout properties,
      @NonNull TableLayout propertiesTable, @NonNull TextView remains, @NonNull View topBar,
      @NonNull TextView weight, @NonNull TextView width) {
    this.rootView = rootView;
    this.alreadyAdded = alreadyAdded;
    this.amount = amount;
    this.article = article;
    this.banner = banner;
    this.barcode = barcode;
    this.card = card;
    this.cartBlock = cartBlock;
    this.censoredTextView = censoredTextView;
    this.description = description;
    this.errorFrame = errorFrame;
    this.eyeOffIcon = eyeOffIcon;
    this.header = header;
    this.height = height;
    this.inCartProgress = inCartProgress;
    this.inProgress = inProgress;
    this.inUpdateProgress = inUpdateProgress;
    this.instockBtn = instockBtn;
    this.length = length;
    this.mainShopList = mainShopList;
    this.minus = minus;
    this.navigationBar = navigationBar;
    this.outOfStock = outOfStock;
    this.outOfStockLabel = outOfStockLabel;
    this.parentView = parentView;
    this.plus = plus;
    this.price = price;
    this.productCorousel = productCorousel;
    this.progressBar = progressBar;
    this.properties = properties;
    this.propertiesTable = propertiesTable;
    this.remains = remains;
    this.topBar = topBar;
    this.weight = weight;
    this.width = width;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductShortFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the root's layout_* parameters; callers that
    // need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductShortFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because inflating with attach set returns the parent
    // rather than the new root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.product_short_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductShortFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order of the checks decides which id is reported when several are absent; for example,
    // if both amount and width are missing, amount is named because it is checked first.
    missingId: {
      id = R.id.already_added;
      TextView alreadyAdded = ViewBindings.findChildViewById(rootView, id);
      if (alreadyAdded == null) {
        break missingId;
      }

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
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

      id = R.id.card;
      Button card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cart_block;
      FrameLayout cartBlock = ViewBindings.findChildViewById(rootView, id);
      if (cartBlock == null) {
        break missingId;
      }

      id = R.id.censored_text_view;
      TextView censoredTextView = ViewBindings.findChildViewById(rootView, id);
      if (censoredTextView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.error_frame;
      // The included layout is fetched as a plain View and wrapped afterward;
      // ErrorFrameBinding.bind can fail on its own children after this check passes.
      View errorFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }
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

      id = R.id.in_update_progress;
      ProgressBar inUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (inUpdateProgress == null) {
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

      // No lookup is needed here, but a root that is not a ConstraintLayout throws
      // ClassCastException at this point instead of the missing-view error.
      ConstraintLayout mainShopList = (ConstraintLayout) rootView;

      id = R.id.minus;
      AppCompatImageButton minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      LinearLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.out_of_stock;
      Button outOfStock = ViewBindings.findChildViewById(rootView, id);
      if (outOfStock == null) {
        break missingId;
      }

      id = R.id.out_of_stock_label;
      TextView outOfStockLabel = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockLabel == null) {
        break missingId;
      }

      id = R.id.parent_view;
      NestedScrollView parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.plus;
      AppCompatImageButton plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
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

      id = R.id.properties_table;
      TableLayout propertiesTable = ViewBindings.findChildViewById(rootView, id);
      if (propertiesTable == null) {
        break missingId;
      }

      id = R.id.remains;
      TextView remains = ViewBindings.findChildViewById(rootView, id);
      if (remains == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Looked up as a plain View, so the check passes whatever widget type carries this id.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.width;
      TextView width = ViewBindings.findChildViewById(rootView, id);
      if (width == null) {
        break missingId;
      }

      // This point is reached only when every lookup above succeeded; rootView and mainShopList
      // refer to the same object.
      return new ProductShortFragmentBinding((ConstraintLayout) rootView, alreadyAdded, amount,
          article, banner, barcode, card, cartBlock, censoredTextView, description,
          binding_errorFrame, eyeOffIcon, header, height, inCartProgress, inProgress,
          inUpdateProgress, instockBtn, length, mainShopList, minus, navigationBar, outOfStock,
          outOfStockLabel, parentView, plus, price, productCorousel, progressBar, properties,
          propertiesTable, remains, topBar, weight, width);
    }
    // Reached only through a break, so id still holds the value that failed; getResourceName turns
    // it into the package:type/name form, such as ru.talvorix.fixprice:id/amount.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with some views
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
