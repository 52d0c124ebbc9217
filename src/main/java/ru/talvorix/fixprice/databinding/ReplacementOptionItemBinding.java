/*
 * Binds the replacement_option_item layout, a ConstraintLayout root with one radio button. bind
 * casts the root first, then looks up replacement_option and throws a NullPointerException with
 * its resource name if it is absent. inflate builds the view and passes it to bind.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class ReplacementOptionItemBinding implements ViewBinding {
  /**
   * The same object as deliveryTypeLayout, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A public alias of the root view; bind sets it by casting, not by looking up a child.
   */
  @NonNull
  public final ConstraintLayout deliveryTypeLayout;

  @NonNull
  public final RadioButton replacementOption;

  private ReplacementOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout deliveryTypeLayout, @NonNull RadioButton replacementOption) {
    this.rootView = rootView;
    this.deliveryTypeLayout = deliveryTypeLayout;
    this.replacementOption = replacementOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplacementOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplacementOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.replacement_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplacementOptionItemBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when the radio button is present.
    ConstraintLayout deliveryTypeLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.replacement_option;
      RadioButton replacementOption = ViewBindings.findChildViewById(rootView, id);
      if (replacementOption == null) {
        break missingId;
      }

      // With a single lookup, any error names replacement_option; on success, both layout
      // references hold the same root object.
      return new ReplacementOptionItemBinding((ConstraintLayout) rootView, deliveryTypeLayout,
          replacementOption);
    }
    // Reached only when the radio button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
