/*
 * Proves a round trip: AztecWriter encodes the text, the BitMatrix is rendered to ARGB pixels, and
 * ZXing's AztecReader decodes those pixels back to the same text. A second test checks that a
 * non-Aztec format and a hint value of the wrong type are both refused.
 */
package barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.aztec.AztecReader;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;

import org.junit.Test;

/** Aztec codes the served ZXing reader reads back; wrong format and wrong hint types fail. */
public class AztecWriterTest {

    @Test
    public void encodesTextThatZxingDecodesBack() throws Exception {
        String text = "cam-0042 Grüße";
        // no hints: ISO-8859-1 bytes, which is also what the reader assumes without an ECI
        BitMatrix matrix = new AztecWriter().encode(text, BarcodeFormat.AZTEC, 120, 100);
        // The matrix takes the requested 120 by 100 size rather than the symbol's own square size.
        assertEquals(120, matrix.getWidth());
        assertEquals(100, matrix.getHeight());
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // Set modules become opaque black and unset ones opaque white, so their luminance
                // is far apart.
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        // HybridBinarizer thresholds the luminance back into bits for the reader.
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(matrix.getWidth(), matrix.getHeight(), pixels)));
        assertEquals(text, new AztecReader().decode(bitmap).getText());
    }

    @Test
    public void wrongFormatOrHintTypeFails() {
        AztecWriter writer = new AztecWriter();
        // Any format other than AZTEC is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> writer.encode("x", BarcodeFormat.QR_CODE, 50, 50));
        // AZTEC_LAYERS given as a String rather than a number makes the writer throw
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> writer.encode("x", BarcodeFormat.AZTEC, 50, 50,
                Collections.singletonMap(EncodeHintType.AZTEC_LAYERS, "4")));
    }
}
