/*
 * Buffer for rebuilding a message of known total length: it allocates the whole byte array,
 * records its creation time, and starts the fragment list with the single pair {0, totalLen}.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment Buffer manager
 *
 */
public final class FragmentBuffer {
    public byte[] mTotalBuffer;
    public List<int[]> mFragmentList = new ArrayList<>();
    public long mTimeStamp;
    public int mTotalLen;

    public FragmentBuffer(int totalLen) {
        // A zero or negative length leaves the buffer null, so getTotalBuffer then returns an
        // empty array.
        if (totalLen > 0) {
            this.mTotalBuffer = new byte[totalLen];
        }
        this.mTimeStamp = System.currentTimeMillis();
        this.mTotalLen = totalLen;
        this.mFragmentList.add(new int[]{0, totalLen});
    }

    public final byte[] getTotalBuffer() {
        byte[] buffer = this.mTotalBuffer;
        if (buffer != null) {
            return buffer.clone();
        }
        return new byte[0];
    }
}
