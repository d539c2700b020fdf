/*
 * Wraps a tab layout consisting of a single TextView, which bind stores both as the root and as
 * customTabViewText after a null check and a cast.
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

public final class CustomTabViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView customTabViewText;

  private CustomTabViewBinding(@NonNull TextView rootView,
      @NonNull TextView customTabViewText) {
    this.rootView = rootView;
    this.customTabViewText = customTabViewText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters; attaching happens below so bind receives the
    // TextView itself.
    View root = inflater.inflate(R.layout.custom_tab_view, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView customTabViewText = (TextView) rootView;

    return new CustomTabViewBinding((TextView) rootView, customTabViewText);
  }
}
