/*
 * Assembles a byte packet from a 1-byte type, an 8-byte header and optional extra content, in that
 * order. The setters copy their input and ignore arrays of the wrong size or empty ones.
 * getContent returns an empty array when type or header has the wrong length.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

public class PacketBuilder {
    private static final String TAG = PacketBuilder.class.getSimpleName();
    byte[] extraContent;
    byte[] type;
    byte[] header;

    public static byte[] mergeBytes(byte[] first, byte[] second) {
        return CommonLibUtils.byteMerger(first, second);
    }

    public PacketBuilder() {
        this.type = new byte[1];
        this.header = new byte[8];
    }

    /**
     * For example, a 1-byte type, an 8-byte header and 5 bytes of extra content give a 14-byte
     * packet. With no extra content the result is 9 bytes.
     */
    public final byte[] getContent() {
        if (this.type == null || this.type.length != 1) {
            Object[] objArr = new Object[]{"getContent type is null"};
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(objArr));
            return new byte[0];
        } else if (this.header == null || this.header.length != 8) {
            Object[] objArr2 = new Object[]{"getContent length is null"};
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(objArr2));
            return new byte[0];
        } else {
            byte[][] bArr = new byte[2][];
            bArr[0] = this.type;
            bArr[1] = this.header;
            byte[] byteMerger = CommonLibUtils.byteMerger(bArr);
            if (this.extraContent == null || this.extraContent.length <= 0) {
                return byteMerger;
            }
            byte[][] bArr2 = new byte[2][];
            bArr2[0] = byteMerger;
            bArr2[1] = this.extraContent;
            return CommonLibUtils.byteMerger(bArr2);
        }
    }

    public final void setHeader(byte[] header) {
        // A header that is not exactly 8 bytes is ignored, and the previous header is kept.
        if (header != null && header.length == 8) {
            this.header = new byte[8];
            System.arraycopy(header, 0, this.header, 0, 8);
        }
    }

    public final void setExtraContent(byte[] extraContent) {
        // Null or empty input is ignored, so extra content once set cannot be cleared through this
        // method.
        if (extraContent != null && extraContent.length > 0) {
            this.extraContent = new byte[extraContent.length];
            System.arraycopy(extraContent, 0, this.extraContent, 0, this.extraContent.length);
        }
    }
}
