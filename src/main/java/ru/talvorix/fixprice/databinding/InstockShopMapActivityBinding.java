/*
 * Binds the instock_shop_map_activity layout: a map view, zoom and location buttons, progress
 * views, header and panel containers, and four included layouts exposed as nested bindings. bind
 * resolves each child in declaration order. For the included layouts it passes the found view to
 * that layout's own bind, so one call builds the whole tree of bindings, including a full
 * InstockShopInfoBlockBinding. The first required id that cannot be found stops the walk with a
 * NullPointerException that names it. Exceptions from the nested bind calls propagate unchanged.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.google.android.material.appbar.AppBarLayout;
import com.yandex.mapkit.mapview.MapView;

import ru.talvorix.fixprice.R;

public final class InstockShopMapActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout body;

  @NonNull
  public final View bottomSheetBackground;

  @NonNull
  public final ConstraintLayout buttonPanel;

  /**
   * Typed as the carbon library's TextView, not android.widget.TextView, so the view under
   * city_header has to be that class.
   */
  @NonNull
  public final TextView cityHeader;

  @NonNull
  public final RelativeLayout mainShopList;

  @NonNull
  public final AppCompatImageButton myLocationBtn;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The searchBlock, shopIcon, shopInfoSheet and toolbar fields are bindings of included layouts;
   * their inner views are reached through them, not through this class.
   */
  @NonNull
  public final ShopTabFragmentBinding searchBlock;

  @NonNull
  public final ShopInstockIconBinding shopIcon;

  /**
   * Holds a whole InstockShopInfoBlockBinding, so its root-stored-twice layout and its nested
   * favorite-address binding come along with it.
   */
  @NonNull
  public final InstockShopInfoBlockBinding shopInfoSheet;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MapView yandexMapView;

  @NonNull
  public final AppCompatImageButton zoomInBtn;

  @NonNull
  public final AppCompatImageButton zoomOutBtn;

  /**
   * Private, so every instance has passed the full lookup in bind.
   */
  private InstockShopMapActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout body,
      @NonNull View bottomSheetBackground, @NonNull ConstraintLayout buttonPanel,
      @NonNull TextView cityHeader, @NonNull RelativeLayout mainShopList,
      @NonNull AppCompatImageButton myLocationBtn, @NonNull FrameLayout progress,
      @NonNull ProgressBar progressBar, @NonNull ShopTabFragmentBinding searchBlock,
      @NonNull ShopInstockIconBinding shopIcon, @NonNull InstockShopInfoBlockBinding shopInfoSheet,
      @NonNull ToolbarBinding toolbar, @NonNull MapView yandexMapView,
      @NonNull AppCompatImageButton zoomInBtn, @NonNull AppCompatImageButton zoomOutBtn) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.body = body;
    this.bottomSheetBackground = bottomSheetBackground;
    this.buttonPanel = buttonPanel;
    this.cityHeader = cityHeader;
    this.mainShopList = mainShopList;
    this.myLocationBtn = myLocationBtn;
    this.progress = progress;
    this.progressBar = progressBar;
    this.searchBlock = searchBlock;
    this.shopIcon = shopIcon;
    this.shopInfoSheet = shopInfoSheet;
    this.toolbar = toolbar;
    this.yandexMapView = yandexMapView;
    this.zoomInBtn = zoomInBtn;
    this.zoomOutBtn = zoomOutBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstockShopMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root then gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstockShopMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time, so the inflater returns this layout's root, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.instock_shop_map_activity, parent, false);
    // A true value needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstockShopMapActivityBinding bind(@NonNull View rootView) {
    // Set before every lookup, so the exception after a break names the id that came back null.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.body;
      CoordinatorLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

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
      // findChildViewById casts to the variable's type, so a view of another class under this id
      // fails with ClassCastException instead of the missing-view message.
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

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_block;
      // Kept as a plain View only long enough to build its binding; the class stores the binding,
      // not this view.
      View searchBlock = ViewBindings.findChildViewById(rootView, id);
      if (searchBlock == null) {
        break missingId;
      }
      // Runs before the later lookups, so a failure inside the included layout is raised even if
      // ids further down are also missing.
      ShopTabFragmentBinding bindingSearchBlock = ShopTabFragmentBinding.bind(searchBlock);

      id = R.id.shop_icon;
      View shopIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopIcon == null) {
        break missingId;
      }
      ShopInstockIconBinding bindingShopIcon = ShopInstockIconBinding.bind(shopIcon);

      id = R.id.shop_info_sheet;
      View shopInfoSheet = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoSheet == null) {
        break missingId;
      }
      // Recurses into InstockShopInfoBlockBinding.bind, which does all of its own lookups and its
      // nested bind before control returns here.
      InstockShopInfoBlockBinding bindingShopInfoSheet = InstockShopInfoBlockBinding.bind(shopInfoSheet);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Like the other included layouts, the toolbar is reached through its binding's getRoot, not
      // a field of its own.
      ToolbarBinding bindingToolbar = ToolbarBinding.bind(toolbar);

      id = R.id.yandexMapView;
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after every child lookup has succeeded.
      return new InstockShopMapActivityBinding((ConstraintLayout) rootView, appBarLayout, body,
          bottomSheetBackground, buttonPanel, cityHeader, mainShopList, myLocationBtn, progress,
          progressBar, bindingSearchBlock, bindingShopIcon, bindingShopInfoSheet, bindingToolbar,
          yandexMapView, zoomInBtn, zoomOutBtn);
    }
    // Reached only through a break, never after a nested bind throws; getResourceName gives the
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
