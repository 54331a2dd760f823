/*
 * Holds one device's local-network control record and converts its session and auth-code fields
 * between plain values in memory and AES-encrypted strings for storage. Setting the session info
 * decrypts it into sn1, sn2 and sessionId. Reading the session info back rebuilds and encrypts
 * that triple only when no ciphertext is held yet. The auth code stays plain in the object and is
 * encrypted or decrypted only through getEncryptAuthCode and setEncryptAuthCode. toString masks
 * identifiers through a reflectively invoked fuzzyData method and rethrows whatever that call
 * fails with.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.text.TextUtils;

import cafebabe.ClassResolver;

import com.huawei.smarthome.common.db.utils.AesCryptUtils;

/**
 * 设备局域网控制表实例类
 */
public class DeviceLocalControlTable {
    /**
     * 设备网络控制握手标志位未处理
     */
    public static final int HAND_SHAKE_UNDO = 1;

    /**
     * 设备网络控制握手标志位已处理
     */
    public static final int HAND_SHAKE_COMPLETE = 2;

    /**
     * 设备网络控制授权码标志位：未获取
     */
    public static final int AUTHCODE_REQUEST = 1;

    /**
     * 设备网络授权码标志位：已获取
     */
    public static final int AUTHCODE_COMPLETE = 2;

    /**
     * Joins sn1, sn2 and sessionId in the plain session text. decryptSessionInfo escapes it
     * because String.split takes a regular expression, where a bare vertical line means
     * alternation.
     */
    private static final String SEPARATOR_VERTICAL_LINE = "|";

    private static final int ARRAY_INDEX_ZERO = 0;

    private static final int ARRAY_INDEX_ONE = 1;

    private static final int ARRAY_INDEX_TWO = 2;

    /**
     * The decrypted session text must split into exactly this many parts; any other count leaves
     * sn1, sn2 and sessionId unchanged.
     */
    private static final int ARRAY_LENGTH = 3;

    /* 设备id */
    private String mDeviceId = "";

    /* 授权码id */
    private String mAuthCodeId = "";

    /* 授权码 */
    private String mAuthCode = "";

    /* 手机帐号id */
    private String mMobileAccountId = "";

    /* 设备IP */
    private String mDeviceIp = "";

    /* 会话信息 */
    private String mSessionInfo = "";

    /* APP发送控制命令的次数 */
    private int mSessionAppReqNo = 0;

    /* 设备发送控制命令的次数 */
    private int mSessionDeviceReqNo = 0;

    /* 握手之后会话协商密钥信令标志位 */
    private int mHandShakeFlag = 0;

    /* 授权码获取标志位 */
    private int mAuthCodeFlag = 0;

    /* 会话序列号sn1 */
    private String mSn1 = "";

    /* 会话序列号sn2 */
    private String mSn2 = "";

    /* 会话序列号sessionId */
    private String mSessionId = "";

    /**
     * 授权码获取标志位
     *
     * @return int
     */
    public int getAuthCodeFlag() {
        return mAuthCodeFlag;
    }

    /**
     * 设置授权码标志位
     *
     * @param authCodeFlag 授权码标志位
     */
    public void setAuthCodeFlag(int authCodeFlag) {
        this.mAuthCodeFlag = authCodeFlag;
    }

    /**
     * 获得设备id
     *
     * @return 返回设备id
     */
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * 设置设备id
     *
     * @param deviceId 设备id
     */
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    /**
     * 获得授权码id
     *
     * @return 返回授权码id
     */
    public String getAuthCodeId() {
        return mAuthCodeId;
    }

    /**
     * 设置授权码id
     *
     * @param authCodeId 授权码id
     */
    public void setAuthCodeId(String authCodeId) {
        this.mAuthCodeId = authCodeId;
    }

    /**
     * 获得授权码
     *
     * @return 返回授权码
     */
    public String getAuthCode() {
        return mAuthCode;
    }

    /**
     * 设置授权码
     *
     * @param authCode 授权码
     */
    public void setAuthCode(String authCode) {
        this.mAuthCode = authCode;
    }

    /**
     * 获得手机帐号ID
     *
     * @return 返回手机帐号ID
     */
    public String getMobileAccountId() {
        return mMobileAccountId;
    }

    /**
     * 设置手机帐号ID
     *
     * @param mobileAccountId 手机帐号ID
     */
    public void setMobileAccountId(String mobileAccountId) {
        this.mMobileAccountId = mobileAccountId;
    }

    /**
     * 获得设备IP
     *
     * @return 设备IP
     */
    public String getDeviceIp() {
        return mDeviceIp;
    }

    /**
     * 设置设备IP
     *
     * @param deviceIp 设备IP
     */
    public void setDeviceIp(String deviceIp) {
        this.mDeviceIp = deviceIp;
    }

    /**
     * 获得会话信息密文
     *
     * @return 返回会话信息密文
     */
    public String getSessionInfo() {
        // Side effect: when session info is empty but sn1, sn2 and sessionId are all set, this
        // builds and caches the ciphertext first. A non-empty value is returned as it is, even if
        // the sn fields changed after it was set.
        encryptSessionInfo();
        return mSessionInfo;
    }

    /**
     * 设置会话信息密文
     *
     * @param sessionInfo 会话信息密文
     */
    public void setSessionInfo(String sessionInfo) {
        mSessionInfo = sessionInfo;
        // Decrypting at once fills sn1, sn2 and sessionId from the ciphertext. If decryption
        // returns null or the text does not split into three parts, those fields keep their
        // earlier values while mSessionInfo still holds the new ciphertext.
        decryptSessionInfo();
    }

    /**
     * 获得APP发送控制命令的次数
     *
     * @return APP发送控制命令的次数
     */
    public int getSessionAppReqNo() {
        return mSessionAppReqNo;
    }

    /**
     * 设置APP发送控制命令的次数
     *
     * @param sessionAppReqNo APP发送控制命令的次数
     */
    public void setSessionAppReqNo(int sessionAppReqNo) {
        mSessionAppReqNo = sessionAppReqNo;
    }

    /**
     * 获得设备发送控制命令的次数
     *
     * @return 设备发送控制命令的次数
     */
    public int getSessionDeviceReqNo() {
        return mSessionDeviceReqNo;
    }

    /**
     * 设置设备发送控制命令的次数
     *
     * @param sessionDeviceReqNo 设备发送控制命令的次数
     */
    public void setSessionDeviceReqNo(int sessionDeviceReqNo) {
        mSessionDeviceReqNo = sessionDeviceReqNo;
    }

    /**
     * 获得会话协商密钥信令标志位
     *
     * @return 会话协商密钥信令标志位
     */
    public int getHandShakeFlag() {
        return mHandShakeFlag;
    }

    /**
     * 设置会话协商密钥信令标志位
     *
     * @param handShakeFlag 会话协商密钥信令标志位
     */
    public void setHandShakeFlag(int handShakeFlag) {
        mHandShakeFlag = handShakeFlag;
    }

    /**
     * 获得会话序列号sn1
     *
     * @return 会话序列号sn1
     */
    public String getSn1() {
        return mSn1;
    }

    /**
     * 设置会话序列号sn1
     *
     * @param sn1 会话序列号sn1
     */
    public void setSn1(String sn1) {
        mSn1 = sn1;
    }

    /**
     * 获得会话序列号sn2
     *
     * @return 会话序列号sn2
     */
    public String getSn2() {
        return mSn2;
    }

    /**
     * 设置会话序列号sn2
     *
     * @param sn2 会话序列号sn2
     */
    public void setSn2(String sn2) {
        mSn2 = sn2;
    }

    /**
     * 获得会话序列号sessionId
     *
     * @return 会话序列号sessionId
     */
    public String getSessionId() {
        return mSessionId;
    }

    /**
     * 设置会话序列号sessionId
     *
     * @param sessionId 会话序列号sessionId
     */
    public void setSessionId(String sessionId) {
        mSessionId = sessionId;
    }

    /**
     * 组装会话信息密文
     */
    private void encryptSessionInfo() {
        // Builds only when no ciphertext is held and all three parts are non-empty. If any part is
        // empty, the session info stays empty, and the manager then skips that column.
        if (TextUtils.isEmpty(mSessionInfo) && !TextUtils.isEmpty(mSn1)
            && !TextUtils.isEmpty(mSn2) && !TextUtils.isEmpty(mSessionId)) {
            // 16 is only the starting capacity; the builder grows for longer parts.
            StringBuilder sessionInfo = new StringBuilder(16);
            // Example: sn1 "a1", sn2 "b2" and sessionId "s3" give the plain text "a1|b2|s3", which
            // is encrypted and cached. A part that itself contains the separator would split into
            // more than three pieces on decryption, and that result is ignored.
            sessionInfo.append(mSn1).append(SEPARATOR_VERTICAL_LINE).append(mSn2).append(SEPARATOR_VERTICAL_LINE).append(
                mSessionId);
            mSessionInfo = AesCryptUtils.aesEncrypt(sessionInfo.toString());
        }
    }

    /**
     * 把会话信息密文拆分成相应的变量
     */
    private void decryptSessionInfo() {
        String sessionInfoDecp = AesCryptUtils.aesDecrypt(mSessionInfo);
        if (sessionInfoDecp == null) {
            return;
        }
        // split drops trailing empty strings, so "a|b|" yields two parts and is rejected below.
        // "a|b|c" yields sn1 a, sn2 b and sessionId c.
        String[] session = sessionInfoDecp.split("\\" + SEPARATOR_VERTICAL_LINE);
        if (session.length != ARRAY_LENGTH) {
            return;
        }
        mSn1 = session[ARRAY_INDEX_ZERO];
        mSn2 = session[ARRAY_INDEX_ONE];
        mSessionId = session[ARRAY_INDEX_TWO];
    }

    /**
     * 获取加密后的授权码
     *
     * @return 返回加密后的授权码
     */
    public String getEncryptAuthCode() {
        // Encrypts again on every call. The manager calls this only when the plain auth code is
        // non-empty.
        return AesCryptUtils.aesEncrypt(mAuthCode);
    }

    /**
     * 设置加密的授权码
     *
     * @param encryptAuthCode 加密的授权码
     */
    public void setEncryptAuthCode(String encryptAuthCode) {
        // Replaces the plain auth code with whatever the decryption returns. The manager passes
        // the stored column value here when it loads a row.
        mAuthCode = AesCryptUtils.aesDecrypt(encryptAuthCode);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // String fields go through fuzzyData, while counters and flags are printed unmasked.
        // mSessionInfo is read directly, so printing never triggers the encryption that
        // getSessionInfo does.
        builder.append("DeviceLocalControlTable{")
            .append("  deviceId='").append(fuzzyData(mDeviceId)).append('\'')
            .append(", authCodeId='").append(fuzzyData(mAuthCodeId)).append('\'')
            .append(", authCode='").append(fuzzyData(mAuthCode)).append('\'')
            .append(", mobileAccountId='").append(fuzzyData(mMobileAccountId)).append('\'')
            .append(", deviceIP='").append(fuzzyData(mDeviceIp)).append('\'')
            .append(", sessionInfo='").append(fuzzyData(mSessionInfo)).append('\'')
            .append(", AppReqNo='").append(mSessionAppReqNo).append('\'')
            .append(", DeviceReqNo='").append(mSessionDeviceReqNo).append('\'')
            .append(", handshakeFlag='").append(mHandShakeFlag).append('\'')
            .append(", authCodeFlag='").append(mAuthCodeFlag).append('\'')
            .append(", sessionID='").append(fuzzyData(mSessionId)).append('\'')
            .append(", sn1='").append(fuzzyData(mSn1)).append('\'')
            .append(", sn2='").append(fuzzyData(mSn2)).append('\'')
            .append('}');
        return builder.toString();
    }

    /**
     * 通过反射调用模糊化处理方法fuzzyData，调用失败时抛出其原因
     *
     * @param data 原始数据
     * @return 模糊化后的数据
     */
    private static String fuzzyData(String data) {
        try {
            // Resolves the class whose fuzzyData(String) is invoked below. The null receiver
            // passed to invoke requires that method to be static.
            Class<?> fuzzyClass = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            return (String) fuzzyClass.getMethod("fuzzyData", String.class).invoke(null, new Object[] {data});
        } catch (Throwable e) {
            // Reflection wraps an exception thrown inside the target in InvocationTargetException,
            // so its cause is rethrown when there is one. Otherwise the reflective failure itself,
            // such as a missing method, propagates.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so even a checked throwable leaves without a
        // throws clause. The RuntimeException return type only lets callers write throw; the
        // method never returns normally.
        throw (T) thrown;
    }
}
