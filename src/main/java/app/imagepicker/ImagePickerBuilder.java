package app.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.imagesource.ImageSource;

/**
 * Starts the system picker for an image from the gallery; the result (RESULT_OK with the picked Uri) comes back to
 * the activity's onActivityResult. Crop and size limits are kept for the caller's options but the
 * system picker returns the image as it is.
 */
public final class ImagePickerBuilder {
    public static final int REQUEST_CODE = 2404;

    public final Activity activity;
    public boolean crop;
    public ImageSource source = ImageSource.GALLERY;
    public String[] acceptMimeTypes = {"image/*"};
    public int maxWidth;
    public int maxHeight;
    public float aspectX;
    public float aspectY;

    public ImagePickerBuilder(Activity activity) {
        this.activity = activity;
    }

    public void build() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, acceptMimeTypes);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** The picked image as a file: a file Uri as is, any other Uri copied to the cache directory. */
    public static File toFile(Context context, Uri uri) {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return new File(uri.getPath());
        }
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("No content at " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Can't read the picked image", e);
        }
        return file;
    }
}
