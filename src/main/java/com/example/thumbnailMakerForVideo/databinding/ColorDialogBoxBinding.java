/*
 * Wraps the colour dialog layout: a LinearLayout root holding a cancel text view and a
 * RecyclerView of colours. inflate builds the views and passes the root to bind. bind looks up
 * both children, throwing with the name of the first that is absent, before wrapping them.
 */
package com.example.thumbnailMakerForVideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.thumbnailMakerForVideo.R;

/**
 * Code holding an instance may read both fields without null checks, since bind never builds one
 * with a missing child.
 */
public final class ColorDialogBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnColorCancel;

  @NonNull
  public final RecyclerView rvColors;

  private ColorDialogBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView btnColorCancel,
      @NonNull RecyclerView rvColors) {
    this.rootView = rootView;
    this.btnColorCancel = btnColorCancel;
    this.rvColors = rvColors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters; attaching is done by hand so bind receives
    // the layout root.
    View root = inflater.inflate(R.layout.color_dialog_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorDialogBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // btnColorCancel is checked before rvColors; if both are missing, only btnColorCancel is
    // reported.
    missingId: {
      id = R.id.btnColorCancel;
      TextView btnColorCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnColorCancel == null) {
        break missingId;
      }

      id = R.id.rvColors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ColorDialogBoxBinding((LinearLayout) rootView, btnColorCancel, rvColors);
    }
    // Resolves the id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
