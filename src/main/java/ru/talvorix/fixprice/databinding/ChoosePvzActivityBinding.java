/*
 * Maps the choose_pvz_activity layout onto typed fields for a screen that holds a map, zoom and
 * location buttons, a progress overlay, a filter error block and several sheets. inflate builds
 * the tree and hands its root to bind. bind looks up twenty required children in a fixed order.
 * Six of them are included layouts, which are wrapped in their own bindings. A complete instance
 * comes back only if every lookup and nested bind succeeds; otherwise the first failure stops the
 * work and is reported.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.yandex.mapkit.mapview.MapView;

import ru.talvorix.fixprice.R;

/**
 * All public fields are final and set once by the private constructor, so a binding always refers
 * to the views of the one tree it was built from.
 */
public final class ChoosePvzActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bottomSheetBackground;

  @NonNull
  public final ConstraintLayout buttonPanel;

  /**
   * This TextView comes from the carbon.widget import. The plain Android TextView fields are
   * written out with their full package so the two classes don't clash.
   */
  @NonNull
  public final TextView cityHeader;

  @NonNull
  public final ConstraintLayout errorBlockFilter;

  /**
   * This is android.widget.TextView, a different class from the carbon TextView used for
   * cityHeader. Casting code must not treat the two as interchangeable.
   */
  @NonNull
  public final android.widget.TextView errorTextFilter;

  /**
   * Five fields from here on, plus toolbar, are bindings of included layouts rather than views.
   * Callers reach those sheets' children through them and get each sheet's root with getRoot.
   */
  @NonNull
  public final FilterPvzBottomsheetBinding filterPvzBottomsheet;

  @NonNull
  public final ImpossiblePlaceOrderBinding impossiblePlaceOrderBottomsheet;

  @NonNull
  public final FrameLayout mainProgress;

  @NonNull
  public final RelativeLayout mainShopList;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ChoosePvzMultiInfoBinding multiplyInfo;

  @NonNull
  public final AppCompatImageButton myLocationBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShopTabFragmentBinding searchBlock;

  @NonNull
  public final ChoosePvzInfoBinding shopInfoSheet;

  @NonNull
  public final ToolbarChoosePvzBinding toolbar;

  @NonNull
  public final Button tryAgainBtnFilter;

  @NonNull
  public final AppCompatImageButton zoomInBtn;

  @NonNull
  public final AppCompatImageButton zoomOutBtn;

  /**
   * The constructor takes the views in the same order bind resolves them. A parameter reordered
   * here must be reordered in the call at the end of bind, or same-typed arguments such as the
   * zoom buttons would silently swap.
   */
  private ChoosePvzActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bottomSheetBackground,
      @NonNull ConstraintLayout buttonPanel, @NonNull TextView cityHeader,
      @NonNull ConstraintLayout errorBlockFilter, @NonNull android.widget.TextView errorTextFilter,
      @NonNull FilterPvzBottomsheetBinding filterPvzBottomsheet,
      @NonNull ImpossiblePlaceOrderBinding impossiblePlaceOrderBottomsheet,
      @NonNull FrameLayout mainProgress, @NonNull RelativeLayout mainShopList,
      @NonNull MapView mapView, @NonNull ChoosePvzMultiInfoBinding multiplyInfo,
      @NonNull AppCompatImageButton myLocationBtn, @NonNull ProgressBar progressBar,
      @NonNull ShopTabFragmentBinding searchBlock, @NonNull ChoosePvzInfoBinding shopInfoSheet,
      @NonNull ToolbarChoosePvzBinding toolbar, @NonNull Button tryAgainBtnFilter,
      @NonNull AppCompatImageButton zoomInBtn, @NonNull AppCompatImageButton zoomOutBtn) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomSheetBackground = bottomSheetBackground;
    this.buttonPanel = buttonPanel;
    this.cityHeader = cityHeader;
    this.errorBlockFilter = errorBlockFilter;
    this.errorTextFilter = errorTextFilter;
    this.filterPvzBottomsheet = filterPvzBottomsheet;
    this.impossiblePlaceOrderBottomsheet = impossiblePlaceOrderBottomsheet;
    this.mainProgress = mainProgress;
    this.mainShopList = mainShopList;
    this.mapView = mapView;
    this.multiplyInfo = multiplyInfo;
    this.myLocationBtn = myLocationBtn;
    this.progressBar = progressBar;
    this.searchBlock = searchBlock;
    this.shopInfoSheet = shopInfoSheet;
    this.toolbar = toolbar;
    this.tryAgainBtnFilter = tryAgainBtnFilter;
    this.zoomInBtn = zoomInBtn;
    this.zoomOutBtn = zoomOutBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePvzActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePvzActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by hand so bind always gets the
    // layout's own root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.choose_pvz_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePvzActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // A break anywhere in this block falls through to the throw below. The label lets one exit
    // path serve all twenty checks.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This view is declared as plain View because only its presence and generic View methods are
      // needed. Any widget type in the layout satisfies it.
      id = R.id.bottom_sheet_background;
      View bottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBackground == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      ConstraintLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.city_header;
      TextView cityHeader = ViewBindings.findChildViewById(rootView, id);
      if (cityHeader == null) {
        break missingId;
      }

      id = R.id.error_block_filter;
      ConstraintLayout errorBlockFilter = ViewBindings.findChildViewById(rootView, id);
      if (errorBlockFilter == null) {
        break missingId;
      }

      id = R.id.error_text_filter;
      android.widget.TextView errorTextFilter = ViewBindings.findChildViewById(rootView, id);
      if (errorTextFilter == null) {
        break missingId;
      }

      id = R.id.filter_pvz_bottomsheet;
      View filterPvzBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (filterPvzBottomsheet == null) {
        break missingId;
      }
      // If the filter sheet is missing one of its own children, FilterPvzBottomsheetBinding.bind
      // throws at this point. That failure is reported before any missing view later in this list,
      // such as the zoom buttons.
      FilterPvzBottomsheetBinding binding_filterPvzBottomsheet = FilterPvzBottomsheetBinding.bind(filterPvzBottomsheet);

      id = R.id.impossible_place_order_bottomsheet;
      View impossiblePlaceOrderBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (impossiblePlaceOrderBottomsheet == null) {
        break missingId;
      }
      ImpossiblePlaceOrderBinding binding_impossiblePlaceOrderBottomsheet = ImpossiblePlaceOrderBinding.bind(impossiblePlaceOrderBottomsheet);

      id = R.id.main_progress;
      FrameLayout mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.main_shop_list;
      RelativeLayout mainShopList = ViewBindings.findChildViewById(rootView, id);
      if (mainShopList == null) {
        break missingId;
      }

      // The map is found like any other child. Nothing here configures it, so any setup is left to
      // whoever holds the binding.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.multiply_info;
      View multiplyInfo = ViewBindings.findChildViewById(rootView, id);
      if (multiplyInfo == null) {
        break missingId;
      }
      ChoosePvzMultiInfoBinding binding_multiplyInfo = ChoosePvzMultiInfoBinding.bind(multiplyInfo);

      id = R.id.my_location_btn;
      AppCompatImageButton myLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (myLocationBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_block;
      View searchBlock = ViewBindings.findChildViewById(rootView, id);
      if (searchBlock == null) {
        break missingId;
      }
      ShopTabFragmentBinding binding_searchBlock = ShopTabFragmentBinding.bind(searchBlock);

      id = R.id.shop_info_sheet;
      View shopInfoSheet = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoSheet == null) {
        break missingId;
      }
      ChoosePvzInfoBinding binding_shopInfoSheet = ChoosePvzInfoBinding.bind(shopInfoSheet);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar here uses ToolbarChoosePvzBinding, unlike the plain ToolbarBinding of the
      // pickup type screen, so the toolbar layout under R.id.toolbar must match that binding's own
      // required views.
      ToolbarChoosePvzBinding binding_toolbar = ToolbarChoosePvzBinding.bind(toolbar);

      id = R.id.try_again_btn_filter;
      Button tryAgainBtnFilter = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtnFilter == null) {
        break missingId;
      }

      id = R.id.zoom_in_btn;
      AppCompatImageButton zoomInBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomInBtn == null) {
        break missingId;
      }

      // This is the last check; reaching the return means all twenty lookups and all six nested
      // binds succeeded. If only zoom_out_btn were absent, id would equal R.id.zoom_out_btn at the
      // break.
      id = R.id.zoom_out_btn;
      AppCompatImageButton zoomOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point. A wrong root type therefore
      // surfaces as a ClassCastException after all child lookups have passed.
      return new ChoosePvzActivityBinding((ConstraintLayout) rootView, appBarLayout,
          bottomSheetBackground, buttonPanel, cityHeader, errorBlockFilter, errorTextFilter,
          binding_filterPvzBottomsheet, binding_impossiblePlaceOrderBottomsheet, mainProgress,
          mainShopList, mapView, binding_multiplyInfo, myLocationBtn, progressBar,
          binding_searchBlock, binding_shopInfoSheet, binding_toolbar, tryAgainBtnFilter, zoomInBtn,
          zoomOutBtn);
    }
    // For the zoom_out_btn example the message ends in "...:id/zoom_out_btn". Using the resource
    // name rather than the raw int makes the failing view identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
