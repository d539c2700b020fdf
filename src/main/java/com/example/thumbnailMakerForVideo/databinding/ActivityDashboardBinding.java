/*
 * Gives typed access to the views of the activity_dashboard layout, whose root is a DrawerLayout
 * holding a NavigationView, a toolbar with a menu image, two button containers and assorted
 * images, text views and linear layouts. inflate creates the tree and passes it to bind. bind
 * looks up twelve children by id in a fixed order and stops at the first missing one with a
 * NullPointerException that names it. The drawer is not looked up; it is the root view itself, so
 * drawerLayout and getRoot return the same object.
 */
package com.example.thumbnailMakerForVideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.thumbnailMakerForVideo.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityDashboardBinding implements ViewBinding {
    public final ConstraintLayout btnAllPoster;
    public final ConstraintLayout btnThumbnail;
    public final ConstraintLayout clToolbar;
    /**
     * Holds the same instance as rootView, not a child found by id.
     */
    public final DrawerLayout drawerLayout;
    public final ImageView imageView;
    public final ImageView ivMenu;
    public final ImageView ivPolygon;
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout2;
    public final ConstraintLayout llThumbHeading;
    public final NavigationView navView;
    /**
     * Exposed only through getRoot, which returns it typed as DrawerLayout.
     */
    private final DrawerLayout rootView;
    public final TextView tvCustom;
    public final TextView tvMy;

    private ActivityDashboardBinding(DrawerLayout rootView, ConstraintLayout btnAllPoster, ConstraintLayout btnThumbnail, ConstraintLayout clToolbar, DrawerLayout drawerLayout, ImageView imageView, ImageView ivMenu, ImageView ivPolygon, LinearLayout linearLayout, LinearLayout linearLayout2, ConstraintLayout llThumbHeading, NavigationView navView, TextView tvCustom, TextView tvMy) {
        this.rootView = rootView;
        this.btnAllPoster = btnAllPoster;
        this.btnThumbnail = btnThumbnail;
        this.clToolbar = clToolbar;
        this.drawerLayout = drawerLayout;
        this.imageView = imageView;
        this.ivMenu = ivMenu;
        this.ivPolygon = ivPolygon;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.llThumbHeading = llThumbHeading;
        this.navView = navView;
        this.tvCustom = tvCustom;
        this.tvMy = tvMy;
    }

    @Override // androidx.viewbinding.ViewBinding
    public DrawerLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not handed to the inflater, which uses parent only for layout
        // parameters; the root is added to parent afterwards when asked, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDashboardBinding bind(View rootView) {
        // Each id is stored before its lookup, so at failure it names the first absent view. The
        // nesting keeps later lookups from running once one fails, so only that first missing id
        // is ever reported, even if several are absent.
        int id = R.id.btnAllPoster;
        ConstraintLayout btnAllPoster = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.btnAllPoster);
        if (btnAllPoster != null) {
            id = R.id.btnThumbnail;
            ConstraintLayout btnThumbnail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.btnThumbnail);
            if (btnThumbnail != null) {
                id = R.id.clToolbar;
                ConstraintLayout clToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clToolbar);
                if (clToolbar != null) {
                    // No lookup and no id update here: the root is cast directly, so a root that
                    // is not a DrawerLayout throws ClassCastException instead of the missing-view
                    // exception.
                    DrawerLayout drawerLayout = (DrawerLayout) rootView;
                    id = R.id.imageView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
                    if (imageView != null) {
                        id = R.id.ivMenu;
                        ImageView ivMenu = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivMenu);
                        if (ivMenu != null) {
                            id = R.id.ivPolygon;
                            ImageView ivPolygon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivPolygon);
                            if (ivPolygon != null) {
                                id = R.id.linearLayout;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout);
                                if (linearLayout != null) {
                                    id = R.id.linearLayout2;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout2);
                                    if (linearLayout2 != null) {
                                        id = R.id.llThumbHeading;
                                        ConstraintLayout llThumbHeading = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.llThumbHeading);
                                        if (llThumbHeading != null) {
                                            // Example: if every view up to llThumbHeading is found
                                            // but nav_view is not, id is left as R.id.nav_view and
                                            // the message ends with that id's full resource name.
                                            id = R.id.nav_view;
                                            NavigationView navView = (NavigationView) ViewBindings.findChildViewById(rootView, R.id.nav_view);
                                            if (navView != null) {
                                                id = R.id.tvCustom;
                                                TextView tvCustom = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCustom);
                                                if (tvCustom != null) {
                                                    id = R.id.tvMy;
                                                    TextView tvMy = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMy);
                                                    if (tvMy != null) {
                                                        // The root is passed twice, once as rootView and
                                                        // once as drawerLayout.
                                                        return new ActivityDashboardBinding((DrawerLayout) rootView, btnAllPoster, btnThumbnail, clToolbar, drawerLayout, imageView, ivMenu, ivPolygon, linearLayout, linearLayout2, llThumbHeading, navView, tvCustom, tvMy);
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
        }
        // getResourceName resolves id through the root's Resources to the package:type/entry name
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
