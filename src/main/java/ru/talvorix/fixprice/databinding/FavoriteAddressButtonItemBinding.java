/*
 * Binds favorite_address_button_item, a LinearLayout row with an add-address block, its text, a
 * plus image and a choose button. bind fetches these children in a fixed order. The root
 * LinearLayout fills both getRoot and the notification field, so the two refer to the same view.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class FavoriteAddressButtonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addAddressBtn;

  @NonNull
  public final TextView addAddressBtnText;

  @NonNull
  public final Button chooseBtn;

  @NonNull
  public final LinearLayout notification;

  @NonNull
  public final ImageView plusImage;

  private FavoriteAddressButtonItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addAddressBtn, @NonNull TextView addAddressBtnText,
      @NonNull Button chooseBtn, @NonNull LinearLayout notification, @NonNull ImageView plusImage) {
    this.rootView = rootView;
    this.addAddressBtn = addAddressBtn;
    this.addAddressBtnText = addAddressBtnText;
    this.chooseBtn = chooseBtn;
    this.notification = notification;
    this.plusImage = plusImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteAddressButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteAddressButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params. The explicit addView keeps
    // attaching in one place, and a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.favorite_address_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteAddressButtonItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If both add_address_btn and
      // plus_image are absent, only add_address_btn is reported.
      id = R.id.add_address_btn;
      LinearLayout addAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAddressBtn == null) {
        break missingId;
      }

      id = R.id.add_address_btn_text;
      TextView addAddressBtnText = ViewBindings.findChildViewById(rootView, id);
      if (addAddressBtnText == null) {
        break missingId;
      }

      id = R.id.choose_btn;
      Button chooseBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseBtn == null) {
        break missingId;
      }

      // notification needs no lookup because it is the root view cast to LinearLayout. id is not
      // updated here, so a failing cast surfaces as ClassCastException rather than the
      // missing-view message.
      LinearLayout notification = (LinearLayout) rootView;

      id = R.id.plus_image;
      ImageView plusImage = ViewBindings.findChildViewById(rootView, id);
      if (plusImage == null) {
        break missingId;
      }

      return new FavoriteAddressButtonItemBinding((LinearLayout) rootView, addAddressBtn,
          addAddressBtnText, chooseBtn, notification, plusImage);
    }
    // Each successful lookup is followed by a fresh assignment to id, so the value here belongs to
    // the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
