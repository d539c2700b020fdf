/*
 * Binds the poster_dimension_item layout: inflate builds the views, and bind requires an ImageView
 * and a TextView by id and exposes them with the LinearLayout root. The root is also stored a
 * second time as posterLayout, so getRoot() and posterLayout are one object.
 */
package com.example.thumbnailMakerForVideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.thumbnailMakerForVideo.R;

public final class PosterDimensionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDimensionImage;

  @NonNull
  public final TextView posterDimension;

  @NonNull
  public final LinearLayout posterLayout;

  private PosterDimensionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDimensionImage, @NonNull TextView posterDimension,
      @NonNull LinearLayout posterLayout) {
    this.rootView = rootView;
    this.ivDimensionImage = ivDimensionImage;
    this.posterDimension = posterDimension;
    this.posterLayout = posterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterDimensionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterDimensionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout params; when attachToParent is
    // true the root is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.poster_dimension_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterDimensionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDimensionImage;
      ImageView ivDimensionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDimensionImage == null) {
        break missingId;
      }

      id = R.id.posterDimension;
      TextView posterDimension = ViewBindings.findChildViewById(rootView, id);
      if (posterDimension == null) {
        break missingId;
      }

      // posterLayout gets no lookup: it is the root view itself, and this cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout posterLayout = (LinearLayout) rootView;

      return new PosterDimensionItemBinding((LinearLayout) rootView, ivDimensionImage,
          posterDimension, posterLayout);
    }
    // id holds whichever of the two lookups failed, with ivDimensionImage checked first, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
