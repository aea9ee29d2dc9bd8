package com.video.utils;

import android.net.Uri;
import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The codings of the page bridge (WebJsBridge): a page sends a request as an 8-character key
 * followed by the request's JSON, DES-encrypted (CBC, PKCS5 padding, the key's bytes as key and
 * as IV) and Base64-coded; or, to requestBase, as plain Base64. Answers go back Base64-coded.
 */
public class CodecUtils {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /** The text of a Base64 DES payload under the 8-character key; null when it doesn't decode. */
    public static String decrypt(String payload, String key) {
        if (payload == null || key == null || key.getBytes(UTF_8).length != 8) {
            return null;
        }
        try {
            byte[] keyBytes = key.getBytes(UTF_8);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "DES"), new IvParameterSpec(keyBytes));
            return new String(cipher.doFinal(Base64.decode(payload, Base64.DEFAULT)), UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** UTF-8 text as Base64 (lines of 76 characters); null stays null. */
    public static String encode(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(UTF_8), Base64.DEFAULT);
    }

    /** The UTF-8 text of a Base64 string; null when it isn't Base64. */
    public static String decodeBase(String base64) {
        if (base64 == null) {
            return null;
        }
        try {
            return new String(Base64.decode(base64, Base64.DEFAULT), UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The file name at the end of a URL's path, percent-decoded: "http://h/a/b%20c.zip?x=1" gives
     * "b c.zip". Null when the path has no last segment.
     */
    public static String getNameFromUrl(String url) {
        if (url == null) {
            return null;
        }
        String segment = Uri.parse(url).getLastPathSegment();
        return segment == null || segment.length() == 0 ? null : segment;
    }
}
