package com.video.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmaps from resources and picked images, and the colour blends of the app's animations.
 */
public class BitmapUtils {

    /**
     * The colour at fraction of the way from start to end, each ARGB channel apart: 0 gives start,
     * 1 gives end, 0.5 of #00000000 and #66000000 gives #33000000.
     */
    public static int evaluate(float fraction, int start, int end) {
        int a = channel(fraction, start >>> 24, end >>> 24);
        int r = channel(fraction, (start >> 16) & 0xff, (end >> 16) & 0xff);
        int g = channel(fraction, (start >> 8) & 0xff, (end >> 8) & 0xff);
        int b = channel(fraction, start & 0xff, end & 0xff);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int channel(float fraction, int start, int end) {
        return Math.round(start + fraction * (end - start));
    }

    /** The drawable resource drawn into a bitmap (vector and shape drawables too); null if none. */
    public static Bitmap decodeResource(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** The picture behind a content or file Uri; null when it is no picture, throws when it cannot be opened. */
    public static Bitmap getBitmap(Context context, Uri uri) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            IoUtils.closeQuietly(in);
        }
    }

    /** The file path behind a picked image's Uri; the Uri's own path when the store has none. */
    public static String getPathFromUri(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (column >= 0 && cursor.getString(column) != null) {
                    return cursor.getString(column);
                }
            }
        } catch (RuntimeException ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return uri.getPath();
    }
}
