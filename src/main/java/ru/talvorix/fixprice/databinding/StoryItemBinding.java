/*
 * Wraps the story_item layout, whose root is a ConstraintLayout, in an object with final fields
 * for its card, preview image, root and text. inflate creates the layout and defers to bind, which
 * may also be used on a root inflated elsewhere. bind looks up story_card, story_preview and
 * story_text in that order. The first missing id aborts it with a NullPointerException carrying
 * that id's resource name.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class StoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView storyCard;

  @NonNull
  public final ImageView storyPreview;

  /**
   * Same object as rootView, exposed as a public field while rootView itself stays private behind
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout storyRoot;

  @NonNull
  public final TextView storyText;

  private StoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView storyCard,
      @NonNull ImageView storyPreview, @NonNull ConstraintLayout storyRoot,
      @NonNull TextView storyText) {
    this.rootView = rootView;
    this.storyCard = storyCard;
    this.storyPreview = storyPreview;
    this.storyRoot = storyRoot;
    this.storyText = storyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_item, parent, false);
    // The inflater never attaches the root itself. When attachToParent is true, the root is added
    // here, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.story_card;
      CardView storyCard = ViewBindings.findChildViewById(rootView, id);
      if (storyCard == null) {
        break missingId;
      }

      id = R.id.story_preview;
      ImageView storyPreview = ViewBindings.findChildViewById(rootView, id);
      if (storyPreview == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of an id lookup, so it needs no null check.
      ConstraintLayout storyRoot = (ConstraintLayout) rootView;

      id = R.id.story_text;
      TextView storyText = ViewBindings.findChildViewById(rootView, id);
      if (storyText == null) {
        break missingId;
      }

      return new StoryItemBinding((ConstraintLayout) rootView, storyCard, storyPreview, storyRoot,
          storyText);
    }
    // Runs only after a break, and id then holds the id being looked up. For example, if the card
    // and preview were found but the text was not, id is R.id.story_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
