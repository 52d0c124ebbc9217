/*
 * Binds the main title view layout into typed fields: a LinearLayout root with a shimmer
 * placeholder, a header carousel, a buttons block, a parent container and two RecyclerViews. The
 * inflate overloads build the tree from R.layout.main_title_view and pass it to bind. bind
 * resolves each child by id in a fixed order and throws with the name of the first missing id.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.synnapps.carouselview.CarouselView;

import ru.talvorix.fixprice.R;

public final class MainTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout bannerShimmer;

  @NonNull
  public final LinearLayout buttonsBlock;

  @NonNull
  public final CarouselView headerBanner;

  @NonNull
  public final LinearLayout parentContainer;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final LinearLayout rootLinearLayout;

  @NonNull
  public final RecyclerView rvSliders;

  @NonNull
  public final RecyclerView storiesList;

  private MainTitleViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout bannerShimmer, @NonNull LinearLayout buttonsBlock,
      @NonNull CarouselView headerBanner, @NonNull LinearLayout parentContainer,
      @NonNull LinearLayout rootLinearLayout, @NonNull RecyclerView rvSliders,
      @NonNull RecyclerView storiesList) {
    this.rootView = rootView;
    this.bannerShimmer = bannerShimmer;
    this.buttonsBlock = buttonsBlock;
    this.headerBanner = headerBanner;
    this.parentContainer = parentContainer;
    this.rootLinearLayout = rootLinearLayout;
    this.rvSliders = rvSliders;
    this.storiesList = storiesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is returned. The parent only
    // supplies layout params; addView below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.main_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTitleViewBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup attempted, so the error after a break names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.banner_shimmer;
      ShimmerFrameLayout bannerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (bannerShimmer == null) {
        break missingId;
      }

      id = R.id.buttons_block;
      LinearLayout buttonsBlock = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBlock == null) {
        break missingId;
      }

      id = R.id.header_banner;
      CarouselView headerBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }

      id = R.id.parent_container;
      LinearLayout parentContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentContainer == null) {
        break missingId;
      }

      // No lookup or null check is done for this field, so id still holds parent_container's value
      // here. The cast throws a ClassCastException if the root is not a LinearLayout.
      LinearLayout rootLinearLayout = (LinearLayout) rootView;

      id = R.id.rv_sliders;
      RecyclerView rvSliders = ViewBindings.findChildViewById(rootView, id);
      if (rvSliders == null) {
        break missingId;
      }

      id = R.id.stories_list;
      RecyclerView storiesList = ViewBindings.findChildViewById(rootView, id);
      if (storiesList == null) {
        break missingId;
      }

      // Returned only when all six looked-up children were found.
      return new MainTitleViewBinding((LinearLayout) rootView, bannerShimmer, buttonsBlock,
          headerBanner, parentContainer, rootLinearLayout, rvSliders, storiesList);
    }
    // Converts the numeric id to its resource name and reports it as a NullPointerException; for
    // example, the message ends in :id/stories_list when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
