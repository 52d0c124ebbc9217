/*
 * Binds the pvz_info_block layout, whose root ConstraintLayout is also exposed as pvzInfoBlock.
 * The root holds two buttons, three ImageViews, three text views, a nested description layout and
 * a plain top bar view. Both inflate overloads inflate the layout and delegate to bind. bind
 * resolves the ten children in a fixed order and passes them with the root to the private
 * constructor. A missing child ends in a NullPointerException naming the first one not found.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class PvzInfoBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backToPvzBtn;

  @NonNull
  public final ImageView closePvzInfoBtn;

  @NonNull
  public final TextView pvzInfoAddress;

  /**
   * Same object as rootView, because bind assigns it from the root instead of from a lookup.
   */
  @NonNull
  public final ConstraintLayout pvzInfoBlock;

  @NonNull
  public final ConstraintLayout pvzInfoDescription;

  @NonNull
  public final Button pvzInfoPayWayBtn;

  @NonNull
  public final ImageView pvzInfoPaymentIcon;

  @NonNull
  public final TextView pvzInfoRoute;

  @NonNull
  public final ImageView pvzInfoTimeIcon;

  @NonNull
  public final TextView titlePvz;

  @NonNull
  public final View topBar;

  private PvzInfoBlockBinding(@NonNull ConstraintLayout rootView, @NonNull Button backToPvzBtn,
      @NonNull ImageView closePvzInfoBtn, @NonNull TextView pvzInfoAddress,
      @NonNull ConstraintLayout pvzInfoBlock, @NonNull ConstraintLayout pvzInfoDescription,
      @NonNull Button pvzInfoPayWayBtn, @NonNull ImageView pvzInfoPaymentIcon,
      @NonNull TextView pvzInfoRoute, @NonNull ImageView pvzInfoTimeIcon,
      @NonNull TextView titlePvz, @NonNull View topBar) {
    this.rootView = rootView;
    this.backToPvzBtn = backToPvzBtn;
    this.closePvzInfoBtn = closePvzInfoBtn;
    this.pvzInfoAddress = pvzInfoAddress;
    this.pvzInfoBlock = pvzInfoBlock;
    this.pvzInfoDescription = pvzInfoDescription;
    this.pvzInfoPayWayBtn = pvzInfoPayWayBtn;
    this.pvzInfoPaymentIcon = pvzInfoPaymentIcon;
    this.pvzInfoRoute = pvzInfoRoute;
    this.pvzInfoTimeIcon = pvzInfoTimeIcon;
    this.titlePvz = titlePvz;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PvzInfoBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvzInfoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params and never attaches here, so the returned
    // view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.pvz_info_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PvzInfoBlockBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the one that is missing.
    int id;
    missingId: {
      id = R.id.back_to_pvz_btn;
      Button backToPvzBtn = ViewBindings.findChildViewById(rootView, id);
      if (backToPvzBtn == null) {
        break missingId;
      }

      id = R.id.close_pvz_info_btn;
      ImageView closePvzInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (closePvzInfoBtn == null) {
        break missingId;
      }

      id = R.id.pvz_info_address;
      TextView pvzInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (pvzInfoAddress == null) {
        break missingId;
      }

      // The block field is the root itself, and findChildViewById checks only descendants, so a
      // lookup would not find it. id still holds the address view's id, but it is reassigned
      // before the next check.
      ConstraintLayout pvzInfoBlock = (ConstraintLayout) rootView;

      id = R.id.pvz_info_description;
      // The nested ConstraintLayout is cast at this assignment, so a view of another class under
      // this id throws ClassCastException instead of the missing-view error.
      ConstraintLayout pvzInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (pvzInfoDescription == null) {
        break missingId;
      }

      id = R.id.pvz_info_pay_way_btn;
      Button pvzInfoPayWayBtn = ViewBindings.findChildViewById(rootView, id);
      if (pvzInfoPayWayBtn == null) {
        break missingId;
      }

      id = R.id.pvz_info_payment_icon;
      ImageView pvzInfoPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (pvzInfoPaymentIcon == null) {
        break missingId;
      }

      id = R.id.pvz_info_route;
      TextView pvzInfoRoute = ViewBindings.findChildViewById(rootView, id);
      if (pvzInfoRoute == null) {
        break missingId;
      }

      id = R.id.pvz_info_time_icon;
      ImageView pvzInfoTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (pvzInfoTimeIcon == null) {
        break missingId;
      }

      id = R.id.title_pvz;
      TextView titlePvz = ViewBindings.findChildViewById(rootView, id);
      if (titlePvz == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Kept as a plain View, so any view class with this id is accepted, and only its absence can
      // fail.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so pvzInfoBlock and getRoot() refer to one
      // view.
      return new PvzInfoBlockBinding((ConstraintLayout) rootView, backToPvzBtn, closePvzInfoBtn,
          pvzInfoAddress, pvzInfoBlock, pvzInfoDescription, pvzInfoPayWayBtn, pvzInfoPaymentIcon,
          pvzInfoRoute, pvzInfoTimeIcon, titlePvz, topBar);
    }
    // id holds the last id assigned before the break. For example, with pvz_info_route absent, the
    // first six lookups succeed and the message ends with id/pvz_info_route.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
