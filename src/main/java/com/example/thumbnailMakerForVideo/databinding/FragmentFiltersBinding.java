/*
 * Binds fragment_filters: a ConstraintLayout root with a clear button typed as a plain View, a
 * RecyclerView of filter images, a brightness SeekBar and an optional line4. bind resolves
 * btnClearFilter, rvFilterImages and sbBrightness as required and line4 as optional. It builds the
 * holder once the three required views are found, and otherwise throws naming the first one
 * missing.
 */
package com.example.thumbnailMakerForVideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.thumbnailMakerForVideo.R;

public final class FragmentFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View rather than as a widget class, so callers see only View methods unless they
   * cast.
   */
  @NonNull
  public final View btnClearFilter;

  /**
   * Null when the layout has no view with id line4; bind raises no error for that.
   */
  @Nullable
  public final View line4;

  @NonNull
  public final RecyclerView rvFilterImages;

  @NonNull
  public final SeekBar sbBrightness;

  private FragmentFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnClearFilter, @Nullable View line4, @NonNull RecyclerView rvFilterImages,
      @NonNull SeekBar sbBrightness) {
    this.rootView = rootView;
    this.btnClearFilter = btnClearFilter;
    this.line4 = line4;
    this.rvFilterImages = rvFilterImages;
    this.sbBrightness = sbBrightness;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching it; with attachToParent true,
    // addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.btnClearFilter;
      View btnClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilter == null) {
        break missingId;
      }

      // Uses R.id.line4 directly, so id still holds R.id.btnClearFilter here and a missing line4
      // causes no break.
      View line4 = ViewBindings.findChildViewById(rootView, R.id.line4);

      id = R.id.rvFilterImages;
      RecyclerView rvFilterImages = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterImages == null) {
        break missingId;
      }

      id = R.id.sbBrightness;
      SeekBar sbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (sbBrightness == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; line4 may be passed as null.
      return new FragmentFiltersBinding((ConstraintLayout) rootView, btnClearFilter, line4,
          rvFilterImages, sbBrightness);
    }
    // For example, if rvFilterImages is missing, sbBrightness is never looked up and the message
    // names rvFilterImages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
