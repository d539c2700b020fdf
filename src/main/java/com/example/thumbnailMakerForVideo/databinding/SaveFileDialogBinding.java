/*
 * Wraps the save_file_dialog layout, which binds no child views; the binding only carries the
 * LinearLayout root produced by inflate or passed to bind.
 */
package com.example.thumbnailMakerForVideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.thumbnailMakerForVideo.R;

public final class SaveFileDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    private SaveFileDialogBinding( @NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SaveFileDialogBinding inflate( @NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static SaveFileDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added when asked, so the view passed to bind is the
        // dialog's own root, never parent.
        View root = inflater.inflate(R.layout.save_file_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static SaveFileDialogBinding bind( @NonNull View rootView) {
        // Null is rejected with the message rootView; any other view must be a LinearLayout or the
        // cast throws ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            return new SaveFileDialogBinding((LinearLayout)rootView);
        }
    }
}
