/*
 * Binds the activity_about_loyalty_list screen, which combines an app bar with a toolbar, a
 * RecyclerView for the list, a progress bar, and an error block with its message and a retry
 * button. Callers use inflate for a new tree or bind for an existing one, and both give the same
 * kind of object, whose fields all point into one tree under the ConstraintLayout root. If any of
 * the seven lookups fails, bind stops with an exception naming the missing id, so a returned
 * binding never holds a null view.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.talvorix.fixprice.R;

public final class ActivityAboutLoyaltyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout errorBlock;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final Button tryAgainBtn;

  private ActivityAboutLoyaltyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout errorBlock,
      @NonNull TextView errorText, @NonNull RecyclerView mainList,
      @NonNull ProgressBar progressBar, @NonNull ToolbarBinding toolbar,
      @NonNull Button tryAgainBtn) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.errorBlock = errorBlock;
    this.errorText = errorText;
    this.mainList = mainList;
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
  public static ActivityAboutLoyaltyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutLoyaltyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. When
    // attachToParent is true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_loyalty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutLoyaltyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so when a lookup returns null the break leaves
    // id naming that view. For example, if main_list is absent, appBarLayout, error_block and
    // error_text have already been found, the block exits, and the message ends with the resource
    // name of main_list.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      id = R.id.main_list;
      RecyclerView mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This is reached only once the toolbar view exists, since ToolbarBinding.bind receives the
      // found view rather than the root.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.try_again_btn;
      Button tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      return new ActivityAboutLoyaltyListBinding((ConstraintLayout) rootView, appBarLayout,
          errorBlock, errorText, mainList, progressBar, binding_toolbar, tryAgainBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
