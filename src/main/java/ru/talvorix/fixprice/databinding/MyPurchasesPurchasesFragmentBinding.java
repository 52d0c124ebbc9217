/*
 * Binds ten child views of the purchases fragment layout to final fields: a list, a progress bar,
 * an error block with its text and retry button, two empty-state blocks, an image and a catalog
 * button. inflate creates the layout and hands the root to bind, which looks up each child in a
 * fixed order and stops at the first one missing by throwing an exception that names it. The class
 * sets no visibility, adapter or listener; it only resolves and holds the views for a caller.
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

/**
 * The constructor is private, so bind is the only way to get an instance, and it returns one only
 * when every lookup succeeded.
 */
public final class MyPurchasesPurchasesFragmentBinding implements ViewBinding {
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
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView purchaseList;

  @NonNull
  public final Button tryAgainBtn;

  private MyPurchasesPurchasesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView basketImage, @NonNull ConstraintLayout emptyBlock,
      @NonNull TextView emptyText, @NonNull LinearLayout errorBlock, @NonNull TextView errorText,
      @NonNull ConstraintLayout filterEmptyBlock, @NonNull Button goToCatalogBtn,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView purchaseList,
      @NonNull Button tryAgainBtn) {
    this.rootView = rootView;
    this.basketImage = basketImage;
    this.emptyBlock = emptyBlock;
    this.emptyText = emptyText;
    this.errorBlock = errorBlock;
    this.errorText = errorText;
    this.filterEmptyBlock = filterEmptyBlock;
    this.goToCatalogBtn = goToCatalogBtn;
    this.progressBar = progressBar;
    this.purchaseList = purchaseList;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPurchasesPurchasesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; use the three-argument overload to get
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchasesPurchasesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false in the inflate call even when a parent is passed, so the returned view
    // is the new root and not the parent. When attachToParent is true the parent must be non-null,
    // or addView fails.
    View root = inflater.inflate(R.layout.my_purchases_purchases_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPurchasesPurchasesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in this order and the first null breaks out with id holding that child's id.
    // Example: if basket_image through filter_empty_block are all found but go_to_catalog_btn is
    // not, six lookups pass and the seventh breaks with id equal to R.id.go_to_catalog_btn.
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Only the list view is found here; no adapter or layout manager is attached by this class.
      id = R.id.purchase_list;
      RecyclerView purchaseList = ViewBindings.findChildViewById(rootView, id);
      if (purchaseList == null) {
        break missingId;
      }

      id = R.id.try_again_btn;
      Button tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // The cast of the root runs only after all ten lookups succeed, so a missing child is
      // reported before a root of the wrong type would throw ClassCastException.
      return new MyPurchasesPurchasesFragmentBinding((ConstraintLayout) rootView, basketImage,
          emptyBlock, emptyText, errorBlock, errorText, filterEmptyBlock, goToCatalogBtn,
          progressBar, purchaseList, tryAgainBtn);
    }
    // Converts the stored id into its package:id/entry name so that the exception message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
