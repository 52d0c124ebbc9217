/*
 * Binds the checkout_replacement_options layout, a ConstraintLayout root holding a header text and
 * a LinearLayout list, to typed fields. inflate builds the tree and calls bind, which looks up
 * both children by id and constructs the binding only when both exist.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class CheckoutReplacementOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView replacementOptionHeader;

  /**
   * Typed as LinearLayout. Its children are not bound here, so any items placed in it are reached
   * through this container.
   */
  @NonNull
  public final LinearLayout replacementOptionsList;

  private CheckoutReplacementOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView replacementOptionHeader,
      @NonNull LinearLayout replacementOptionsList) {
    this.rootView = rootView;
    this.replacementOptionHeader = replacementOptionHeader;
    this.replacementOptionsList = replacementOptionsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutReplacementOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutReplacementOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.checkout_replacement_options, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutReplacementOptionsBinding bind(@NonNull View rootView) {
    int id;
    // The header is checked before the list, so if both are absent the error names
    // replacement_option_header.
    missingId: {
      id = R.id.replacement_option_header;
      TextView replacementOptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (replacementOptionHeader == null) {
        break missingId;
      }

      id = R.id.replacement_options_list;
      LinearLayout replacementOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (replacementOptionsList == null) {
        break missingId;
      }

      return new CheckoutReplacementOptionsBinding((ConstraintLayout) rootView,
          replacementOptionHeader, replacementOptionsList);
    }
    // id still holds the id of the failed lookup when control leaves the block by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
