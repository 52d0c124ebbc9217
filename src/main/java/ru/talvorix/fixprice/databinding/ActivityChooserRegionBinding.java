/*
 * Binds the activity_chooser_region layout to typed fields. Its field set and binding steps match
 * the locality chooser binding: an app bar, message text, progress bar, region list, search view,
 * and error-frame and toolbar sub-bindings. inflate builds the tree and hands it to bind. bind
 * checks every child by ID before calling the private constructor and fails with a
 * NullPointerException naming the first missing ID.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import ru.talvorix.srtsearchview.SRTSearchLayoutView;

public final class ActivityChooserRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView defaultMessage;

  @NonNull
  public final ErrorFrameBinding errorFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView regionList;

  @NonNull
  public final SRTSearchLayoutView srtSearchView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityChooserRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView defaultMessage,
      @NonNull ErrorFrameBinding errorFrame, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView regionList, @NonNull SRTSearchLayoutView srtSearchView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.defaultMessage = defaultMessage;
    this.errorFrame = errorFrame;
    this.progressBar = progressBar;
    this.regionList = regionList;
    this.srtSearchView = srtSearchView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root passed to bind, which the caller shows or attaches.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooserRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooserRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. addView attaches explicitly, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chooser_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooserRegionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's ID, and the
    // code after the block turns it into an error.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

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
      // The included error frame is exposed through its own binding, built from the view once it
      // is known to be non-null.
      ErrorFrameBinding binding_errorFrame = ErrorFrameBinding.bind(errorFrame);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.region_list;
      RecyclerView regionList = ViewBindings.findChildViewById(rootView, id);
      if (regionList == null) {
        break missingId;
      }

      id = R.id.srt_search_view;
      SRTSearchLayoutView srtSearchView = ViewBindings.findChildViewById(rootView, id);
      if (srtSearchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped the same way, so callers reach its children through
      // binding_toolbar.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast assumes the layout's top element is a ConstraintLayout. If it is not, this throws
      // ClassCastException instead of the missing-view error.
      return new ActivityChooserRegionBinding((ConstraintLayout) rootView, appBarLayout,
          defaultMessage, binding_errorFrame, progressBar, regionList, srtSearchView,
          binding_toolbar);
    }
    // Example: if srt_search_view is absent, id holds R.id.srt_search_view and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
