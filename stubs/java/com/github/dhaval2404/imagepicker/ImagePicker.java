// Small replacement of ImagePicker (com.github.dhaval2404.imagepicker), written from this app's calls:
// builds the Intent of the stand-in picker screen ImagePickerActivity and reads its error result.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImagePicker {
    /** Result code of ImagePickerActivity when no image could be made. */
    public static final int RESULT_ERROR = 64;

    static final String EXTRA_ERROR = "imagepicker.error";
    static final String EXTRA_MAX_WIDTH = "imagepicker.max_width";
    static final String EXTRA_MAX_HEIGHT = "imagepicker.max_height";

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** The error message ImagePickerActivity put in its result. */
    public static String getError(Intent data) {
        String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
        return error != null ? error : "Unknown error";
    }

    public static final class Builder {
        private final Activity activity;
        private int maxWidth;
        private int maxHeight;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** The stand-in picker's image is one solid colour, so there is nothing to crop. */
        public Builder crop() {
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            this.maxWidth = width;
            this.maxHeight = height;
            return this;
        }

        /** Hands the picker screen's Intent to the callback, which starts it. */
        public void createIntent(Function1<Intent, Unit> onResult) {
            Intent intent = new Intent(activity, ImagePickerActivity.class);
            intent.putExtra(EXTRA_MAX_WIDTH, maxWidth);
            intent.putExtra(EXTRA_MAX_HEIGHT, maxHeight);
            onResult.invoke(intent);
        }
    }
}
