/*
 * Runs one 64-bit block, given as two 32-bit halves, forward or backward through a Feistel network
 * keyed by a round array and four 256-entry tables, and writes the two result halves into iArr3.
 */
package cafebabe;

public final class BlowfishBlock {
    // When z is false the P-array is reversed for the rounds and restored afterwards.
    public static void processBlock(int i, int i2, boolean z, int i3, int[] iArr, int[][] iArr2, int[] iArr3) {
        int i5 = i;
        int i6 = i2;
        if (!z) {
            reverse(iArr);
        }
        int i7 = i5;
        int i8 = i6;
        // Each round XORs the left half with the next round key, mixes it into the right half
        // through roundFunction and swaps the halves; after the loop, the last two entries of iArr
        // whiten the outputs.
        for (int i9 = 0; i9 < i3; i9++) {
            int i10 = i7 ^ iArr[i9];
            int i11 = i8 ^ roundFunction(i10, iArr2);
            i8 = i10;
            i7 = i11;
        }
        int i12 = i7 ^ iArr[iArr.length - 2];
        int i13 = i8 ^ iArr[iArr.length - 1];
        if (!z) {
            reverse(iArr);
        }
        iArr3[0] = i13;
        iArr3[1] = i12;
    }

    private static void reverse(int[] iArr) {
        for (int i = 0; i < iArr.length / 2; i++) {
            int i2 = iArr[i];
            iArr[i] = iArr[(iArr.length - i) - 1];
            iArr[(iArr.length - i) - 1] = i2;
        }
    }

    private static int roundFunction(int i, int[][] iArr) {
        return ((iArr[0][i >>> 24] + iArr[1][(i >>> 16) & 255]) ^ iArr[2][(i >>> 8) & 255]) + iArr[3][i & 255];
    }
}
