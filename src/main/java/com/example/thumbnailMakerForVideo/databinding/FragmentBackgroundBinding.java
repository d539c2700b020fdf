/*
 * Binds the fragment_background layout: a ConstraintLayout root with four TextView buttons, a
 * LinearLayout heading, an opacity SeekBar and an optional view, line4. bind checks the required
 * ids one by one in field order and throws at the first absent one. line4 is looked up without a
 * check, so it may be null and the holder is still built. The inflate overloads only create the
 * view tree and defer to bind.
 */
package com.example.thumbnailMakerForVideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.thumbnailMakerForVideo.R;

public final class FragmentBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBackground;

  @NonNull
  public final TextView btnClearbackground;

  @NonNull
  public final TextView btnColor;

  @NonNull
  public final TextView btnImage;

  /**
   * May be null: bind stores whatever its lookup returns and does not treat absence as an error,
   * so callers must null-check before using it.
   */
  @Nullable
  public final View line4;

  @NonNull
  public final LinearLayout llBackHeading;

  @NonNull
  public final SeekBar sbOpacityProgress;

  private FragmentBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBackground, @NonNull TextView btnClearbackground,
      @NonNull TextView btnColor, @NonNull TextView btnImage, @Nullable View line4,
      @NonNull LinearLayout llBackHeading, @NonNull SeekBar sbOpacityProgress) {
    this.rootView = rootView;
    this.btnBackground = btnBackground;
    this.btnClearbackground = btnClearbackground;
    this.btnColor = btnColor;
    this.btnImage = btnImage;
    this.line4 = line4;
    this.llBackHeading = llBackHeading;
    this.sbOpacityProgress = sbOpacityProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching it; with attachToParent true,
    // addView adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // id is reassigned before each required lookup, so a break carries the id of the view that
      // was not found.
      id = R.id.btnBackground;
      TextView btnBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnBackground == null) {
        break missingId;
      }

      id = R.id.btnClearbackground;
      TextView btnClearbackground = ViewBindings.findChildViewById(rootView, id);
      if (btnClearbackground == null) {
        break missingId;
      }

      id = R.id.btnColor;
      TextView btnColor = ViewBindings.findChildViewById(rootView, id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btnImage;
      TextView btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      // Looked up with R.id.line4 directly rather than through id, so a missing line4 neither
      // breaks out nor changes which id an error would name.
      View line4 = ViewBindings.findChildViewById(rootView, R.id.line4);

      // Because id is reassigned here, an absent llBackHeading is reported as llBackHeading, not
      // as line4 or btnImage.
      id = R.id.llBackHeading;
      LinearLayout llBackHeading = ViewBindings.findChildViewById(rootView, id);
      if (llBackHeading == null) {
        break missingId;
      }

      id = R.id.sbOpacityProgress;
      SeekBar sbOpacityProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbOpacityProgress == null) {
        break missingId;
      }

      // Reached with six non-null required views and a possibly null line4. The root must be a
      // ConstraintLayout for the cast.
      return new FragmentBackgroundBinding((ConstraintLayout) rootView, btnBackground,
          btnClearbackground, btnColor, btnImage, line4, llBackHeading, sbOpacityProgress);
    }
    // For example, if the four buttons and llBackHeading are found but sbOpacityProgress is not,
    // id is R.id.sbOpacityProgress and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
