// Small replacement of ImagePicker (com.github.dhaval2404.imagepicker), written from this app's calls:
// a stand-in for the gallery/camera picker screen. It writes a small solid-colour PNG into the app's
// cache dir and finishes at once with RESULT_OK and the file:// Uri of that image as the result data.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImagePickerActivity extends Activity {
    private static final int WIDTH = 64;
    private static final int HEIGHT = 48;
    private static final int COLOUR = 0xFF3F7FBF;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int width = limit(WIDTH, getIntent().getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0));
        int height = limit(HEIGHT, getIntent().getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0));
        try {
            File dir = new File(getCacheDir(), "image_picker");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COLOUR);
            try (OutputStream out = new FileOutputStream(file)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("Cannot write " + file);
                }
            } finally {
                bitmap.recycle();
            }
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } catch (IOException e) {
            setResult(ImagePicker.RESULT_ERROR, new Intent().putExtra(ImagePicker.EXTRA_ERROR, e.getMessage()));
        }
        finish();
    }

    private static int limit(int size, int max) {
        return max > 0 ? Math.min(size, max) : size;
    }
}
