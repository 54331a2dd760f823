/*
 * Public mutable fields describing one message: version, type, token, package index and count,
 * flags, sequence, CRC, response code, encryption type and the plain and encrypted payload bytes.
 */
package cafebabe;

public final class BleControlInfoEntity {
    public int mCrc;
    public int mDataLength;
    public byte mEncryptedType;
    public byte[] mEncryptedPayload;
    public int mFlags;
    public int mMessageType;
    public byte[] mPayload;
    public int mPackageIndex;
    public int mPackageTotalNum;
    public int mReserved;
    public int mResponseCode;
    public int mSequence;
    public int mToken;
    public int mVersion;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BleControlInfoEntity{mVersion=");
        sb.append(this.mVersion);
        sb.append(", mMessageType=");
        sb.append(this.mMessageType);
        sb.append(", mToken=");
        sb.append(this.mToken);
        sb.append(", mPackageTotalNum=");
        sb.append(this.mPackageTotalNum);
        sb.append(", mPackageIndex=");
        sb.append(this.mPackageIndex);
        sb.append(", mReserved=");
        sb.append(this.mReserved);
        sb.append(", mEncryptedType=");
        sb.append(this.mEncryptedType);
        sb.append(", mResponseCode=");
        sb.append(this.mResponseCode);
        sb.append('}');
        return sb.toString();
    }
}
