/*
 * Builds a typed holder for the views of the purchase_history_simple_activity layout. inflate
 * creates the views from that layout, then bind looks up each required child by ID and stores it
 * in a final field. If a child is absent, bind throws a NullPointerException that names the first
 * ID it could not find. The toolbar child is passed through ToolbarBinding.bind and kept as that
 * binding rather than as a raw view. The constructor is private, so instances come only from bind,
 * and getRoot returns the ConstraintLayout that bind was given.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.talvorix.fixprice.R;

public final class PurchaseHistorySimpleActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to ConstraintLayout,
   * so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView amountTotal;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView bonusAmount;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final LinearLayout childContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final FrameLayout errorLayout;

  @NonNull
  public final TextView goodLabel;

  @NonNull
  public final RelativeLayout goodsBlock;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final FrameLayout progressBar;

  /**
   * Holds the nested binding that ToolbarBinding.bind returned for the view with ID toolbar, so
   * callers reach the toolbar's contents through it rather than through a View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final Button tryAgainBtn;

  /**
   * Private so that every instance goes through bind, which has already checked that none of these
   * arguments is null.
   */
  private PurchaseHistorySimpleActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView amountText, @NonNull TextView amountTotal,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView bonusAmount,
      @NonNull TextView bonusText, @NonNull LinearLayout childContainer, @NonNull TextView date,
      @NonNull FrameLayout errorLayout, @NonNull TextView goodLabel,
      @NonNull RelativeLayout goodsBlock, @NonNull RecyclerView productList,
      @NonNull FrameLayout progressBar, @NonNull ToolbarBinding toolbar,
      @NonNull Button tryAgainBtn) {
    this.rootView = rootView;
    this.address = address;
    this.amountText = amountText;
    this.amountTotal = amountTotal;
    this.appBarLayout = appBarLayout;
    this.bonusAmount = bonusAmount;
    this.bonusText = bonusText;
    this.childContainer = childContainer;
    this.date = date;
    this.errorLayout = errorLayout;
    this.goodLabel = goodLabel;
    this.goodsBlock = goodsBlock;
    this.productList = productList;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseHistorySimpleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's own layout attributes get no container to build layout params
    // from, and the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseHistorySimpleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout params suit it, and always passes false. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.purchase_history_simple_activity, parent, false);
    // Attaching is done here by hand instead; a true flag needs a non-null parent, since addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseHistorySimpleActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Each lookup writes its ID into id before searching. The fifteen lookups run in field order,
    // so if both date and toolbar were missing, only date is reported.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.amount_total;
      TextView amountTotal = ViewBindings.findChildViewById(rootView, id);
      if (amountTotal == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bonus_amount;
      TextView bonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (bonusAmount == null) {
        break missingId;
      }

      id = R.id.bonus_text;
      TextView bonusText = ViewBindings.findChildViewById(rootView, id);
      if (bonusText == null) {
        break missingId;
      }

      id = R.id.child_container;
      LinearLayout childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.error_layout;
      FrameLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.good_label;
      TextView goodLabel = ViewBindings.findChildViewById(rootView, id);
      if (goodLabel == null) {
        break missingId;
      }

      id = R.id.goods_block;
      RelativeLayout goodsBlock = ViewBindings.findChildViewById(rootView, id);
      if (goodsBlock == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because ToolbarBinding.bind, called next, is what turns it into the
      // typed toolbar binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.try_again_btn;
      Button tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast needs the given root to be a
      // ConstraintLayout.
      return new PurchaseHistorySimpleActivityBinding((ConstraintLayout) rootView, address,
          amountText, amountTotal, appBarLayout, bonusAmount, bonusText, childContainer, date,
          errorLayout, goodLabel, goodsBlock, productList, progressBar, binding_toolbar,
          tryAgainBtn);
    }
    // getResourceName gives the full package:type/entry form, so a missing address view yields a
    // message ending in the app package followed by :id/address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
