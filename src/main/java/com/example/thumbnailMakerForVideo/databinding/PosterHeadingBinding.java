/*
 * Binds the poster_heading layout, whose root is a single TextView; bind does no id lookup and
 * exposes that same view both as the root and as headingName.
 */
package com.example.thumbnailMakerForVideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.thumbnailMakerForVideo.R;

public final class PosterHeadingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headingName;

  private PosterHeadingBinding(@NonNull TextView rootView, @NonNull TextView headingName) {
    this.rootView = rootView;
    this.headingName = headingName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poster_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterHeadingBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; without this check a null would pass the
    // casts and be stored as both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a TextView.
    TextView headingName = (TextView) rootView;

    return new PosterHeadingBinding((TextView) rootView, headingName);
  }
}
