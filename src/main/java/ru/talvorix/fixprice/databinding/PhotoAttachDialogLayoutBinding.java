/*
 * Binds the photo_attach_dialog_layout tree: a RelativeLayout root, three divider views, and four
 * text views for the title and the make-photo, gallery and cancel choices. bind looks up each
 * child id and throws on the first one that is absent. Otherwise it passes the root twice to the
 * private constructor, once as rootView and once as loading.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class PhotoAttachDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three dividers are plain Views, so only View methods such as visibility are available
   * through them.
   */
  @NonNull
  public final View datetimeDivider1;

  @NonNull
  public final View datetimeDivider2;

  @NonNull
  public final View datetimeDivider3;

  /**
   * Same object as rootView, filled from the root itself rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseFromGallery;

  @NonNull
  public final TextView tvMakePhoto;

  private PhotoAttachDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View datetimeDivider1, @NonNull View datetimeDivider2,
      @NonNull View datetimeDivider3, @NonNull RelativeLayout loading, @NonNull TextView title,
      @NonNull TextView tvCancel, @NonNull TextView tvChooseFromGallery,
      @NonNull TextView tvMakePhoto) {
    this.rootView = rootView;
    this.datetimeDivider1 = datetimeDivider1;
    this.datetimeDivider2 = datetimeDivider2;
    this.datetimeDivider3 = datetimeDivider3;
    this.loading = loading;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvChooseFromGallery = tvChooseFromGallery;
    this.tvMakePhoto = tvMakePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoAttachDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoAttachDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.photo_attach_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoAttachDialogLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error with the last looked-up id.
    int id;
    missingId: {
      id = R.id.datetime_divider_1;
      View datetimeDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (datetimeDivider1 == null) {
        break missingId;
      }

      id = R.id.datetime_divider_2;
      View datetimeDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (datetimeDivider2 == null) {
        break missingId;
      }

      id = R.id.datetime_divider_3;
      View datetimeDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (datetimeDivider3 == null) {
        break missingId;
      }

      // The root doubles as loading and leaves id untouched. A root that is not a RelativeLayout
      // fails at this cast with a ClassCastException, after the three divider lookups have passed.
      RelativeLayout loading = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_from_gallery;
      TextView tvChooseFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFromGallery == null) {
        break missingId;
      }

      id = R.id.tv_make_photo;
      TextView tvMakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvMakePhoto == null) {
        break missingId;
      }

      // The first argument and loading are the same RelativeLayout, so hiding loading hides the
      // whole dialog view.
      return new PhotoAttachDialogLayoutBinding((RelativeLayout) rootView, datetimeDivider1,
          datetimeDivider2, datetimeDivider3, loading, title, tvCancel, tvChooseFromGallery,
          tvMakePhoto);
    }
    // If tv_cancel is absent, title has already passed and id holds tv_cancel, so that name ends
    // up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
