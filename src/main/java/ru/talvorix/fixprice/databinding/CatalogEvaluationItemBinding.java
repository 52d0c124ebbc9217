/*
 * Wraps the catalog_evaluation_item layout, whose FrameLayout root contains an EvaluationView.
 * Callers inflate the layout through either inflate overload, or call bind on an existing view.
 * Both paths produce a binding that exposes the EvaluationView and the root frame.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;
import ru.talvorix.fixprice.application.evaluation.ui.EvaluationView;

public final class CatalogEvaluationItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EvaluationView appEvaluationCatalog;

  @NonNull
  public final FrameLayout appEvaluationCatalogLayout;

  private CatalogEvaluationItemBinding(@NonNull FrameLayout rootView,
      @NonNull EvaluationView appEvaluationCatalog,
      @NonNull FrameLayout appEvaluationCatalogLayout) {
    this.rootView = rootView;
    this.appEvaluationCatalog = appEvaluationCatalog;
    this.appEvaluationCatalogLayout = appEvaluationCatalogLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogEvaluationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogEvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added by hand afterwards so that bind
    // receives the inflated view itself. A true attachToParent together with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.catalog_evaluation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogEvaluationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This EvaluationView is the only child that is looked up, so it is the only id this method
      // can report as missing.
      id = R.id.app_evaluation_catalog;
      EvaluationView appEvaluationCatalog = ViewBindings.findChildViewById(rootView, id);
      if (appEvaluationCatalog == null) {
        break missingId;
      }

      // The root is exposed a second time as appEvaluationCatalogLayout. No lookup is needed, so
      // this step cannot fail on a missing view, only on a root that is not a FrameLayout.
      FrameLayout appEvaluationCatalogLayout = (FrameLayout) rootView;

      return new CatalogEvaluationItemBinding((FrameLayout) rootView, appEvaluationCatalog,
          appEvaluationCatalogLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
