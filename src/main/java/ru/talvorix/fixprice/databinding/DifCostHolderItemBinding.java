/*
 * Binds the dif_cost_holder_item layout, a LinearLayout root with one required TextView. inflate
 * builds the tree and passes it to bind, which returns an instance or throws naming the missing
 * id.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class DifCostHolderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameDifCostItem;

  private DifCostHolderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameDifCostItem) {
    this.rootView = rootView;
    this.nameDifCostItem = nameDifCostItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DifCostHolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DifCostHolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater, and a null parent with
    // attachToParent true makes that call throw a NullPointerException.
    View root = inflater.inflate(R.layout.dif_cost_holder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DifCostHolderItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the message can name it.
    int id;
    missingId: {
      id = R.id.name_dif_cost_item;
      TextView nameDifCostItem = ViewBindings.findChildViewById(rootView, id);
      if (nameDifCostItem == null) {
        break missingId;
      }

      // The root is cast unchecked; a root of another type throws ClassCastException.
      return new DifCostHolderItemBinding((LinearLayout) rootView, nameDifCostItem);
    }
    // Reached only when name_dif_cost_item is absent, the one id this layout requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
