package qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The QR mask penalty rules on small known matrices. */
public class MatrixPenaltyTest {

    private static ByteMatrix rows(String... rows) {
        ByteMatrix m = new ByteMatrix(rows[0].length(), rows.length);
        for (int y = 0; y < rows.length; y++) {
            for (int x = 0; x < rows[y].length(); x++) {
                m.setCell(x, y, rows[y].charAt(x) - '0');
            }
        }
        return m;
    }

    @Test
    public void scoresRunsBlocksFindersAndBalance() {
        // a row run of 7 ones reaching the line's end: 3 + 2; columns of height 2 never run
        ByteMatrix run = rows("01111111", "01010101");
        assertEquals(5, MatrixPenalty.runPenalty(run, true));
        assertEquals(0, MatrixPenalty.runPenalty(run, false));
        assertEquals(5, MatrixPenalty.score(run));
        // a run of 5 in a column, closed before the end
        assertEquals(3, MatrixPenalty.runPenalty(rows("1", "1", "1", "1", "1", "0"), false));

        // a uniform 3x3 holds four overlapping 2x2 squares; a uniform 2x3 two
        ByteMatrix block = new ByteMatrix(3, 3);
        block.fill((byte) 1);
        assertEquals(12, MatrixPenalty.blockPenalty(block));
        assertEquals(6, MatrixPenalty.blockPenalty(rows("000", "000")));

        // 1011101 with four light cells after it; at the edge the outside counts as light; dark on both sides: none
        assertEquals(40, MatrixPenalty.finderPenalty(rows("10111010000")));
        assertEquals(40, MatrixPenalty.finderPenalty(rows("1", "0", "1", "1", "1", "0", "1")));
        assertEquals(0, MatrixPenalty.finderPenalty(rows("010010111010010")));

        // 60 dark of 100: 20 points; exactly half: 0
        StringBuilder sixty = new StringBuilder();
        for (int i = 0; i < 100; i++) sixty.append(i < 60 ? '1' : '0');
        assertEquals(20, MatrixPenalty.balancePenalty(rows(sixty.toString())));
        assertEquals(0, MatrixPenalty.balancePenalty(rows("10", "01")));
    }

    @Test
    public void maskPatternsFollowTheirFormulas() {
        assertTrue(MatrixPenalty.isMasked(0, 1, 1));
        assertFalse(MatrixPenalty.isMasked(0, 1, 0));
        assertTrue(MatrixPenalty.isMasked(4, 3, 2)); // (2/2 + 3/3) & 1 == 0
                assertFalse(MatrixPenalty.isMasked(5, 2, 1)); // 2: 0 + 2
        assertTrue(MatrixPenalty.isMasked(6, 2, 1)); // 2: (0 + 2) & 1
        assertTrue(MatrixPenalty.isMasked(7, 3, 1)); // (3 % 3 + (4 & 1)) & 1
        assertThrows(IllegalArgumentException.class, () -> MatrixPenalty.isMasked(8, 0, 0));
    }
}
