/*
 * Binds the pvz_item layout, a ConstraintLayout root with a single text view. inflate creates the
 * tree and passes it to bind, and bind can also be called on an already inflated view. bind finds
 * the text view by id, then either wraps it and the root in a new binding or throws a
 * NullPointerException naming the id.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class PvzItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pvzItemText;

  private PvzItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pvzItemText) {
    this.rootView = rootView;
    this.pvzItemText = pvzItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PvzItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvzItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with the parent only for layout params, never attaching here; attachToParent adds
    // the root afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pvz_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PvzItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the one that is missing.
    int id;
    missingId: {
      id = R.id.pvz_item_text;
      TextView pvzItemText = ViewBindings.findChildViewById(rootView, id);
      if (pvzItemText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here, after the lookup has succeeded.
      return new PvzItemBinding((ConstraintLayout) rootView, pvzItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
