// Stand-in for com.theartofdev.edmodo.cropper (Android-Image-Cropper, not served by any registry
// here): starts CropImageActivity for a source image and reads the result uri back.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {
  public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

  private CropImage() {}

  public static ActivityBuilder activity(Uri uri) {
    return new ActivityBuilder(uri);
  }

  /** The result of CropImageActivity carried by data, or null when there is no data. */
  public static ActivityResult getActivityResult(Intent data) {
    // Reads the data uri; the library reads a parcelable result extra instead.
    return data == null ? null : new ActivityResult(data.getData());
  }

  public static final class ActivityBuilder {
    private final Uri source;

    private ActivityBuilder(Uri source) {
      this.source = source;
    }

    public void start(Activity activity) {
      Intent intent = new Intent(activity, CropImageActivity.class).setData(source);
      activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }
  }

  public static final class ActivityResult {
    private final Uri uri;

    private ActivityResult(Uri uri) {
      this.uri = uri;
    }

    /** file:// uri of the image written by CropImageActivity. */
    public Uri getUri() {
      return uri;
    }
  }
}
