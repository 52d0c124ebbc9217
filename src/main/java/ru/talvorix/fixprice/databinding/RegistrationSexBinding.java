/*
 * Binds the registration_sex layout, a CardView holding a radio group with female and male
 * options, a title and a cancel control. inflate builds the tree and defers to bind. bind finds
 * the five children by ID and throws a NullPointerException naming the first one that is absent.
 * Otherwise it builds the binding with the root cast to CardView.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class RegistrationSexBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; unlike the other root fields here, it has no public
   * alias.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView title;

  private RegistrationSexBinding(@NonNull CardView rootView, @NonNull TextView cancelBtn,
      @NonNull RadioButton female, @NonNull RadioButton male, @NonNull RadioGroup radioGroup,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.female = female;
    this.male = male;
    this.radioGroup = radioGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static RegistrationSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.registration_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationSexBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id holding the absent ID, so the error names the first
    // absent view in lookup order: cancel_btn, female, male, radio_group, then title.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.female;
      RadioButton female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      // Each lookup searches the whole tree independently, so bind does not check that female and
      // male sit inside radioGroup.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The CardView cast happens only here, after all five children were found, so a wrong root
      // type is reported only when no child is absent.
      return new RegistrationSexBinding((CardView) rootView, cancelBtn, female, male, radioGroup,
          title);
    }
    // Converts the failing integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
