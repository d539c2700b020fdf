/*
 * Wraps the poster design screen's layout in an object whose fields hold its views, so callers
 * reach them without repeated id lookups. The inflate overloads turn the layout resource into
 * views and hand the root to bind. bind looks up each id under that root, stores the results in
 * final fields and returns the wrapper. Nineteen looked-up views are required and make bind throw
 * when absent, while the five guidelines and testImageview are optional and may be null. The root
 * itself serves as both rootView and clMain.
 */
package com.example.thumbnailMakerForVideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.thumbnailMakerForVideo.R;
import com.example.thumbnailMakerForVideo.stickerfiles.StickerView;

/**
 * Holds one reference per view of the layout; every field is final and set once by the private
 * constructor, so views from a fresh inflation need a new instance.
 */
public final class ActivityPosterDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAddArt;

  @NonNull
  public final LinearLayout btnAddBackground;

  @NonNull
  public final LinearLayout btnAddFilter;

  @NonNull
  public final LinearLayout btnAddText;

  @NonNull
  public final LinearLayout btnImageStciker;

  @NonNull
  public final ImageView btnSaveSticker;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final FrameLayout flFragmentContainer;

  /**
   * The guidelines are nullable because bind looks them up without a check, so code reading
   * guideline2 through guideline6 must test for null.
   */
  @Nullable
  public final Guideline guideline2;

  @Nullable
  public final Guideline guideline3;

  @Nullable
  public final Guideline guideline4;

  @Nullable
  public final Guideline guideline5;

  @Nullable
  public final Guideline guideline6;

  @NonNull
  public final ImageView ivArtIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackgroundIcon;

  @NonNull
  public final ImageView ivEffectIcon;

  @NonNull
  public final ImageView ivFilterImage;

  @NonNull
  public final ImageView ivImageIcon;

  @NonNull
  public final ImageView ivSetImage;

  @NonNull
  public final ImageView ivTextIcon;

  @NonNull
  public final ConstraintLayout llBottomNav;

  @NonNull
  public final StickerView svStickerView;

  /**
   * Also nullable, since bind accepts a layout that has no testImageview.
   */
  @Nullable
  public final ImageView testImageview;

  @NonNull
  public final TextView tvFrameSize;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for every
   * non-null field.
   */
  private ActivityPosterDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddArt, @NonNull LinearLayout btnAddBackground,
      @NonNull LinearLayout btnAddFilter, @NonNull LinearLayout btnAddText,
      @NonNull LinearLayout btnImageStciker, @NonNull ImageView btnSaveSticker,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clToolbar,
      @NonNull FrameLayout flFragmentContainer, @Nullable Guideline guideline2,
      @Nullable Guideline guideline3, @Nullable Guideline guideline4, @Nullable Guideline guideline5,
      @Nullable Guideline guideline6, @NonNull ImageView ivArtIcon, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackgroundIcon, @NonNull ImageView ivEffectIcon,
      @NonNull ImageView ivFilterImage, @NonNull ImageView ivImageIcon,
      @NonNull ImageView ivSetImage, @NonNull ImageView ivTextIcon,
      @NonNull ConstraintLayout llBottomNav, @NonNull StickerView svStickerView,
      @Nullable ImageView testImageview, @NonNull TextView tvFrameSize) {
    this.rootView = rootView;
    this.btnAddArt = btnAddArt;
    this.btnAddBackground = btnAddBackground;
    this.btnAddFilter = btnAddFilter;
    this.btnAddText = btnAddText;
    this.btnImageStciker = btnImageStciker;
    this.btnSaveSticker = btnSaveSticker;
    this.clMain = clMain;
    this.clToolbar = clToolbar;
    this.flFragmentContainer = flFragmentContainer;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.ivArtIcon = ivArtIcon;
    this.ivBack = ivBack;
    this.ivBackgroundIcon = ivBackgroundIcon;
    this.ivEffectIcon = ivEffectIcon;
    this.ivFilterImage = ivFilterImage;
    this.ivImageIcon = ivImageIcon;
    this.ivSetImage = ivSetImage;
    this.ivTextIcon = ivTextIcon;
    this.llBottomNav = llBottomNav;
    this.svStickerView = svStickerView;
    this.testImageview = testImageview;
    this.tvFrameSize = tvFrameSize;
  }

  /**
   * Returns the layout root, the same object as clMain, which is the view to place on screen or
   * into a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityPosterDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the poster design layout and binds it; the returned binding's root is the layout root
   * whether or not it was attached.
   */
  @NonNull
  public static ActivityPosterDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies layout
    // parameters, and attaching is done by hand below so bind always receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_poster_design, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree; rootView must be a ConstraintLayout containing every required
   * id, otherwise a ClassCastException or NullPointerException follows.
   */
  @NonNull
  public static ActivityPosterDesignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // id always holds the last required id tried, so after a break it names the view that was not
    // found. Lookups run in field order: if both ivBack and tvFrameSize were absent, the message
    // would name only ivBack.
    missingId: {
      id = R.id.btnAddArt;
      // findChildViewById searches below rootView and returns null when no view carries the id,
      // which is the case each check tests.
      LinearLayout btnAddArt = ViewBindings.findChildViewById(rootView, id);
      if (btnAddArt == null) {
        break missingId;
      }

      id = R.id.btnAddBackground;
      LinearLayout btnAddBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBackground == null) {
        break missingId;
      }

      id = R.id.btnAddFilter;
      LinearLayout btnAddFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFilter == null) {
        break missingId;
      }

      id = R.id.btnAddText;
      LinearLayout btnAddText = ViewBindings.findChildViewById(rootView, id);
      if (btnAddText == null) {
        break missingId;
      }

      id = R.id.btnImageStciker;
      LinearLayout btnImageStciker = ViewBindings.findChildViewById(rootView, id);
      if (btnImageStciker == null) {
        break missingId;
      }

      id = R.id.btnSaveSticker;
      ImageView btnSaveSticker = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSticker == null) {
        break missingId;
      }

      // clMain is the root itself, taken by cast rather than lookup; a root of another type fails
      // here with ClassCastException, after the first six lookups have passed.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.flFragmentContainer;
      FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      // The guidelines are optional: a missing one leaves its local null without leaving the
      // block, and id is not updated for them.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, R.id.guideline2);

      Guideline guideline3 = ViewBindings.findChildViewById(rootView, R.id.guideline3);

      Guideline guideline4 = ViewBindings.findChildViewById(rootView, R.id.guideline4);

      Guideline guideline5 = ViewBindings.findChildViewById(rootView, R.id.guideline5);

      Guideline guideline6 = ViewBindings.findChildViewById(rootView, R.id.guideline6);

      id = R.id.ivArtIcon;
      ImageView ivArtIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivArtIcon == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackgroundIcon;
      ImageView ivBackgroundIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundIcon == null) {
        break missingId;
      }

      id = R.id.ivEffectIcon;
      ImageView ivEffectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEffectIcon == null) {
        break missingId;
      }

      id = R.id.ivFilterImage;
      ImageView ivFilterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterImage == null) {
        break missingId;
      }

      id = R.id.ivImageIcon;
      ImageView ivImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivImageIcon == null) {
        break missingId;
      }

      id = R.id.ivSetImage;
      ImageView ivSetImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSetImage == null) {
        break missingId;
      }

      id = R.id.ivTextIcon;
      ImageView ivTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTextIcon == null) {
        break missingId;
      }

      id = R.id.llBottomNav;
      ConstraintLayout llBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNav == null) {
        break missingId;
      }

      id = R.id.svStickerView;
      StickerView svStickerView = ViewBindings.findChildViewById(rootView, id);
      if (svStickerView == null) {
        break missingId;
      }

      // Optional like the guidelines, so a null result is passed on and id keeps the previous
      // required id.
      ImageView testImageview = ViewBindings.findChildViewById(rootView, R.id.testImageview);

      id = R.id.tvFrameSize;
      TextView tvFrameSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFrameSize == null) {
        break missingId;
      }

      // Reached only when every required lookup returned a view; the root is passed once as
      // rootView and once more as clMain.
      return new ActivityPosterDesignBinding((ConstraintLayout) rootView, btnAddArt,
          btnAddBackground, btnAddFilter, btnAddText, btnImageStciker, btnSaveSticker, clMain,
          clToolbar, flFragmentContainer, guideline2, guideline3, guideline4, guideline5,
          guideline6, ivArtIcon, ivBack, ivBackgroundIcon, ivEffectIcon, ivFilterImage, ivImageIcon,
          ivSetImage, ivTextIcon, llBottomNav, svStickerView, testImageview, tvFrameSize);
    }
    // Turns the numeric id into its resource name so the message shows which view is missing
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing required view surfaces as this unchecked NullPointerException, from bind
    // directly or through either inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
