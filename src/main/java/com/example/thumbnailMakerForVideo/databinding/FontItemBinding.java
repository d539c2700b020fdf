/*
 * Binds the font_item layout, whose root is a single TextView, so the root and tvFontItem are the
 * same view. bind only checks the root for null and casts it, which means no missing-view
 * exception can arise here. A root that is not a TextView fails with ClassCastException.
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

import java.util.Objects;

public final class FontItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFontItem;

  private FontItemBinding(@NonNull TextView rootView, @NonNull TextView tvFontItem) {
    this.rootView = rootView;
    this.tvFontItem = tvFontItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FontItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.font_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontItemBinding bind(@NonNull View rootView) {
    // Objects.requireNonNull throws a NullPointerException with the message "rootView" when given
    // null.
    Objects.requireNonNull(rootView, "rootView");

    // No child lookup is made; the field simply aliases the root.
    TextView tvFontItem = (TextView) rootView;

    return new FontItemBinding((TextView) rootView, tvFontItem);
  }
}
