package cache;

import android.content.Context;
import android.net.Uri;

import com.dallalor.code.HLSVideoManager;
import com.dallalor.service.HLSHttpServer;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Where the HLS engine keeps a video. Its task key is the playlist URL itself; urlToName turns it
 * into the name of the video's folder and local playlist.
 */
public class CacheUtils {

    /** Whether url names an .m3u8 playlist, which goes to the HLS engine. */
    public static boolean isHls(Context context, String url) {
        if (url == null) {
            return false;
        }
        String path = url.split("[?#]", 2)[0];
        return path.toLowerCase(Locale.ROOT).endsWith(".m3u8");
    }

    /** The key of url's HLS task, which is also the URL the engine downloads. */
    public static String getCacheKey(Context context, String url) {
        return url;
    }

    /** The local playlist of url. */
    public static String getFilePath(Context context, String url) {
        HLSVideoManager.getInstance(context);
        return HLSVideoManager.getM3u8Path(context, url);
    }

    /** The address under which HLSHttpServer serves the local file path. */
    public static String getLocalUrl(String path) {
        return "http://127.0.0.1:" + HLSHttpServer.getPort() + Uri.encode(path, "/");
    }

    /** The file name for a task key: the MD5 of the key in hex. */
    public static String urlToName(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b & 0xff));
            }
            return name.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
