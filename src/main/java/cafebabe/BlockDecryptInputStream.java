/*
 * Decrypts a stream made of 8-byte blocks as it is read. refill pulls whole blocks from the
 * wrapped stream, decryptBlock runs the block cipher on each block in place, and the read methods
 * hand out bytes from the decrypted block. One byte is always read ahead, so refill can tell when
 * it has the final block, whose last byte gives the padding length to drop. In mode 2 each
 * decrypted block is also XORed with the previous ciphertext block, starting from the IV.
 */
package cafebabe;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BlockDecryptInputStream extends FilterInputStream {
    private byte[] block;
    private byte[] chain;
    private int mode;
    private BlockCipherState cipher;
    private byte[] savedChain;

    private int[] outputWords;
    /**
     * Holds the one byte read ahead of the current block. Integer.MAX_VALUE means nothing has been
     * read yet, and -1 means the wrapped stream is exhausted.
     */
    private int nextByte = Integer.MAX_VALUE;
    private int readPos;
    private int blockLength;
    private final int rounds;

    public BlockDecryptInputStream(InputStream in, int[] key, byte[] iv, int roundCount, boolean share, int mode) throws IOException {
        super(in);
        // The round count is clamped to 3..16, so 20 becomes 16 and 1 becomes 3.
        this.rounds = Math.min(Math.max(roundCount, 3), 16);
        this.block = new byte[8];
        this.chain = new byte[8];
        this.savedChain = new byte[8];
        this.outputWords = new int[2];
        // Starting readPos at 8 marks the block as used up, so the first read triggers a refill.
        this.readPos = 8;
        this.blockLength = 8;
        this.mode = mode;

        if (mode == 2) {
            System.arraycopy(iv, 0, this.chain, 0, 8);
        }
        this.cipher = new BlockCipherState(key, this.rounds, true);
    }

    @Override
    public final int read() throws IOException {
        refill();
        if (this.readPos >= this.blockLength) {
            return -1;
        }
        byte[] bArr = this.block;
        int i = this.readPos;
        this.readPos = i + 1;
        return bArr[i] & 255;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = i + i2;
        for (int i4 = i; i4 < i3; i4++) {
            refill();
            if (this.readPos >= this.blockLength) {
                if (i4 == i) {
                    return -1;
                }
                // Returns how many bytes were copied before the end; for example, asking for 10
                // with 4 left returns 4.
                return i2 - (i3 - i4);
            }
            byte[] bArr2 = this.block;
            int i5 = this.readPos;
            this.readPos = i5 + 1;
            bArr[i4] = bArr2[i5];
        }
        return i2;
    }

    @Override
    public final long skip(long j) throws IOException {
        long j2 = 0;
        // Skips by reading one byte at a time, so it stops early at end of stream and returns the
        // count actually skipped.
        while (j2 < j && read() != -1) {
            j2++;
        }
        return j2;
    }

    @Override
    public final int available() throws IOException {
        refill();
        return this.blockLength - this.readPos;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    private void decryptBlock() {
        // Mode 2 chains blocks: the ciphertext is kept as the next chaining value
        if (this.mode == 2) {
            byte[] bArr = this.block;
            System.arraycopy(bArr, 0, this.savedChain, 0, bArr.length);
        }
        byte[] bArr2 = this.block;
        // Packs the 8 bytes into two big-endian ints and decrypts them with the cipher's tables;
        // the lines below unpack the result back into block.
        BlowfishBlock.processBlock((bArr2[0] << 24 & -16777216) + (bArr2[1] << 16 & 16711680) + (bArr2[2] << 8 & 65280) + (bArr2[3] & 255), (bArr2[7] & 255) + (bArr2[6] << 8 & 65280) + (bArr2[5] << 16 & 16711680) + (bArr2[4] << 24 & -16777216), false, this.rounds, this.cipher.pArray, this.cipher.sBoxes, this.outputWords);
        int[] iArr = this.outputWords;
        int i = iArr[0];
        int i2 = iArr[1];
        byte[] bArr3 = this.block;
        bArr3[0] = (byte) (i >> 24);
        bArr3[1] = (byte) (i >> 16);
        bArr3[2] = (byte) (i >> 8);
        bArr3[3] = (byte) i;
        bArr3[4] = (byte) (i2 >> 24);
        bArr3[5] = (byte) (i2 >> 16);
        bArr3[6] = (byte) (i2 >> 8);
        bArr3[7] = (byte) i2;
        if (this.mode == 2) {
            int i3 = 0;
            while (true) {
                byte[] bArr4 = this.savedChain;
                if (i3 >= bArr4.length) {
                    break;
                }
                byte[] bArr5 = this.block;
                // The XOR with the previous chaining value must come after decryption; afterwards
                // the saved ciphertext becomes the chaining value for the next block.
                bArr5[i3] = (byte) (bArr5[i3] ^ this.chain[i3]);
                i3++;
            }
            byte[] bArr6 = this.savedChain;
            System.arraycopy(bArr6, 0, this.chain, 0, bArr6.length);
        }
    }

    private int refill() throws IOException {
        if (this.nextByte == Integer.MAX_VALUE) {
            this.nextByte = this.in.read();
        }
        // A new block is loaded only once all 8 positions are consumed. If no byte is left ahead
        // at that point, the call throws instead of reporting end of stream.
        if (this.readPos == 8) {
            this.block[0] = (byte) this.nextByte;
            if (this.nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int i = 1;
            do {
                // Loops because the wrapped stream may return fewer bytes than asked for; a block
                // shorter than 8 bytes raises an exception.
                int read = this.in.read(this.block, i, 8 - i);
                if (read <= 0) {
                    break;
                }
                i += read;
            } while (i < 8);
            if (i >= 8) {
                decryptBlock();
                this.nextByte = this.in.read();
                this.readPos = 0;
                // On the last block the final byte holds the padding length
                if (this.nextByte >= 0) {
                    this.blockLength = 8;
                } else {
                    // For example, a final byte of 3 leaves 5 readable bytes, and a value above 8
                    // is rejected.
                    int padding = this.block[7] & 255;
                    if (padding > 8) {
                        throw new IllegalStateException("invalid padding");
                    }
                    this.blockLength = 8 - padding;
                }
            } else {
                throw new IllegalStateException("unexpected block size");
            }
        }
        return this.blockLength;
    }
}
