/*
 * Gives typed access to the views of the city_choose_activity layout: an app bar, a search view, a
 * city list, a progress frame, an error frame and a button. inflate builds the layout and
 * delegates to bind, which resolves eight children by id in a fixed order. The included error
 * frame and toolbar are turned into their own bindings as they are found. The first missing view
 * stops bind with a NullPointerException naming its resource, so a partly filled binding is never
 * returned.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.talvorix.fixprice.R;
import ru.talvorix.srtsearchview.SRTSearchLayoutView;

public final class CityChooseActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView cityList;

  /**
   * Nested binding for the included error layout; its views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final ErrorFrameBinding errorFrame;

  @NonNull
  public final Button passTownChoiceBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final SRTSearchLayoutView srtSearchView;

  /**
   * Wraps the included toolbar view; ToolbarBinding.bind resolves that layout's own children.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private CityChooseActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView cityList,
      @NonNull ErrorFrameBinding errorFrame, @NonNull Button passTownChoiceBtn,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout progressFrame,
      @NonNull SRTSearchLayoutView srtSearchView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cityList = cityList;
    this.errorFrame = errorFrame;
    this.passTownChoiceBtn = passTownChoiceBtn;
    this.progressBar = progressBar;
    this.progressFrame = progressFrame;
    this.srtSearchView = srtSearchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityChooseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityChooseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it after the
    // inflater returns the detached root.
    View root = inflater.inflate(R.layout.city_choose_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityChooseActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup assigns id first, so a break leaves the id of the view that was not found; if
      // appBarLayout is absent the message names it and no later check runs.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.city_list;
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.error_frame;
      View errorFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }
      // The included view is bound right after its null check, so a missing child inside the error
      // frame surfaces from ErrorFrameBinding.bind before the later views here are checked.
      ErrorFrameBinding binding_errorFrame = ErrorFrameBinding.bind(errorFrame);

      id = R.id.pass_town_choice_btn;
      Button passTownChoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (passTownChoiceBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_frame;
      FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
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
      // Same pattern as the error frame: the toolbar include is bound only after confirming the
      // included view exists.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast to ConstraintLayout here; a root of any other type throws
      // ClassCastException.
      return new CityChooseActivityBinding((ConstraintLayout) rootView, appBarLayout, cityList,
          binding_errorFrame, passTownChoiceBtn, progressBar, progressFrame, srtSearchView,
          binding_toolbar);
    }
    // Only reachable through a break, so id always holds the resource that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
