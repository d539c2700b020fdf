/*
 * Binds the filter_image_item layout, a LinearLayout root that contains two ImageViews. bind
 * resolves the two image views by id and reuses the root itself as llFilterItemHead, so that field
 * and getRoot return the same LinearLayout. The inflate overloads create the tree and pass it to
 * bind.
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

public final class FilterImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilterImage;

  @NonNull
  public final ImageView ivFilterImage2;

  /**
   * This is the same object as rootView; bind makes no child lookup for it.
   */
  @NonNull
  public final LinearLayout llFilterItemHead;

  private FilterImageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFilterImage,
      @NonNull ImageView ivFilterImage2, @NonNull LinearLayout llFilterItemHead) {
    this.rootView = rootView;
    this.ivFilterImage = ivFilterImage;
    this.ivFilterImage2 = ivFilterImage2;
    this.llFilterItemHead = llFilterItemHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attachment, when asked for, happens
    // through addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterImageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.ivFilterImage;
      ImageView ivFilterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterImage == null) {
        break missingId;
      }

      id = R.id.ivFilterImage2;
      ImageView ivFilterImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterImage2 == null) {
        break missingId;
      }

      // The root itself fills this role, so it is cast instead of searched for. A root that is not
      // a LinearLayout throws ClassCastException.
      LinearLayout llFilterItemHead = (LinearLayout) rootView;

      return new FilterImageItemBinding((LinearLayout) rootView, ivFilterImage, ivFilterImage2,
          llFilterItemHead);
    }
    // Only ivFilterImage or ivFilterImage2 can be named here, because llFilterItemHead is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
