/*
 * Binds the three child views of the internships_fix_start_item layout to typed fields: a
 * description text, a circular icon and a title, all under a ConstraintLayout root. Both inflate
 * overloads end in bind, and callers may also pass an already inflated root to bind directly. bind
 * resolves each id in turn and throws a NullPointerException naming the first id it cannot find,
 * so a returned binding holds no null view.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.talvorix.fixprice.R;

public final class InternshipsFixStartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionStory;

  @NonNull
  public final CircleImageView iconStory;

  @NonNull
  public final TextView titleStory;

  private InternshipsFixStartItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionStory, @NonNull CircleImageView iconStory,
      @NonNull TextView titleStory) {
    this.rootView = rootView;
    this.descriptionStory = descriptionStory;
    this.iconStory = iconStory;
    this.titleStory = titleStory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternshipsFixStartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternshipsFixStartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is done
    // separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.internships_fix_start_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternshipsFixStartItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order description_story, icon_story, title_story; if icon_story is
    // absent, id still holds R.id.icon_story when the block is left, so that name is reported and
    // title_story is never checked.
    missingId: {
      id = R.id.description_story;
      TextView descriptionStory = ViewBindings.findChildViewById(rootView, id);
      if (descriptionStory == null) {
        break missingId;
      }

      id = R.id.icon_story;
      CircleImageView iconStory = ViewBindings.findChildViewById(rootView, id);
      if (iconStory == null) {
        break missingId;
      }

      id = R.id.title_story;
      TextView titleStory = ViewBindings.findChildViewById(rootView, id);
      if (titleStory == null) {
        break missingId;
      }

      // The cast works only when the layout root is a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new InternshipsFixStartItemBinding((ConstraintLayout) rootView, descriptionStory,
          iconStory, titleStory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
