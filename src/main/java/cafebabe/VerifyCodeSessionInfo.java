/*
 * Holds the state of one verify-code session over CoAP: device identity and address, DTLS port,
 * session id, verify code, mode and encryption flags, pre-shared key, and sequence counters in
 * both directions. Callers read and write the public fields directly. toString builds a log line
 * in which text values pass through a reflectively called fuzzyData and numbers are printed as
 * they are.
 */
package cafebabe;

import androidx.annotation.NonNull;

/**
 * Session info for verify code to CoAP
 *
 */
public final class VerifyCodeSessionInfo {
    /**
     * device mDeviceId
     */
    public String mDeviceId;

    /**
     * dtls port
     */
    public int mDtlsPort;

    /**
     * device connect ip
     */
    public String mDeviceIp;

    /**
     * session id
     */
    public String mSessionId;

    /**
     * Both mSn1 and mSn2 are masked through fuzzyData when printed by toString.
     */
    public String mSn1;

    public String mSn2;

    /**
     * verify code
     */
    public String mVerifyCode;

    private int mModeSupport;

    /**
     * mode resp
     */
    public int mModeResp;

    /**
     * message encrypted
     */
    public boolean mIsEncrypted;

    /**
     * mPsk
     */
    public String mPsk;

    /**
     * sequence to device
     */
    public int mSequenceToDevice;

    /**
     * sequence from device
     */
    public long mSequenceFromDevice;

    @NonNull
    @Override
    public final String toString() {
        // mSessionId, mIsEncrypted and mPsk are not included in the text. The header reads
        // VerifyCode2CoapSessionInfo, whatever the class name is.
        StringBuffer append = new StringBuffer("VerifyCode2CoapSessionInfo{")
            .append("mSn1='").append(fuzzyData(mSn1)).append('\'')
            .append(", mSn2='").append(fuzzyData(mSn2)).append('\'')
            .append(", mDeviceId='").append(fuzzyData(mDeviceId)).append('\'')
            .append(", mVerifyCode='").append(fuzzyData(mVerifyCode)).append('\'')
            .append(", mModeSupport=").append(mModeSupport)
            .append(", mSequenceFromDevice=").append(mSequenceFromDevice)
            .append(", mSequenceToDevice=").append(mSequenceToDevice)
            .append(", mDtlsPort=").append(mDtlsPort)
            .append(", mModeResp=").append(mModeResp)
            .append(", mDeviceIp=").append(fuzzyData(mDeviceIp));
        append.append('}');
        return append.toString();
    }

    /**
     * Calls fuzzyData of the reflectively resolved class.
     */
    private static String fuzzyData(String value) {
        // Resolves a class through ClassResolver, calls its static fuzzyData by reflection and
        // casts the result to String. A throwable with a cause is unwrapped so the caller sees the
        // target's own exception.
        try {
            try {
                return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[]{value});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so any checked throwable leaves undeclared and
        // unwrapped.
        throw (T) throwable;
    }
}
