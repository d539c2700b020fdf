/*
 * Wraps one art item layout whose LinearLayout root doubles as the ivArtBackground field and
 * contains the ivArtImage image view. bind casts the root, then looks up the image by id and
 * throws if it is missing; inflate feeds it a freshly inflated view.
 */
package com.example.thumbnailMakerForVideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.thumbnailMakerForVideo.R;

/**
 * rootView and ivArtBackground refer to the same LinearLayout.
 */
public final class ArtItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivArtBackground;

  @NonNull
  public final ImageView ivArtImage;

  private ArtItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivArtBackground,
      @NonNull ImageView ivArtImage) {
    this.rootView = rootView;
    this.ivArtBackground = ivArtBackground;
    this.ivArtImage = ivArtImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent only supplies layout parameters; attaching is done below so bind receives the
    // item root.
    View root = inflater.inflate(R.layout.art_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtItemBinding bind(@NonNull View rootView) {
    // Taken before the lookup block, so a root that is not a LinearLayout fails with
    // ClassCastException before ivArtImage is searched for.
    LinearLayout ivArtBackground = (LinearLayout) rootView;

    // Leaves the block with the id of the first missing required view.
    int id;
    // Only ivArtImage is required, so a break always reports it.
    missingId: {
      id = R.id.ivArtImage;
      ImageView ivArtImage = ViewBindings.findChildViewById(rootView, id);
      if (ivArtImage == null) {
        break missingId;
      }

      return new ArtItemBinding((LinearLayout) rootView, ivArtBackground, ivArtImage);
    }
    // Converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
