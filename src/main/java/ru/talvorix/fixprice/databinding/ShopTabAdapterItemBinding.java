/*
 * Binds the shop_tab_adapter_item layout to typed fields. It has a FrameLayout root with address,
 * distance, working-hours and temporary-closed text views, a RelativeLayout container and a
 * FlexboxLayout for subway entries. inflate builds the tree and attaches it only when asked. bind
 * resolves the six child views in the order shown and fails at the first missing id. Only bind
 * creates instances, and only after every lookup has succeeded.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import ru.talvorix.fixprice.R;

public final class ShopTabAdapterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressShopTextView;

  @NonNull
  public final RelativeLayout childContainer;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final FlexboxLayout subwayBlock;

  @NonNull
  public final TextView temporaryClosed;

  @NonNull
  public final TextView workingHoursWork;

  /**
   * Private; bind calls it only after all six lookups have returned non-null views.
   */
  private ShopTabAdapterItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressShopTextView, @NonNull RelativeLayout childContainer,
      @NonNull TextView distanceTextView, @NonNull FlexboxLayout subwayBlock,
      @NonNull TextView temporaryClosed, @NonNull TextView workingHoursWork) {
    this.rootView = rootView;
    this.addressShopTextView = addressShopTextView;
    this.childContainer = childContainer;
    this.distanceTextView = distanceTextView;
    this.subwayBlock = subwayBlock;
    this.temporaryClosed = temporaryClosed;
    this.workingHoursWork = workingHoursWork;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopTabAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopTabAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated row itself. The parent, when present,
    // only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.shop_tab_adapter_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopTabAdapterItemBinding bind(@NonNull View rootView) {
    // On the first view that is not found, the block is left with its id in "id".
    int id;
    missingId: {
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

      id = R.id.subway_block;
      FlexboxLayout subwayBlock = ViewBindings.findChildViewById(rootView, id);
      if (subwayBlock == null) {
        break missingId;
      }

      id = R.id.temporaryClosed;
      TextView temporaryClosed = ViewBindings.findChildViewById(rootView, id);
      if (temporaryClosed == null) {
        break missingId;
      }

      id = R.id.working_hours_work;
      TextView workingHoursWork = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursWork == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new ShopTabAdapterItemBinding((FrameLayout) rootView, addressShopTextView,
          childContainer, distanceTextView, subwayBlock, temporaryClosed, workingHoursWork);
    }
    // For example, if only working_hours_work is absent, the first five lookups succeed, id ends
    // as R.id.working_hours_work, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
