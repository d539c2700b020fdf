/*
 * Holds references to the views of the activity_download_asset layout: a progress container with a
 * ProgressBar, progress and percentage text, several status and retry text views, a download
 * image, a toolbar and an untyped view. inflate builds the tree and hands the root to bind. bind
 * resolves eleven children by id in a fixed order. It either returns a binding with all of them
 * set or throws naming the first id not found.
 */
package com.example.thumbnailMakerForVideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.thumbnailMakerForVideo.R;

public final class ActivityDownloadAssetBinding implements ViewBinding {
    public final ConstraintLayout clProgressLayout;
    public final ConstraintLayout clToolbar;
    public final ImageView ivDownloadImage;
    public final TextView percentageSign;
    public final ProgressBar progressBar;
    private final ConstraintLayout rootView;
    public final TextView tvDownloadAsset;
    public final TextView tvDownloadText;
    public final TextView tvDownloadingAssets2;
    public final TextView tvProgress;
    public final TextView tvTryAgain;
    /**
     * Typed only as View, so bind applies no cast to it and any widget type with that id is
     * accepted.
     */
    public final View view;

    private ActivityDownloadAssetBinding(ConstraintLayout rootView, ConstraintLayout clProgressLayout, ConstraintLayout clToolbar, ImageView ivDownloadImage, TextView percentageSign, ProgressBar progressBar, TextView tvDownloadAsset, TextView tvDownloadText, TextView tvDownloadingAssets2, TextView tvProgress, TextView tvTryAgain, View view) {
        this.rootView = rootView;
        this.clProgressLayout = clProgressLayout;
        this.clToolbar = clToolbar;
        this.ivDownloadImage = ivDownloadImage;
        this.percentageSign = percentageSign;
        this.progressBar = progressBar;
        this.tvDownloadAsset = tvDownloadAsset;
        this.tvDownloadText = tvDownloadText;
        this.tvDownloadingAssets2 = tvDownloadingAssets2;
        this.tvProgress = tvProgress;
        this.tvTryAgain = tvTryAgain;
        this.view = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDownloadAssetBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so no parent layout parameters are
        // applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ActivityDownloadAssetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout's own root rather than parent; the root is
        // attached below only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_download_asset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDownloadAssetBinding bind(View rootView) {
        // Starts id at the first lookup's id; every later step reassigns it just before its
        // lookup, and the nested null checks stop at the first failure.
        int id = R.id.clProgressLayout;
        ConstraintLayout clProgressLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clProgressLayout);
        if (clProgressLayout != null) {
            id = R.id.clToolbar;
            ConstraintLayout clToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clToolbar);
            if (clToolbar != null) {
                id = R.id.ivDownloadImage;
                ImageView ivDownloadImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivDownloadImage);
                if (ivDownloadImage != null) {
                    // The layout ids percentage_sign and progress_bar map to the camel-case fields
                    // percentageSign and progressBar.
                    id = R.id.percentage_sign;
                    TextView percentageSign = (TextView) ViewBindings.findChildViewById(rootView, R.id.percentage_sign);
                    if (percentageSign != null) {
                        id = R.id.progress_bar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                        if (progressBar != null) {
                            id = R.id.tvDownloadAsset;
                            TextView tvDownloadAsset = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDownloadAsset);
                            if (tvDownloadAsset != null) {
                                id = R.id.tvDownloadText;
                                TextView tvDownloadText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDownloadText);
                                if (tvDownloadText != null) {
                                    id = R.id.tvDownloadingAssets2;
                                    TextView tvDownloadingAssets2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDownloadingAssets2);
                                    if (tvDownloadingAssets2 != null) {
                                        id = R.id.tvProgress;
                                        TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvProgress);
                                        if (tvProgress != null) {
                                            id = R.id.tvTryAgain;
                                            TextView tvTryAgain = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTryAgain);
                                            if (tvTryAgain != null) {
                                                id = R.id.view;
                                                // findChildViewById already returns View, so the
                                                // result is stored without a cast and only a missing
                                                // view can fail this step.
                                                View view = ViewBindings.findChildViewById(rootView, R.id.view);
                                                if (view != null) {
                                                    // A root that is not a ConstraintLayout throws
                                                    // ClassCastException here even though every child
                                                    // was found.
                                                    return new ActivityDownloadAssetBinding((ConstraintLayout) rootView, clProgressLayout, clToolbar, ivDownloadImage, percentageSign, progressBar, tvDownloadAsset, tvDownloadText, tvDownloadingAssets2, tvProgress, tvTryAgain, view);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if all views through tvProgress exist but tvTryAgain does not, id is
        // R.id.tvTryAgain and the message is the fixed prefix followed by that id's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
