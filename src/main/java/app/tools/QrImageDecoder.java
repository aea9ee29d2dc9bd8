/*
 * Decodes a barcode or QR code from an image file on the caller's thread. decodeImage first reads
 * only the image bounds, then decodes a bitmap sampled down toward a height of about 400 pixels.
 * It runs a ZXing MultiFormatReader over a HybridBinarizer view of that bitmap and reports either
 * the sampled bitmap with the decoded text, or a failure, to the DecodeCallback.
 */
package app.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;

import java.util.Hashtable;
import java.util.Vector;

import com.google.zxing.common.HybridBinarizer;

public class QrImageDecoder {

    public interface DecodeCallback {
        void onDecodeSucceeded(Bitmap bitmap, String qrStr);

        void onDecodeFailed();
    }

    public static void decodeImage(final String filePath, final DecodeCallback callback) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, opts);
        opts.inJustDecodeBounds = false;
        final int targetHeight = 400;
        // 按目标高度计算采样率
        float scale = opts.outHeight / (float) targetHeight;
        // The sample size is height divided by 400, truncated: a 1800-pixel-high image gives 4.5,
        // so 4, while a 300-pixel image gives 0.75, which truncates to 0 and is clamped to 1
        // below.
        int sampleSize = (int) scale;
        if (sampleSize <= 0) {
            sampleSize = 1;
        }
        opts.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, opts);
        com.google.zxing.MultiFormatReader multiFormatReader = new MultiFormatReader();
        // 解码的参数
        Hashtable<DecodeHintType, Object> hints = new Hashtable<>(2);
        // 可以解析的编码类型
        Vector decodeFormats = new Vector<>();
        // The vector was just created, so this branch always runs and fills it with the
        // one-dimensional, QR and Data Matrix format sets.
        if (decodeFormats.isEmpty()) {
            decodeFormats = new Vector<>();
            decodeFormats.addAll(decoding.DecodeFormats.ONE_D_FORMATS);
            decodeFormats.addAll(decoding.DecodeFormats.QR_CODE_FORMATS);
            decodeFormats.addAll(decoding.DecodeFormats.DATA_MATRIX_FORMATS);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        // 设置解析配置参数
        multiFormatReader.setHints(hints);

        // 开始对图像资源解码
        Result rawResult = null;
        try {
            // Any exception, including ZXing failing to find a code, is printed and leaves
            // rawResult null, which routes to onDecodeFailed.
            rawResult = multiFormatReader.decodeWithState(new com.google.zxing.BinaryBitmap(new HybridBinarizer(new luminance.BitmapLuminanceSource(bitmap))));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (rawResult != null && callback != null) {
            callback.onDecodeSucceeded(bitmap, rawResult.getText());
        } else {
            if (callback != null) {
                callback.onDecodeFailed();
            }
        }
    }
}
