/*
 * Feeds the range decoder from an InputStream: the constructor requires a zero first byte, loads
 * the next four bytes into code and sets range to all ones.
 */
package cafebabe;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.tukaani.xz.CorruptedInputException;

public final class RangeDecoderFromStream extends RangeDecoder {
    private final DataInputStream input;
    
    public RangeDecoderFromStream(final InputStream inputStream) throws IOException {
        input = new DataInputStream(inputStream);
        if (input.readUnsignedByte() != 0) {
            throw new CorruptedInputException();
        }
        code = input.readInt();
        range = 0xffffffff;
    }
    
    @Override 
    public final void normalize() throws IOException {
        // Once the top byte of range is zero, one more input byte is shifted into code and range
        // grows by 8 bits; at end of stream readUnsignedByte throws EOFException.
        if ((range & 0xff000000) == 0) {
            code = (code << 8) | input.readUnsignedByte();
            range <<= 8;
        }
    }
}
