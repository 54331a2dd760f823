/*
 * Decodes an LZMA stream into an output window. decode() reads bits through the range decoder and,
 * for each position up to the window's limit, either writes one literal byte or copies a match
 * from earlier output. The base class holds the probability tables, the four recent distances and
 * the state. This class adds the literal tables and two length decoders: one for new matches and
 * one for repeated distances. The state value picks which probability row is used and changes
 * after every literal or match. reset() sets every probability back to 1024 and sets the distances
 * and the state to zero.
 */
package cafebabe;

import java.io.IOException;

public final class LzmaDecoder extends LzmaDecoderBase {
    
    private final LengthCoder lenDecoder = new LengthCoder();
    private final LengthCoder repLenDecoder = new LengthCoder();
    
    private final LiteralDecoder literalDecoder;
    final OutWindow outWindow;
    final RangeDecoder rangeDecoder;
    
    /**
     * pb sets the position mask in the base class, while lc and lp size the literal table at 1 <<
     * (lc + lp) subcoders; for example, lc 3 and lp 0 give 8 subcoders.
     */
    public LzmaDecoder(final OutWindow outWindow, 
                        final RangeDecoder rangeDecoder, 
                        final int lc, final int lp, final int pb) {
        super(pb);
        this.outWindow = outWindow;
        this.rangeDecoder = rangeDecoder;
        this.literalDecoder = new LiteralDecoder(lc, lp);
        // This resets only the base tables, because the override is not called from the
        // constructor; the lines below repeat the rest of reset().
        super.reset();
        
        for (int i = 0; i < literalDecoder.coders.length; ++i) {
            java.util.Arrays.fill(literalDecoder.coders[i].probs, (short)1024);
        }
        lenDecoder.reset();
        repLenDecoder.reset();
    }

    
    @Override
    public final void reset() {
        super.reset();
        for (int i = 0; i < literalDecoder.coders.length; ++i) {
            java.util.Arrays.fill(literalDecoder.coders[i].probs, (short)1024);
        }
        lenDecoder.reset();
        repLenDecoder.reset();
    }
    public final void decode() throws IOException {
        
        // Any pending match recorded in the window is copied before new symbols are decoded.
        if (outWindow.pendingLen > 0) {
            outWindow.copyMatch(outWindow.pendingDist, outWindow.pendingLen);
        }
        while (outWindow.pos < outWindow.limit) {
            // posState is pos masked by posMask (pos 13 with pb 2 gives 1) and picks the column in
            // isMatch, isRep0Long and the length decoders.
            final int posState = outWindow.pos & posMask;
            int len = 1;
            if (rangeDecoder.decodeBit(isMatch[stateHolder.state], posState) == 0) {

                // The subcoder index joins the low lp bits of pos with the top lc bits of
                // getByte(0); with lc 3, lp 0 and byte 0xE5 it is 0xE5 >> 5 = 7.
                final LiteralDecoder.LiteralSubcoder litState = literalDecoder.coders[(((outWindow.pos & literalDecoder.literalPosMask) << literalDecoder.literalContextBits) + (outWindow.getByte(0) >> (8 - literalDecoder.literalContextBits)))];
                
                // len starts at 1 and gains one bit per tree level, so it ends in 0x100..0x1FF;
                // the byte cast when storing drops the leading 1.
                if (stateHolder.state < 7) {
                    do {
                        len = (len << 1) | rangeDecoder.decodeBit(litState.probs, len);
                    } while (len < 0x100);
                }

                else {
                    // Here bits are decoded with the byte at distance reps[0] as context. offset
                    // stays 0x100 only while each decoded bit equals the match bit; after the
                    // first difference it becomes 0 and the rest uses the plain part of the table,
                    // so indices reach at most 0x2FF.
                    int matchByte = outWindow.getByte(reps[0]);
                    int offset = 0x100;
                    do {
                        matchByte <<= 1;
                        final int matchBit = matchByte & offset;
                        final int bit = rangeDecoder.decodeBit(litState.probs,  offset + matchBit + len);
                        len = (len << 1) | bit;
                        // When bit is 1, (0 - bit) is all ones and offset keeps 0x100 only if
                        // matchBit was 0x100; when bit is 0, offset is cleared only if matchBit
                        // was 0x100.
                        offset &= ~(matchBit ^ (0 - bit));
                    } while (len < 0x100);
                }
                outWindow.buf[outWindow.pos++] = (byte)len;
                // size tracks the highest position filled so far.
                if (outWindow.size < outWindow.pos) {
                    outWindow.size = outWindow.pos;
                }
                
                // After a literal, states 0..3 go to 0, states 4..9 drop by 3 and states 10..11
                // drop by 6; for example, 7 becomes 4 and 10 becomes 4.
                if (stateHolder.state <= 3) stateHolder.state = 0;
                
                else if (stateHolder.state <= 9) stateHolder.state -= 3;
                
                else stateHolder.state -= 6;
            }

            else {
                int distance;
                if (rangeDecoder.decodeBit(isRep, stateHolder.state) == 1) {
                    // len 0 marks that a length still has to be decoded; the short-repeat case
                    // sets it to 1 and leaves reps[0] unchanged, so one byte is copied.
                    len = 0;
                    if (rangeDecoder.decodeBit(isRepG0, stateHolder.state) == 0) {
                        if (rangeDecoder.decodeBit(isRep0Long[stateHolder.state], posState) == 0) {
                            stateHolder.state = stateHolder.state < 7 ? 9 : 11;
                            len = 1;
                        }
                    }
                    else {
                        // The chosen older distance moves to reps[0] and those in front of it
                        // shift back one place; choosing reps[2] gives the order old2, old0, old1,
                        // old3.
                        if (rangeDecoder.decodeBit(isRepG1, stateHolder.state) == 0) {
                            distance = reps[1];
                        } else {
                            if (rangeDecoder.decodeBit(isRepG2, stateHolder.state) == 0) {
                                distance = reps[2];
                            } else {
                                distance = reps[3];
                                reps[3] = reps[2];
                            }
                            reps[2] = reps[1];
                        }
                        reps[1] = reps[0];
                        reps[0] = distance;
                    }
                    if (len == 0) {
                        stateHolder.state = stateHolder.state < 7 ? 8 : 11;
                        len = repLenDecoder.decodeLength(posState);
                    }
                }
                else {
                    // A new match pushes the distance list back and drops reps[3]; reps[0] is
                    // overwritten below with the decoded distance.
                    stateHolder.state = stateHolder.state < 7 ? 7 : 10;
                    reps[3] = reps[2];
                    reps[2] = reps[1];
                    reps[1] = reps[0];
                    len = lenDecoder.decodeLength(posState);
                    
                    // Lengths 2..5 use slot rows 0..3 and longer lengths share row 3; six tree
                    // bits give a value of 64..127, which is reduced to slot 0..63.
                    final short[] probs = posSlot[(len < 6) ? (len - 2) : 3];
                    int slot = 1;
                    do {
                        slot = (slot << 1) | rangeDecoder.decodeBit(probs, slot);
                    } while (slot < probs.length);
                    distance = slot - probs.length;

                    // Slots 0..3 are the distance itself.
                    if (distance < 4) reps[0] = distance;
                    
                    else {
                        // Higher slots build a base from their top two bits; slot 9 gives
                        // nmDirectBits 3 and base (2|1) << 3 = 24, then 3 reverse-tree bits from
                        // posDecoders[5] are added to it.
                        final int nmDirectBits = (distance >> 1) - 1;
                        reps[0] = (2 | (distance & 1)) << nmDirectBits;
                        
                        if (distance < 14) reps[0] |= rangeDecoder.decodeBitTree(posDecoders[distance - 4]);
                        
                        else {
                            // direct bits decoded with fixed probability
                            int directBitCount = nmDirectBits - 4;
                            // From slot 14 upward, nmDirectBits - 4 bits are read at a fixed
                            // one-half probability and placed above the four align bits; slot 14
                            // has base 128, two direct bits and four align bits.
                            int directBits = 0;
                            do {
                                rangeDecoder.normalize();
                                rangeDecoder.range >>>= 1;
                                // After range is halved, t is 1 when code is below range (bit 0,
                                // code unchanged) and 0 otherwise (range is subtracted from code,
                                // bit 1); the mask range & (t - 1) does this without a branch.
                                final int t = (rangeDecoder.code - rangeDecoder.range) >>> 31;
                                rangeDecoder.code -= rangeDecoder.range & (t - 1);
                                directBits = (directBits << 1) | (1 - t);
                            } while (--directBitCount != 0);
                            reps[0] |= (directBits << 4);
                            reps[0] |= rangeDecoder.decodeBitTree(align);
                        }
                    }
                }
                // update outWindow
                outWindow.copyMatch(reps[0], len);
            }
        }
        // normalize rangeDecoder
        rangeDecoder.normalize();
    }
    
    final class LengthCoder extends LengthCoderBase {
        /**
         * Returns 2..273. Choice bit 0 picks a 3-bit low tree for 2..9, choice bit 1 picks a 3-bit
         * mid tree for 10..17, and otherwise an 8-bit high tree gives 18..273; a low tree ending
         * at 11 gives 11 + 2 - 8 = 5.
         */
        final int decodeLength(final int posState) throws IOException {
            int len = 1;
            if (rangeDecoder.decodeBit(choice, 0) == 0) {
                do {
                    len = (len << 1) | rangeDecoder.decodeBit(low[posState], len);
                } while (len < low[posState].length);
                return len + 2 - low[posState].length;
            }

            if (rangeDecoder.decodeBit(choice, 1) == 0) {
                do {
                    len = (len << 1) | rangeDecoder.decodeBit(mid[posState], len);
                } while (len < mid[posState].length);
                return len + 2 + 8 - mid[posState].length;
            }
            do {
                len = (len << 1) | rangeDecoder.decodeBit(high, len);
            } while (len < high.length);
            return len + 2 + 8 + 8 - high.length;
        }
    }

    final class LiteralDecoder extends LiteralCoder {
        final LiteralSubcoder[] coders;

        LiteralDecoder(final int lc, final int lp) {
            super(lc, lp);
            // There is one probability set for each combination of lc context bits and lp position
            // bits.
            coders = new LiteralSubcoder[(1 << (lc + lp))];
            for (int i = 0; i < coders.length; ++i) {
                coders[i] = new LiteralSubcoder();
            }
        }
        final class LiteralSubcoder extends LiteralProbs {
        }
    }
}
