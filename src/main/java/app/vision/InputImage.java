/*
 * Wraps an image either as a Bitmap or as a media Image held inside a BranchJsonConfig, with
 * width, height, rotation and a format code of -1 or 35. loadBitmap decodes a bitmap from a Uri
 * and reads its EXIF orientation for content and file Uris. It bakes that orientation into the
 * pixels and returns an image with rotation 0. It passes the start time, dimensions and byte count
 * to zzmu.zza before returning. getPlanes2 gives planes only for Image-backed instances, and both
 * constructors reject rotations other than 0, 90, 180 and 270.
 */
package app.vision;

import app.device.check.BranchJsonConfig;

import app.support.ImageLogs;

import app.exif.ExifReader;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_common.zzms;
import com.google.android.gms.internal.mlkit_vision_common.zzmu;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class InputImage {
    /**
     * Set only by the Bitmap constructor; Image-backed instances leave it null.
     */
    public volatile Bitmap bitmap;
    public volatile BranchJsonConfig imageProxy;

    public final int format;

    public final int rotationDegrees;

    public final int width;
    public final int height;

    /**
     * Width and height come from the bitmap itself, and an invalid rotation throws
     * IllegalArgumentException after they are read.
     */
    public InputImage(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = Preconditions.checkNotNull(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        checkRotation(rotationDegrees);
        this.rotationDegrees = rotationDegrees;
        this.format = -1;
    }

    public static InputImage loadBitmap(Context context, Uri uri) throws IOException {
        Preconditions.checkNotNull(context, "Please provide a valid Context");
        Preconditions.checkNotNull(uri, "Please provide a valid imageUri");
        long startTimeMs = SystemClock.elapsedRealtime();
        ImageLogs instance = ImageLogs.instance;
        ContentResolver contentResolver = context.getContentResolver();
        instance.getClass();
        GmsLogger gmsLogger = ImageLogs.logger;
        try {
            int orientation = 0;
            Bitmap bitmap =
                            MediaStore.Images.Media.getBitmap(contentResolver, uri);

            if (bitmap == null) {
                throw new IOException("The image Uri could not be resolved.");
            }
            // Other schemes skip EXIF, so orientation stays 0 and no transform is applied.
            if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                    || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                ExifReader exifReader = null;
                try (InputStream inputStream = contentResolver.openInputStream(uri)) {
                    if (inputStream != null) {
                        exifReader = new ExifReader(inputStream);
                    }
                } catch (IOException exception) {
                    gmsLogger.e("MLKitImageUtils", "failed to open file to read rotation meta data: " + uri, exception);
                }

                if (exifReader != null) {
                    orientation = exifReader.getInt(1, "Orientation");
                }
            }

            Matrix matrix = null;
            Matrix rotation = new Matrix();
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            // Values 2 to 8 map to flips and rotations, while 0, 1 and anything else leave matrix
            // null. For example, orientation 6 rotates 90 degrees, so a 400x300 bitmap becomes
            // 300x400.
            switch (orientation) {
                case 2:
                    matrix = new Matrix();
                    matrix.postScale(-1, 1);
                    break;
                case 3:
                    rotation.postRotate(180.0f);
                    matrix = rotation;
                    break;
                case 4:
                    rotation.postScale(1, -1);
                    matrix = rotation;
                    break;
                case 5:
                    rotation.postRotate(90.0f);
                    rotation.postScale(-1, 1);
                    matrix = rotation;
                    break;
                case 6:
                    rotation.postRotate(90.0f);
                    matrix = rotation;
                    break;
                case 7:
                    rotation.postRotate(-90.0f);
                    rotation.postScale(-1, 1);
                    matrix = rotation;
                    break;
                case 8:
                    rotation.postRotate(-90.0f);
                    matrix = rotation;
                    break;
                default:
                    break;
            }

            if (matrix != null) {
                Bitmap createBitmap =
                        Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
                // createBitmap can return the same instance, and recycling it in that case would
                // destroy the result, so only a new bitmap replaces and recycles the old one.
                if (bitmap != createBitmap) {
                    bitmap.recycle();
                    bitmap = createBitmap;
                }
            }
            // Rotation is 0 because the orientation is already applied to the pixels.
            InputImage inputImage = new InputImage(bitmap, 0);
            // These values are read from the final, possibly transformed bitmap, so they reflect
            // the rotated size.
            int height = bitmap.getHeight();
            int width = bitmap.getWidth();
            int byteCount = bitmap.getAllocationByteCount();
            zzmu.zza(zzms.zzb("vision-common"), -1, 4, startTimeMs, height, width, byteCount, 0);
            return inputImage;
        } catch (FileNotFoundException e) {
            gmsLogger.e("MLKitImageUtils", "Could not open file: ".concat(String.valueOf(uri)), e);
            throw e;
        }
    }

    public static void checkRotation(int rotation) {
        boolean validRotation = rotation == 0 ||
                rotation == 90 ||
                rotation == 180 ||
                rotation == 270;
                Preconditions.checkArgument(
                validRotation,
                "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
    }

    /**
     * Returns null for bitmap-backed images; otherwise it casts the wrapper's payload back to
     * Image.
     */
    public final Image.Plane[] getPlanes2() {
        if (imageProxy == null) {
            return null;
        }
        Image image = (Image) imageProxy.payload;
        return image.getPlanes();
    }

    /**
     * Width and height are taken from the caller, not read from the image, and bitmap stays null.
     */
    public InputImage(Image image, int width, int height, int rotation) {
        Preconditions.checkNotNull(image);

        this.imageProxy = new BranchJsonConfig(image);
        this.width = width;
        this.height = height;
        checkRotation(rotation);
        this.rotationDegrees = rotation;
        this.format = 35;
    }
}
