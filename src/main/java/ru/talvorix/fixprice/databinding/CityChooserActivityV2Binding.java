/*
 * Collects typed references for the city_chooser_activity_v2 layout: app bar, search view, city
 * list, empty and no-internet texts, a pricing tip, a background view with two progress frames,
 * and an error frame. inflate produces the view tree, and bind checks twelve required children by
 * id in a fixed sequence. The included error frame and toolbar are bound through their own binding
 * classes. bind either returns a complete binding or throws naming the first absent view, so
 * callers never see a null field.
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

import com.google.android.material.appbar.AppBarLayout;

import ru.talvorix.fixprice.R;
import ru.talvorix.srtsearchview.SRTSearchLayoutView;

public final class CityChooserActivityV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bgProgress;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final TextView emptyText;

  /**
   * Nested binding for the included error layout; its inner views are resolved by
   * ErrorFrameBinding.bind.
   */
  @NonNull
  public final ErrorFrameBinding errorFrame;

  @NonNull
  public final TextView noInternet;

  @NonNull
  public final TextView pricingTip;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressFrame;

  /**
   * A second FrameLayout with its own id, looked up separately from progressFrame.
   */
  @NonNull
  public final FrameLayout saveProgressFrame;

  @NonNull
  public final SRTSearchLayoutView srtSearchView;

  /**
   * Typed as ToolbarCityChooserBinding rather than ToolbarBinding, so the toolbar include is
   * resolved against that binding's view ids.
   */
  @NonNull
  public final ToolbarCityChooserBinding toolbar;

  private CityChooserActivityV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bgProgress, @NonNull RecyclerView cityList,
      @NonNull TextView emptyText, @NonNull ErrorFrameBinding errorFrame,
      @NonNull TextView noInternet, @NonNull TextView pricingTip, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressFrame, @NonNull FrameLayout saveProgressFrame,
      @NonNull SRTSearchLayoutView srtSearchView, @NonNull ToolbarCityChooserBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgProgress = bgProgress;
    this.cityList = cityList;
    this.emptyText = emptyText;
    this.errorFrame = errorFrame;
    this.noInternet = noInternet;
    this.pricingTip = pricingTip;
    this.progressBar = progressBar;
    this.progressFrame = progressFrame;
    this.saveProgressFrame = saveProgressFrame;
    this.srtSearchView = srtSearchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityChooserActivityV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching; the caller places getRoot() in a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityChooserActivityV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the parent is still passed to the inflater so
    // layout params suit it even when nothing is attached.
    View root = inflater.inflate(R.layout.city_chooser_activity_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityChooserActivityV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so the exception after a break names the failed view;
      // with empty_text and toolbar both absent, empty_text is reported because it is checked
      // first.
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

      id = R.id.city_list;
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.error_frame;
      View errorFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }
      // Binding the include immediately means a missing view inside the error frame throws from
      // ErrorFrameBinding.bind before no_internet and later views are checked.
      ErrorFrameBinding binding_errorFrame = ErrorFrameBinding.bind(errorFrame);

      id = R.id.no_internet;
      TextView noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.pricing_tip;
      TextView pricingTip = ViewBindings.findChildViewById(rootView, id);
      if (pricingTip == null) {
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

      id = R.id.save_progress_frame;
      FrameLayout saveProgressFrame = ViewBindings.findChildViewById(rootView, id);
      if (saveProgressFrame == null) {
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
      // The toolbar include is bound last, after its null check, using the city-chooser toolbar
      // binding.
      ToolbarCityChooserBinding binding_toolbar = ToolbarCityChooserBinding.bind(toolbar);

      // Reached only when all twelve lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new CityChooserActivityV2Binding((ConstraintLayout) rootView, appBarLayout, bgProgress,
          cityList, emptyText, binding_errorFrame, noInternet, pricingTip, progressBar,
          progressFrame, saveProgressFrame, srtSearchView, binding_toolbar);
    }
    // getResourceName converts the leftover id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
