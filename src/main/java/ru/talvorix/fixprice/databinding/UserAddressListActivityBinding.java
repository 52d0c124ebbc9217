/*
 * Binds the views of the user_address_list_activity layout to typed fields, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds every required child by id in a fixed order and hands the results to the
 * private constructor. The resulting object exposes them as final fields and returns the root
 * through getRoot. The included toolbar is wrapped in its own nested binding rather than exposed
 * as a plain view.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.talvorix.fixprice.R;

public final class UserAddressListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText additional;

  @NonNull
  public final TextInputLayout additionalTextInput;

  @NonNull
  public final RecyclerView addressSuggestions;

  @NonNull
  public final TextInputLayout addressTextInput;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final View bgProgress;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final LinearLayout editAddressFrame;

  @NonNull
  public final TextInputEditText flat;

  @NonNull
  public final TextInputLayout flatTextInput;

  @NonNull
  public final TextInputEditText house;

  @NonNull
  public final TextInputLayout houseTextInput;

  @NonNull
  public final TextInputEditText openTill;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressFrame;

  /**
   * Not a looked-up child: bind assigns the root view itself here, so this is the same instance
   * getRoot returns, and changes to it affect the whole screen root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final FrameLayout saveResult;

  /**
   * Holds a binding for the included toolbar rather than the raw view, so the toolbar's inner
   * views are reached through that nested object's fields.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  private UserAddressListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText additional, @NonNull TextInputLayout additionalTextInput,
      @NonNull RecyclerView addressSuggestions, @NonNull TextInputLayout addressTextInput,
      @NonNull AppBarLayout appBarLayout, @NonNull Button applyBtn, @NonNull View bgProgress,
      @NonNull ImageView clearBtn, @NonNull TextView deleteButton,
      @NonNull LinearLayout editAddressFrame, @NonNull TextInputEditText flat,
      @NonNull TextInputLayout flatTextInput, @NonNull TextInputEditText house,
      @NonNull TextInputLayout houseTextInput, @NonNull TextInputEditText openTill,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout progressFrame,
      @NonNull ConstraintLayout rootLayout, @NonNull Button saveButton,
      @NonNull FrameLayout saveResult, @NonNull ToolbarCommonBinding toolbar) {
    this.rootView = rootView;
    this.additional = additional;
    this.additionalTextInput = additionalTextInput;
    this.addressSuggestions = addressSuggestions;
    this.addressTextInput = addressTextInput;
    this.appBarLayout = appBarLayout;
    this.applyBtn = applyBtn;
    this.bgProgress = bgProgress;
    this.clearBtn = clearBtn;
    this.deleteButton = deleteButton;
    this.editAddressFrame = editAddressFrame;
    this.flat = flat;
    this.flatTextInput = flatTextInput;
    this.house = house;
    this.houseTextInput = houseTextInput;
    this.openTill = openTill;
    this.progressBar = progressBar;
    this.progressFrame = progressFrame;
    this.rootLayout = rootLayout;
    this.saveButton = saveButton;
    this.saveResult = saveResult;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAddressListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAddressListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // and the returned root is always the inflated layout root rather than the parent. Attachment
    // is done separately with addView, so parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.user_address_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAddressListActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and any null result breaks out of this labelled
    // block to the throw below, with id naming the first required view that was not found. For
    // example, if every view through openTill exists but progress_bar does not, the search stops
    // there, the exception names progress_bar, and the views after it are never looked up.
    missingId: {
      id = R.id.additional;
      TextInputEditText additional = ViewBindings.findChildViewById(rootView, id);
      if (additional == null) {
        break missingId;
      }

      id = R.id.additional_text_input;
      TextInputLayout additionalTextInput = ViewBindings.findChildViewById(rootView, id);
      if (additionalTextInput == null) {
        break missingId;
      }

      id = R.id.address_suggestions;
      RecyclerView addressSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (addressSuggestions == null) {
        break missingId;
      }

      id = R.id.address_text_input;
      TextInputLayout addressTextInput = ViewBindings.findChildViewById(rootView, id);
      if (addressTextInput == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.apply_btn;
      Button applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.bg_progress;
      View bgProgress = ViewBindings.findChildViewById(rootView, id);
      if (bgProgress == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      ImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edit_address_frame;
      LinearLayout editAddressFrame = ViewBindings.findChildViewById(rootView, id);
      if (editAddressFrame == null) {
        break missingId;
      }

      id = R.id.flat;
      TextInputEditText flat = ViewBindings.findChildViewById(rootView, id);
      if (flat == null) {
        break missingId;
      }

      id = R.id.flat_text_input;
      TextInputLayout flatTextInput = ViewBindings.findChildViewById(rootView, id);
      if (flatTextInput == null) {
        break missingId;
      }

      id = R.id.house;
      TextInputEditText house = ViewBindings.findChildViewById(rootView, id);
      if (house == null) {
        break missingId;
      }

      id = R.id.house_text_input;
      TextInputLayout houseTextInput = ViewBindings.findChildViewById(rootView, id);
      if (houseTextInput == null) {
        break missingId;
      }

      id = R.id.openTill;
      TextInputEditText openTill = ViewBindings.findChildViewById(rootView, id);
      if (openTill == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_frame;
      FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a layout whose root is not a
      // ConstraintLayout fails here with a ClassCastException instead of the missing-view
      // exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.save_result;
      FrameLayout saveResult = ViewBindings.findChildViewById(rootView, id);
      if (saveResult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view found above is handed to ToolbarCommonBinding.bind, and the field stores
      // that binding instead of the raw view.
      ToolbarCommonBinding binding_toolbar = ToolbarCommonBinding.bind(toolbar);

      return new UserAddressListActivityBinding((ConstraintLayout) rootView, additional,
          additionalTextInput, addressSuggestions, addressTextInput, appBarLayout, applyBtn,
          bgProgress, clearBtn, deleteButton, editAddressFrame, flat, flatTextInput, house,
          houseTextInput, openTill, progressBar, progressFrame, rootLayout, saveButton, saveResult,
          binding_toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows
    // package, type and entry rather than a bare integer; the failure is reported as a
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
