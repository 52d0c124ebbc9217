/*
 * Holds typed references to the views of the progress_story_view layout so callers avoid repeated
 * id lookups. Either inflate method creates the layout and hands its root to bind, which finds
 * every required child and builds the instance. bind can also be called directly on a root that is
 * already inflated. The fields are final and point at the same view objects as the hierarchy.
 */
package com.talvorix.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvorix.stories.R;

public final class ProgressStoryViewBinding implements ViewBinding {

   @NonNull
   public final LinearLayout bottomCirclesContainer;

   @NonNull
   public final ImageView closeBtn;

   /**
    * Same object as rootView: the layout's root is itself the container, so bind passes it for
    * both parameters.
    */
   @NonNull
   public final ConstraintLayout container;

   @NonNull
   public final LinearLayout currentlyDisplayedView;

   @NonNull
   public final FrameLayout leftLay;

   @NonNull
   public final LinearLayout linearProgressIndicatorLay;

   @NonNull
   public final ProgressBar loaderProgressbar;

   @NonNull
   public final FrameLayout rightLay;

   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final Button transitionButton;

   /**
    * Private so instances come only from bind, which has already checked that every view argument
    * was found.
    */
   private ProgressStoryViewBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomCirclesContainer,
      @NonNull ImageView closeBtn,
      @NonNull ConstraintLayout container,
      @NonNull LinearLayout currentlyDisplayedView,
      @NonNull FrameLayout leftLay,
      @NonNull LinearLayout linearProgressIndicatorLay,
      @NonNull ProgressBar loaderProgressbar,
      @NonNull FrameLayout rightLay,
      @NonNull Button transitionButton) {
      this.rootView = rootView;
      this.bottomCirclesContainer = bottomCirclesContainer;
      this.closeBtn = closeBtn;
      this.container = container;
      this.currentlyDisplayedView = currentlyDisplayedView;
      this.leftLay = leftLay;
      this.linearProgressIndicatorLay = linearProgressIndicatorLay;
      this.loaderProgressbar = loaderProgressbar;
      this.rightLay = rightLay;
      this.transitionButton = transitionButton;
   }

   @NonNull
   public static ProgressStoryViewBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup, so when a check fails it still holds the id that came
      // back null and the exception below names that view; for example, if close_btn is absent, id
      // equals R.id.close_btn at the throw.
      int id = R.id.bottom_circles_container;
      LinearLayout bottomCirclesContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      // Each lookup runs only after the previous one succeeded, so the first missing view in this
      // order ends the search.
      if (bottomCirclesContainer != null) {
         id = R.id.close_btn;
         ImageView closeBtn = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (closeBtn != null) {
            // The root is used as the container without a lookup, so a root of any other type
            // fails here with ClassCastException rather than the missing-view message.
            ConstraintLayout container = (ConstraintLayout)rootView;
            id = R.id.currentlyDisplayedView;
            LinearLayout currentlyDisplayedView = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (currentlyDisplayedView != null) {
               id = R.id.leftLay;
               FrameLayout leftLay = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
               if (leftLay != null) {
                  id = R.id.linearProgressIndicatorLay;
                  LinearLayout linearProgressIndicatorLay = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                  if (linearProgressIndicatorLay != null) {
                     id = R.id.loaderProgressbar;
                     ProgressBar loaderProgressbar = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
                     if (loaderProgressbar != null) {
                        id = R.id.rightLay;
                        FrameLayout rightLay = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                        if (rightLay != null) {
                           id = R.id.transition_button;
                           Button transitionButton = (Button)ViewBindings.findChildViewById(rootView, id);
                           if (transitionButton != null) {
                              return new ProgressStoryViewBinding(container, bottomCirclesContainer, closeBtn, container, currentlyDisplayedView, leftLay, linearProgressIndicatorLay, loaderProgressbar, rightLay, transitionButton);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; getResourceName turns the numeric id into its
      // resource name for the message.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ProgressStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
      // Produces a root with no parent that is not attached anywhere.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ProgressStoryViewBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
      // Inflates with attach set to false and adds the root by hand afterwards, so the returned
      // view is the layout's own root rather than the parent; a non-null parent still supplies
      // layout parameters.
      View root = inflater.inflate(R.layout.progress_story_view, parent, false);
      // parent must be non-null when attachToParent is true, because addView on a null parent
      // throws NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
