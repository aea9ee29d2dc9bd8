package com.video.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import config.AppPaths;

/**
 * Files of the app: sizes as text, deleting, reading and writing, types and opening.
 */
public class FileUtils {

    /** Where pictures made by the app (pages of a PDF) are written. */
    public static final String PATH_APP_ROOT_IMAGE = AppPaths.IMAGE_DIR;

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /** Bytes as text with two decimals and a unit: 0 is "0.00B", 1536 is "1.50KB". */
    public static String formatSize(long size) {
        return formatSize(size, "0.00");
    }

    /**
     * Bytes as text in the largest unit (steps of 1024) that leaves at least 1, with the decimals
     * of pattern: formatSize(1572864, "0.0") is "1.5MB". Negative sizes count as 0.
     */
    public static String formatSize(long size, String pattern) {
        double value = Math.max(size, 0);
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value) + UNITS[unit];
    }

    /** The size of a file, or of all files under a folder, as text. */
    public static String formatSize(File file, String pattern) {
        return formatSize(file == null ? 0 : getSize(file.getAbsolutePath()), pattern);
    }

    /** Bytes of a file, or of all files under a folder; 0 for a missing path. */
    public static long getSize(String path) {
        if (path == null) {
            return 0;
        }
        return sizeOf(new File(path));
    }

    private static long sizeOf(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }

    /** Free bytes of the shared storage. */
    public static long getAvailableSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getAvailableBytes();
    }

    /** All bytes of the shared storage. */
    public static long getTotalSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getTotalBytes();
    }

    /** Deletes a file, or a folder with all it holds. True when nothing is left at the path. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            deleteFiles(file);
        }
        return file.delete();
    }

    /** Deletes everything inside a folder and keeps the folder. */
    public static void deleteFiles(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteFile(child);
        }
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    /** True when the file at path is an APK the package manager can read. */
    public static boolean checkApk(Context context, String path) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, 0);
        return info != null;
    }

    /** The text of a file as UTF-8, or null when it can't be read. */
    public static String readText(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, "UTF-8");
        } catch (IOException e) {
            return null;
        } finally {
            IoUtils.closeQuietly(in);
        }
    }

    /** Writes bytes to path, replacing the file and making its folder; true on success. */
    public static boolean writeBytes(byte[] bytes, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(bytes);
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            IoUtils.closeQuietly(out);
        }
    }

    /**
     * A name for a new file in dir: the name itself when it is free, else "a(1).png", "a(2).png"
     * and so on.
     */
    public static String resolveFileName(String dir, String name) {
        if (!new File(dir, name).exists()) {
            return name;
        }
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        int i = 1;
        while (new File(dir, base + "(" + i + ")" + ext).exists()) {
            i++;
        }
        return base + "(" + i + ")" + ext;
    }

    /** The MIME type for a file name's extension; application/octet-stream when unknown. */
    public static String getContentTypeByName(String name) {
        if (name != null) {
            int dot = name.lastIndexOf('.');
            if (dot >= 0 && dot < name.length() - 1) {
                String type = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.US));
                if (type != null) {
                    return type;
                }
            }
        }
        return "application/octet-stream";
    }

    /**
     * The type code of a download from its MIME type, as the file lists count them: 1 android
     * package, 2 archive, 3 music, 4 other, 5 picture, 6 movie, 7 text, 8 pdf.
     */
    public static int getFileType(String contentType) {
        if (contentType == null) {
            return 4;
        }
        String type = contentType.toLowerCase(Locale.US);
        if (type.equals("application/vnd.android.package-archive")) {
            return 1;
        }
        if (type.contains("zip") || type.contains("rar") || type.contains("7z")
                || type.contains("tar") || type.contains("gzip")) {
            return 2;
        }
        if (type.startsWith("audio/")) {
            return 3;
        }
        if (type.startsWith("image/")) {
            return 5;
        }
        if (type.startsWith("video/")) {
            return 6;
        }
        if (type.equals("application/pdf")) {
            return 8;
        }
        if (type.startsWith("text/") || type.contains("msword") || type.contains("officedocument")) {
            return 7;
        }
        return 4;
    }

    /** Opens the file with an app that shows its type; does nothing when none is installed. */
    public static void openFile(Context context, File file, String contentType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(file);
        } else {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        String type = contentType == null ? getContentTypeByName(file.getName()) : contentType;
        intent.setDataAndType(uri, type);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
