/*
 * Binds fragment_text_design: a ConstraintLayout root with a font RecyclerView, an opacity
 * SeekBar, color and font TextViews, and two optional views, line4 and llTextFragment. bind
 * fetches both optional views first without checks, then the four required ones in order, throwing
 * at the first one missing. The inflate overloads create the view tree and pass it to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.thumbnailMakerForVideo.R;

public final class FragmentTextDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final View line4;

  /**
   * May be null, like line4, because bind accepts its absence; code using it must handle null.
   */
  @Nullable
  public final LinearLayout llTextFragment;

  @NonNull
  public final RecyclerView rvFont;

  @NonNull
  public final SeekBar sbOpacity;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvFont;

  private FragmentTextDesignBinding(@NonNull ConstraintLayout rootView, @Nullable View line4,
      @Nullable LinearLayout llTextFragment, @NonNull RecyclerView rvFont,
      @NonNull SeekBar sbOpacity, @NonNull TextView tvColor, @NonNull TextView tvFont) {
    this.rootView = rootView;
    this.line4 = line4;
    this.llTextFragment = llTextFragment;
    this.rvFont = rvFont;
    this.sbOpacity = sbOpacity;
    this.tvColor = tvColor;
    this.tvFont = tvFont;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params during inflation; attaching is done afterwards
    // through addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_text_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextDesignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Both optional lookups come before id is first set. They never break, so id is always
      // assigned before any break is reached.
      View line4 = ViewBindings.findChildViewById(rootView, R.id.line4);

      LinearLayout llTextFragment = ViewBindings.findChildViewById(rootView, R.id.llTextFragment);

      // From here on, id tracks the required view being looked up, so a break reports that view.
      id = R.id.rvFont;
      RecyclerView rvFont = ViewBindings.findChildViewById(rootView, id);
      if (rvFont == null) {
        break missingId;
      }

      id = R.id.sbOpacity;
      SeekBar sbOpacity = ViewBindings.findChildViewById(rootView, id);
      if (sbOpacity == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvFont;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      // The two optional views may be null here, while the four required ones are non-null. The
      // root must be a ConstraintLayout for the cast.
      return new FragmentTextDesignBinding((ConstraintLayout) rootView, line4, llTextFragment,
          rvFont, sbOpacity, tvColor, tvFont);
    }
    // For example, if rvFont is found but sbOpacity is missing, id is R.id.sbOpacity, tvColor and
    // tvFont are not checked, and the message names sbOpacity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
