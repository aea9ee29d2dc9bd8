/*
 * Groups zxing formats into sets that callers such as the decode thread copy into their hints;
 * every set is unmodifiable.
 */
package decoding;

import com.google.zxing.BarcodeFormat;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * The formats that a scan looks for, in groups: product and industrial 1D codes, QR codes and
 * Data Matrix codes.
 */
public final class DecodeFormats {

    public static final Set<BarcodeFormat> PRODUCT_FORMATS = Collections.unmodifiableSet(EnumSet.of(
            BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
            BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED));
    public static final Set<BarcodeFormat> ONE_D_FORMATS;
    public static final Set<BarcodeFormat> QR_CODE_FORMATS = Collections.unmodifiableSet(EnumSet.of(BarcodeFormat.QR_CODE));
    public static final Set<BarcodeFormat> DATA_MATRIX_FORMATS = Collections.unmodifiableSet(EnumSet.of(BarcodeFormat.DATA_MATRIX));

    static {
        // Built here, after PRODUCT_FORMATS's initializer has run in textual order, so the product
        // set is non-null when it is added. Five industrial codes plus six product codes give
        // eleven formats.
        Set<BarcodeFormat> oneD = EnumSet.of(BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
                BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR);
        oneD.addAll(PRODUCT_FORMATS);
        ONE_D_FORMATS = Collections.unmodifiableSet(oneD);
    }

    /**
     * No instances are made; the class only holds the sets.
     */
    private DecodeFormats() {
    }
}
