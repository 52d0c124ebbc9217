/*
 * Binds the checkout_choose_pvz_activity layout into one object with a typed final field for each
 * required child: a map view, zoom and location buttons, a shop list, progress and error views,
 * and six included layouts. inflate creates the view tree and hands its root to bind. bind looks
 * up each required child by id in a fixed order, wraps the included layouts in their own binding
 * classes, and then either builds the object through the private constructor or throws naming the
 * first id it could not find.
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

public final class CheckoutChoosePvzActivityBinding implements ViewBinding {
    /**
     * Top of the layout. getRoot returns it, and bind casts the view it is given to
     * ConstraintLayout to fill it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final View bottomSheetBackground;

    @NonNull
    public final ConstraintLayout buttonPanel;

    /**
     * This is the carbon library's TextView, because that import owns the simple name in this
     * file; errorTextFilter below therefore spells out android.widget.TextView.
     */
    @NonNull
    public final TextView cityHeader;

    @NonNull
    public final ConstraintLayout errorBlockFilter;

    @NonNull
    public final android.widget.TextView errorTextFilter;

    /**
     * Included layouts are stored as their own binding objects, built by that class's bind from
     * the found child view, not as raw views; reach their children through these fields.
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
    public final CheckoutChoosePvzMultiInfoBinding multiplyInfo;

    @NonNull
    public final AppCompatImageButton myLocationBtn;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ShopTabFragmentBinding searchBlock;

    @NonNull
    public final CheckoutChoosePvzInfoBinding shopInfoSheet;

    @NonNull
    public final ToolbarChoosePvzBinding toolbar;

    @NonNull
    public final Button tryAgainBtnFilter;

    @NonNull
    public final AppCompatImageButton zoomInBtn;

    @NonNull
    public final AppCompatImageButton zoomOutBtn;

    /**
     * Only bind calls this, after every lookup has succeeded, so no field is null. The argument
     * order must match the call in bind; the three AppCompatImageButton parameters, for example,
     * would be swapped silently if reordered there.
     */
    private CheckoutChoosePvzActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull View bottomSheetBackground,
            @NonNull ConstraintLayout buttonPanel, @NonNull TextView cityHeader,
            @NonNull ConstraintLayout errorBlockFilter, @NonNull android.widget.TextView errorTextFilter,
            @NonNull FilterPvzBottomsheetBinding filterPvzBottomsheet,
            @NonNull ImpossiblePlaceOrderBinding impossiblePlaceOrderBottomsheet,
            @NonNull FrameLayout mainProgress, @NonNull RelativeLayout mainShopList,
            @NonNull MapView mapView, @NonNull CheckoutChoosePvzMultiInfoBinding multiplyInfo,
            @NonNull AppCompatImageButton myLocationBtn, @NonNull ProgressBar progressBar,
            @NonNull ShopTabFragmentBinding searchBlock, @NonNull CheckoutChoosePvzInfoBinding shopInfoSheet,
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
    public static CheckoutChoosePvzActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckoutChoosePvzActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout's root instead of parent, which is what bind
        // expects; parent only supplies layout params here. attachToParent true needs a non-null
        // parent because addView is called on it directly.
        View root = inflater.inflate(R.layout.checkout_choose_pvz_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutChoosePvzActivityBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Lookups run in declaration order, so the error names the earliest missing child: with
        // appBarLayout present but bottom_sheet_background absent, id still holds
        // R.id.bottom_sheet_background when the break jumps to the throw.
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById searches the root's descendants. Its generic result is cast to the
            // declared type on assignment, so a view of another class under this id throws
            // ClassCastException here rather than being treated as missing.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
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
            // The raw child is checked for null before the next line passes it to the included
            // layout's bind; only the resulting binding is kept.
            View filterPvzBottomsheet = ViewBindings.findChildViewById(rootView, id);
            if (filterPvzBottomsheet == null) {
                break missingId;
            }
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

            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            // Same pattern as the other included layouts: find the view, stop on null, then wrap
            // it in its binding class.
            id = R.id.multiply_info;
            View multiplyInfo = ViewBindings.findChildViewById(rootView, id);
            if (multiplyInfo == null) {
                break missingId;
            }
            CheckoutChoosePvzMultiInfoBinding binding_multiplyInfo = CheckoutChoosePvzMultiInfoBinding.bind(multiplyInfo);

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
            CheckoutChoosePvzInfoBinding binding_shopInfoSheet = CheckoutChoosePvzInfoBinding.bind(shopInfoSheet);

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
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

            id = R.id.zoom_out_btn;
            AppCompatImageButton zoomOutBtn = ViewBindings.findChildViewById(rootView, id);
            if (zoomOutBtn == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded. The root cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout, even
            // though every child was found.
            return new CheckoutChoosePvzActivityBinding((ConstraintLayout) rootView, appBarLayout,
                    bottomSheetBackground, buttonPanel, cityHeader, errorBlockFilter, errorTextFilter,
                    binding_filterPvzBottomsheet, binding_impossiblePlaceOrderBottomsheet,
                    mainProgress, mainShopList, mapView, binding_multiplyInfo, myLocationBtn,
                    progressBar, binding_searchBlock, binding_shopInfoSheet, binding_toolbar,
                    tryAgainBtnFilter, zoomInBtn, zoomOutBtn);
        }
        // getResourceName turns the int id into a readable package:type/entry name. For example,
        // if every check before zoom_out_btn passed, the message ends with id/zoom_out_btn. The
        // failure surfaces as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
