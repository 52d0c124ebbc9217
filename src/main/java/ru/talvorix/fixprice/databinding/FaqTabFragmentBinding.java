/*
 * Binds the faq_tab_fragment layout: a FrameLayout root holding one RecyclerView, which is found
 * by id as expandList, while rootLayout is the root itself. inflate builds the tree and hands the
 * root to bind.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class FaqTabFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the RecyclerView is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView expandList;

  @NonNull
  public final FrameLayout rootLayout;

  private FaqTabFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView expandList,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.expandList = expandList;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind even when a parent is given.
    View root = inflater.inflate(R.layout.faq_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqTabFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expand_list;
      RecyclerView expandList = ViewBindings.findChildViewById(rootView, id);
      if (expandList == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, so rootLayout and getRoot() return the same FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new FaqTabFragmentBinding((FrameLayout) rootView, expandList, rootLayout);
    }
    // Only reached when expand_list is absent, since that is the sole lookup, so the message
    // always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
