/*
 * Shared buffering core of a block encoder: encode resets all per-call state, feeds the input to
 * the subclass's processBytes in two calls (full length, then -1), and copies the bytes written
 * between readPos and pos into a right-sized result. Subclasses write into buffer through
 * ensureBufferSize and decide which bytes belong to their alphabet.
 */
package cafebabe;

public abstract class Base64Codec2 {
    protected byte[] buffer;
    protected boolean eof;
    private final int encodedBlockSize = 4;
    protected final int lineLength;
    protected int modulus;
    private final int maxResultSize;
    protected int pos;
    private int readPos;
    protected int currentLinePos;
    private final int unencodedBlockSize = 3;

    protected Base64Codec2(int maxRes) {
        this.lineLength = 0;
        this.maxResultSize = maxRes;
    }

    /**
     * The first call allocates 8192 bytes whatever size is asked and resets both positions; later
     * calls double the array once when pos + size exceeds it, e.g. 8192 with pos 8000 and size 300
     * grows to 16384.
     */
    protected final void ensureBufferSize(int size) {
        if (this.buffer == null || this.buffer.length < this.pos + size) {
            if (this.buffer == null) {
                this.buffer = new byte[8192];
                this.pos = 0;
                this.readPos = 0;
                return;
            }
            byte[] b = new byte[(this.buffer.length * 2)];
            System.arraycopy(this.buffer, 0, b, 0, this.buffer.length);
            this.buffer = b;
        }
    }

    public final byte[] encode(byte[] pArray) {
        this.buffer = null;
        this.pos = 0;
        this.readPos = 0;
        this.currentLinePos = 0;
        this.modulus = 0;
        this.eof = false;
        if (pArray == null || pArray.length == 0) {
            // Null or empty input is returned as the same reference.
            return pArray;
        }
        processBytes(pArray, pArray.length);
        processBytes(pArray, -1);
        int size = this.pos;
        byte[] result = new byte[size];
        if (this.buffer != null) {
            int len = Math.min(this.buffer != null ? size - this.readPos : 0, size);
            System.arraycopy(this.buffer, this.readPos, result, 0, len);
            int i = this.readPos + len;
            this.readPos = i;
            if (i >= this.pos) {
                this.buffer = null;
            }
        }
        return result;
    }

    protected final boolean containsAlphabetChar(byte[] arrayOctet) {
        if (arrayOctet == null) {
            return false;
        }
        for (int i = 0; i < arrayOctet.length; i++) {
            if (61 == arrayOctet[i] || isAlphabetByte(arrayOctet[i])) {
                return true;
            }
        }
        return false;
    }

    abstract void processBytes(byte[] bArr, int i);

    protected abstract boolean isAlphabetByte(byte b);
}
