/*
 * Checks that CodecUtils.decrypt reverses the DES/CBC encryption a page applies before calling the
 * bridge, where the key is put in front of the Base64 ciphertext.
 */
package com.video.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CodecUtilsTest {

    /** What a page hands to WebJsBridge.request: the key, then the encrypted request. */
    private static String pagePayload(String key, String json) throws Exception {
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        // The key bytes serve as both DES key and IV, so an 8-character key gives the 8-byte key
        // and IV that DES needs.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "DES"), new IvParameterSpec(k));
        // NO_WRAP keeps the Base64 on one line, so everything after the first 8 characters is
        // ciphertext.
        return key + Base64.encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    @Test
    public void bridgePayloadDecryptsWithItsKey() throws Exception {
        String json = "{\"id\":3,\"url\":\"http%3A%2F%2F127.0.0.1%2Fa\",\"method\":\"get\",\"callbackJs\":\"cb\"}";
        String payload = pagePayload("k3Y9a1Zq", json);

        // As WebJsBridge.request splits it.
        assertEquals(json, CodecUtils.decrypt(payload.substring(8), payload.substring(0, 8)));
        // Any other key must not give the request text back.
        assertNotEquals(json, CodecUtils.decrypt(payload.substring(8), "otherKey"));
    }
}
