// Stand-in for com.theartofdev.edmodo.cropper (Android-Image-Cropper, not served by any registry
// here): the cropping UI is not rebuilt. This activity keeps the whole image: it decodes the source
// uri, writes it as a PNG into the cache folder and returns that file's file:// uri.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".png");
    // The result stays RESULT_CANCELED (the Activity default) unless the image is written.
    try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
      Bitmap bitmap = BitmapFactory.decodeStream(in);
      if (bitmap != null) {
        try (OutputStream os = new FileOutputStream(out)) {
          if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)) {
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(out)));
          }
        }
      }
    } catch (IOException | RuntimeException e) {
      e.printStackTrace();
    }
    // Any failure ends as a cancel here; the library sends an error code.
    finish();
  }
}
