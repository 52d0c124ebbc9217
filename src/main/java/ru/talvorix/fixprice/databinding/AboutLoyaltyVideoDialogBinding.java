/*
 * Holds typed references into the about_loyalty_video_dialog layout, whose root is a
 * RelativeLayout that contains a YouTubePlayerView. Callers either inflate the layout through one
 * of the inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind resolves the player view once, and the resulting object keeps both references for its
 * lifetime.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubePlayerView;

import ru.talvorix.fixprice.R;

public final class AboutLoyaltyVideoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking it up by
   * id.
   */
  @NonNull
  public final RelativeLayout parentRelativeLayout;

  @NonNull
  public final YouTubePlayerView youtubeView;

  private AboutLoyaltyVideoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parentRelativeLayout, @NonNull YouTubePlayerView youtubeView) {
    this.rootView = rootView;
    this.parentRelativeLayout = parentRelativeLayout;
    this.youtubeView = youtubeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutLoyaltyVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutLoyaltyVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, and attaching is done separately below. So parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.about_loyalty_video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutLoyaltyVideoDialogBinding bind(@NonNull View rootView) {
    // The root view itself doubles as the parent layout.
    RelativeLayout parentRelativeLayout = (RelativeLayout) rootView;

    YouTubePlayerView youtubeView = ViewBindings.findChildViewById(rootView, R.id.youtube_view);
    if (youtubeView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.youtube_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AboutLoyaltyVideoDialogBinding((RelativeLayout) rootView, parentRelativeLayout,
        youtubeView);
  }
}
