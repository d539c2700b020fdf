/*
 * Wraps an item layout that is nothing but one ImageView: bind casts the root to ImageView and
 * stores it twice, as the root and as ivBackgroundItem, with no child lookup.
 */
package com.example.thumbnailMakerForVideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.thumbnailMakerForVideo.R;

public final class BackgroundImageItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivBackgroundItem;

  private BackgroundImageItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivBackgroundItem) {
    this.rootView = rootView;
    this.ivBackgroundItem = ivBackgroundItem;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.background_image_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundImageItemBinding bind(@NonNull View rootView) {
    // No lookup touches rootView before the cast, and casting null succeeds, so without this check
    // a null root would yield a binding with both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    ImageView ivBackgroundItem = (ImageView) rootView;

    return new BackgroundImageItemBinding((ImageView) rootView, ivBackgroundItem);
  }
}
