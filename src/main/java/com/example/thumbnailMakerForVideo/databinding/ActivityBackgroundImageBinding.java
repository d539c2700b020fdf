/*
 * Binds the activity_background_image layout, whose toolbar, back image, progress bar and
 * RecyclerView are found once and kept as final fields. Either inflate overload creates the tree
 * and delegates to bind. bind can also be given a view already inflated elsewhere, and it throws
 * as soon as one of the four ids is not found.
 */
package com.example.thumbnailMakerForVideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.thumbnailMakerForVideo.R;

public final class ActivityBackgroundImageBinding implements ViewBinding {
    public final ConstraintLayout clToolbar;
    public final ImageView ivBack;
    public final ProgressBar pbBackgroundImage;
    private final ConstraintLayout rootView;
    public final RecyclerView rvBackgroundImage;

    private ActivityBackgroundImageBinding(ConstraintLayout rootView, ConstraintLayout clToolbar, ImageView ivBack, ProgressBar pbBackgroundImage, RecyclerView rvBackgroundImage) {
        this.rootView = rootView;
        this.clToolbar = clToolbar;
        this.ivBack = ivBack;
        this.pbBackgroundImage = pbBackgroundImage;
        this.rvBackgroundImage = rvBackgroundImage;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBackgroundImageBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false yields a root that has no parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static ActivityBackgroundImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_background_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBackgroundImageBinding bind(View rootView) {
        // Lookups nest, so each runs only if the previous one succeeded, and id is reassigned just
        // before each. For example, when pbBackgroundImage is absent, id stays
        // R.id.pbBackgroundImage, and that id's resource name is what the exception reports.
        int id = R.id.clToolbar;
        ConstraintLayout clToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clToolbar);
        if (clToolbar != null) {
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
            if (ivBack != null) {
                id = R.id.pbBackgroundImage;
                ProgressBar pbBackgroundImage = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pbBackgroundImage);
                if (pbBackgroundImage != null) {
                    id = R.id.rvBackgroundImage;
                    RecyclerView rvBackgroundImage = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvBackgroundImage);
                    if (rvBackgroundImage != null) {
                        return new ActivityBackgroundImageBinding((ConstraintLayout) rootView, clToolbar, ivBack, pbBackgroundImage, rvBackgroundImage);
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
