package com.video.utils;

import java.io.Closeable;
import java.io.IOException;

public class IoUtils {

    /** Closes a stream or reader, ignoring null and any error on closing. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
