/*
 * Binds the show_saved_image layout: inflate produces the view tree and bind finds four required
 * children by id, ivSaveImage, llImageDetails, tvDesignDate and tvDesignName, in that order,
 * throwing a NullPointerException naming the first one that is absent. clSaveHead is not looked
 * up; it is the ConstraintLayout root itself, so getRoot() and clSaveHead return the same object.
 */
package com.example.thumbnailMakerForVideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.thumbnailMakerForVideo.R;

public final class ShowSavedImageBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView, set from the root cast in bind.
     */
    public final ConstraintLayout clSaveHead;
    public final ImageView ivSaveImage;
    public final LinearLayout llImageDetails;
    public final TextView tvDesignDate;
    public final TextView tvDesignName;

    private ShowSavedImageBinding( @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSaveHead, @NonNull ImageView ivSaveImage, @NonNull LinearLayout llImageDetails, @NonNull TextView tvDesignDate, @NonNull TextView tvDesignName) {
        this.rootView = rootView;
        this.clSaveHead = clSaveHead;
        this.ivSaveImage = ivSaveImage;
        this.llImageDetails = llImageDetails;
        this.tvDesignDate = tvDesignDate;
        this.tvDesignName = tvDesignName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ShowSavedImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ShowSavedImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not parent, goes to bind; the separate
        // addView then attaches it, which requires a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.show_saved_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ShowSavedImageBinding bind(@NonNull View rootView) {
        // Casting before any lookup means a root that is not a ConstraintLayout throws
        // ClassCastException before any missing child is reported.
        ConstraintLayout clSaveHead = (ConstraintLayout)rootView;
        int id = 0;
        // id is reassigned inside each call so that the throw branch reports the id just searched;
        // its starting value 0 is never read.
        ImageView ivSaveImage = ViewBindings.findChildViewById(rootView, id = R.id.ivSaveImage);
        if (ivSaveImage == null) {
            // getResourceName gives the package-qualified type/name form of the id for the
            // message.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            LinearLayout llImageDetails = ViewBindings.findChildViewById(rootView, id = R.id.llImageDetails);
            if (llImageDetails == null) {
                String resourceName = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                TextView tvDesignDate = ViewBindings.findChildViewById(rootView, id = R.id.tvDesignDate);
                if (tvDesignDate == null) {
                    String resourceName = rootView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                } else {
                    TextView tvDesignName = ViewBindings.findChildViewById(rootView, id = R.id.tvDesignName);
                    if (tvDesignName == null) {
                        String resourceName = rootView.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    } else {
                        // Reached only after all four lookups return non-null; rootView is passed
                        // twice, once as the root and once as clSaveHead.
                        return new ShowSavedImageBinding((ConstraintLayout)rootView, clSaveHead, ivSaveImage, llImageDetails, tvDesignDate, tvDesignName);
                    }
                }
            }
        }
    }
}
