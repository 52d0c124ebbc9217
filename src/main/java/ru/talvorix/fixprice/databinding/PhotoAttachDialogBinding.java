/*
 * Binds the photo_attach_dialog layout, a CardView root holding three LinearLayout children under
 * library_btn, photo_btn and radio_group. inflate feeds the root to bind, which requires all three
 * children and casts the root to CardView once they are found.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class PhotoAttachDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout libraryBtn;

  @NonNull
  public final LinearLayout photoBtn;

  /**
   * Declared as a LinearLayout, so anything beyond LinearLayout methods would need a cast at the
   * call site.
   */
  @NonNull
  public final LinearLayout radioGroup;

  private PhotoAttachDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout libraryBtn,
      @NonNull LinearLayout photoBtn, @NonNull LinearLayout radioGroup) {
    this.rootView = rootView;
    this.libraryBtn = libraryBtn;
    this.photoBtn = photoBtn;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoAttachDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoAttachDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. A true attachToParent relies on a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.photo_attach_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoAttachDialogBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error with the last looked-up id.
    int id;
    missingId: {
      id = R.id.library_btn;
      LinearLayout libraryBtn = ViewBindings.findChildViewById(rootView, id);
      if (libraryBtn == null) {
        break missingId;
      }

      id = R.id.photo_btn;
      LinearLayout photoBtn = ViewBindings.findChildViewById(rootView, id);
      if (photoBtn == null) {
        break missingId;
      }

      id = R.id.radio_group;
      LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a CardView
      // raises a ClassCastException here.
      return new PhotoAttachDialogBinding((CardView) rootView, libraryBtn, photoBtn, radioGroup);
    }
    // If photo_btn is absent, library_btn has already passed and id holds photo_btn, so that name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
