/*
 * Binds the activity_chooser_locality layout and exposes its app bar, default message, progress
 * bar, region list, search view and two included sub-layouts as typed fields. inflate builds the
 * tree and passes it to bind. bind finds each child by ID and wraps the error frame and the
 * toolbar in their own binding classes before it builds the instance. Any absent child stops
 * binding with a NullPointerException naming its ID, so an instance never holds a null field.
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

public final class ActivityChooserLocalityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView defaultMessage;

  /**
   * Holds the binding of the included error frame rather than the raw view, so the frame's inner
   * views are reached through it.
   */
  @NonNull
  public final ErrorFrameBinding errorFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView regionList;

  @NonNull
  public final SRTSearchLayoutView srtSearchView;

  /**
   * Like errorFrame, this holds the included toolbar's binding, not the toolbar view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityChooserLocalityBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooserLocalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooserLocalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams during inflation only. Attaching happens through addView
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chooser_locality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooserLocalityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it identifies the child that was not
    // found.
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
      // Wrapped only after the null check, so ErrorFrameBinding.bind is never handed null from
      // here.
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
      // The toolbar view is checked for null before it is wrapped, the same way the error frame
      // is.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityChooserLocalityBinding((ConstraintLayout) rootView, appBarLayout,
          defaultMessage, binding_errorFrame, progressBar, regionList, srtSearchView,
          binding_toolbar);
    }
    // Example: if the layout has no region_list child, id stays R.id.region_list and the exception
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
