/*
 * Wraps the communication_bottom_sheet layout so callers reach its apply button, close icon,
 * content text and top bar through typed fields instead of repeated lookups. Both inflate
 * overloads end in bind, and a caller holding an already inflated root can call bind directly.
 * bind resolves each child by id and builds an instance only when every one is present. Otherwise
 * it throws, naming the first id it could not find.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class CommunicationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout communicationBottomSheet;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View topBar;

  private CommunicationBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull Button applyBtn,
      @NonNull ImageView closeBtn, @NonNull FrameLayout communicationBottomSheet,
      @NonNull TextView contentText, @NonNull View topBar) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.closeBtn = closeBtn;
    this.communicationBottomSheet = communicationBottomSheet;
    this.contentText = contentText;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunicationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root is inflated without layout parameters from
    // any container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunicationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root receives
    // layout parameters that suit it, and attaching is done by hand just below. With
    // attachToParent true and a null parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.communication_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunicationBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the single error path below. Because
    // id always holds the id last tried, the exception names exactly the view that was absent.
    missingId: {
      id = R.id.apply_btn;
      Button applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The sheet field is the root itself, so no child search is made. The cast throws
      // ClassCastException if bind receives a root that is not a FrameLayout.
      FrameLayout communicationBottomSheet = (FrameLayout) rootView;

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new CommunicationBottomSheetBinding((FrameLayout) rootView, applyBtn, closeBtn,
          communicationBottomSheet, contentText, topBar);
    }
    // Converts the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
