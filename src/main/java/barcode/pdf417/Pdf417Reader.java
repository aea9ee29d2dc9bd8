/*
 * Decodes PDF417 barcodes from a binary image with ZXing. The detector finds symbols and their
 * corner points, and the scanning decoder reads the codewords between those points, limited by
 * codeword widths estimated from them. decode asks for a single symbol and returns the first
 * result, or throws NotFoundException when there is none. Each Result carries the text, raw bytes,
 * points, error correction level and, when present, extra metadata from the decoder.
 */
package barcode.pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.pdf417.decoder.PDF417ScanningDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.zxing.common.DecoderResult;
import com.google.zxing.pdf417.detector.Detector;
import com.google.zxing.pdf417.detector.PDF417DetectorResult;

public final class Pdf417Reader implements Reader {

    /**
     * Passed to toArray as the type template, so an empty result list comes back as this shared
     * zero-length array.
     */
    private static final Result[] EMPTY_RESULTS = new Result[0];

    /**
     * Builds one Result per detected symbol, in the order the detector gives them. With multiple
     * false, the detector is asked for a single symbol. Points 4 to 7 of each eight-point set are
     * passed as the four corner arguments the scanning decoder takes.
     */
    private static Result[] decodeMultiple(BinaryBitmap binaryBitmap, Map<DecodeHintType, ?> hints, boolean multiple) throws NotFoundException,
            FormatException, ChecksumException {
        List<Result> results = new ArrayList<>();
        PDF417DetectorResult detectorResult = Detector.detect(binaryBitmap, hints, multiple);
        for (ResultPoint[] points : detectorResult.getPoints()) {
            DecoderResult decoderResult = PDF417ScanningDecoder.decode(detectorResult.getBits(),
                    points[4], points[5], points[6], points[7],
                    minCodewordWidth(points), maxCodewordWidth(points));
            Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.PDF_417);
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, decoderResult.getECLevel());
            // Whatever getOther holds is attached as is. Null just means
            // no extra metadata is attached.
            Object pdf417ResultMetadata = decoderResult.getOther();
            if (pdf417ResultMetadata != null) {
                result.putMetadata(ResultMetadataType.PDF417_EXTRA_METADATA, pdf417ResultMetadata);
            }
            results.add(result);
        }
        return results.toArray(EMPTY_RESULTS);
    }

    /**
     * Takes the largest column distance over four pairs of points. The distances of pairs 6/2 and
     * 7/3 are scaled by 17/18, the ratio of the 17-module start pattern to the 18-module stop
     * pattern; for example, 36 pixels becomes 36*17/18 = 34. A pair with a missing point counts as
     * 0 and cannot raise the maximum.
     */
    private static int maxCodewordWidth(ResultPoint[] resultPoints) {
        return Math.max(Math.max(columnDistance(resultPoints[0], resultPoints[4]), columnDistance(resultPoints[6], resultPoints[2]) * 17 / 18),
                Math.max(columnDistance(resultPoints[1], resultPoints[5]), columnDistance(resultPoints[7], resultPoints[3]) * 17 / 18));
    }

    /**
     * Horizontal distance truncated to int; if either point is null it gives 0.
     */
    private static int columnDistance(ResultPoint resultPoint1, ResultPoint resultPoint2) {
        if (resultPoint1 == null || resultPoint2 == null) {
            return 0;
        }
        return (int) Math.abs(resultPoint1.getX() - resultPoint2.getX());
    }

    /**
     * Takes the smallest column distance over the same four pairs, with the same 17/18 scaling.
     */
    private static int minCodewordWidth(ResultPoint[] resultPoints) {
        return Math.min(Math.min(columnDistanceOrMax(resultPoints[0], resultPoints[4]), columnDistanceOrMax(resultPoints[6], resultPoints[2]) * 17 / 18),
                Math.min(columnDistanceOrMax(resultPoints[1], resultPoints[5]), columnDistanceOrMax(resultPoints[7], resultPoints[3]) * 17 / 18));
    }

    /**
     * Same as columnDistance, except that a missing point gives Integer.MAX_VALUE instead of 0.
     */
    private static int columnDistanceOrMax(ResultPoint resultPoint1, ResultPoint resultPoint2) {
        if (resultPoint1 == null || resultPoint2 == null) {
            return Integer.MAX_VALUE;
        }
        return (int) Math.abs(resultPoint1.getX() - resultPoint2.getX());
    }

    @Override
    public void reset() {
        // nothing needed
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, FormatException, ChecksumException {
        // Same as decoding with no hints.
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap binaryBitmap, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException, ChecksumException {
        // Only the first result is returned. Detector and decoder exceptions pass through, and an
        // empty array or a null first entry becomes NotFoundException.
        Result[] results = decodeMultiple(binaryBitmap, hints, false);
        if (results.length == 0 || results[0] == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        return results[0];
    }
}
