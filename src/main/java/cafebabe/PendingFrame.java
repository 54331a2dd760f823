/*
 * Mutable holder bundling a buffer, byte chunks, sender, total length and sequence.
 */
package cafebabe;

import java.nio.ByteBuffer;
import java.util.ArrayList;

final class PendingFrame
{
    ByteBuffer buffer;

    ArrayList<byte[]> chunks;

    TimeSlot sender;

    int totalLength;

    int mSequence;
}
