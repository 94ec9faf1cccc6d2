/*
 * Stores a row-major grid of byte cells that the penalty scorer reads; cells are normally 0 or 1,
 * and any other value prints as a blank.
 */
package qrcode;

/**
 * 二维数字矩阵
 */
public final class ByteMatrix {

  public final byte[][] bytes;
  public final int width;
  public final int height;

  public ByteMatrix(int width, int height) {
    // Rows come first, so bytes[y][x] is column x of row y, the order that getCell and setCell
    // use.
    this.bytes = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  public void fill(byte value) {
    // The outer counter indexes rows and is bounded by height; the inner counter indexes columns
    // and is bounded by width.
    for (int width = 0; width < this.height; width++) {
      for (int height = 0; height < this.width; height++) {
        this.bytes[width][height] = value;
      }
    }
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(2 * this.width * this.height + 2);
    for (int width = 0; width < this.height; width++) {
      for (int height = 0; height < this.width; height++) {
        switch (this.bytes[width][height]) {
          case 0:
            builder.append(" 0");
            break;
          case 1:
            builder.append(" 1");
            break;
          // Any value other than 0 or 1 prints as two spaces, which keeps columns aligned.
          default:
            builder.append("  ");
        }
      }

      builder.append('\n');
    }

    return builder.toString();
  }

  public byte getCell(int x, int y) {
    return this.bytes[y][x];
  }

  public byte[][] getCells() {
    return this.bytes;
  }


  public int getHeight() {
    return this.height;
  }

  public int getWidth() {
    return this.width;
  }

  public void setCell(int x, int y, int value) {
    this.bytes[y][x] = (byte) value;
  }

  public void setFlag(int x, int y, boolean value) {
    // true stores 1 and false stores 0, matching the dark value the penalties test for.
    this.bytes[y][x] = (byte) (!value ? 0 : 1);
  }


}
