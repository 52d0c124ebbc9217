/*
 * Binds a list-item layout holding a like image, a dislike image and a text view. Either inflate
 * overload inflates the layout and passes its root to bind. bind checks the three children in
 * order and throws with the resource name of the first missing one; otherwise it returns an
 * instance whose fields are all non-null.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class QuestionsInMoreDetailItemBinding implements ViewBinding {
  /**
   * The item's root view, returned from getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emojiDislikeEvaluation;

  @NonNull
  public final ImageView emojiLikeEvaluation;

  @NonNull
  public final TextView textCountOfCharactersRateCreateOrder;

  private QuestionsInMoreDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emojiDislikeEvaluation, @NonNull ImageView emojiLikeEvaluation,
      @NonNull TextView textCountOfCharactersRateCreateOrder) {
    this.rootView = rootView;
    this.emojiDislikeEvaluation = emojiDislikeEvaluation;
    this.emojiLikeEvaluation = emojiLikeEvaluation;
    this.textCountOfCharactersRateCreateOrder = textCountOfCharactersRateCreateOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionsInMoreDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionsInMoreDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.questions_in_more_detail_item, parent, false);
    // addView runs after inflation, so the inflated root is appended as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionsInMoreDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is dislike, like, then text. For example, if only the like image is missing,
      // the dislike lookup succeeds and the exception names emoji_like_evaluation.
      id = R.id.emoji_dislike_evaluation;
      ImageView emojiDislikeEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (emojiDislikeEvaluation == null) {
        break missingId;
      }

      id = R.id.emoji_like_evaluation;
      ImageView emojiLikeEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (emojiLikeEvaluation == null) {
        break missingId;
      }

      id = R.id.text_count_of_characters_rate_create_order;
      TextView textCountOfCharactersRateCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (textCountOfCharactersRateCreateOrder == null) {
        break missingId;
      }

      return new QuestionsInMoreDetailItemBinding((ConstraintLayout) rootView, emojiDislikeEvaluation,
          emojiLikeEvaluation, textCountOfCharactersRateCreateOrder);
    }
    // getResourceName turns the int ID into a readable name for the message. The thrown type is
    // NullPointerException, so callers that catch failures must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
