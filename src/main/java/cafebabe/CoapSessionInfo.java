/*
 * Holds the state of one CoAP session with a device: identifiers, verification code, device
 * address, DTLS port and the sequence counters for each direction.
 */
package cafebabe;

import androidx.annotation.NonNull;

public final class CoapSessionInfo {
    private int mModeSupport;
    public int mModeResp;
    public int mDtlsPort;

    public String deviceId;

    public String sn2;
    public String token;
    public String verifyCode;
    public String deviceIp;
    public String sn1;
    public String deviceType;
    public long sequenceFromDevice;
    public int sequenceToDevice;
    public boolean encrypted;

    public CoapSessionInfo() {
    }

    @Override
    @NonNull
    public final String toString() {
        // The sn1, sn2, deviceId, verifyCode and deviceIp strings are passed through
        // DataFuzzer.fuzzyData before printing, and numbers are printed as they are. The token,
        // deviceType and encrypted fields are left out.
        return "VerifyCode2CoapSessionInfo{" + "mSn1='" + DataFuzzer.fuzzyData(this.sn1) + '\'' + ", mSn2='" + DataFuzzer.fuzzyData(this.sn2) + '\'' + ", mDeviceId='" + DataFuzzer.fuzzyData(this.deviceId) + '\'' + ", mVerifyCode='" + DataFuzzer.fuzzyData(this.verifyCode) + '\'' + ", mModeSupport=" + this.mModeSupport + ", mSequenceFromDevice=" + this.sequenceFromDevice + ", mSequenceToDevice=" + this.sequenceToDevice + ", mDtlsPort=" + this.mDtlsPort + ", mModeResp=" + this.mModeResp + ", mDeviceIp=" + DataFuzzer.fuzzyData(this.deviceIp) + '}';
    }
}
