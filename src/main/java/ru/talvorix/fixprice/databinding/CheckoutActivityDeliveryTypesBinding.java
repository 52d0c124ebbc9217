/*
 * Holds typed references to the views of the delivery-types checkout layout so callers need no
 * repeated id lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up twenty-two child ids one after another and stops at the first one absent. Only when
 * every lookup succeeds does bind call the private constructor, which stores the references in
 * final fields that never change afterwards. The root is not one of the looked-up views; it is
 * only cast to ConstraintLayout and kept for getRoot.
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

import com.rengwuxian.materialedittext.MaterialEditText;

import ru.talvorix.fixprice.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete layout class.
 */
public final class CheckoutActivityDeliveryTypesBinding implements ViewBinding {
    /**
     * The inflated root, private and reachable only through getRoot, unlike the public final child
     * fields below.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field below is non-null in any instance, because bind throws instead of
     * constructing when a view is missing.
     */
    @NonNull
    public final TextView changePickupStore;

    /**
     * MaterialEditText comes from a third-party library, not the platform, so this field and
     * courierAddress expose that library's type.
     */
    @NonNull
    public final MaterialEditText commentForCourier;

    @NonNull
    public final MaterialEditText courierAddress;

    @NonNull
    public final ConstraintLayout courierBlock;

    @NonNull
    public final TextView courierTypeHeader;

    /**
     * The only LinearLayout container here; if a view of another class carries this id, bind
     * throws ClassCastException at the assignment rather than the missing-view error.
     */
    @NonNull
    public final LinearLayout deliveryType;

    @NonNull
    public final TextView deliveryTypeHeader;

    @NonNull
    public final TextView noDeliveryErrorMessage;

    @NonNull
    public final TextView pickupAddress;

    @NonNull
    public final ConstraintLayout pickupBlock;

    @NonNull
    public final TextView pickupHeader;

    @NonNull
    public final TextView pickupInfo;

    @NonNull
    public final TextView pickupTypeHeader;

    @NonNull
    public final TextView pvzAddress;

    @NonNull
    public final ConstraintLayout pvzBlock;

    @NonNull
    public final TextView pvzEdit2;

    @NonNull
    public final TextView pvzHeader;

    @NonNull
    public final TextView pvzInfo;

    @NonNull
    public final TextView pvzRequiredDate;

    @NonNull
    public final TextView pvzRequiredDateHeader;

    @NonNull
    public final ConstraintLayout pvzSelected;

    @NonNull
    public final TextView pvzTypeHeader;

    /**
     * Private, so instances come only from bind; it stores its arguments without checks and relies
     * on bind to have rejected any null.
     */
    private CheckoutActivityDeliveryTypesBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView changePickupStore, @NonNull MaterialEditText commentForCourier,
            @NonNull MaterialEditText courierAddress, @NonNull ConstraintLayout courierBlock,
            @NonNull TextView courierTypeHeader, @NonNull LinearLayout deliveryType,
            @NonNull TextView deliveryTypeHeader, @NonNull TextView noDeliveryErrorMessage,
            @NonNull TextView pickupAddress, @NonNull ConstraintLayout pickupBlock,
            @NonNull TextView pickupHeader, @NonNull TextView pickupInfo,
            @NonNull TextView pickupTypeHeader, @NonNull TextView pvzAddress,
            @NonNull ConstraintLayout pvzBlock, @NonNull TextView pvzEdit2,
            @NonNull TextView pvzHeader, @NonNull TextView pvzInfo, @NonNull TextView pvzRequiredDate,
            @NonNull TextView pvzRequiredDateHeader, @NonNull ConstraintLayout pvzSelected,
            @NonNull TextView pvzTypeHeader) {
        this.rootView = rootView;
        this.changePickupStore = changePickupStore;
        this.commentForCourier = commentForCourier;
        this.courierAddress = courierAddress;
        this.courierBlock = courierBlock;
        this.courierTypeHeader = courierTypeHeader;
        this.deliveryType = deliveryType;
        this.deliveryTypeHeader = deliveryTypeHeader;
        this.noDeliveryErrorMessage = noDeliveryErrorMessage;
        this.pickupAddress = pickupAddress;
        this.pickupBlock = pickupBlock;
        this.pickupHeader = pickupHeader;
        this.pickupInfo = pickupInfo;
        this.pickupTypeHeader = pickupTypeHeader;
        this.pvzAddress = pvzAddress;
        this.pvzBlock = pvzBlock;
        this.pvzEdit2 = pvzEdit2;
        this.pvzHeader = pvzHeader;
        this.pvzInfo = pvzInfo;
        this.pvzRequiredDate = pvzRequiredDate;
        this.pvzRequiredDateHeader = pvzRequiredDateHeader;
        this.pvzSelected = pvzSelected;
        this.pvzTypeHeader = pvzTypeHeader;
    }

    /**
     * Returns the same ConstraintLayout on every call; this is the view to place in an activity or
     * a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout_ attributes get no
     * parent LayoutParams to resolve against.
     */
    @NonNull
    public static CheckoutActivityDeliveryTypesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckoutActivityDeliveryTypesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes attach as false, even when the caller asks to attach; passing parent still
        // lets the inflater build matching LayoutParams for the root.
        View root = inflater.inflate(R.layout.checkout_activity_delivery_types, parent, false);
        // Attaching by hand keeps the returned root as this layout rather than the parent; parent
        // must be non-null when attachToParent is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Also usable on a root inflated elsewhere; rootView must be a ConstraintLayout, or the cast
     * in the return throws ClassCastException after all lookups pass.
     */
    @NonNull
    public static CheckoutActivityDeliveryTypesBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Labeled block used as a forward jump: each failed lookup breaks out to the error path
        // with id still naming that view, and only full success returns from inside.
        missingId: {
            // Setting id before each lookup is what lets the error path report which view failed;
            // for example, if pickup_block alone is absent, the break skips the twelve remaining
            // lookups and the message names pickup_block.
            id = R.id.change_pickup_store;
            TextView changePickupStore = ViewBindings.findChildViewById(rootView, id);
            if (changePickupStore == null) {
                break missingId;
            }

            id = R.id.comment_for_courier;
            MaterialEditText commentForCourier = ViewBindings.findChildViewById(rootView, id);
            if (commentForCourier == null) {
                break missingId;
            }

            id = R.id.courier_address;
            MaterialEditText courierAddress = ViewBindings.findChildViewById(rootView, id);
            if (courierAddress == null) {
                break missingId;
            }

            id = R.id.courier_block;
            ConstraintLayout courierBlock = ViewBindings.findChildViewById(rootView, id);
            if (courierBlock == null) {
                break missingId;
            }

            id = R.id.courier_type_header;
            TextView courierTypeHeader = ViewBindings.findChildViewById(rootView, id);
            if (courierTypeHeader == null) {
                break missingId;
            }

            id = R.id.delivery_type;
            LinearLayout deliveryType = ViewBindings.findChildViewById(rootView, id);
            if (deliveryType == null) {
                break missingId;
            }

            id = R.id.delivery_type_header;
            TextView deliveryTypeHeader = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTypeHeader == null) {
                break missingId;
            }

            id = R.id.no_delivery_error_message;
            TextView noDeliveryErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (noDeliveryErrorMessage == null) {
                break missingId;
            }

            id = R.id.pickup_address;
            TextView pickupAddress = ViewBindings.findChildViewById(rootView, id);
            if (pickupAddress == null) {
                break missingId;
            }

            id = R.id.pickup_block;
            ConstraintLayout pickupBlock = ViewBindings.findChildViewById(rootView, id);
            if (pickupBlock == null) {
                break missingId;
            }

            id = R.id.pickup_header;
            TextView pickupHeader = ViewBindings.findChildViewById(rootView, id);
            if (pickupHeader == null) {
                break missingId;
            }

            id = R.id.pickup_info;
            TextView pickupInfo = ViewBindings.findChildViewById(rootView, id);
            if (pickupInfo == null) {
                break missingId;
            }

            id = R.id.pickup_type_header;
            TextView pickupTypeHeader = ViewBindings.findChildViewById(rootView, id);
            if (pickupTypeHeader == null) {
                break missingId;
            }

            id = R.id.pvz_address;
            TextView pvzAddress = ViewBindings.findChildViewById(rootView, id);
            if (pvzAddress == null) {
                break missingId;
            }

            id = R.id.pvz_block;
            ConstraintLayout pvzBlock = ViewBindings.findChildViewById(rootView, id);
            if (pvzBlock == null) {
                break missingId;
            }

            id = R.id.pvz_edit2;
            TextView pvzEdit2 = ViewBindings.findChildViewById(rootView, id);
            if (pvzEdit2 == null) {
                break missingId;
            }

            id = R.id.pvz_header;
            TextView pvzHeader = ViewBindings.findChildViewById(rootView, id);
            if (pvzHeader == null) {
                break missingId;
            }

            id = R.id.pvz_info;
            TextView pvzInfo = ViewBindings.findChildViewById(rootView, id);
            if (pvzInfo == null) {
                break missingId;
            }

            id = R.id.pvz_required_date;
            TextView pvzRequiredDate = ViewBindings.findChildViewById(rootView, id);
            if (pvzRequiredDate == null) {
                break missingId;
            }

            id = R.id.pvz_required_date_header;
            TextView pvzRequiredDateHeader = ViewBindings.findChildViewById(rootView, id);
            if (pvzRequiredDateHeader == null) {
                break missingId;
            }

            id = R.id.pvz_selected;
            ConstraintLayout pvzSelected = ViewBindings.findChildViewById(rootView, id);
            if (pvzSelected == null) {
                break missingId;
            }

            id = R.id.pvz_type_header;
            TextView pvzTypeHeader = ViewBindings.findChildViewById(rootView, id);
            if (pvzTypeHeader == null) {
                break missingId;
            }

            // The cast is the only type check on the root; the arguments must follow the
            // constructor's parameter order exactly, since most share the type TextView and a swap
            // would still compile.
            return new CheckoutActivityDeliveryTypesBinding((ConstraintLayout) rootView,
                    changePickupStore, commentForCourier, courierAddress, courierBlock,
                    courierTypeHeader, deliveryType, deliveryTypeHeader, noDeliveryErrorMessage,
                    pickupAddress, pickupBlock, pickupHeader, pickupInfo, pickupTypeHeader,
                    pvzAddress, pvzBlock, pvzEdit2, pvzHeader, pvzInfo, pvzRequiredDate,
                    pvzRequiredDateHeader, pvzSelected, pvzTypeHeader);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required view therefore fails at bind time, not later at a field's
        // first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
