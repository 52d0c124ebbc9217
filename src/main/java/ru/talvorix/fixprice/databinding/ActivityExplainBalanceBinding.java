/*
 * Binds the activity_explain_balance layout, whose root is a ConstraintLayout holding a
 * description text, an error block with its text, close and retry buttons, a progress overlay and
 * a toolbar. inflate produces the tree and bind checks nine ids in a fixed order, wrapping the
 * toolbar view in a ToolbarBinding. Any id without a matching view ends binding with a
 * NullPointerException naming that id, so the fields of a binding are never null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.talvorix.fixprice.R;

public final class ActivityExplainBalanceBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot(). Unlike the other roots here, it has no public alias
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView balanceDescribe;

  @NonNull
  public final View bg;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final LinearLayout errorBlock;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final FrameLayout progressBar;

  /**
   * Nested ToolbarBinding created by bind from the view with the toolbar id.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final Button tryAgainBtn;

  private ActivityExplainBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView balanceDescribe, @NonNull View bg,
      @NonNull Button closeBtn, @NonNull LinearLayout errorBlock, @NonNull TextView errorText,
      @NonNull FrameLayout progressBar, @NonNull ToolbarBinding toolbar,
      @NonNull Button tryAgainBtn) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.balanceDescribe = balanceDescribe;
    this.bg = bg;
    this.closeBtn = closeBtn;
    this.errorBlock = errorBlock;
    this.errorText = errorText;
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
  public static ActivityExplainBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attaching, so the result is a
    // detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExplainBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is always the layout root, even when a parent is
    // given. The parent is used for layout params only until the optional addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_explain_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExplainBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null. Because id is updated before each one, id identifies the
      // absent view when the block is left.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.balance_describe;
      TextView balanceDescribe = ViewBindings.findChildViewById(rootView, id);
      if (balanceDescribe == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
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

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binds the found toolbar view into its own binding object before the try-again button is
      // checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.try_again_btn;
      Button tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // The root is cast here, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityExplainBalanceBinding((ConstraintLayout) rootView, appBarLayout,
          balanceDescribe, bg, closeBtn, errorBlock, errorText, progressBar, binding_toolbar,
          tryAgainBtn);
    }
    // Builds the message from the resource name of the recorded id, in package:type/entry form,
    // for example one ending in id/close_btn when the close button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
