/*
 * Binds favorite_address_flat_activity, a CoordinatorLayout screen. It holds an app bar, a
 * toolbar, an address RecyclerView, an add button, separate progress, empty and error blocks, and
 * a retry button. inflate leads to bind, which resolves eleven required children in the order the
 * fields are declared. The toolbar is found as a plain View and passed to ToolbarBinding.bind, so
 * one binding nests inside another. Any missing child stops binding and throws with that child's
 * resource name, so callers never receive a partly bound screen.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.talvorix.fixprice.R;

public final class FavoriteAddressFlatActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout addAddressBtn;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as plain View, so a view of any class under bg_progress is accepted without a cast
   * failure.
   */
  @NonNull
  public final View bgProgress;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final LinearLayout emptyBlock;

  @NonNull
  public final LinearLayout errorBlock;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final FrameLayout progressFrame;

  /**
   * Holds the result of ToolbarBinding.bind on the view with id toolbar, not that view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final Button tryAgainBtn;

  /**
   * Private, so bind is the only way to create an instance, and every field is set once to a
   * non-null value.
   */
  private FavoriteAddressFlatActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addAddressBtn, @NonNull RecyclerView addressList,
      @NonNull AppBarLayout appBarLayout, @NonNull View bgProgress, @NonNull ConstraintLayout body,
      @NonNull LinearLayout emptyBlock, @NonNull LinearLayout errorBlock,
      @NonNull TextView errorText, @NonNull FrameLayout progressFrame,
      @NonNull ToolbarBinding toolbar, @NonNull Button tryAgainBtn) {
    this.rootView = rootView;
    this.addAddressBtn = addAddressBtn;
    this.addressList = addressList;
    this.appBarLayout = appBarLayout;
    this.bgProgress = bgProgress;
    this.body = body;
    this.emptyBlock = emptyBlock;
    this.errorBlock = errorBlock;
    this.errorText = errorText;
    this.progressFrame = progressFrame;
    this.toolbar = toolbar;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteAddressFlatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteAddressFlatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.favorite_address_flat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteAddressFlatActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Each step assigns id before its lookup and breaks out on null. The first missing child in
      // this sequence is therefore the one reported, and later ones are not checked.
      id = R.id.add_address_btn;
      LinearLayout addAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAddressBtn == null) {
        break missingId;
      }

      id = R.id.address_list;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bg_progress;
      View bgProgress = ViewBindings.findChildViewById(rootView, id);
      if (bgProgress == null) {
        break missingId;
      }

      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.empty_block;
      LinearLayout emptyBlock = ViewBindings.findChildViewById(rootView, id);
      if (emptyBlock == null) {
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

      id = R.id.progress_frame;
      FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before try_again_btn is looked up, so any exception raised by ToolbarBinding.bind
      // comes ahead of that check.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.try_again_btn;
      Button tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, so a different root type fails after all
      // lookups have passed.
      return new FavoriteAddressFlatActivityBinding((CoordinatorLayout) rootView, addAddressBtn,
          addressList, appBarLayout, bgProgress, body, emptyBlock, errorBlock, errorText,
          progressFrame, binding_toolbar, tryAgainBtn);
    }
    // Turns the failing id into its full resource name (package, type and entry) and throws
    // NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
