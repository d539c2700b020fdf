/*
 * Binds fragment_dimension, a ConstraintLayout root holding the RecyclerView dimensionRecycler.
 * Both inflate overloads end in bind. bind finds that RecyclerView by id below the root and
 * returns the holder, or throws a NullPointerException with the id's resource name if it is
 * missing.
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

public final class FragmentDimensionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dimensionRecycler;

  private FragmentDimensionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dimensionRecycler) {
    this.rootView = rootView;
    this.dimensionRecycler = dimensionRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDimensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDimensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that the root gets fitting layout params; attaching is done
    // separately through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dimension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDimensionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.dimensionRecycler;
      RecyclerView dimensionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dimensionRecycler == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentDimensionBinding((ConstraintLayout) rootView, dimensionRecycler);
    }
    // dimensionRecycler is the only required view, so any failure names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
