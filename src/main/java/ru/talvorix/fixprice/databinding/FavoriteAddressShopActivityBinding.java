/*
 * Holds typed references to the views of the favorite_address_shop_activity layout, whose root is
 * a CoordinatorLayout. inflate builds the layout and passes its root to bind, and bind can also be
 * called on an existing view with that layout. bind checks thirteen required ids in order, wraps
 * the view found under R.id.toolbar in its own ToolbarBinding, and hands everything to the private
 * constructor, which only stores the references. The first missing id ends binding with a
 * NullPointerException that names it, so ids removed from or renamed in the layout must be removed
 * or renamed here too.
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

public final class FavoriteAddressShopActivityBinding implements ViewBinding {
  /**
   * Root that bind received, cast to CoordinatorLayout after all lookups succeed; any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout addAddressBtn;

  @NonNull
  public final AppBarLayout appBarLayout;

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
  public final View loadBgProgress;

  @NonNull
  public final FrameLayout loadProgressFrame;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final RecyclerView shopsList;

  /**
   * Not a raw view but the binding built by ToolbarBinding.bind from the view with id
   * R.id.toolbar, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final Button tryAgainBtn;

  private FavoriteAddressShopActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addAddressBtn, @NonNull AppBarLayout appBarLayout,
      @NonNull View bgProgress, @NonNull ConstraintLayout body, @NonNull LinearLayout emptyBlock,
      @NonNull LinearLayout errorBlock, @NonNull TextView errorText, @NonNull View loadBgProgress,
      @NonNull FrameLayout loadProgressFrame, @NonNull FrameLayout progressFrame,
      @NonNull RecyclerView shopsList, @NonNull ToolbarBinding toolbar,
      @NonNull Button tryAgainBtn) {
    this.rootView = rootView;
    this.addAddressBtn = addAddressBtn;
    this.appBarLayout = appBarLayout;
    this.bgProgress = bgProgress;
    this.body = body;
    this.emptyBlock = emptyBlock;
    this.errorBlock = errorBlock;
    this.errorText = errorText;
    this.loadBgProgress = loadBgProgress;
    this.loadProgressFrame = loadProgressFrame;
    this.progressFrame = progressFrame;
    this.shopsList = shopsList;
    this.toolbar = toolbar;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteAddressShopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from one and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteAddressShopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout params here, and the
    // manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.favorite_address_shop_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteAddressShopActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so breaking out of this labeled block leaves it on the first
    // view not found. Example: if bg_progress is missing, add_address_btn and appBarLayout are
    // found, id becomes R.id.bg_progress, the lookup returns null, and the code after the block
    // reports bg_progress without checking the remaining ten ids.
    missingId: {
      id = R.id.add_address_btn;
      LinearLayout addAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAddressBtn == null) {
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

      id = R.id.load_bg_progress;
      View loadBgProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadBgProgress == null) {
        break missingId;
      }

      id = R.id.load_progress_frame;
      FrameLayout loadProgressFrame = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressFrame == null) {
        break missingId;
      }

      id = R.id.progress_frame;
      FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
        break missingId;
      }

      id = R.id.shops_list;
      RecyclerView shopsList = ViewBindings.findChildViewById(rootView, id);
      if (shopsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and handed to ToolbarBinding.bind only after the null check, so
      // a missing toolbar root is reported here under R.id.toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind cannot change this method's local id, so any failure inside it comes
      // from that call rather than from this labeled block, and a later failure here still names
      // the later id.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.try_again_btn;
      Button tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the nested toolbar binding goes in place
      // of the raw toolbar view.
      return new FavoriteAddressShopActivityBinding((CoordinatorLayout) rootView, addAddressBtn,
          appBarLayout, bgProgress, body, emptyBlock, errorBlock, errorText, loadBgProgress,
          loadProgressFrame, progressFrame, shopsList, binding_toolbar, tryAgainBtn);
    }
    // Converts the id left by the failed step into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
