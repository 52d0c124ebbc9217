/*
 * Wraps the instock_shop_adapter_item layout, whose root is a FrameLayout, in typed fields for
 * nine child views. A caller either inflates the layout through one of the two inflate overloads
 * or passes an already inflated root to bind. bind looks up each child by id and either returns a
 * binding with every field set or throws with the name of the first id it could not find. Once
 * construction succeeds, no field is null, which matches the NonNull annotations.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import ru.talvorix.fixprice.R;

public final class InstockShopAdapterItemBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressShopTextView;

  @NonNull
  public final RelativeLayout childContainer;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final TextView instockHeader;

  @NonNull
  public final FlexboxLayout subwayBlock;

  @NonNull
  public final TextView temporaryClosed;

  @NonNull
  public final LinearLayout temporaryClosedBlock;

  @NonNull
  public final ImageView temporaryClosedImage;

  @NonNull
  public final TextView workingHoursWork;

  /**
   * Private, so instances come only from bind and only after every lookup has succeeded.
   */
  private InstockShopAdapterItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressShopTextView, @NonNull RelativeLayout childContainer,
      @NonNull TextView distanceTextView, @NonNull TextView instockHeader,
      @NonNull FlexboxLayout subwayBlock, @NonNull TextView temporaryClosed,
      @NonNull LinearLayout temporaryClosedBlock, @NonNull ImageView temporaryClosedImage,
      @NonNull TextView workingHoursWork) {
    this.rootView = rootView;
    this.addressShopTextView = addressShopTextView;
    this.childContainer = childContainer;
    this.distanceTextView = distanceTextView;
    this.instockHeader = instockHeader;
    this.subwayBlock = subwayBlock;
    this.temporaryClosed = temporaryClosed;
    this.temporaryClosedBlock = temporaryClosedBlock;
    this.temporaryClosedImage = temporaryClosedImage;
    this.workingHoursWork = workingHoursWork;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstockShopAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstockShopAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attachToParent is true; the view is added below, so the
    // inflater returns the row root that bind expects.
    View root = inflater.inflate(R.layout.instock_shop_adapter_item, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstockShopAdapterItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that came back null and the
    // exception names that view.
    int id;
    missingId: {
      // Each step looks up one id beneath the root and breaks on null. No step uses an earlier
      // result, so changing the order only changes which id is reported when several are missing.
      id = R.id.address_shop_text_view;
      TextView addressShopTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressShopTextView == null) {
        break missingId;
      }

      id = R.id.child_container;
      RelativeLayout childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.distance_text_view;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.instock_header;
      TextView instockHeader = ViewBindings.findChildViewById(rootView, id);
      if (instockHeader == null) {
        break missingId;
      }

      id = R.id.subway_block;
      FlexboxLayout subwayBlock = ViewBindings.findChildViewById(rootView, id);
      if (subwayBlock == null) {
        break missingId;
      }

      // The R.id constants must match the layout's android:id values exactly, and this group uses
      // camelCase while the others use snake_case.
      id = R.id.temporaryClosed;
      TextView temporaryClosed = ViewBindings.findChildViewById(rootView, id);
      if (temporaryClosed == null) {
        break missingId;
      }

      id = R.id.temporaryClosedBlock;
      LinearLayout temporaryClosedBlock = ViewBindings.findChildViewById(rootView, id);
      if (temporaryClosedBlock == null) {
        break missingId;
      }

      id = R.id.temporaryClosedImage;
      ImageView temporaryClosedImage = ViewBindings.findChildViewById(rootView, id);
      if (temporaryClosedImage == null) {
        break missingId;
      }

      id = R.id.working_hours_work;
      TextView workingHoursWork = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursWork == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than the missing-view message if the layout root
      // is not a FrameLayout.
      return new InstockShopAdapterItemBinding((FrameLayout) rootView, addressShopTextView,
          childContainer, distanceTextView, instockHeader, subwayBlock, temporaryClosed,
          temporaryClosedBlock, temporaryClosedImage, workingHoursWork);
    }
    // getResourceName turns the int id into a readable package:type/entry name, such as one ending
    // in id/subway_block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
