/*
 * Binds favorite_address_pvz_activity, which carries the same eleven required ids as the
 * flat-address screen binding. These are the app bar, toolbar, address list, add button, body,
 * progress frame and backdrop, empty block, and an error block with its text and retry button.
 * Inflation ends in bind, which finds each child by id under the CoordinatorLayout root. It wraps
 * the toolbar view in a ToolbarBinding and throws on the first id that has no view.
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

public final class FavoriteAddressPvzActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout addAddressBtn;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared as View, so bg_progress may be any view class, and its lookup can fail only by the
   * view being absent.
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
   * A nested binding made from the toolbar view by ToolbarBinding.bind, not the toolbar view
   * itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final Button tryAgainBtn;

  /**
   * Only bind calls this private constructor, after every argument has been checked for null.
   */
  private FavoriteAddressPvzActivityBinding(@NonNull CoordinatorLayout rootView,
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
  public static FavoriteAddressPvzActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteAddressPvzActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so attaching stays with the addView below. Passing attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.favorite_address_pvz_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteAddressPvzActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for error reporting. If add_address_btn resolves and address_list does not,
      // the thrown message ends in id/address_list and nothing after it is checked.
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
      // Looked up as a plain View because the stored value is the binding built from it in the
      // next step.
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

      // The root cast to CoordinatorLayout runs only after all eleven children are found, so a
      // wrong root type shows up as ClassCastException at this point.
      return new FavoriteAddressPvzActivityBinding((CoordinatorLayout) rootView, addAddressBtn,
          addressList, appBarLayout, bgProgress, body, emptyBlock, errorBlock, errorText,
          progressFrame, binding_toolbar, tryAgainBtn);
    }
    // id holds the failed lookup, and getResourceName turns it into a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
