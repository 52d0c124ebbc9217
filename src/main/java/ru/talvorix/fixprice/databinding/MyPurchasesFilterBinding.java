/*
 * Binds a small filter layout rooted at a LinearLayout that holds a count text and an icon; the
 * root itself is exposed as contentFilterButton. bind casts the root first, then requires both
 * children, and throws naming the first missing ID. Both inflate methods build the tree and defer
 * to bind.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class MyPurchasesFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, under a second name.
   */
  @NonNull
  public final LinearLayout contentFilterButton;

  @NonNull
  public final AppCompatTextView filterCount;

  @NonNull
  public final AppCompatImageView filterIcon;

  private MyPurchasesFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentFilterButton, @NonNull AppCompatTextView filterCount,
      @NonNull AppCompatImageView filterIcon) {
    this.rootView = rootView;
    this.contentFilterButton = contentFilterButton;
    this.filterCount = filterCount;
    this.filterIcon = filterIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPurchasesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchasesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_purchases_filter, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPurchasesFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails at once with
      // ClassCastException. The root is not searched, because findChildViewById checks only its
      // children.
      LinearLayout contentFilterButton = (LinearLayout) rootView;

      // id gets a value before the first possible break, so the exception below always has a real
      // ID to name.
      id = R.id.filter_count;
      AppCompatTextView filterCount = ViewBindings.findChildViewById(rootView, id);
      if (filterCount == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      AppCompatImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      return new MyPurchasesFilterBinding((LinearLayout) rootView, contentFilterButton, filterCount,
          filterIcon);
    }
    // The message names filter_count or filter_icon, whichever search failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
