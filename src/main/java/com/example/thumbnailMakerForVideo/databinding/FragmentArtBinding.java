/*
 * Binds the fragment_art layout, a ConstraintLayout root holding one RecyclerView, rvArtImage.
 * inflate builds the tree and optionally adds it to a parent. bind then resolves the RecyclerView
 * by id and returns the holder, or throws a NullPointerException naming the id if it is absent.
 */
package com.example.thumbnailMakerForVideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.thumbnailMakerForVideo.R;

public final class FragmentArtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvArtImage;

  private FragmentArtBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvArtImage) {
    this.rootView = rootView;
    this.rvArtImage = rvArtImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent shape the root's layout
    // params. Attaching, when asked for, is left to addView.
    View root = inflater.inflate(R.layout.fragment_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.rvArtImage;
      RecyclerView rvArtImage = ViewBindings.findChildViewById(rootView, id);
      if (rvArtImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentArtBinding((ConstraintLayout) rootView, rvArtImage);
    }
    // rvArtImage is the only required view, so a failure here always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
