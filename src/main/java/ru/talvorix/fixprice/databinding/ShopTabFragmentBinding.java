/*
 * Holds typed references to the views of the shop_tab_fragment layout, so callers can reach them
 * without looking up ids themselves. Both inflate overloads inflate that layout and end in bind,
 * and bind can also be called on a root inflated elsewhere. bind finds each required id under the
 * root in a fixed order and wraps the error_frame view in its own nested binding. It builds the
 * instance only after every lookup succeeds; the first id it cannot find ends the call with an
 * exception naming that id.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;
import ru.talvorix.srtsearchview.SRTSearchLayoutView;

public final class ShopTabFragmentBinding implements ViewBinding {
  /**
   * Must be a FrameLayout, because bind casts the root to that type before storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintSearchList;

  /**
   * Nested binding made by ErrorFrameBinding.bind from the view with id error_frame, not the raw
   * view.
   */
  @NonNull
  public final ErrorFrameBinding errorFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView searchListText;

  @NonNull
  public final RecyclerView searchResultsList;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final FrameLayout searchShopList;

  @NonNull
  public final SRTSearchLayoutView srtSearchView;

  @NonNull
  public final View topBar;

  private ShopTabFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintSearchList, @NonNull ErrorFrameBinding errorFrame,
      @NonNull ProgressBar progressBar, @NonNull TextView searchListText,
      @NonNull RecyclerView searchResultsList, @NonNull FrameLayout searchShopList,
      @NonNull SRTSearchLayoutView srtSearchView, @NonNull View topBar) {
    this.rootView = rootView;
    this.constraintSearchList = constraintSearchList;
    this.errorFrame = errorFrame;
    this.progressBar = progressBar;
    this.searchListText = searchListText;
    this.searchResultsList = searchResultsList;
    this.searchShopList = searchShopList;
    this.srtSearchView = srtSearchView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off lets LayoutInflater fit layout params to the parent without
    // adding the view. When attachToParent is true, parent must not be null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.shop_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopTabFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if constraint_search_list is found but error_frame is not, the block is left with
    // id equal to R.id.error_frame and no later id is tried.
    missingId: {
      id = R.id.constraint_search_list;
      ConstraintLayout constraintSearchList = ViewBindings.findChildViewById(rootView, id);
      if (constraintSearchList == null) {
        break missingId;
      }

      id = R.id.error_frame;
      View errorFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }
      ErrorFrameBinding binding_errorFrame = ErrorFrameBinding.bind(errorFrame);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_list_text;
      TextView searchListText = ViewBindings.findChildViewById(rootView, id);
      if (searchListText == null) {
        break missingId;
      }

      id = R.id.search_results_list;
      RecyclerView searchResultsList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsList == null) {
        break missingId;
      }

      FrameLayout searchShopList = (FrameLayout) rootView;

      id = R.id.srt_search_view;
      SRTSearchLayoutView srtSearchView = ViewBindings.findChildViewById(rootView, id);
      if (srtSearchView == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ShopTabFragmentBinding((FrameLayout) rootView, constraintSearchList,
          binding_errorFrame, progressBar, searchListText, searchResultsList, searchShopList,
          srtSearchView, topBar);
    }
    // getResourceName returns the package:type/entry form, so in the example above the message
    // ends in id/error_frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
