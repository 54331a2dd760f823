/*
 * Builds and checks encrypted CoAP control messages for a device's local control channel. The
 * constructor copies ids, sequence numbers and an auth code from the entity model, and derives a
 * 16-byte PSK and a salt from the auth code and two SN strings. makeCoapRequest calls
 * makeRequestByte, which encrypts the JSON payload, appends a random SN, and appends an HMAC
 * computed over a hand-built CoAP frame. The request then gets the same token and message id that
 * this frame used. On the response side, isValidDataIntegrity rebuilds the received frame and
 * compares its trailing 32-byte MAC, isValidOptionSequence checks the device sequence option
 * against a 30-wide window, and makeResponseEntity decrypts the payload. The HMAC key in
 * mHmacDigest is set by makeRequestByte and wiped after one successful integrity check, so a check
 * can succeed only after a request was built.
 */
package com.huawei.smarthome.coap.builder;

import android.text.TextUtils;

import cafebabe.AesCryptoUtil;
import cafebabe.AesUtil;
import cafebabe.CommonUtils;
import cafebabe.JsonUtil;
import cafebabe.Logger;
import cafebabe.PacketHeaderEncoder;
import cafebabe.Pbkdf2Util;
import cafebabe.ClassResolver;
import cafebabe.RequestReporter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.coap.model.CoapLocalControlEntityModel;
import com.huawei.smarthome.coap.utils.CoapControlResponse;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.CoapResponse;
import org.eclipse.californium.core.coap.Option;
import org.eclipse.californium.core.coap.OptionSet;
import org.eclipse.californium.core.coap.Request;
import org.eclipse.californium.core.coap.Token;

/**
 * coap通用接口实现
 */
public class CoapControlBuilder extends CoapBaseBuilder {
    /**
     * Byte length requested from Pbkdf2Util.deriveKey for both the PSK source and the HMAC key.
     * makeResponseEntity also uses it, with SN_LEN, as its 48-byte minimum.
     */
    public static final int COAP_SECURITY_DERIVE_KEY = 32;
    /**
     * HMAC算法使用，迭代次数
     */
    public static final int COAP_SECURITY_DERIVE_ITERATOR_COUNT = 1;
    /**
     * mac 长度
     */
    public static final int MAC_LEN = 32;
    /**
     * iv 长度
     */
    public static final int IV_LEN = 16;
    /**
     * sn 长度
     */
    public static final int SN_LEN = 16;
    /**
     * sessionId 最大长度
     */
    public static final int SESSION_MAX_LEN = 16;
    /**
     * HMAC 算法，生成长度
     */
    public static final int DIGEST_LEN = 32;
    private static final long serialVersionUID = 7967385940897486810L;
    private static final String TAG = CoapControlBuilder.class.getSimpleName();
    private static final String SWITCH = "/switch";
    /**
     * By the bit layout in getCoapHead, 0x43 is version 1, type 0 and a token length of 3, which
     * matches the 3-byte token getCoapFrame generates. The second byte sits in the code position
     * of the frame.
     */
    private static final byte[] COAP_HEADER_VERSION = new byte[] {0x43, 0x02};
    /**
     * Option bytes in the getOptionByStr layout: delta 1 and length 1, followed by the one value
     * byte. Because it follows the service id option (delta 11), it lands on option number 12.
     */
    private static final byte[] COAP_HEADER_CONTENT_FORMAT = new byte[] {0x11, 0x32};
    private static final int DEVIDE_TWO = 2;
    private static final String SLASH_LINE = "/";
    private static final long DEFAULT_TIMEOUT = 3500;
    private static final int BYTE_MASK = 0xFF;
    private static final int COPY_START = 0;
    /**
     * Width of the accepted window for the device sequence option in a response.
     */
    private static final int COAP_SEQ_VERTIFY_RANGE = 30;
    /**
     * getSessionOption writes this number as hard-coded extended-delta bytes instead of using the
     * constant.
     */
    private static final int COAP_OPTION_SESSION_ID = 2048;

    /**
     * dev id
     */
    private static final int COAP_OPTION_DEVICE_ID = 2051;

    /**
     * req id
     */
    private static final int COAP_OPTION_REQUEST_ID = 2050;
    private static final int RANDOM_SIZE_TWO = 2;
    private static final int RANDOM_SIZE_THREE = 3;
    private static final int COAP_OPTION_SEQUENCE_NUM_ID = 2053;
    private static final int DELTA_ONE = 1;
    private static final int DELTA_TWO = 2;
    private static final int DELTA_THREE = 3;
    /**
     * 默认msgid长度
     */
    private static final int MSG_ID_DEFAULT = 16;
    /**
     * Serialized to JSON and encrypted as the request body.
     */
    private Map<String, ?> mPayloadMap;
    private String mDeviceId;
    private String mServiceId;
    private String mRequestId;
    private String mSessionId;
    /**
     * App-side sequence; the request carries mSequence + 1, both in the MAC frame and in the
     * sequence option.
     */
    private int mSequence;
    /**
     * Device-side sequence that marks the lower bound of the window a response must fall into.
     */
    private int mOptionSequence;
    private String mPhoneAccountId;
    private boolean mIsDirectControl;
    private String mAuthCode;
    /**
     * Holds the first 16 bytes of the 32-byte key derived from the auth code. It stays all zeros
     * if derivation fails.
     */
    private byte[] mPskKey = new byte[SESSION_MAX_LEN];
    /**
     * HMAC key shared between makeRequestByte, which sets it, and isValidDataIntegrity, which
     * consumes and wipes it.
     */
    private byte[] mHmacDigest = new byte[0];
    /**
     * Null until getKeyByAuthCode succeeds, so a null salt marks the key material as unusable.
     */
    private byte[] mSalt = null;
    /**
     * Set fresh on each getCoapFrame call. makeCoapRequest copies it into the Request so the sent
     * message matches the frame the MAC covers.
     */
    private byte[] mMsgId = null;
    private byte[] mToken = null;

    /**
     * Defaults are set before the null check, so a null model leaves the URI as "/switch" and
     * mSalt null. In that case makeRequestByte returns an empty array.
     */
    public CoapControlBuilder(CoapLocalControlEntityModel coapLocalControlEntityModel) {
        mSessionId = "";
        mIsDirectControl = false;
        mDefaultTimeout = DEFAULT_TIMEOUT;
        mUri = SWITCH;
        if (coapLocalControlEntityModel == null) {
            return;
        }
        mPayloadMap = coapLocalControlEntityModel.getPayloadMap();
        mDeviceId = coapLocalControlEntityModel.getDeviceId();
        mServiceId = coapLocalControlEntityModel.getServiceId();
        mRequestId = coapLocalControlEntityModel.getReqId();
        mSessionId = coapLocalControlEntityModel.getSessId();
        mSequence = coapLocalControlEntityModel.getAppSeqNo();
        mOptionSequence = coapLocalControlEntityModel.getDeviceSeqNo();
        mAuthCode = coapLocalControlEntityModel.getAuthCode();
        // Must run after mAuthCode is assigned, because getKeyByAuthCode reads that field instead
        // of taking it as an argument.
        getKeyByAuthCode(coapLocalControlEntityModel.getSn1(), coapLocalControlEntityModel.getSn2());
        mPhoneAccountId = coapLocalControlEntityModel.getPhoneAccountId();
        mUri = SLASH_LINE + mServiceId;
    }

    public boolean isDirectControl() {
        return mIsDirectControl;
    }

    public String getRequestId() {
        return mRequestId;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getPhoneAccountId() {
        return mPhoneAccountId;
    }

    /**
     * Returns an empty string; the request body comes only from makeRequestByte.
     */
    @Override
    public String makeRequestStream() {
        return "";
    }

    /**
     * Produces ciphertext || 16-byte SN || MAC. The MAC covers a CoAP frame assembled by
     * getCoapFrame around ciphertext || SN, which binds the header, message id, token and options
     * to the body. As a side effect it sets mHmacDigest, mMsgId and mToken, which later calls
     * depend on.
     */
    @Override
    public byte[] makeRequestByte() {
        // 根据authCode生成的key
        if (mPskKey == null || mSalt == null) {
            return CommonUtils.emptyByteArray();
        }

        String jsonString = JSON.toJSONString(mPayloadMap);
        // 通过反射加载的工具类生成随机sn
        byte[] sn;
        try {
            // These 16 bytes are the IV argument to encryptAes and are also appended in clear
            // after the ciphertext. This gives the same ciphertext || SN layout that
            // makeResponseEntity reads back at fixed offsets.
            sn = (byte[]) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("generateRandomNumber", int.class).invoke(null, new Object[] {SN_LEN});
        } catch (Throwable e) {
            // Reflection wraps failures of the invoked method, so the cause is rethrown when
            // present so callers see the original exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }

        // 使用AES加密消息
        byte[] encryptResult = null;
        try {
            encryptResult = AesCryptoUtil.encryptAes(jsonString, mPskKey, sn);
            if (encryptResult == null) {
                Logger.printError(true, TAG, "encryptResult is null!");
                return CommonUtils.emptyByteArray();
            }

            // For example, a 48-byte ciphertext gives a 64-byte buffer with the SN at offsets 48
            // to 63.
            int encryptResultArrayLength = encryptResult.length + SN_LEN;
            byte[] bytes = new byte[encryptResultArrayLength];
            System.arraycopy(encryptResult, COPY_START, bytes, COPY_START, encryptResult.length);
            System.arraycopy(sn, COPY_START, bytes, encryptResult.length, SN_LEN);

            // Derived with a single iteration from the PSK and salt. It is kept in the field
            // because isValidDataIntegrity needs the same key to check the response MAC.
            mHmacDigest = Pbkdf2Util.deriveKey(mPskKey, mSalt, COAP_SECURITY_DERIVE_ITERATOR_COUNT,
                COAP_SECURITY_DERIVE_KEY);
            if (mHmacDigest.length == 0) {
                Logger.printError(true, TAG, "digest1 is null!");
                return CommonUtils.emptyByteArray();
            }

            // 向消息体添加16位sn和32位Mac
            byte[] coapFrame = getCoapFrame(bytes);
            if (coapFrame.length == 0) {
                Logger.printError(true, TAG, "coapFrame is empty!");
                return CommonUtils.emptyByteArray();
            }

            // The MAC is computed over the whole frame, not only the body, so a frame that could
            // not be built aborts the request with an empty array.
            byte[] hmac = Pbkdf2Util.hmac(mHmacDigest, coapFrame);
            if (hmac == null) {
                Logger.printError(true, TAG, "hmac is null!");
                return CommonUtils.emptyByteArray();
            }

            // With a 48-byte ciphertext and a 32-byte MAC, the result is 48 + 16 + 32 = 96 bytes.
            int paramsArrayLength = bytes.length + hmac.length;
            byte[] params = new byte[paramsArrayLength];
            System.arraycopy(bytes, COPY_START, params, COPY_START, bytes.length);
            System.arraycopy(hmac, COPY_START, params, bytes.length, hmac.length);
            return params;
        } catch (NoSuchAlgorithmException e) {
            Logger.printError(true, TAG, "makeRequestStream no such algorithm exception");
        } catch (InvalidKeyException e) {
            Logger.printError(true, TAG, "makeRequestStream invalid key exception");
        }
        // Reached only when one of the two crypto exceptions was caught above.
        return CommonUtils.emptyByteArray();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        return null;
    }

    /**
     * Expects ciphertext || 16-byte SN || 32-byte MAC and decrypts the first part with the PSK and
     * that SN. The MAC is not checked here; isValidDataIntegrity does that. Too-short input or a
     * missing key returns null.
     */
    @Override
    public BaseEntityModel makeResponseEntity(byte[] bArr) {
        if (bArr == null || bArr.length < (COAP_SECURITY_DERIVE_KEY + SN_LEN) || mPskKey == null) {
            Logger.printError(true, TAG, "makeResponseEntity parameter is not right!");
            return null;
        }

        // 获取消息体 1 payload
        int rspLen = bArr.length - SN_LEN - MAC_LEN;
        // For a 96-byte payload, rspLen is 96 - 16 - 32 = 48: ciphertext at 0 to 47, SN at 48 to
        // 63, and the MAC at 64 to 95 is ignored.
        byte[] rsp = new byte[rspLen];
        byte[] sn = new byte[SN_LEN];
        System.arraycopy(bArr, rspLen, sn, 0, SN_LEN);
        System.arraycopy(bArr, 0, rsp, 0, rspLen);
        // AES/CBC/PKCS5Padding with the PSK and the SN as IV, the reverse of the request's encryptAes.
        String deData = new String(AesCryptoUtil.decrypt(rsp, mPskKey, sn), StandardCharsets.UTF_8);

        CoapControlResponse coapControlResponse = null;
        try {
            // A JSON parse failure is logged and yields null, the same as a parse that returns
            // nothing.
            coapControlResponse = JsonUtil.parseObject(deData, CoapControlResponse.class);
            if (coapControlResponse == null) {
                Logger.printLog(true, TAG, "coapControlResponse null");
            }
        } catch (JSONException e) {
            Logger.printError(true, TAG, "makeResponseEntity json exception");
        }
        return coapControlResponse;
    }

    @Override
    public BaseEntityModel makeResponseEntityExpand(CoapResponse coapExchangeResult) {
        if (coapExchangeResult == null) {
            return null;
        }
        byte[] optionPayload = coapExchangeResult.advanced().getPayload();
        return makeResponseEntity(optionPayload);
    }

    @Override
    public boolean isValidDataIntegrity(CoapResponse coapExchangeResult) {
        if (coapExchangeResult == null) {
            return false;
        }
        byte[] payload = coapExchangeResult.advanced().getPayload();

        // payload为null或是payload的长度小于mac的长度32，则payload不合法
        if (payload == null || payload.length < MAC_LEN) {
            Logger.printError(true, TAG, "payload error!");
            return false;
        }

        // 首先获取payload中Mac
        byte[] signMac = new byte[MAC_LEN];
        System.arraycopy(payload, payload.length - MAC_LEN, signMac, 0, MAC_LEN);
        // An empty key means no request was built yet or a previous response already passed.
        if (mHmacDigest.length == 0) {
            Logger.printError(true, TAG, "digest is empty!");
            return false;
        }

        // 使用校验生成的Mac
        byte[] coapMessage = getRspCoapMessage(coapExchangeResult);
        if (coapMessage.length == 0) {
            Logger.printError(true, TAG, "coapMessage is empty!");
            return false;
        }
        // Uses the same key that signed the request, derived in makeRequestByte.
        byte[] hmac = Pbkdf2Util.hmac(mHmacDigest, coapMessage);
        if (hmac == null) {
            Logger.printError(true, TAG, "hmac is null!");
            return false;
        }
        if (!Arrays.equals(signMac, hmac)) {
            Logger.printError(true, TAG, "hmac not equal");
            return false;
        }
        // 防止内存dump密钥泄漏
        Arrays.fill(mHmacDigest, (byte) 0);
        // Replacing the wiped array with an empty one makes the length check above fail on any
        // later call.
        mHmacDigest = new byte[0];
        return true;
    }

    @Override
    public boolean isValidOptionSequence(CoapResponse coapExchangeResult) {
        if (coapExchangeResult == null) {
            return false;
        }
        List<Option> list = coapExchangeResult.advanced().getOptions().asSortedList();
        // Binary search needs the list sorted by option number, which asSortedList provides. The
        // probe Option matches by number alone.
        final int optionIndex = Collections
            .binarySearch(list, new Option(COAP_OPTION_SEQUENCE_NUM_ID));
        if (optionIndex < 0) {
            return false;
        }
        final int rspSequence = list.get(optionIndex).getIntegerValue();

        // 考虑加法溢出的情况,需特殊处理
        if (mOptionSequence <= mOptionSequence + COAP_SEQ_VERTIFY_RANGE) {
            // Normal case: with mOptionSequence 100, values 100 to 129 pass.
            return mOptionSequence <= rspSequence
                && rspSequence < mOptionSequence + COAP_SEQ_VERTIFY_RANGE;
        }
        // Reached when adding 30 wrapped past Integer.MAX_VALUE. With mOptionSequence = MAX - 9
        // the sum is MIN + 20, so MAX - 9 to MAX and MIN to MIN + 19 pass: 30 values across the
        // wrap.
        return mOptionSequence <= rspSequence
            || rspSequence < mOptionSequence + COAP_SEQ_VERTIFY_RANGE;
    }

    @Override
    public void setMaintanceData() {
        // Marks this builder's request id as acknowledged with the reporter.
        RequestReporter.markAck(this.mRequestId);
    }

    /**
     * Rebuilds the response as CoAP bytes so its MAC can be recomputed. The layout is a 4-byte
     * header, the token, the delta-encoded options, and then 0xFF with the payload minus its
     * trailing 32-byte MAC. Returns an empty array for a null response.
     */
    public byte[] getRspCoapMessage(CoapResponse coapExchangeResult) {
        if (coapExchangeResult == null) {
            return CommonUtils.emptyByteArray();
        }
        List<Option> options = coapExchangeResult.advanced().getOptions().asSortedList();
        byte[] optionContent = getOptionContent(options);
        int optionLen = 0;
        if (optionContent != null && optionContent.length != 0) {
            optionLen = optionContent.length;
        }

        byte[] payLoad = null;
        int payLoadLen = 0;
        byte[] eventInFo = coapExchangeResult.advanced().getPayload();
        // A payload of 32 bytes or fewer is treated as MAC only, so no payload marker is written.
        if (eventInFo != null && eventInFo.length > MAC_LEN) {
            // 判断是否有payload，有则取出
            payLoadLen = eventInFo.length - MAC_LEN;
            payLoad = new byte[payLoadLen];
            System.arraycopy(eventInFo, COPY_START, payLoad, COPY_START, payLoad.length);

            // 把0XFF占用的一个字节记上
            payLoadLen++;
        }

        // 最终字符串数组的长度 有效载荷头4个字节 + token + optionLen + 对端完整的payLoadLen
        Token token = coapExchangeResult.advanced().getToken();
        byte[] tk = token != null ? token.getBytes() : new byte[0];
        int tokenLen = tk == null ? 0 : tk.length;
        // Total size example: with a 3-byte token, 20 option bytes and an 80-byte payload, the
        // frame is 4 + 3 + 20 + 49 = 76 bytes.
        int sum = 4 + tokenLen + optionLen + payLoadLen;
        byte[] byteFrame = new byte[sum];

        // 有效载荷头4个字节 + token
        int headerLen = 4;
        // Version 1, type 2 and the token length, packed by getCoapHead.
        byteFrame[0] = getCoapHead(1, 2, tokenLen);
        byteFrame[1] = (byte) coapExchangeResult.advanced().getCode().value;
        // The message id is written big-endian, high byte first.
        byteFrame[2] = (byte) ((coapExchangeResult.advanced().getMID() >>> Byte.SIZE) & BYTE_MASK);
        byteFrame[3] = (byte) (coapExchangeResult.advanced().getMID() & BYTE_MASK);
        if (tk != null) {
            System.arraycopy(tk, COPY_START, byteFrame, headerLen, tokenLen);
            headerLen += tokenLen;
        }

        // 有效载荷头4个字节 + token + options
        if (optionContent != null && optionContent.length != 0) {
            System.arraycopy(optionContent, COPY_START, byteFrame, headerLen, optionContent.length);
            headerLen += optionContent.length;
        }

        // 有效载荷头4个字节 + token + options + payload
        if (payLoad != null) {
            // Marker byte 0xFF before the payload, the same marker getCoapFrame writes in
            // requests.
            byteFrame[headerLen] = (byte) BYTE_MASK;
            System.arraycopy(payLoad, COPY_START, byteFrame, headerLen + 1, payLoad.length);
        }
        return byteFrame;
    }

    /**
     * 根据option 列表取出option对象，依次转化为4bit，4bit，1~2字节，1~2字节...
     *
     * @param options 内容
     * @return byte[]
     */
    private byte[] getOptionContent(List<Option> options) {
        // Each option's delta is its number minus that of the previous encoded option, so the
        // input must be sorted ascending. Null options, and options whose encoding is empty, are
        // skipped without moving the base number.
        if (options == null || options.isEmpty()) {
            return CommonUtils.emptyByteArray();
        }

        int optionLen = 0;
        int headNumber = 0;
        int num;
        List<byte[]> tempList = new ArrayList<>();
        for (num = 0; num < options.size(); num++) {
            Option option = options.get(num);
            if (option == null) {
                continue;
            }
            // For example, options 2048 then 2051 give deltas 2048 and 3.
            int optionSpaceDelta = option.getNumber() - headNumber;
            byte[] tempContent = PacketHeaderEncoder
                .encodeWithHeader(option.getValue(), optionSpaceDelta);
            if (tempContent.length == 0) {
                continue;
            }
            optionLen += tempContent.length;
            tempList.add(tempContent);
            headNumber = option.getNumber();
        }

        Logger.debug(true, TAG, "getOptionContent:", options.size());
        if (optionLen == 0) {
            Logger.printLog(true, TAG, "getOptionContent optionLen 0");
            return CommonUtils.emptyByteArray();
        }

        // The second pass concatenates the encoded pieces in list order into one exact-size array.
        byte[] optionContent = new byte[optionLen];
        int optionIndex = 0;
        for (num = 0; num < tempList.size(); num++) {
            byte[] tempContent = tempList.get(num);
            System.arraycopy(tempContent, 0, optionContent, optionIndex, tempContent.length);
            optionIndex += tempContent.length;
        }
        return optionContent;
    }

    /**
     * 获取ConAp帧头信息
     *
     * @param coapVersion 版本
     * @param type 类型
     * @param tokenLen tokenlen
     * @return byte
     */
    private byte getCoapHead(int coapVersion, int type, int tokenLen) {
        // For example, getCoapHead(1, 2, 3) gives 0x40 | 0x20 | 0x03 = 0x63. Token lengths above
        // 15 are cut to their low 4 bits.
        byte verMask = (byte) ((coapVersion << 6) & 0xc0);
        byte ts = (byte) ((type << 4) & 0x30);
        byte tl = (byte) (tokenLen & 0xf);
        byte head = (byte) (verMask | ts | tl);
        return head;
    }

    /**
     * The auth code must be non-empty and both SN strings must be exactly 16 characters. Each of
     * the three strings is turned into bytes by the reflectively resolved method. The salt is sn1
     * bytes followed by sn2 bytes. The PSK is the first 16 bytes of a one-iteration, 32-byte
     * derivation from the auth-code bytes and the salt. Any failure leaves mSalt null.
     */
    private void getKeyByAuthCode(String sn1, String sn2) {
        // 设置参数
        boolean isParamError = TextUtils.isEmpty(sn1) || TextUtils.isEmpty(sn2);
        boolean isAuthCodeError = TextUtils.isEmpty(mAuthCode) || isParamError;
        // Short-circuiting on isParamError keeps length() from being called on a null or empty SN.
        boolean isInvalidSn = isParamError || sn1.length() != SN_LEN || sn2.length() != SN_LEN;
        if (isAuthCodeError || isInvalidSn) {
            Logger.printError(true, TAG, "authCode or sn1 or sn2 is not right!");
            return;
        }
        byte[] bytesSn1;
        try {
            bytesSn1 = (byte[]) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("\u024d\u0131", String.class).invoke(null, new Object[] {sn1});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        byte[] bytesSn2;
        try {
            bytesSn2 = (byte[]) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("\u024d\u0131", String.class).invoke(null, new Object[] {sn2});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // An empty conversion returns before mSalt is assigned, so it stays null.
        if (bytesSn1.length == 0 || bytesSn2.length == 0) {
            Logger.printError(true, TAG, "bytesSn1 or bytesSn2 is null! ");
            return;
        }
        mSalt = new byte[bytesSn1.length + bytesSn2.length];
        System.arraycopy(bytesSn1, COPY_START, mSalt, COPY_START, bytesSn1.length);
        System.arraycopy(bytesSn2, COPY_START, mSalt, bytesSn1.length, bytesSn2.length);

        // 计算密钥
        byte[] digest = null;
        try {
            byte[] authCodeBytes;
            try {
                authCodeBytes = (byte[]) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("\u024d\u0131", String.class).invoke(null, new Object[] {mAuthCode});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            digest = Pbkdf2Util.deriveKey(authCodeBytes, mSalt,
                COAP_SECURITY_DERIVE_ITERATOR_COUNT, COAP_SECURITY_DERIVE_KEY);
        } catch (NoSuchAlgorithmException e) {
            Logger.printError(true, TAG, "getKeyByAuthCode NoSuchAlgorithmException");
        } catch (InvalidKeyException e) {
            Logger.printError(true, TAG, "getKeyByAuthCode InvalidKeyException");
        }

        // The salt is cleared here because it was already assigned above, and makeRequestByte
        // treats a non-null salt as meaning a key is ready.
        if (digest == null || digest.length != COAP_SECURITY_DERIVE_KEY) {
            mSalt = null;
            Logger.printError(true, TAG, "get digest error! ");
            return;
        }
        Object[] logArgs = {"digest len:", digest.length};
        Logger.d(TAG, Logger.join(logArgs, "|"));
        Logger.logArray(TAG, logArgs);
        // mPskKey is 16 bytes long, so only the first half of the 32-byte digest is kept.
        System.arraycopy(digest, COPY_START, mPskKey, COPY_START, mPskKey.length);
        // 防止内存dump密钥泄漏
        Arrays.fill(digest, (byte) 0);
    }

    /**
     * 获取coap消息
     *
     * @param input 消息
     * @return byte[]
     */
    private byte[] getCoapFrame(byte[] input) {
        // Frame order: the version/code bytes, a random 2-byte message id, a random 3-byte token,
        // then the service id (delta 11), the content format (to 12) and the session (to 2048).
        // Next come the request id (+2 to 2050), the device id (+1 to 2051), the sequence and the
        // phone account id (+3). Last are 0xFF and the body. Empty string options add no bytes.
        if (input == null) {
            Logger.printError(true, TAG, "getCoapFrame input is wrong");
            return CommonUtils.emptyByteArray();
        }
        byte[] sessionId = getSessionOption();
        // A session id longer than 16 bytes aborts the frame, and therefore the whole request
        // body.
        if (sessionId.length == 0) {
            Logger.printError(true, TAG, "getCoapFrame sessionOption is empty");
            return CommonUtils.emptyByteArray();
        }
        byte[] sequence = getSequenceOption();
        byte[] phoneAccountId = getOptionByStr(mPhoneAccountId, RANDOM_SIZE_THREE);
        byte[] serviceId = getOptionByStr(mServiceId, 11);
        byte[] requestId = getOptionByStr(mRequestId, DELTA_TWO);
        byte[] deviceId = getOptionByStr(mDeviceId, DELTA_ONE);
        try {
            // Regenerated on every frame, so each request gets a new message id and token;
            // makeCoapRequest reads them afterwards.
            mMsgId = (byte[]) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("generateRandomNumber", int.class).invoke(null, new Object[] {RANDOM_SIZE_TWO});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        try {
            mToken = (byte[]) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("generateRandomNumber", int.class).invoke(null, new Object[] {RANDOM_SIZE_THREE});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // The + 1 reserves the 0xFF payload marker byte.
        byte[] output = new byte[COAP_HEADER_VERSION.length + mMsgId.length + mToken.length +
            serviceId.length +
            COAP_HEADER_CONTENT_FORMAT.length + sessionId.length + requestId.length +
            deviceId.length + sequence.length +
            phoneAccountId.length + 1 + input.length];
        int startPos = 0;
        System
            .arraycopy(COAP_HEADER_VERSION, COPY_START, output, startPos,
                COAP_HEADER_VERSION.length);
        startPos += COAP_HEADER_VERSION.length;
        System.arraycopy(mMsgId, COPY_START, output, startPos, mMsgId.length);
        startPos += mMsgId.length;
        System.arraycopy(mToken, COPY_START, output, startPos, mToken.length);
        startPos += mToken.length;
        System.arraycopy(serviceId, COPY_START, output, startPos, serviceId.length);
        startPos += serviceId.length;
        System.arraycopy(COAP_HEADER_CONTENT_FORMAT, COPY_START, output, startPos,
            COAP_HEADER_CONTENT_FORMAT.length);
        startPos += COAP_HEADER_CONTENT_FORMAT.length;
        System.arraycopy(sessionId, COPY_START, output, startPos, sessionId.length);
        startPos += sessionId.length;
        System.arraycopy(requestId, COPY_START, output, startPos, requestId.length);
        startPos += requestId.length;
        System.arraycopy(deviceId, COPY_START, output, startPos, deviceId.length);
        startPos += deviceId.length;
        System.arraycopy(sequence, COPY_START, output, startPos, sequence.length);
        startPos += sequence.length;
        System.arraycopy(phoneAccountId, COPY_START, output, startPos, phoneAccountId.length);
        startPos += phoneAccountId.length;
        output[startPos] = (byte) BYTE_MASK;
        System.arraycopy(input, COPY_START, output, startPos + 1, input.length);
        return output;
    }

    /**
     * 获取序列号
     *
     * @return byte[]
     */
    private byte[] getSequenceOption() {
        byte[] sequence;
        // Example: mSequence 255 gives 256, hex "100". That is padded to "0100", so sequenceLen is
        // 2 and the array holds 3 bytes, with declarationLen "22".
        int sequenceNum = mSequence + 1; // seq + 1
        String sequenceStr = Long.toHexString(sequenceNum);
        // Odd-length hex strings get a leading zero so the value splits into whole bytes.
        if (sequenceStr.length() % DEVIDE_TWO != 0) {
            sequenceStr = 0 + sequenceStr;
        }
        int sequenceLen = sequenceStr.length() / DEVIDE_TWO;
        // One byte is reserved ahead of the sequenceLen value bytes for the converted
        // declarationLen.
        sequence = new byte[sequenceLen + 1];

        // 获取当前值的长度
        String declarationLen = "2" + String.valueOf(sequenceLen);
        byte[] declarationLenBytes;
        try {
            declarationLenBytes = (byte[]) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("\u024d\u0131", String.class).invoke(null, new Object[] {declarationLen});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        byte[] intValueBytes;
        try {
            intValueBytes = (byte[]) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("\u024d\u0131", String.class).invoke(null, new Object[] {sequenceStr});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // If either conversion yields nothing, the array is still returned, filled with zeros at
        // its full length.
        if (declarationLenBytes.length != 0 && intValueBytes.length != 0) {
            // 将bytes添加到总数组
            System.arraycopy(declarationLenBytes, COPY_START, sequence, COPY_START,
                declarationLenBytes.length);

            // 将bytes添加到总数组
            System.arraycopy(intValueBytes, COPY_START, sequence, declarationLenBytes.length,
                sequenceLen);
        }
        return sequence;
    }

    /**
     * 获取sessionId
     *
     * @return byte[]
     */
    private byte[] getSessionOption() {
        // Encodes the session id as the option following content format (number 12). It uses a
        // two-byte extended delta 0x06E7, which plus 269 is 2036, and 12 + 2036 = 2048.
        if (mSessionId == null) {
            Logger.printError(true, TAG, "getSessionOption input is wrong");
            return CommonUtils.emptyByteArray();
        }
        int sessionLen = mSessionId.getBytes(StandardCharsets.UTF_8).length;
        // At most 16 UTF-8 bytes, so lengths 13 to 16 use the one-byte length extension.
        if (sessionLen > SESSION_MAX_LEN) {
            Logger.printError(true, TAG, "sessionId length is wrong");
            return CommonUtils.emptyByteArray();
        }
        byte[] headSession;
        byte[] values;
        if (sessionLen >= 13) {
            headSession = new byte[4];
            values = new byte[4 + sessionLen];
            // 0xED carries delta nibble 14 and length nibble 13. The extra length byte holds
            // sessionLen - 13, for example 3 for a 16-byte id.
            headSession[0] = (byte) 0xED;
            headSession[1] = 0x06;
            headSession[2] = (byte) 0xe7;
            headSession[3] = (byte) (sessionLen - 13);
        } else {
            headSession = new byte[3];
            values = new byte[3 + sessionLen];
            final int lenMask = 0xe0;
            // Below 13 the length fits in the low nibble, for example 0xE8 for an 8-byte id.
            headSession[0] = (byte) (sessionLen | lenMask);
            headSession[1] = 0x06;
            headSession[2] = (byte) 0xe7;
        }
        System.arraycopy(headSession, COPY_START, values, COPY_START, headSession.length);
        System.arraycopy(mSessionId.getBytes(StandardCharsets.UTF_8), COPY_START, values,
            headSession.length, sessionLen);
        return values;
    }

    /**
     * Encodes one string option as a delta/length byte followed by the UTF-8 value. Empty or null
     * input yields no bytes, which leaves that option out of the frame. The delta must stay below
     * 13 to fit the high nibble.
     */
    private byte[] getOptionByStr(String input, int delta) {
        byte[] output;
        byte[] value;
        if (TextUtils.isEmpty(input)) {
            return CommonUtils.emptyByteArray();
        }
        int inputBytesLength = input.getBytes(StandardCharsets.UTF_8).length;
        // From 13 bytes up, the length nibble is 13 and a second byte carries length - 13. For
        // example, 20 bytes with delta 1 gives 0x1D 0x07.
        if (inputBytesLength >= 13) {
            final int two = 2;
            final int n13 = 13;
            output = new byte[two];
            value = new byte[two + inputBytesLength];
            final int lenMask = 0x0d;
            output[0] = (byte) ((delta * 16) | lenMask);
            output[1] = (byte) (inputBytesLength - n13);
        } else {
            final int one = 1;
            output = new byte[one];
            value = new byte[one + inputBytesLength];
            // For example, delta 2 with a 5-byte value gives 0x25.
            output[0] = (byte) (delta * 16 | inputBytesLength);
        }
        System.arraycopy(output, COPY_START, value, COPY_START, output.length);
        System.arraycopy(input.getBytes(StandardCharsets.UTF_8), COPY_START, value, output.length,
            inputBytesLength);
        return value;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public int getSequence() {
        return mSequence;
    }

    /**
     * Returns a copy, or an empty array before any frame was built.
     */
    public byte[] getToken() {
        return mToken == null ? CommonUtils.emptyByteArray() : mToken.clone();
    }

    public byte[] getMsgId() {
        return mMsgId == null ? CommonUtils.emptyByteArray() : mMsgId.clone();
    }

    /**
     * Builds the encrypted payload first, because that call generates the token and message id the
     * MAC covered, and then copies both into the Request. A null request is returned unchanged.
     * mIsDirectControl is only ever set to false here, so the session, request id, sequence and
     * phone account options are added along with the device id.
     */
    @Override
    public Request makeCoapRequest(Request request, int acceptType) {
        if (request == null) {
            return request;
        }
        // header
        byte[] payload = makeRequestByte();
        // An empty result from makeRequestByte, for example when no key was derived, leaves the
        // request without a payload.
        if (payload.length != 0) {
            request.setPayload(payload);
        }
        OptionSet options = request.getOptions();
        // A negative acceptType means "no Accept option" and removes any existing one.
        if (acceptType >= 0) {
            options.setAccept(acceptType);
        } else {
            options.removeAccept();
        }

        // token
        byte[] TOKEN = getToken();
        request.setToken(TOKEN != null ? new Token(TOKEN) : null);

        // Once the Request is serialized, its message id and options can no longer take effect, so
        // this fails loudly instead.
        if (request.getBytes() != null) {
            throw new IllegalStateException("already serialized!");
        }
        // msgId
        byte[] bytes = getMsgId();
        if (bytes.length != 0) {
            String appMsgId;
            try {
                // The random message id bytes become a string through the reflectively resolved
                // method, and that string is parsed as base 16. A parse failure is logged and the
                // Request keeps its message id.
                appMsgId = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("\u0197", byte[].class).invoke(null, new Object[] {bytes});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            if (!TextUtils.isEmpty(appMsgId)) {
                try {
                    final int bytesLen = 16;
                    request.setMID(Integer.valueOf(appMsgId, bytesLen));
                } catch (NumberFormatException ignored) {
                    Logger.printError(true, TAG, "number format exception");
                }
            }
        }

        // 目前只有直连控制以下选项为空
        final Option option = new Option();
        option.setNumber(COAP_OPTION_DEVICE_ID);
        option.setValue(getDeviceId().getBytes(CoAP.UTF8_CHARSET));
        request.getOptions().addOption(option);
        if (!isDirectControl()) {
            // session
            final Option sessionOption = new Option();
            sessionOption.setNumber(COAP_OPTION_SESSION_ID);
            sessionOption.setValue(getSessionId().getBytes(CoAP.UTF8_CHARSET));
            request.getOptions().addOption(sessionOption);

            // requestId
            final Option requestOption = new Option();
            requestOption.setNumber(COAP_OPTION_REQUEST_ID);
            requestOption.setValue(getRequestId().getBytes(CoAP.UTF8_CHARSET));
            request.getOptions().addOption(requestOption);

            // sequence
            final Option sequenceOption = new Option();
            sequenceOption.setNumber(COAP_OPTION_SEQUENCE_NUM_ID);
            // Same value, mSequence + 1, as the sequence written into the MAC frame.
            sequenceOption.setIntegerValue(getSequence() + 1);
            request.getOptions().addOption(sequenceOption);

            // phoneAccountId
            final Option phoneAccountIdOption = new Option();
            // 2056 is 2053 + 3, the same delta-3 position getCoapFrame gives the phone account id.
            phoneAccountIdOption.setNumber(2056);
            phoneAccountIdOption.setValue(getPhoneAccountId().getBytes(CoAP.UTF8_CHARSET));
            request.getOptions().addOption(phoneAccountIdOption);
        }
        return request;
    }

    // 在不声明的情况下抛出反射调用的受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics erase the cast to T, so any Throwable, checked or not, leaves here without a
        // throws clause. Callers write "throw sneakyThrow(...)" only to satisfy flow analysis.
        throw (T) thrown;
    }
}
