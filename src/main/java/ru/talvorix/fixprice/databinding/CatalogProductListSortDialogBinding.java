/*
 * Wraps the catalog_product_list_sort_dialog layout, whose root is a CardView. The layout holds a
 * title, a cancel text, a RadioGroup and three RadioButtons named max, min and sold. inflate
 * builds and optionally attaches the layout, then calls bind. bind looks up all six children by id
 * in a fixed order and exposes them as final public fields. The first child that cannot be found
 * causes a NullPointerException carrying that child's resource name.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class CatalogProductListSortDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a TextView, not a Button, because bind assigns whatever view has id cancel_btn to
   * this type.
   */
  @NonNull
  public final TextView cancelBtn;

  /**
   * max, min and sold are each found by their own id. Reaching a button through radioGroup is not
   * needed.
   */
  @NonNull
  public final RadioButton max;

  @NonNull
  public final RadioButton min;

  /**
   * Looked up by id after max and min and before sold, so the error for a missing child follows
   * that order.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton sold;

  @NonNull
  public final TextView title;

  private CatalogProductListSortDialogBinding(@NonNull CardView rootView,
      @NonNull TextView cancelBtn, @NonNull RadioButton max, @NonNull RadioButton min,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton sold, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.max = max;
    this.min = min;
    this.radioGroup = radioGroup;
    this.sold = sold;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogProductListSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogProductListSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The dialog card is inflated detached. The caller can add it to a parent through
    // attachToParent or place getRoot elsewhere.
    View root = inflater.inflate(R.layout.catalog_product_list_sort_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogProductListSortDialogBinding bind(@NonNull View rootView) {
    // Any missing required view jumps to the exception below.
    int id;
    // Each lookup is followed by a null check that breaks out of this block. Only a full pass
    // reaches the constructor.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.max;
      RadioButton max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.min;
      RadioButton min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.sold;
      RadioButton sold = ViewBindings.findChildViewById(rootView, id);
      if (sold == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to CardView fails with ClassCastException if the layout's top view has a
      // different type.
      return new CatalogProductListSortDialogBinding((CardView) rootView, cancelBtn, max, min,
          radioGroup, sold, title);
    }
    // Example: if only title is absent, the five earlier checks pass, id equals R.id.title, and
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
