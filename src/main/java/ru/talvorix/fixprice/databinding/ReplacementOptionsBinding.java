/*
 * Binds the replacement_options layout, a FrameLayout root containing a top bar, a divider, a
 * filter text, a ConstraintLayout and a RecyclerView. inflate creates the tree and calls bind.
 * bind checks each child ID in order and casts the root between the third and fourth lookups. It
 * throws a NullPointerException naming the first absent ID. The private constructor stores the
 * views in final fields, and getRoot returns the FrameLayout.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class ReplacementOptionsBinding implements ViewBinding {
  /**
   * The same object as replacementOptionFrame; kept private behind getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final ConstraintLayout mainShopList;

  /**
   * The root view itself under a public name, obtained by a cast in bind rather than a child
   * lookup.
   */
  @NonNull
  public final FrameLayout replacementOptionFrame;

  @NonNull
  public final RecyclerView replacementOptionsList;

  @NonNull
  public final View topBar;

  private ReplacementOptionsBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull TextView filterText, @NonNull ConstraintLayout mainShopList,
      @NonNull FrameLayout replacementOptionFrame,
      @NonNull RecyclerView replacementOptionsList, @NonNull View topBar) {
    this.rootView = rootView;
    this.divider = divider;
    this.filterText = filterText;
    this.mainShopList = mainShopList;
    this.replacementOptionFrame = replacementOptionFrame;
    this.replacementOptionsList = replacementOptionsList;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplacementOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplacementOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only by the explicit addView below, since the inflater always gets
    // false; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.replacement_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplacementOptionsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id at the absent ID. For example, if both filter_text and
    // topBar are absent, the message names filter_text because it is checked first.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.main_shop_list;
      ConstraintLayout mainShopList = ViewBindings.findChildViewById(rootView, id);
      if (mainShopList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, but only after divider,
      // filter_text and main_shop_list were all found.
      FrameLayout replacementOptionFrame = (FrameLayout) rootView;

      id = R.id.replacement_options_list;
      RecyclerView replacementOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (replacementOptionsList == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // rootView is passed both as the private root and, through replacementOptionFrame, as a
      // public field, so the two refer to one view.
      return new ReplacementOptionsBinding((FrameLayout) rootView, divider, filterText, mainShopList,
          replacementOptionFrame, replacementOptionsList, topBar);
    }
    // Only reached via break; the integer ID is turned into its package:id/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
