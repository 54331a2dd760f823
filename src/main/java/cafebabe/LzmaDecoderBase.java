/*
 * Holds the probability tables, the list of recent distances and the state shared by the LZMA
 * decoder, plus base types for its literal and length coders. Every probability is an 11-bit value
 * in which 1024 means one half, and reset() sets all of them to that value.
 */
package cafebabe;

import java.util.Arrays;

public abstract class LzmaDecoderBase {
    /**
     * reps[0] is the distance the decoder passes to copyMatch; reps[1..3] hold older distances.
     */
    public final int[] reps = new int[4];
     
    final LzmaState stateHolder = new LzmaState();
     
    /**
     * Rows are indexed by state 0..11 and columns by posState, so posMask must stay below 16.
     */
    final short[][] isMatch = new short[12][16];
    final short[] isRep = new short[12];
    final short[] isRepG0 = new short[12];
    final short[] isRepG1 = new short[12];
    final short[] isRepG2 = new short[12];
    final short[][] isRep0Long = new short[12][16];
     
    /**
     * Four rows of 64 entries give one 6-bit slot tree per length group.
     */
    final short[][] posSlot = new short[4][64];
    /**
     * Sizes 2..32 hold reverse trees of 1..5 bits for distance slots 4..13.
     */
    final short[][] posDecoders = {
                new short[2], new short[2], new short[4], new short[4],
                new short[8], new short[8], new short[16], new short[16],
                new short[32], new short[32]};
     
    final short[] align = new short[16];
     
    final int posMask;
     
    void reset() {
        reps[0] = 0;
        reps[1] = 0;
        reps[2] = 0;
        reps[3] = 0;
        stateHolder.state = 0;
        for (int i = 0; i < isMatch.length; ++i) {
            Arrays.fill(isMatch[i], (short)1024);
        }
        Arrays.fill(isRep, (short)1024);
        Arrays.fill(isRepG0, (short)1024);
        Arrays.fill(isRepG1, (short)1024);
        Arrays.fill(isRepG2, (short)1024);
        for (int i = 0; i < isRep0Long.length; ++i) {
            Arrays.fill(isRep0Long[i], (short)1024);
        }
        for (int i = 0; i < posSlot.length; ++i) {
            Arrays.fill(posSlot[i], (short)1024);
        }
        for (int i = 0; i < posDecoders.length; ++i) {
            Arrays.fill(posDecoders[i], (short)1024);
        }
        Arrays.fill(align, (short)1024);
    }
    
    LzmaDecoderBase(final int lclp) {
        // For example, lclp 2 gives mask 3.
        posMask = (1 << lclp) - 1;
    }

    abstract class LiteralCoder {
        final int literalContextBits; 
        final int literalPosMask;

        LiteralCoder(final int literalContextBits, final int pb) {
            this.literalContextBits = literalContextBits;
            // This mask uses the second argument, which the decoder passes as lp.
            literalPosMask = (1 << pb) - 1;
        }
        abstract class LiteralProbs {
            /**
             * 0x300 entries cover the plain tree at 1..0xFF and the matched forms up to 0x2FF.
             */
            final short[] probs = new short[0x300];
        }
    }

    abstract class LengthCoderBase {
        final void reset() {
            Arrays.fill(choice, (short)1024);
            for (int i = 0; i < low.length; ++i) {
                Arrays.fill(low[i], (short)1024);
            }
            for (int i = 0; i < low.length; ++i) {
                Arrays.fill(mid[i], (short)1024);
            }
            Arrays.fill(high, (short)1024);
        }
        final short[] choice = new short[2];
        /**
         * Eight entries per row make 3-bit trees, and 16 rows allow posState up to 15.
         */
        final short[][] low = new short[16][8];
        final short[][] mid = new short[16][8];
        final short[] high = new short[256]; 
    }
}
