/*
 * Binds the promo list screen layout: inflate builds the view tree from
 * R.layout.promo_list_activity, and bind resolves each required child by id into final public
 * fields. The error frame is wrapped in its own ErrorFrameBinding. Every lookup happens in bind,
 * so both inflate paths fail the same way when the layout lacks a view. A missing view stops
 * construction with a NullPointerException that names the first absent id in lookup order.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class PromoListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView defaultMessage;

  @NonNull
  public final ErrorFrameBinding errorFrame;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final RecyclerView promos;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView searchListResult;

  @NonNull
  public final Toolbar titleToolBar;

  private PromoListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView defaultMessage, @NonNull ErrorFrameBinding errorFrame,
      @NonNull FrameLayout progressBar, @NonNull RecyclerView promos,
      @NonNull SwipeRefreshLayout refresh, @NonNull TextView searchListResult,
      @NonNull Toolbar titleToolBar) {
    this.rootView = rootView;
    this.defaultMessage = defaultMessage;
    this.errorFrame = errorFrame;
    this.progressBar = progressBar;
    this.promos = promos;
    this.refresh = refresh;
    this.searchListResult = searchListResult;
    this.titleToolBar = titleToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root afterwards keeps one path into bind; with
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.promo_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoListActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when the labeled block is left early, it still holds
    // the id that was not found; the lookups run in a fixed order, so if both refresh and promos
    // are absent the error names promos.
    int id;
    missingId: {
      id = R.id.default_message;
      TextView defaultMessage = ViewBindings.findChildViewById(rootView, id);
      if (defaultMessage == null) {
        break missingId;
      }

      id = R.id.error_frame;
      View errorFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }
      // The nested view is handed to ErrorFrameBinding.bind only after it is found; anything that
      // call throws is not caught here.
      ErrorFrameBinding binding_errorFrame = ErrorFrameBinding.bind(errorFrame);

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promos;
      RecyclerView promos = ViewBindings.findChildViewById(rootView, id);
      if (promos == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.search_list_result;
      TextView searchListResult = ViewBindings.findChildViewById(rootView, id);
      if (searchListResult == null) {
        break missingId;
      }

      id = R.id.titleToolBar;
      Toolbar titleToolBar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolBar == null) {
        break missingId;
      }

      return new PromoListActivityBinding((ConstraintLayout) rootView, defaultMessage,
          binding_errorFrame, progressBar, promos, refresh, searchListResult, titleToolBar);
    }
    // Reached only through a break; the message carries the full resource name, for example one
    // ending in id/search_list_result when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
