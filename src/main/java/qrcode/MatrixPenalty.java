/*
 * Computes QR-style mask penalties over a ByteMatrix in which 1 marks a dark cell, plus the eight
 * mask conditions. All methods are static and only read the grid. score adds just the row and
 * column run penalties; the block, finder and balance penalties are separate calls.
 */
package qrcode;

/**
 * 二维码惩罚得分计算
 */
public final class MatrixPenalty {

  public static int runPenalty(ByteMatrix matrix, boolean horizontal) {
    //计算水平或垂直方向连续相同模块的惩罚分
    int width = horizontal ? matrix.getHeight() : matrix.getWidth();
    int height = horizontal ? matrix.getWidth() : matrix.getHeight();
    byte[][] bytes = matrix.getCells();
    int downCount = 0;
    for (int wi = 0; wi < width; wi++) {
      int leftCount = 0;
      byte left = -1;
      for (int hi = 0; hi < height; hi++) {
        byte val = horizontal ? bytes[wi][hi] : bytes[hi][wi];
        if (val == left) {
          ++leftCount;
        } else {
          if (leftCount >= 5) {
            // A run of length n >= 5 adds n - 2; seven equal cells add 7 - 5 + 3 = 5.
            downCount += leftCount - 5 + 3;
          }
          leftCount = 1;
          left = val;
        }
      }
      // Scores a run that reaches the end of the line, which the inner loop never closes.
      if (leftCount >= 5) {
        downCount += leftCount - 5 + 3;
      }
    }
    return downCount;
  }

  public static int blockPenalty(ByteMatrix matrix) {
    //2 * 2之中的元素都是相同的
    byte[][] bytes = matrix.getCells();
    int width = matrix.getWidth();
    int height = matrix.getHeight();
    int total = 0;
    for (int i = 0; i < height - 1; i++) {
      for (int h = 0; h < width - 1; h++) {//2x2  左右 与 下方相同
        // Overlapping blocks each count, so a 3x3 area of one value holds four blocks and adds 12.
        if (bytes[i][h] == bytes[i][h + 1] && bytes[i][h] == bytes[i + 1][h] && bytes[i][h] == bytes[i + 1][h + 1]) {
          ++total;
        }
      }
    }
    return total * 3;
  }

  //如果图案在黑白黑黑黑白黑结构周围由4个白色模块界定，则添加40分
  public static int finderPenalty(ByteMatrix matrix) {
    byte[][] bytes = matrix.getCells();
    int width = matrix.getWidth();
    int height = matrix.getHeight();
    int total = 0;

    for (int y = 0; y < height; ++y) {
      for (int x = 0; x < width; ++x) {
        byte[] row = bytes[y];
        if (x + 6 < width
            && row[x] == 1
            && row[x + 1] == 0
            && row[x + 2] == 1
            && row[x + 3] == 1
            && row[x + 4] == 1
            && row[x + 5] == 0
            && row[x + 6] == 1
            && (isRangeClear(row, x - 4, x)
            || isRangeClear(row, x + 7, x + 11))) {
          ++total;
        }

        // Each cell is tested as the start of both a row pattern and a column pattern, and each
        // match adds 40.
        if (y + 6 < height
            && bytes[y][x] == 1
            && bytes[y + 1][x] == 0
            && bytes[y + 2][x] == 1
            && bytes[y + 3][x] == 1
            && bytes[y + 4][x] == 1
            && bytes[y + 5][x] == 0
            && bytes[y + 6][x] == 1
            && (isColumnClear(bytes, x, y - 4, y)
            || isColumnClear(bytes, x, y + 7, y + 11))) {
          ++total;
        }
      }
    }

    return total * 40;
  }

  //图像中黑白平衡度
  public static int balancePenalty(ByteMatrix matrix) {
    byte[][] bytes = matrix.getCells();
    int width = matrix.getWidth();
    int height = matrix.getHeight();
    int trueBlack = 0;

    for (int y = 0; y < height; ++y) {
      byte[] row = bytes[y];

      for (int x = 0; x < width; ++x) {
        if (row[x] == 1) {
          ++trueBlack;
        }
      }
    }

    int total = matrix.getHeight() * matrix.getWidth();
    // Integer division gives 10-point steps: 250 dark cells out of 441 give |500 - 441| = 59, then
    // 590 / 441 = 1, for a score of 10. A zero-sized matrix makes total 0 and throws
    // ArithmeticException.
    return Math.abs(2 * trueBlack - total) * 10 / total * 10;//黑白结果
  }


  public static boolean isMasked(int maskPattern, int x, int y) {
    int maskBit;
    // Returns true where the condition is 0. Addition binds tighter than &, so case 0 is (x+y)&1
    // and case 7 is ((x*y%3)+((x+y)&1))&1. For mask 2, x = 3 gives 0, so the cell is masked.
    // Patterns outside 0 to 7 throw.
    switch (maskPattern) {
      case 0:
        maskBit = y + x & 1;
        break;
      case 1:
        maskBit = y & 1;
        break;
      case 2:
        maskBit = x % 3;
        break;
      case 3:
        maskBit = (y + x) % 3;
        break;
      case 4:
        maskBit = (y >>> 1) + x / 3 & 1;
        break;
      case 5:
        maskBit = y * x;
        maskBit = (maskBit & 1) + maskBit % 3;
        break;
      case 6:
        maskBit = y * x;
        maskBit = (maskBit & 1) + maskBit % 3 & 1;
        break;
      case 7:
        maskBit = y * x % 3 + (y + x & 1) & 1;
        break;
      default:
        throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
    }

    return maskBit == 0;
  }

  public static int score(ByteMatrix matrix) {
    return runPenalty(matrix, true) + runPenalty(matrix, false);
  }//水平方向 + 垂直方向 连续相同颜色个数 达到>=5的

  /**
   * Checks the half-open range [min, max) and skips indices off the array, so cells past an edge
   * count as clear; only the value 1 counts as dark.
   */
  public static boolean isRangeClear(byte[] bytes, int min, int max) {
    for (int index = min; index < max; ++index) {
      if (index >= 0 && index < bytes.length && bytes[index] == 1) {
        return false;
      }
    }
    return true;
  }

  public static boolean isColumnClear(byte[][] bytes, int column, int min, int max) {
    for (int index = min; index < max; ++index) {
      if (index >= 0 && index < bytes.length && bytes[index][column] == 1) {
        return false;
      }
    }
    return true;
  }


}
