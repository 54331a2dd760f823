/*
 * Presents a rectangular window of a row-major luminance byte buffer to ZXing as a
 * LuminanceSource. The constructor takes the full buffer's width and height and the window's left
 * and top offsets packed in one array, rejects windows that run past the buffer's right or bottom
 * edge, and keeps a copy of the bytes. Rows and the matrix are read by offsetting into that copy,
 * and cropping builds a new source over the same full buffer with shifted offsets.
 */
package cafebabe;

import com.google.zxing.LuminanceSource;

public final class CroppedLuminanceSource extends LuminanceSource {
    private final byte[] data;
    private final int dataHeight;
    private final int dataWidth;
    private final int mLeft;
    private final int mTop;

    /**
     * The array order is full width, full height, left, top; the width and height arguments are
     * the window's own size.
     */
    public CroppedLuminanceSource(byte[] yuvData, int[] rect, int width, int height) {
        super(width, height);
        this.dataWidth = rect[0];
        this.dataHeight = rect[1];
        this.mLeft = rect[2];
        this.mTop = rect[3];
        if (this.mLeft + width > this.dataWidth || this.mTop + height > this.dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }
        this.data = yuvData != null ? yuvData.clone() : null;
    }

    @Override // com.google.zxing.LuminanceSource
    public final byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= getHeight()) {
            // A row outside the window gives an empty array instead of throwing.
            return new byte[0];
        }
        int width = getWidth();
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        // Example: full width 100, left 10, top 5, y 2 reads from index (5 + 2) * 100 + 10 = 710.
        System.arraycopy(this.data, ((this.mTop + y) * this.dataWidth) + this.mLeft, row, 0, width);
        return row;
    }

    @Override // com.google.zxing.LuminanceSource
    public final byte[] getMatrix() {
        int width = getWidth();
        int height = getHeight();
        if (width == this.dataWidth && height == this.dataHeight) {
            return this.data.clone();
        }
        byte[] matrix = new byte[(width * height)];
        int inputOffset = (this.mTop * this.dataWidth) + this.mLeft;
        // When the window spans the full width its rows are contiguous, so a single copy from the
        // top-left offset fills the matrix.
        if (width == this.dataWidth) {
            System.arraycopy(this.data, inputOffset, matrix, 0, matrix.length);
            return matrix;
        }
        byte[] yuv = this.data;
        for (int y = 0; y < height; y++) {
            System.arraycopy(yuv, inputOffset, matrix, y * width, width);
            inputOffset += this.dataWidth;
        }
        return matrix;
    }

    @Override // com.google.zxing.LuminanceSource
    public final boolean isCropSupported() {
        return true;
    }

    @Override // com.google.zxing.LuminanceSource
    public final LuminanceSource crop(int left, int top, int width, int height) {
        // Offsets given here are relative to this window, so they are added to the current ones
        // against the same full-buffer size.
        return new CroppedLuminanceSource(this.data,
                new int[]{this.dataWidth, this.dataHeight, this.mLeft + left, this.mTop + top}, width, height);
    }
}
