/*
 * Binds the my_purchases_order_fragment layout, rooted at a ConstraintLayout, to ten typed fields.
 * These cover an order RecyclerView, a ProgressBar, empty and error blocks with their texts, and
 * two buttons. inflate creates the tree without attaching it unless asked, bind resolves each
 * child by id, and the private constructor stores them. Because the constructor runs only after
 * every lookup succeeds, a built binding never holds a null view.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class MyPurchasesOrderFragmentBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView basketImage;

  @NonNull
  public final ConstraintLayout emptyBlock;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout errorBlock;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout filterEmptyBlock;

  @NonNull
  public final Button goToCatalogBtn;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button tryAgainBtn;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private MyPurchasesOrderFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView basketImage, @NonNull ConstraintLayout emptyBlock,
      @NonNull TextView emptyText, @NonNull LinearLayout errorBlock, @NonNull TextView errorText,
      @NonNull ConstraintLayout filterEmptyBlock, @NonNull Button goToCatalogBtn,
      @NonNull RecyclerView orderList, @NonNull ProgressBar progressBar,
      @NonNull Button tryAgainBtn) {
    this.rootView = rootView;
    this.basketImage = basketImage;
    this.emptyBlock = emptyBlock;
    this.emptyText = emptyText;
    this.errorBlock = errorBlock;
    this.errorText = errorText;
    this.filterEmptyBlock = filterEmptyBlock;
    this.goToCatalogBtn = goToCatalogBtn;
    this.orderList = orderList;
    this.progressBar = progressBar;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static MyPurchasesOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchasesOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, and parent is used only to derive layout
    // params. The manual addView below keeps the inflated view, not the parent, as the root handed
    // to bind.
    View root = inflater.inflate(R.layout.my_purchases_order_fragment, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPurchasesOrderFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The first absent id in field order is the one reported. With both error_text and
    // try_again_btn missing, the exception names error_text.
    missingId: {
      id = R.id.basket_image;
      ImageView basketImage = ViewBindings.findChildViewById(rootView, id);
      if (basketImage == null) {
        break missingId;
      }

      id = R.id.empty_block;
      ConstraintLayout emptyBlock = ViewBindings.findChildViewById(rootView, id);
      if (emptyBlock == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.error_block;
      LinearLayout errorBlock = ViewBindings.findChildViewById(rootView, id);
      if (errorBlock == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.filter_empty_block;
      ConstraintLayout filterEmptyBlock = ViewBindings.findChildViewById(rootView, id);
      if (filterEmptyBlock == null) {
        break missingId;
      }

      id = R.id.go_to_catalog_btn;
      Button goToCatalogBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToCatalogBtn == null) {
        break missingId;
      }

      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.try_again_btn;
      Button tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // Even when all ten children were found, this cast throws ClassCastException if bind was
      // given a root that is not a ConstraintLayout.
      return new MyPurchasesOrderFragmentBinding((ConstraintLayout) rootView, basketImage,
          emptyBlock, emptyText, errorBlock, errorText, filterEmptyBlock, goToCatalogBtn, orderList,
          progressBar, tryAgainBtn);
    }
    // id still holds the resource of the failed lookup, and getResourceName turns it into its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
