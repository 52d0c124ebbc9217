/*
 * Binds the views of the choose_flat_activity layout into one object whose fields are typed and
 * non-null. A caller either inflates the layout through inflate, which passes the new root to
 * bind, or calls bind on a view tree it already has. bind looks up each required child by id in a
 * fixed order and builds the binding only after every lookup succeeds. The toolbar child is
 * wrapped in its own ToolbarBinding. If any view is absent, no object is built and a
 * NullPointerException names the first missing id.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

import ru.talvorix.fixprice.R;

/**
 * Holds one reference per required view. Instances come only from bind, so every public field is
 * set and stays final for the life of the binding.
 */
public final class ChooseFlatActivityBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view, cast from the root passed to bind and returned by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialEditText addition;

  @NonNull
  public final TextInputLayout additionInput;

  @NonNull
  public final MaterialEditText address;

  @NonNull
  public final TextInputLayout addressInput;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final ProgressBar addressProgress;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final RadioButton expressRb;

  @NonNull
  public final LinearLayout favoriteAddressBlock;

  @NonNull
  public final ImageView favoriteAddressCheckBox;

  @NonNull
  public final LinearLayout favoriteAddressNotification;

  @NonNull
  public final TextView favoriteAddressText;

  @NonNull
  public final MaterialEditText flat;

  @NonNull
  public final TextInputLayout flatInput;

  @NonNull
  public final MaterialEditText floor;

  @NonNull
  public final TextInputLayout floorInput;

  @NonNull
  public final MaterialEditText house;

  @NonNull
  public final TextView houseInfoText;

  @NonNull
  public final TextInputLayout houseInput;

  @NonNull
  public final RecyclerView houseList;

  @NonNull
  public final FrameLayout houseProgress;

  @NonNull
  public final ImageView infoRound;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FrameLayout mainProgress;

  @NonNull
  public final TextView message;

  @NonNull
  public final NestedScrollView parentView;

  @NonNull
  public final MaterialEditText porch;

  @NonNull
  public final TextInputLayout porchInput;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton tomorrowRb;

  /**
   * Not a view but a nested binding for the included toolbar, built by ToolbarBinding.bind from
   * the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private so that bind is the only way to build an instance, and bind null-checks every argument
   * first. The constructor stores each argument as given.
   */
  private ChooseFlatActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialEditText addition, @NonNull TextInputLayout additionInput,
      @NonNull MaterialEditText address, @NonNull TextInputLayout addressInput,
      @NonNull RecyclerView addressList, @NonNull ProgressBar addressProgress,
      @NonNull AppBarLayout appBarLayout, @NonNull Button doneBtn,
      @NonNull RadioButton expressRb, @NonNull LinearLayout favoriteAddressBlock,
      @NonNull ImageView favoriteAddressCheckBox,
      @NonNull LinearLayout favoriteAddressNotification,
      @NonNull TextView favoriteAddressText, @NonNull MaterialEditText flat,
      @NonNull TextInputLayout flatInput, @NonNull MaterialEditText floor,
      @NonNull TextInputLayout floorInput, @NonNull MaterialEditText house,
      @NonNull TextView houseInfoText, @NonNull TextInputLayout houseInput,
      @NonNull RecyclerView houseList, @NonNull FrameLayout houseProgress,
      @NonNull ImageView infoRound, @NonNull TextView infoText,
      @NonNull ConstraintLayout mainLayout, @NonNull FrameLayout mainProgress,
      @NonNull TextView message, @NonNull NestedScrollView parentView,
      @NonNull MaterialEditText porch, @NonNull TextInputLayout porchInput,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton tomorrowRb,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addition = addition;
    this.additionInput = additionInput;
    this.address = address;
    this.addressInput = addressInput;
    this.addressList = addressList;
    this.addressProgress = addressProgress;
    this.appBarLayout = appBarLayout;
    this.doneBtn = doneBtn;
    this.expressRb = expressRb;
    this.favoriteAddressBlock = favoriteAddressBlock;
    this.favoriteAddressCheckBox = favoriteAddressCheckBox;
    this.favoriteAddressNotification = favoriteAddressNotification;
    this.favoriteAddressText = favoriteAddressText;
    this.flat = flat;
    this.flatInput = flatInput;
    this.floor = floor;
    this.floorInput = floorInput;
    this.house = house;
    this.houseInfoText = houseInfoText;
    this.houseInput = houseInput;
    this.houseList = houseList;
    this.houseProgress = houseProgress;
    this.infoRound = infoRound;
    this.infoText = infoText;
    this.mainLayout = mainLayout;
    this.mainProgress = mainProgress;
    this.message = message;
    this.parentView = parentView;
    this.porch = porch;
    this.porchInput = porchInput;
    this.radioGroup = radioGroup;
    this.tomorrowRb = tomorrowRb;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, not a parent container.
    return rootView;
  }

  @NonNull
  public static ChooseFlatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseFlatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce layout params for the root. The code
    // always passes false so that inflate returns the new root rather than the parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.choose_flat_activity, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so views are found the same way whether or not a parent was
    // given.
    return bind(root);
  }

  @NonNull
  public static ChooseFlatActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which the error below reports.
    int id;
    // Lookups run in the order written and stop at the first null. If both R.id.addition and
    // R.id.flat are absent, the error names only addition. findChildViewById searches below
    // rootView, not rootView itself.
    missingId: {
      id = R.id.addition;
      // findChildViewById takes its result type from the local variable. A view with the right id
      // but a different class therefore fails here with a ClassCastException rather than returning
      // null.
      MaterialEditText addition = ViewBindings.findChildViewById(rootView, id);
      if (addition == null) {
        break missingId;
      }

      id = R.id.addition_input;
      TextInputLayout additionInput = ViewBindings.findChildViewById(rootView, id);
      if (additionInput == null) {
        break missingId;
      }

      id = R.id.address;
      MaterialEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_input;
      TextInputLayout addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.address_list;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.address_progress;
      ProgressBar addressProgress = ViewBindings.findChildViewById(rootView, id);
      if (addressProgress == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.done_btn;
      Button doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.express_rb;
      RadioButton expressRb = ViewBindings.findChildViewById(rootView, id);
      if (expressRb == null) {
        break missingId;
      }

      id = R.id.favorite_address_block;
      LinearLayout favoriteAddressBlock = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAddressBlock == null) {
        break missingId;
      }

      id = R.id.favorite_address_check_box;
      ImageView favoriteAddressCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAddressCheckBox == null) {
        break missingId;
      }

      id = R.id.favorite_address_notification;
      LinearLayout favoriteAddressNotification = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAddressNotification == null) {
        break missingId;
      }

      id = R.id.favorite_address_text;
      TextView favoriteAddressText = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAddressText == null) {
        break missingId;
      }

      id = R.id.flat;
      MaterialEditText flat = ViewBindings.findChildViewById(rootView, id);
      if (flat == null) {
        break missingId;
      }

      id = R.id.flat_input;
      TextInputLayout flatInput = ViewBindings.findChildViewById(rootView, id);
      if (flatInput == null) {
        break missingId;
      }

      id = R.id.floor;
      MaterialEditText floor = ViewBindings.findChildViewById(rootView, id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.floor_input;
      TextInputLayout floorInput = ViewBindings.findChildViewById(rootView, id);
      if (floorInput == null) {
        break missingId;
      }

      id = R.id.house;
      MaterialEditText house = ViewBindings.findChildViewById(rootView, id);
      if (house == null) {
        break missingId;
      }

      id = R.id.house_info_text;
      TextView houseInfoText = ViewBindings.findChildViewById(rootView, id);
      if (houseInfoText == null) {
        break missingId;
      }

      id = R.id.house_input;
      TextInputLayout houseInput = ViewBindings.findChildViewById(rootView, id);
      if (houseInput == null) {
        break missingId;
      }

      id = R.id.house_list;
      RecyclerView houseList = ViewBindings.findChildViewById(rootView, id);
      if (houseList == null) {
        break missingId;
      }

      id = R.id.house_progress;
      FrameLayout houseProgress = ViewBindings.findChildViewById(rootView, id);
      if (houseProgress == null) {
        break missingId;
      }

      id = R.id.info_round;
      ImageView infoRound = ViewBindings.findChildViewById(rootView, id);
      if (infoRound == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_progress;
      FrameLayout mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.parent_view;
      NestedScrollView parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.porch;
      MaterialEditText porch = ViewBindings.findChildViewById(rootView, id);
      if (porch == null) {
        break missingId;
      }

      id = R.id.porch_input;
      TextInputLayout porchInput = ViewBindings.findChildViewById(rootView, id);
      if (porchInput == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tomorrow_rb;
      RadioButton tomorrowRb = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowRb == null) {
        break missingId;
      }

      // Typed as View because only the included layout's root is needed here. The views inside it
      // are resolved by ToolbarBinding.bind on the next line, after the null check.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when every lookup has returned a view. The cast requires the root passed to
      // bind to be a ConstraintLayout; otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      return new ChooseFlatActivityBinding((ConstraintLayout) rootView, addition, additionInput,
          address, addressInput, addressList, addressProgress, appBarLayout, doneBtn, expressRb,
          favoriteAddressBlock, favoriteAddressCheckBox, favoriteAddressNotification,
          favoriteAddressText, flat, flatInput, floor, floorInput, house, houseInfoText,
          houseInput, houseList, houseProgress, infoRound, infoText, mainLayout, mainProgress,
          message, parentView, porch, porchInput, radioGroup, tomorrowRb, binding_toolbar);
    }
    // Reached only through a break, so id still holds the id that failed. getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller receives a binding with missing views. For
    // example, an absent R.id.porch produces a message ending in id/porch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
