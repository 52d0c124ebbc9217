/*
 * Binds a screen layout that combines an app bar with a nested toolbar, a recycler list, a
 * progress bar, and an error block with its text and retry button. inflate inflates the layout and
 * hands the root to bind, which resolves each view in a fixed sequence and throws at the first
 * missing one, naming it. The included toolbar is not kept as a raw view: bind wraps it in its own
 * ToolbarBinding, so callers reach its children through that nested binding. activityMain and the
 * private root refer to the same view object.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import ru.talvorix.fixprice.R;

public final class QuestionsAndAnswersBinding implements ViewBinding {
  /**
   * Same object as activityMain; exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout errorBlock;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RecyclerView expandList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final Button tryAgainBtn;

  private QuestionsAndAnswersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMain, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout errorBlock, @NonNull TextView errorText,
      @NonNull RecyclerView expandList, @NonNull ProgressBar progressBar,
      @NonNull ToolbarBinding toolbar, @NonNull Button tryAgainBtn) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.appBarLayout = appBarLayout;
    this.errorBlock = errorBlock;
    this.errorText = errorText;
    this.expandList = expandList;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionsAndAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionsAndAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached by addView below, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.questions_and_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionsAndAnswersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // activityMain is the root itself, cast rather than looked up, because findChildViewById
      // searches the root's children and would not return the root. This step needs no null check,
      // but it throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout activityMain = (ConstraintLayout) rootView;
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.error_block;
      LinearLayout errorBlock = ViewBindings.findChildViewById(rootView, id);
      if (errorBlock == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.expand_list;
      RecyclerView expandList = ViewBindings.findChildViewById(rootView, id);
      if (expandList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View because it is handed to ToolbarBinding.bind, which
      // resolves the toolbar's own children. Any exception from that call leaves bind directly
      // instead of going through the missingId path.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.try_again_btn;
      Button tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      return new QuestionsAndAnswersBinding((ConstraintLayout) rootView, activityMain, appBarLayout,
          errorBlock, errorText, expandList, progressBar, binding_toolbar, tryAgainBtn);
    }
    // This point is reached only by a break, so id holds the first of the seven looked-up IDs that
    // came back null, in the order appBarLayout, error_block, error_text, expand_list,
    // progress_bar, toolbar, try_again_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
