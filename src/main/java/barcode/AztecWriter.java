/*
 * Encodes text as an Aztec barcode with ZXing's encoder and returns it as a BitMatrix scaled to
 * the requested size. The Writer entry points read optional hints for character set,
 * error-correction percent and layer count, falling back to ISO-8859-1, 33 and 0. encodeAztec then
 * checks the format, encodes the bytes and passes the code to renderMatrix.
 */
package barcode;

import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * This object renders an AZTEC code as a {@link BitMatrix}.
 */
public final class AztecWriter implements Writer {

    /**
     * Used to turn the contents string into bytes whenever no CHARACTER_SET hint is given.
     */
    public static final Charset DEFAULT_CHARSET = Charset.forName("ISO-8859-1");

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        // Each hint is cast to its expected type, so a hint of another type throws
        // ClassCastException. An unknown charset name makes Charset.forName throw.
        String charset = hints == null ? null : (String) hints.get(EncodeHintType.CHARACTER_SET);
        Number eccPercent = hints == null ? null : (Number) hints.get(EncodeHintType.ERROR_CORRECTION);
        // A layer count of 0 leaves the size choice to the encoder.
        Number layers = hints == null ? null : (Number) hints.get(EncodeHintType.AZTEC_LAYERS);
        return encodeAztec(contents, format, width, height,
                charset == null ? DEFAULT_CHARSET : Charset.forName(charset),
                eccPercent == null ? 33 : eccPercent.intValue(),
                layers == null ? 0 : layers.intValue());
    }

    public static BitMatrix encodeAztec(String contents,
                                   BarcodeFormat format,
                                   int width,
                                   int height,
                                   Charset charset,
                                   int eccPercent,
                                   int layers) {
        // Any format other than AZTEC is rejected before any encoding work.
        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        }
        AztecCode aztec = Encoder.encode(contents.getBytes(charset), eccPercent, layers);
        return renderMatrix(aztec, width, height);
    }

    // Scales the code up by a whole multiple and centres it in the requested size
    public static BitMatrix renderMatrix(AztecCode code, int width, int height) {
        // A code without a matrix throws IllegalStateException.
        BitMatrix matrix = code.getMatrix();
        if (matrix == null) {
            throw new IllegalStateException();
        }
        int inputWidth = matrix.getWidth();
        int inputHeight = matrix.getHeight();
        // The output is never smaller than the code itself; asking for 10x10 with a 15x15 code
        // gives a 15x15 output at multiple 1.
        int outputWidth = Math.max(width, inputWidth);
        int outputHeight = Math.max(height, inputHeight);

        // Worked example: a 15x15 code in a 100x80 request gives multiple min(6, 5) = 5 and a
        // 75x75 image. Left padding is (100 - 75) / 2 = 12 and top padding is (80 - 75) / 2 = 2.
        // Leftover pixels stay unset.
        int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
                if (matrix.get(inputX, inputY)) {
                    // Each set module becomes a multiple-by-multiple block at its scaled position.
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }
        return output;
    }

}
