/*
 * Binds favorite_address_flat_item, a ConstraintLayout row with an address RadioButton and edit
 * and trash ImageViews. bind resolves the three children before casting the root, then hands all
 * of them to the private constructor.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class FavoriteAddressFlatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton address;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final ImageView trashBtn;

  private FavoriteAddressFlatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton address, @NonNull ImageView editBtn, @NonNull ImageView trashBtn) {
    this.rootView = rootView;
    this.address = address;
    this.editBtn = editBtn;
    this.trashBtn = trashBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteAddressFlatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteAddressFlatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true the root is added to parent
    // below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.favorite_address_flat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteAddressFlatItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.address;
      // The result is cast to RadioButton on assignment. A view with id address of another class
      // throws ClassCastException instead of reaching the missing-view path.
      RadioButton address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      // If edit_btn and trash_btn are both absent, the break at edit_btn comes first, so only
      // edit_btn is named.
      id = R.id.trash_btn;
      ImageView trashBtn = ViewBindings.findChildViewById(rootView, id);
      if (trashBtn == null) {
        break missingId;
      }

      // The root cast happens last, after every child lookup has passed. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than the missing-view
      // message.
      return new FavoriteAddressFlatItemBinding((ConstraintLayout) rootView, address, editBtn,
          trashBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
