package cafebabe;

/**
 * The output dictionary of LzmaDecoder: decoded bytes go to buf at pos, up to limit; size is how
 * far buf has been filled. A match that does not fit before limit is kept as pendingLen at
 * pendingDist and finished by the next decode.
 */
public final class OutWindow {
    public final byte[] buf;

    public int pos;

    public int size;

    public int limit;

    public int pendingLen;

    public int pendingDist;

    public OutWindow(int dictSize) {
        this.buf = new byte[dictSize];
    }

    /**
     * The byte dist + 1 places back from pos; 0 is the last byte written.
     */
    public int getByte(int dist) {
        int offset = pos - dist - 1;
        if (dist >= pos) {
            offset += buf.length;
        }
        return buf[offset] & 0xFF;
    }

    /**
     * Repeats len bytes from dist + 1 places back, as far as limit allows.
     */
    public void copyMatch(int dist, int len) {
        int left = Math.min(limit - pos, len);
        pendingLen = len - left;
        pendingDist = dist;
        int back = pos - dist - 1;
        if (dist >= pos) {
            back += buf.length;
        }
        while (left-- > 0) {
            buf[pos++] = buf[back++];
            if (back == buf.length) {
                back = 0;
            }
        }
        if (size < pos) {
            size = pos;
        }
    }
}
