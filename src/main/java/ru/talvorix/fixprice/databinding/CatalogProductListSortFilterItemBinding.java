/*
 * Binds the catalog_product_list_sort_filter_item layout: a ConstraintLayout root with one
 * ImageView and six TextViews, which callers reach through public final fields. Either inflate
 * method builds the tree and passes it to bind, and bind can also wrap a root inflated elsewhere.
 * bind checks the seven ids in a fixed order and throws naming the first one it cannot find, so
 * any binding that exists holds all seven views.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class CatalogProductListSortFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryArrow;

  @NonNull
  public final TextView categoryName;

  /**
   * filterBtn and sortBtn are typed TextView, not Button, so the layout may use any TextView
   * subclass for them and callers handle clicks on the TextView.
   */
  @NonNull
  public final TextView filterBtn;

  @NonNull
  public final TextView filterCount;

  @NonNull
  public final TextView sortBtn;

  @NonNull
  public final TextView subcategoryName;

  @NonNull
  public final TextView tvProducts;

  private CatalogProductListSortFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryArrow, @NonNull TextView categoryName,
      @NonNull TextView filterBtn, @NonNull TextView filterCount, @NonNull TextView sortBtn,
      @NonNull TextView subcategoryName, @NonNull TextView tvProducts) {
    this.rootView = rootView;
    this.categoryArrow = categoryArrow;
    this.categoryName = categoryName;
    this.filterBtn = filterBtn;
    this.filterCount = filterCount;
    this.sortBtn = sortBtn;
    this.subcategoryName = subcategoryName;
    this.tvProducts = tvProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogProductListSortFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and with no parent to build layout params from, so the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogProductListSortFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching, so parent only supplies layout params; when attachToParent is
    // true, addView below attaches the root and parent must be non-null.
    View root = inflater.inflate(R.layout.catalog_product_list_sort_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogProductListSortFilterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookup order decides the reported id: with both filter_count and tv_products absent, the
    // break comes at filter_count, the fourth lookup, and tv_products is never tried.
    missingId: {
      id = R.id.category_arrow;
      // The result is cast to ImageView on assignment, so a view of another class with this id
      // throws ClassCastException instead of reaching the missing-id message.
      ImageView categoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (categoryArrow == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      TextView filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.filter_count;
      TextView filterCount = ViewBindings.findChildViewById(rootView, id);
      if (filterCount == null) {
        break missingId;
      }

      id = R.id.sort_btn;
      TextView sortBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortBtn == null) {
        break missingId;
      }

      id = R.id.subcategory_name;
      TextView subcategoryName = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryName == null) {
        break missingId;
      }

      id = R.id.tv_products;
      TextView tvProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvProducts == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new CatalogProductListSortFilterItemBinding((ConstraintLayout) rootView, categoryArrow,
          categoryName, filterBtn, filterCount, sortBtn, subcategoryName, tvProducts);
    }
    // id holds the id whose lookup failed; getResourceName gives its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
