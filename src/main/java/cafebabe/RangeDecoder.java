/*
 * Decodes single bits and reverse bit trees against adaptive 11-bit probabilities; subclasses
 * supply the input through normalize().
 */
package cafebabe;

import java.io.IOException;

public abstract class RangeDecoder extends CoderBase {
    
    public int range = 0;
    public int code = 0;
    
    public abstract void normalize() throws IOException;
    
    public final int decodeBit(final short[] probs, final int index) throws IOException {
        normalize();
        final int prob = probs[index];
        // bound splits range in the ratio prob / 2048; range 0xFFFFFFFF with prob 1024 gives
        // 0x1FFFFF * 1024 = 0x7FFFFC00. Flipping the sign bits turns the signed compare into an
        // unsigned one.
        final int bound = (range >>> 11) * prob;
        
        if ((code ^ 0x80000000) < (bound ^ 0x80000000)) {
            range = bound;
            // A 0 moves prob 1/32 of the way toward 2048 (1024 becomes 1056); a 1 moves it down
            // (1024 becomes 992).
            probs[index] = (short)(prob + (((1 << 11) - prob) >>> 5));
            return 0;
        }
        
        range -= bound;
        code -= bound;
        probs[index] = (short)(prob - (prob >>> 5));
        return 1;
    }
    
    /**
     * Bits are placed least significant first, one per tree level, so a 16-entry table yields 4
     * bits.
     */
    public final int decodeBitTree(final short[] probs) throws IOException {
        int index = 1;
        int result = 0;
        int numBits = 0;
        do {
            final int bit = decodeBit(probs, index);
            index = (index << 1) | bit;
            result |= bit << numBits++;
        } while (index < probs.length);
        return result;
    }
}
