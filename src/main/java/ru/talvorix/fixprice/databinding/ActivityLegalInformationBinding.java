/*
 * Binds the activity_legal_information layout: an app bar, a RecyclerView, a progress overlay and
 * a toolbar, with the root itself exposed again as rootContainer. inflate creates the tree and
 * defers to bind. bind looks up four ids in order, wraps the toolbar view in a ToolbarBinding and
 * throws a NullPointerException naming the first id it cannot find.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.talvorix.fixprice.R;

public final class ActivityLegalInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView legalFiles;

  @NonNull
  public final FrameLayout progressBar;

  /**
   * Same view as rootView, published as a public field so callers can use the root container
   * without calling getRoot().
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityLegalInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView legalFiles,
      @NonNull FrameLayout progressBar, @NonNull ConstraintLayout rootContainer,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.legalFiles = legalFiles;
    this.progressBar = progressBar;
    this.rootContainer = rootContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_legal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // attachToRoot was false above, so root is the layout's own top view whether or not it was
    // added to parent. A true attachToParent needs a non-null parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLegalInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it names the view that was
      // not found.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.legal_files;
      RecyclerView legalFiles = ViewBindings.findChildViewById(rootView, id);
      if (legalFiles == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Cast, not searched for: the root becomes rootContainer without an id check. A root of
      // another type throws ClassCastException here.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the last lookup, so a successful bind here leads straight to construction.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityLegalInformationBinding((ConstraintLayout) rootView, appBarLayout,
          legalFiles, progressBar, rootContainer, binding_toolbar);
    }
    // Reached only through a break. The id's resource name, in package:type/entry form, is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
