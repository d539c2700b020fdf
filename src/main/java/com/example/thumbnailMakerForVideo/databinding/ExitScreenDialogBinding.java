/*
 * Wraps the exit_screen_dialog layout: a LinearLayout root with four TextViews, two of which are
 * held in fields named No and Yes after their ids. bind checks the four ids in order (No, Yes,
 * tvDialogHeading, tvExitText) and builds the holder only if every one resolves. The inflate
 * overloads just create the view tree and delegate to bind.
 */
package com.example.thumbnailMakerForVideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.thumbnailMakerForVideo.R;

public final class ExitScreenDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names copy the id names exactly, so the capitalised No and Yes match R.id.No and
   * R.id.Yes.
   */
  @NonNull
  public final TextView No;

  @NonNull
  public final TextView Yes;

  @NonNull
  public final TextView tvDialogHeading;

  @NonNull
  public final TextView tvExitText;

  private ExitScreenDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView No,
      @NonNull TextView Yes, @NonNull TextView tvDialogHeading, @NonNull TextView tvExitText) {
    this.rootView = rootView;
    this.No = No;
    this.Yes = Yes;
    this.tvDialogHeading = tvDialogHeading;
    this.tvExitText = tvExitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params even when it is not attached; with attachToParent
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.exit_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitScreenDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // id is assigned before each lookup, so that a break carries the id of the view that failed.
      id = R.id.No;
      TextView No = ViewBindings.findChildViewById(rootView, id);
      if (No == null) {
        break missingId;
      }

      id = R.id.Yes;
      TextView Yes = ViewBindings.findChildViewById(rootView, id);
      if (Yes == null) {
        break missingId;
      }

      id = R.id.tvDialogHeading;
      TextView tvDialogHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeading == null) {
        break missingId;
      }

      id = R.id.tvExitText;
      TextView tvExitText = ViewBindings.findChildViewById(rootView, id);
      if (tvExitText == null) {
        break missingId;
      }

      // Constructed only after all four lookups succeed. The root must be a LinearLayout for the
      // cast.
      return new ExitScreenDialogBinding((LinearLayout) rootView, No, Yes, tvDialogHeading,
          tvExitText);
    }
    // The first missing view wins. If both Yes and tvExitText were absent, the break at Yes comes
    // first and the message names only Yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
