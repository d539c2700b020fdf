/*
 * Binds the activity_dimension layout, which pairs width and height text fields and a ratio button
 * with a tab strip over a ViewPager2, plus toolbar and shape containers. Either inflate overload
 * builds the tree and passes it to bind. bind resolves eleven required children by id in a fixed
 * order. It returns a binding whose final fields point at them, or throws naming the first id it
 * could not find.
 */
package com.example.thumbnailMakerForVideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.thumbnailMakerForVideo.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDimensionBinding implements ViewBinding {
    public final Button btnRatioSelect;
    public final ConstraintLayout clRatioPart;
    public final ConstraintLayout clRatioWH;
    public final ConstraintLayout clToolbar;
    public final EditText etHeight;
    public final EditText etWidth;
    public final ImageView ivBack;
    public final LinearLayout llShape;
    private final ConstraintLayout rootView;
    public final TabLayout slidingTabs;
    public final TextView tvCustomizeRatio;
    public final ViewPager2 viewpager;

    private ActivityDimensionBinding(ConstraintLayout rootView, Button btnRatioSelect, ConstraintLayout clRatioPart, ConstraintLayout clRatioWH, ConstraintLayout clToolbar, EditText etHeight, EditText etWidth, ImageView ivBack, LinearLayout llShape, TabLayout slidingTabs, TextView tvCustomizeRatio, ViewPager2 viewpager) {
        this.rootView = rootView;
        this.btnRatioSelect = btnRatioSelect;
        this.clRatioPart = clRatioPart;
        this.clRatioWH = clRatioWH;
        this.clToolbar = clToolbar;
        this.etHeight = etHeight;
        this.etWidth = etWidth;
        this.ivBack = ivBack;
        this.llShape = llShape;
        this.slidingTabs = slidingTabs;
        this.tvCustomizeRatio = tvCustomizeRatio;
        this.viewpager = viewpager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDimensionBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no layout parameters
        // from a parent.
        return inflate(inflater, null, false);
    }

    public static ActivityDimensionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because attaching through it would make
        // inflate return parent instead of the layout root. Attaching, when requested, happens
        // through addView, so bind always receives the inflated root, and a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_dimension, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDimensionBinding bind(View rootView) {
        // id tracks the lookup in progress; since each lookup sits inside the previous one's null
        // check, id at failure is the first missing view's id.
        int id = R.id.btnRatioSelect;
        Button btnRatioSelect = (Button) ViewBindings.findChildViewById(rootView, R.id.btnRatioSelect);
        if (btnRatioSelect != null) {
            id = R.id.clRatioPart;
            ConstraintLayout clRatioPart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clRatioPart);
            if (clRatioPart != null) {
                id = R.id.clRatioWH;
                ConstraintLayout clRatioWH = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clRatioWH);
                if (clRatioWH != null) {
                    id = R.id.clToolbar;
                    ConstraintLayout clToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clToolbar);
                    if (clToolbar != null) {
                        id = R.id.etHeight;
                        EditText etHeight = (EditText) ViewBindings.findChildViewById(rootView, R.id.etHeight);
                        if (etHeight != null) {
                            id = R.id.etWidth;
                            EditText etWidth = (EditText) ViewBindings.findChildViewById(rootView, R.id.etWidth);
                            if (etWidth != null) {
                                id = R.id.ivBack;
                                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
                                if (ivBack != null) {
                                    id = R.id.llShape;
                                    LinearLayout llShape = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llShape);
                                    if (llShape != null) {
                                        // Layout ids and field names differ here: sliding_tabs
                                        // feeds slidingTabs and tvCustomize_Ratio feeds
                                        // tvCustomizeRatio, so a layout id rename must be matched
                                        // in the R.id reference, not the field.
                                        id = R.id.sliding_tabs;
                                        TabLayout slidingTabs = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.sliding_tabs);
                                        if (slidingTabs != null) {
                                            id = R.id.tvCustomize_Ratio;
                                            TextView tvCustomizeRatio = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCustomize_Ratio);
                                            if (tvCustomizeRatio != null) {
                                                id = R.id.viewpager;
                                                ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewpager);
                                                if (viewpager != null) {
                                                    // Every required child was found; the root cast
                                                    // throws ClassCastException if the layout's root is
                                                    // not a ConstraintLayout.
                                                    return new ActivityDimensionBinding((ConstraintLayout) rootView, btnRatioSelect, clRatioPart, clRatioWH, clToolbar, etHeight, etWidth, ivBack, llShape, slidingTabs, tvCustomizeRatio, viewpager);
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
        // Example: with btnRatioSelect, clRatioPart and clRatioWH present but clToolbar absent, id
        // equals R.id.clToolbar and the exception message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
