/*
 * Binds the shop_map_fragment layout, whose root is a CoordinatorLayout. It holds a map view, zoom
 * and location buttons, a progress bar, a city header and two included blocks. bind looks up each
 * child by id in the order shown and stops at the first missing one. The two included blocks are
 * found as plain views and then handed to their own binding classes, so searchBlock and
 * shopInfoSheet are nested bindings whose fields reach deeper views. Instances come only from
 * inflate or bind, because the private constructor does no checks.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.TextView;

import com.yandex.mapkit.mapview.MapView;

import ru.talvorix.fixprice.R;

public final class ShopMapFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View bottomSheetBackground;

  @NonNull
  public final ConstraintLayout buttonPanel;

  @NonNull
  public final TextView cityHeader;

  @NonNull
  public final RelativeLayout mainShopList;

  @NonNull
  public final AppCompatImageButton myLocationBtn;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nested binding built from the view with id search_block; the views inside that block are
   * reached through its fields, not through this class.
   */
  @NonNull
  public final ShopTabFragmentBinding searchBlock;

  /**
   * Nested ShopInfoBlockBinding. Its getRoot is the view found under shop_info_sheet, which must
   * therefore be a ConstraintLayout.
   */
  @NonNull
  public final ShopInfoBlockBinding shopInfoSheet;

  @NonNull
  public final MapView yandexMapView;

  @NonNull
  public final AppCompatImageButton zoomInBtn;

  @NonNull
  public final AppCompatImageButton zoomOutBtn;

  /**
   * Private; bind calls it only after every lookup and both nested binds have succeeded.
   */
  private ShopMapFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View bottomSheetBackground, @NonNull ConstraintLayout buttonPanel,
      @NonNull TextView cityHeader, @NonNull RelativeLayout mainShopList,
      @NonNull AppCompatImageButton myLocationBtn, @NonNull ProgressBar progressBar,
      @NonNull ShopTabFragmentBinding searchBlock, @NonNull ShopInfoBlockBinding shopInfoSheet,
      @NonNull MapView yandexMapView, @NonNull AppCompatImageButton zoomInBtn,
      @NonNull AppCompatImageButton zoomOutBtn) {
    this.rootView = rootView;
    this.bottomSheetBackground = bottomSheetBackground;
    this.buttonPanel = buttonPanel;
    this.cityHeader = cityHeader;
    this.mainShopList = mainShopList;
    this.myLocationBtn = myLocationBtn;
    this.progressBar = progressBar;
    this.searchBlock = searchBlock;
    this.shopInfoSheet = shopInfoSheet;
    this.yandexMapView = yandexMapView;
    this.zoomInBtn = zoomInBtn;
    this.zoomOutBtn = zoomOutBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated view, so bind receives this layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.shop_map_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopMapFragmentBinding bind(@NonNull View rootView) {
    // On the first view that is not found, the block is left with its id in "id".
    int id;
    missingId: {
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

      id = R.id.main_shop_list;
      RelativeLayout mainShopList = ViewBindings.findChildViewById(rootView, id);
      if (mainShopList == null) {
        break missingId;
      }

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
      // Looked up as a plain View, because its own binding class does the typed lookups inside it.
      View searchBlock = ViewBindings.findChildViewById(rootView, id);
      if (searchBlock == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside this call propagates directly and
      // is not reported through id below.
      ShopTabFragmentBinding binding_searchBlock = ShopTabFragmentBinding.bind(searchBlock);

      id = R.id.shop_info_sheet;
      View shopInfoSheet = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoSheet == null) {
        break missingId;
      }
      // ShopInfoBlockBinding.bind casts this view to ConstraintLayout and checks its thirteen
      // children. If one is missing, the exception comes from there and names that child, not
      // shop_info_sheet.
      ShopInfoBlockBinding binding_shopInfoSheet = ShopInfoBlockBinding.bind(shopInfoSheet);

      id = R.id.yandex_map_view;
      MapView yandexMapView = ViewBindings.findChildViewById(rootView, id);
      if (yandexMapView == null) {
        break missingId;
      }

      id = R.id.zoom_in_btn;
      AppCompatImageButton zoomInBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomInBtn == null) {
        break missingId;
      }

      id = R.id.zoom_out_btn;
      AppCompatImageButton zoomOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutBtn == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout; a root of any other type throws ClassCastException.
      return new ShopMapFragmentBinding((CoordinatorLayout) rootView, bottomSheetBackground,
          buttonPanel, cityHeader, mainShopList, myLocationBtn, progressBar,
          binding_searchBlock, binding_shopInfoSheet, yandexMapView, zoomInBtn, zoomOutBtn);
    }
    // Covers only this layout's own lookups. For example, with zoom_out_btn absent, id holds
    // R.id.zoom_out_btn here, and both nested bindings were already built and are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
