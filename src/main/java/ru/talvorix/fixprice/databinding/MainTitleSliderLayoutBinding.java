/*
 * Holds typed references to the seven children of the main_title_slider_layout layout, which sit
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind finds each
 * child by id in a fixed order and stops at the first one not found, throwing an exception that
 * carries that id's resource name. Only when all seven are present does it call the private
 * constructor. The fields are final, so the binding refers to a single view tree for its whole
 * life.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

/**
 * A view binding for layout `main_title_slider_layout.xml` that make easy access to views.
 *
 * It finds views using the layout IDs and stores them in its public fields.
 */
public final class MainTitleSliderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final CardView productBanner;

  @NonNull
  public final ImageView productBannerImage;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; it only stores the reference
   * found by id.
   */
  @NonNull
  public final RecyclerView rvSliderItems;

  @NonNull
  public final ImageView specPriceBtn;

  @NonNull
  public final TextView tvSliderAll;

  @NonNull
  public final TextView tvSliderHeader;

  /**
   * Private, so every instance comes from bind with all seven children already checked for null.
   */
  private MainTitleSliderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTitle, @NonNull CardView productBanner,
      @NonNull ImageView productBannerImage, @NonNull RecyclerView rvSliderItems,
      @NonNull ImageView specPriceBtn, @NonNull TextView tvSliderAll,
      @NonNull TextView tvSliderHeader) {
    this.rootView = rootView;
    this.barrierTitle = barrierTitle;
    this.productBanner = productBanner;
    this.productBannerImage = productBannerImage;
    this.rvSliderItems = rvSliderItems;
    this.specPriceBtn = specPriceBtn;
    this.tvSliderAll = tvSliderAll;
    this.tvSliderHeader = tvSliderHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTitleSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since it is then used for addView.
   */
  @NonNull
  public static MainTitleSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced to false lets parent shape the root's layout parameters, while
    // the attach itself happens just below and at most once.
    View root = inflater.inflate(R.layout.main_title_slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id still throws after the root has been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static MainTitleSliderLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it holds the id whose lookup returned
    // null.
    int id;
    // The return at the end of this block is its only normal exit. Any failed lookup breaks out
    // and skips the remaining searches and the constructor.
    missingId: {
      // Setting id before each search ties the error to the view being looked up. For example, if
      // rv_slider_items is missing, the first three lookups succeed, id is set to rv_slider_items,
      // and the break leaves with that value.
      id = R.id.barrier_title;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = R.id.product_banner;
      CardView productBanner = ViewBindings.findChildViewById(rootView, id);
      if (productBanner == null) {
        break missingId;
      }

      id = R.id.product_banner_image;
      ImageView productBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (productBannerImage == null) {
        break missingId;
      }

      id = R.id.rv_slider_items;
      RecyclerView rvSliderItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSliderItems == null) {
        break missingId;
      }

      id = R.id.spec_price_btn;
      ImageView specPriceBtn = ViewBindings.findChildViewById(rootView, id);
      if (specPriceBtn == null) {
        break missingId;
      }

      id = R.id.tv_slider_all;
      TextView tvSliderAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderAll == null) {
        break missingId;
      }

      id = R.id.tv_slider_header;
      TextView tvSliderHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderHeader == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new MainTitleSliderLayoutBinding((ConstraintLayout) rootView, barrierTitle,
          productBanner, productBannerImage, rvSliderItems, specPriceBtn, tvSliderAll,
          tvSliderHeader);
    }
    // Converts the numeric id into its full resource name, so the message ends in something like
    // id/tv_slider_header rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
