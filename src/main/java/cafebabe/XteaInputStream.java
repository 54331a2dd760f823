/*
 * Decrypting input stream that reads the wrapped stream in 8-byte blocks, decrypts each with a
 * round function keyed by four 32-bit words, and hands out the plain bytes. It reads one byte
 * ahead so it knows which block is last, and trims that block by the padding count stored in it.
 * In mode 3 each decrypted block is also XORed with the previous cipher block, starting from the
 * 8-byte initial block passed in. Mark and reset are not supported.
 */
package cafebabe;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class XteaInputStream extends FilterInputStream {
    /**
     * 2^15 times (sqrt 5 minus 1) is about 40503, which does not fit a short, so the cast wraps it
     * to a negative value; it is then used sign-extended in the key set-up and round sums.
     */
    private static final short GOLDEN_DELTA = ((short) ((int) (Math.pow(2.0d, 15.0d) * (Math.sqrt(5.0d) - 1.0d))));
    private byte[] block;
    private int blockLen;
    private int blockPos;
    private byte[] chainBlock;
    private int key0;
    private int key1;
    private int key2;
    private int key3;
    private int mode;
    private int rounds;
    /**
     * Byte read ahead from the wrapped stream; Integer.MAX_VALUE marks that nothing has been read
     * yet, and -1 marks the end.
     */
    private int nextByte;
    /**
     * Copy of the cipher block being decrypted, kept in mode 3 to chain into the next block.
     */
    private byte[] savedBlock;

    @Override // java.io.InputStream
    public final boolean markSupported() {
        return false;
    }

    public XteaInputStream(InputStream inputStream, int[] iArr, int i, byte[] bArr, int i2, int i3) throws IOException {
        super(inputStream);
        this.nextByte = Integer.MAX_VALUE;
        this.block = new byte[8];
        this.chainBlock = new byte[8];
        this.savedBlock = new byte[8];
        // blockPos and blockLen start at 8, so the first read finds the block used up and fills
        // it.
        this.blockPos = 8;
        this.blockLen = 8;
        // Round count is clamped to 5..16; for example 3 becomes 5 and 20 becomes 16.
        this.rounds = Math.min(Math.max(i2, 5), 16);
        this.mode = i3;
        if (i3 == 3) {
            // Mode 3 needs an initial block of at least 8 bytes.
            System.arraycopy(bArr, 0, this.chainBlock, 0, 8);
        }
        // The first two key ints form one 64-bit value, iArr[0] high and iArr[1] low, masked so
        // sign bits do not spread.
        long j = ((((long) iArr[0]) & 4294967295L) << 32) | (4294967295L & ((long) iArr[1]));
        // With i of 0 the four round keys come from that value and the delta; otherwise i is mixed
        // in by a multiply and an XOR.
        if (i == 0) {
            this.key0 = (int) j;
            long j2 = j >> 3;
            short s = GOLDEN_DELTA;
            this.key1 = (int) ((((long) s) * j2) >> 32);
            this.key2 = (int) (j >> 32);
            this.key3 = (int) (((long) s) + j2);
            return;
        }
        int i4 = (int) j;
        this.key0 = i4;
        this.key1 = i4 * i;
        this.key2 = i ^ i4;
        this.key3 = (int) (j >> 32);
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        fillBlock();
        int i = this.blockPos;
        // Returns -1 once the final block's usable bytes are used up.
        if (i >= this.blockLen) {
            return -1;
        }
        byte[] bArr = this.block;
        this.blockPos = i + 1;
        return bArr[i] & 255;
    }

    @Override // java.io.InputStream
    public final int read(byte[] b, int off, int len) throws IOException {
        int i3 = off + len;
        int i4 = off;
        while (i4 < i3) {
            fillBlock();
            int i5 = this.blockPos;
            if (i5 >= this.blockLen) {
                // Returns the count copied so far, i4 - off, or -1 if nothing was copied. Example:
                // off 0 and len 10 with 6 bytes left gives 6; len 0 returns 0 without touching the
                // stream.
                return i4 == off ? -1 : len - (i3 - i4);
            }
            byte[] bArr2 = this.block;
            this.blockPos = i5 + 1;
            b[i4] = bArr2[i5];
            i4++;
        }
        return len;
    }

    @Override // java.io.InputStream
    public final long skip(long n) throws IOException {
        long j2 = 0;
        // Skips by reading byte by byte, so fewer than n is returned at the end of data.
        while (j2 < n && read() != -1) {
            j2++;
        }
        return j2;
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        // Counts only what is left in the current block, and may read from the wrapped stream to
        // refill it.
        fillBlock();
        return this.blockLen - this.blockPos;
    }

    private void decryptBlock() {
        if (this.mode == 3) {
            byte[] bArr = this.block;
            // The cipher block is saved before decryption overwrites it, because it becomes the
            // chain block for the next one.
            System.arraycopy(bArr, 0, this.savedBlock, 0, bArr.length);
        }
        byte[] bArr2 = this.block;
        // Bytes are packed big-endian into two ints.
        int i = (bArr2[0] << 24 & -16777216) + (bArr2[1] << 16 & 16711680) + (bArr2[2] << 8 & 65280) + (bArr2[3] & 255);
        int i2 = ((bArr2[4] << 24) & -16777216) + ((bArr2[5] << 16) & 16711680) + ((bArr2[6] << 8) & 65280) + (bArr2[7] & 255);
        // Rounds run with the sum (rounds - i3) * delta counting down, and each half is updated
        // from the other with two of the four keys; the result is unpacked big-endian into the
        // same array.
        for (int i3 = 0; i3 < this.rounds; i3++) {
            i2 -= (((this.rounds - i3) * GOLDEN_DELTA) + i) ^ ((i << 4) + this.key2) ^ ((i >>> 5) + this.key3);
            i -= ((((this.rounds - i3) * GOLDEN_DELTA) + i2) ^ ((i2 << 4) + this.key0)) ^ ((i2 >>> 5) + this.key1);
        }
        byte[] bArr3 = this.block;
        bArr3[0] = (byte) (i >> 24);
        bArr3[1] = (byte) (i >> 16);
        bArr3[2] = (byte) (i >> 8);
        bArr3[3] = (byte) i;
        bArr3[4] = (byte) (i2 >> 24);
        bArr3[5] = (byte) (i2 >> 16);
        bArr3[6] = (byte) (i2 >> 8);
        bArr3[7] = (byte) i2;
        if (this.mode == 3) {
            // Mode 3 XORs the result with the previous cipher block (the initial block at first),
            // then stores this block's ciphertext for the next one.
            for (int i4 = 0; i4 < 8; i4++) {
                byte[] bArr4 = this.block;
                bArr4[i4] = (byte) (bArr4[i4] ^ this.chainBlock[i4]);
            }
            byte[] bArr5 = this.savedBlock;
            System.arraycopy(bArr5, 0, this.chainBlock, 0, bArr5.length);
        }
    }

    private int fillBlock() throws IOException {
        // The look-ahead byte is fetched once at the start; after that each refill reads the one
        // that follows.
        if (this.nextByte == Integer.MAX_VALUE) {
            this.nextByte = this.in.read();
        }
        int i = this.blockPos;
        // A new block is read only when all 8 positions were consumed; a shorter final block
        // leaves blockPos below 8, so later reads never reach the wrapped stream.
        if (i == 8) {
            byte[] bArr = this.block;
            int i2 = this.nextByte;
            bArr[0] = (byte) i2;
            // A look-ahead of -1 here, such as from an empty wrapped stream, throws
            // IllegalStateException.
            if (i2 < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int i3 = 1;
            do {
                // The wrapped read may return fewer bytes than asked, so it loops until the block
                // is full or the stream stops.
                int read = this.in.read(this.block, i3, 8 - i3);
                if (read <= 0) {
                    break;
                }
                i3 += read;
            } while (i3 < 8);
            if (i3 < 8) {
                throw new IllegalStateException("unexpected block size");
            }
            decryptBlock();
            this.nextByte = this.in.read();
            this.blockPos = 0;
            // The following byte decides whether this block is the last one. Example: if the last
            // block decrypts with final byte 3, blockLen becomes 5 and only its first five bytes
            // are returned; a block followed by more data keeps all 8.
            int i4 = this.nextByte;
            // the last block carries its padding length in its final byte
            this.blockLen = i4 < 0 ? 8 - (this.block[7] & 255) : 8;
        }
        return this.blockLen;
    }
}
