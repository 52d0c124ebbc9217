/*
 * Connects the filter bottom-sheet layout to typed references: inflate builds the view tree from
 * R.layout.filter_pvz_bottomsheet and passes its root to bind, which finds each required child by
 * id and stores it in a public final field. Callers then use these fields instead of repeated
 * findViewById calls. The root ConstraintLayout is held twice, as the private rootView that
 * getRoot returns and as the public filterBlock. bind either returns an instance with every field
 * non-null or throws before constructing anything.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class FilterPvzBottomsheetBinding implements ViewBinding {
    /**
     * Outermost view of the inflated tree and the same object as filterBlock; only getRoot exposes
     * it under this name.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelFilter;

    @NonNull
    public final ConstraintLayout filterBlock;

    @NonNull
    public final RecyclerView listFilters;

    @NonNull
    public final FrameLayout loadingFilter;

    @NonNull
    public final Button okButtonFilter;

    @NonNull
    public final TextView throwOffFilter;

    @NonNull
    public final TextView titleListFilterBlock;

    @NonNull
    public final TextView titleMainFilterBlock;

    @NonNull
    public final View topBar;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FilterPvzBottomsheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelFilter,
                                        @NonNull ConstraintLayout filterBlock, @NonNull RecyclerView listFilters,
                                        @NonNull FrameLayout loadingFilter, @NonNull Button okButtonFilter,
                                        @NonNull TextView throwOffFilter, @NonNull TextView titleListFilterBlock,
                                        @NonNull TextView titleMainFilterBlock, @NonNull View topBar) {
        this.rootView = rootView;
        this.cancelFilter = cancelFilter;
        this.filterBlock = filterBlock;
        this.listFilters = listFilters;
        this.loadingFilter = loadingFilter;
        this.okButtonFilter = okButtonFilter;
        this.throwOffFilter = throwOffFilter;
        this.titleListFilterBlock = titleListFilterBlock;
        this.titleMainFilterBlock = titleMainFilterBlock;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterPvzBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached. The caller has to place getRoot() into a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterPvzBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching is requested. The parent only supplies
        // layout params here, and attaching is done explicitly below, so bind always receives the
        // detached root.
        View root = inflater.inflate(R.layout.filter_pvz_bottomsheet, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterPvzBottomsheetBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup. When a lookup returns null, the break skips the
        // constructor and id still holds that first missing view, so later views are never
        // searched. For example, if list_filters is absent, the error names list_filters even if
        // topBar is missing too.
        missingId: {
            id = R.id.cancel_filter;
            TextView cancelFilter = ViewBindings.findChildViewById(rootView, id);
            if (cancelFilter == null) {
                break missingId;
            }

            // filterBlock is the root itself, not a child lookup. The cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            ConstraintLayout filterBlock = (ConstraintLayout) rootView;

            id = R.id.list_filters;
            RecyclerView listFilters = ViewBindings.findChildViewById(rootView, id);
            if (listFilters == null) {
                break missingId;
            }

            id = R.id.loading_filter;
            FrameLayout loadingFilter = ViewBindings.findChildViewById(rootView, id);
            if (loadingFilter == null) {
                break missingId;
            }

            id = R.id.ok_button_filter;
            Button okButtonFilter = ViewBindings.findChildViewById(rootView, id);
            if (okButtonFilter == null) {
                break missingId;
            }

            id = R.id.throw_off_filter;
            TextView throwOffFilter = ViewBindings.findChildViewById(rootView, id);
            if (throwOffFilter == null) {
                break missingId;
            }

            id = R.id.title_list_filter_block;
            TextView titleListFilterBlock = ViewBindings.findChildViewById(rootView, id);
            if (titleListFilterBlock == null) {
                break missingId;
            }

            id = R.id.title_main_filter_block;
            TextView titleMainFilterBlock = ViewBindings.findChildViewById(rootView, id);
            if (titleMainFilterBlock == null) {
                break missingId;
            }

            id = R.id.topBar;
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // Reached only after all eight child lookups returned non-null.
            return new FilterPvzBottomsheetBinding((ConstraintLayout) rootView, cancelFilter, filterBlock,
                    listFilters, loadingFilter, okButtonFilter, throwOffFilter, titleListFilterBlock,
                    titleMainFilterBlock, topBar);
        }
        // Converts the numeric id into its resource name, in the package:type/entry form, so the
        // NullPointerException message tells which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
