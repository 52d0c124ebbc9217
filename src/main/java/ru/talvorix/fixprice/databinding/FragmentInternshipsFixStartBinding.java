/*
 * Gives typed, non-null access to the views of the fragment_internships_fix_start layout under a
 * ScrollView root. Either inflate overload builds the view tree from the layout resource and hands
 * it to bind. bind checks each required child by id and returns an instance only when all of them
 * exist. The fields never change after construction, and each bind call makes a new object over
 * the tree it is given.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

/**
 * Implements ViewBinding so shared code can reach the root through getRoot; only bind calls the
 * private constructor, and it does so after every view has been checked.
 */
public final class FragmentInternshipsFixStartBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView histories;

  @NonNull
  public final ConstraintLayout informationFromCandidate;

  @NonNull
  public final AppCompatButton informationFromCandidateBtn;

  @NonNull
  public final ImageView informationFromCandidateIcon;

  @NonNull
  public final TextView informationFromCandidateTitle;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleSuccessStories;

  private FragmentInternshipsFixStartBinding(@NonNull ScrollView rootView,
      @NonNull TextView description, @NonNull RecyclerView histories,
      @NonNull ConstraintLayout informationFromCandidate,
      @NonNull AppCompatButton informationFromCandidateBtn,
      @NonNull ImageView informationFromCandidateIcon,
      @NonNull TextView informationFromCandidateTitle, @NonNull FrameLayout progressBar,
      @NonNull TextView title, @NonNull TextView titleSuccessStories) {
    this.rootView = rootView;
    this.description = description;
    this.histories = histories;
    this.informationFromCandidate = informationFromCandidate;
    this.informationFromCandidateBtn = informationFromCandidateBtn;
    this.informationFromCandidateIcon = informationFromCandidateIcon;
    this.informationFromCandidateTitle = informationFromCandidateTitle;
    this.progressBar = progressBar;
    this.title = title;
    this.titleSuccessStories = titleSuccessStories;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without layout params from any container, so the caller must add
   * it to a hierarchy itself.
   */
  @NonNull
  public static FragmentInternshipsFixStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternshipsFixStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. attachToRoot stays
    // false so the returned view is the layout root, not the parent; attaching is done below.
    View root = inflater.inflate(R.layout.fragment_internships_fix_start, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is invoked on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternshipsFixStartBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id, skipping the
    // constructor. Lookups run in field order, so if histories and title are both absent the error
    // names histories.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.histories;
      RecyclerView histories = ViewBindings.findChildViewById(rootView, id);
      if (histories == null) {
        break missingId;
      }

      id = R.id.information_from_candidate;
      ConstraintLayout informationFromCandidate = ViewBindings.findChildViewById(rootView, id);
      if (informationFromCandidate == null) {
        break missingId;
      }

      id = R.id.information_from_candidate_btn;
      AppCompatButton informationFromCandidateBtn = ViewBindings.findChildViewById(rootView, id);
      if (informationFromCandidateBtn == null) {
        break missingId;
      }

      id = R.id.information_from_candidate_icon;
      ImageView informationFromCandidateIcon = ViewBindings.findChildViewById(rootView, id);
      if (informationFromCandidateIcon == null) {
        break missingId;
      }

      id = R.id.information_from_candidate_title;
      TextView informationFromCandidateTitle = ViewBindings.findChildViewById(rootView, id);
      if (informationFromCandidateTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_success_stories;
      TextView titleSuccessStories = ViewBindings.findChildViewById(rootView, id);
      if (titleSuccessStories == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ScrollView; any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new FragmentInternshipsFixStartBinding((ScrollView) rootView, description, histories,
          informationFromCandidate, informationFromCandidateBtn, informationFromCandidateIcon,
          informationFromCandidateTitle, progressBar, title, titleSuccessStories);
    }
    // This is reached only through a break, since success returns inside the block; the integer id
    // is turned back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
