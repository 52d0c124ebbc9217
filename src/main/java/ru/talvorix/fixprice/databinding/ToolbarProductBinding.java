/*
 * Wraps the toolbar_product layout, whose root is a Toolbar, and exposes two image views plus the
 * root itself as typed fields. Callers either inflate the layout, which hands the new view to
 * bind, or call bind on a view already built from that layout. bind looks up each child by ID and
 * fails at the first one that is absent.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class ToolbarProductBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView icHeart;

  @NonNull
  public final ImageView icShare;

  /**
   * This is the same object as rootView. The root carries this ID, so bind casts the root instead
   * of searching its children for it.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarProductBinding(@NonNull Toolbar rootView, @NonNull ImageView icHeart,
      @NonNull ImageView icShare, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.icHeart = icHeart;
    this.icShare = icShare;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. Attaching is
    // done separately below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarProductBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that failed. If
    // both are missing, ic_heart is the one reported.
    missingId: {
      id = R.id.ic_heart;
      ImageView icHeart = ViewBindings.findChildViewById(rootView, id);
      if (icHeart == null) {
        break missingId;
      }

      id = R.id.ic_share;
      ImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarProductBinding((Toolbar) rootView, icHeart, icShare, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
