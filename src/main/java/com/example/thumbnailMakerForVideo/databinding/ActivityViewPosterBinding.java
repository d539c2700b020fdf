/*
 * Holds the view-poster layout's toolbar, back button and poster image view alongside the root.
 * inflate turns the layout into views and passes the root to bind. bind finds the three children
 * under the root and returns the wrapper, or throws naming the first child that could not be
 * found.
 */
package com.example.thumbnailMakerForVideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.thumbnailMakerForVideo.R;

/**
 * Instances are immutable; to reach the views of a fresh inflation, a new binding must be made
 * through inflate or bind.
 */
public final class ActivityViewPosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShowPoster;

  private ActivityViewPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull ImageView ivBack,
      @NonNull ImageView ivShowPoster) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.ivShowPoster = ivShowPoster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view the layout root, which bind needs, while a given
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_view_poster, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPosterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Checked in the order clToolbar, ivBack, ivShowPoster; for example, if only ivShowPoster is
    // missing, id holds its id when the block is left.
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShowPoster;
      ImageView ivShowPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPoster == null) {
        break missingId;
      }

      // All three children were found, but a root that is not a ConstraintLayout still fails this
      // cast with ClassCastException.
      return new ActivityViewPosterBinding((ConstraintLayout) rootView, clToolbar, ivBack,
          ivShowPoster);
    }
    // Names the missing view by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
