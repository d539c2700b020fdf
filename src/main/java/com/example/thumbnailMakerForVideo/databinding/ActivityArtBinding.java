/*
 * Holds typed references to the views of the activity_art layout: a toolbar container, a back
 * image, a tab strip and a ViewPager2. inflate builds the view tree and hands it to bind. bind
 * looks up each required child by id and fails on the first one that is absent. The binding then
 * exposes the views as final fields and the root through getRoot.
 */
package com.example.thumbnailMakerForVideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.thumbnailMakerForVideo.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityArtBinding implements ViewBinding {
    public final ConstraintLayout clToolbar;
    public final ImageView ivBack;
    private final ConstraintLayout rootView;
    public final TabLayout slidingTabs;
    public final ViewPager2 viewpager;

    private ActivityArtBinding(ConstraintLayout rootView, ConstraintLayout clToolbar, ImageView ivBack, TabLayout slidingTabs, ViewPager2 viewpager) {
        this.rootView = rootView;
        this.clToolbar = clToolbar;
        this.ivBack = ivBack;
        this.slidingTabs = slidingTabs;
        this.viewpager = viewpager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityArtBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityArtBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters suited to it, and false
        // keeps the inflater from attaching; attaching is done below only when asked, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_art, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityArtBinding bind(View rootView) {
        // id is advanced before each lookup, so on failure it holds the id of the first view not
        // found; checks run in the order clToolbar, ivBack, sliding_tabs, viewpager.
        int id = R.id.clToolbar;
        ConstraintLayout clToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clToolbar);
        if (clToolbar != null) {
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
            if (ivBack != null) {
                id = R.id.sliding_tabs;
                TabLayout slidingTabs = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.sliding_tabs);
                if (slidingTabs != null) {
                    id = R.id.viewpager;
                    ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewpager);
                    if (viewpager != null) {
                        // The root itself is cast, so a root that is not a ConstraintLayout throws
                        // ClassCastException rather than the missing-view exception below.
                        return new ActivityArtBinding((ConstraintLayout) rootView, clToolbar, ivBack, slidingTabs, viewpager);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
