/*
 * Builds encrypted local-control CoAP requests for a device, and checks and decrypts the device's
 * replies. The constructor copies ids, sequence numbers and the auth code from the request model,
 * then derives a 16-byte AES key from the auth code, salted with the two SNs. makeCoapRequest
 * calls getRequestByte, which encrypts a JSON command and derives an HMAC key. It then has
 * getCoapFrame build a CoAP frame with a fresh random MID and token, and appends an HMAC of that
 * frame; the outgoing request reuses that MID, token and the matching options. For a reply,
 * checkDataIntegrity recomputes the HMAC over a rebuilt response frame with the same HMAC key,
 * checkOptSeq bounds the device sequence, and makeResponseEntity decrypts the payload.
 */
package com.huawei.smarthome.model.control;

import android.text.TextUtils;

import cafebabe.AesCbcCryptUtils;
import cafebabe.CompatUtil2;
import cafebabe.Pbkdf2Util;
import cafebabe.LogUtil2;
import cafebabe.CommonLibUtil2;
import cafebabe.CoapOptionCodec;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapBaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.localcontrol.openapi.entity.MsdpControResponse;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.CoapResponse;
import org.eclipse.californium.core.coap.Option;
import org.eclipse.californium.core.coap.OptionSet;
import org.eclipse.californium.core.coap.Request;
import org.eclipse.californium.core.coap.Token;

/**
 * control message builder for coap
 *
 */
public class CoapControlMsdpBuilder extends CoapBaseBuilder {
    /**
     * Log tag
     */
    private static final String TAG = "LocalControl-" + CoapControlMsdpBuilder.class.getSimpleName();

    /**
     * Default timeout set for local control, 3500 ms
     */
    private static final long DEFAULT_TIMEOUT = 3500;

    /**
     * Default key length (0)
     */
    private static final int INIT_LENGTH = 0;

    /**
     * Byte mask, also the payload marker (255)
     */
    private static final int BYTE_MASK = 255;

    /**
     * Increase step (1)
     */
    private static final int INCREASE_STEP = 1;

    /**
     * Default copy start position (0)
     */
    private static final int COPY_START = 0;

    /**
     * Default copy end (0)
     */
    private static final int COPY_END = 0;

    /**
     * Random size (2)
     */
    private static final int RANDOM_SIZE_TWO = 2;

    /**
     * Random size (3)
     */
    private static final int RANDOM_SIZE_THREE = 3;

    /**
     * Divide two (2)
     */
    private static final int DIVIDE_TWO = 2;

    /**
     * Integer eight (8)
     */
    private static final int INTEGER_EIGHT = 8;

    /**
     * Coap header version: 01 00 0011 ; 000 00010
     */
    private static final byte[] COAP_HEADER_VER = {0x43, 0x02};

    /**
     * Coap content format option: delta 1, length 1, value 0x32
     */
    private static final byte[] COAP_HEADER_FORMAT = {0x11, 0x32};

    /**
     * None option value
     */
    private static final int DELTA_DEFAULT = 0;
    /**
     * One option value
     */
    private static final int DELTA_ONE = 1;
    /**
     * Two option value
     */
    private static final int DELTA_TWO = 2;
    /**
     * Three option value
     */
    private static final int DELTA_THREE = 3;

    /**
     * Radix of the message id (16)
     */
    private static final int MID_DEFAULT = 16;

    /**
     * Path of coap control plugin
     */
    private static final String PLUGIN = "/.sys/plugin";
    /**
     * under flow value of time window
     */
    private static final int COAP_SEQ_VERIFY_RANGE = 30;

    /**
     * Coap option number of session id: 0x0800
     */
    private static final int COAP_OPTION_SESSION_ID = 0x0800;

    /**
     * Coap option number of request id: 0x0802
     */
    private static final int COAP_OPTION_REQUEST_ID = 0x0802;

    /**
     * Coap option number of device id: 0x0803
     */
    private static final int COAP_OPTION_DEVICE_ID = 0x0803;

    /**
     * Serial version id
     */
    private static final long serialVersionUID = 7967385940897486810L;
    /**
     * IV len = 16 byte
     */
    private static final int IV_LEN = 16;

    /**
     * SN string length = 16
     */
    private static final int SN_LEN = 16;
    /**
     * MAC len = 32 byte
     */
    private static final int MAC_LEN = 32;

    /**
     * digest len = 32 byte
     */
    private static final int DIGEST_LEN = 32;

    /**
     * the number of coap security derive function
     */
    private static final int COAP_SECURITY_DERIVE_COUNT = 1;

    /**
     * the length of coap security derive key
     */
    private static final int COAP_SECURITY_DERIVE_KEY = 32;

    /**
     * max len of session = 16 byte
     */
    private static final int SESSION_MAX_LEN = 16;

    /**
     * 密钥派生的盐值 = sn1 的字节 + sn2 的字节
     */
    private byte[] mSalt = null;

    /**
     * coap 报文组装时生成的随机的 msgid, 2字节
     */
    private byte[] mMsgId = null;

    /**
     * coap 报文组装时生成的随机的 token, 3字节
     */
    private byte[] mToken = null;

    /**
     * psk加密密钥
     */
    private byte[] mPskKey = new byte[IV_LEN];

    /**
     * 校验 key
     */
    private byte[] mHmacDigest = new byte[0];

    /**
     * session id, 用于附加到 option 部分
     */
    private String mSessionId = "";

    /**
     * 设备 id
     */
    private String mDeviceId;

    /**
     * 控制请求的 id
     */
    private String mRequestId;

    /**
     * coap 控制的序列号
     */
    private int mSequence;

    /**
     * coap 控制响应中的序列号
     */
    private int mOptionSequence;

    /**
     * 认证码
     */
    private String mAuthCode;

    /**
     * phone acc id
     */
    private String mPhoneAccountId;

    /**
     * data
     */
    private String mData;

    /**
     * plugin
     */
    private String mPlugin;

    /**
     * cmdid
     */
    private int mCommandType;

    /**
     * When true, makeCoapRequest attaches only the device-id option and leaves out the session,
     * request-id, sequence and phone-account options. It starts false and nothing in this class
     * changes it.
     */
    private boolean mIsDirectControl = false;

    /**
     * Constructor
     *
     * @param coapControlRequest request model
     */
    public CoapControlMsdpBuilder(CoapControlRequestModel coapControlRequest) {
        // With a null model, only uri and defaultTimeout are set. mSalt then stays null, so
        // getRequestByte later yields an empty payload.
        super();
        uri = PLUGIN;
        defaultTimeout = DEFAULT_TIMEOUT;
        if (coapControlRequest == null) {
            return;
        }
        mDeviceId = coapControlRequest.getDeviceId();
        mRequestId = coapControlRequest.getReqId();
        mSessionId = coapControlRequest.getSessionId();
        mSequence = coapControlRequest.getAppSequenceNum();
        mOptionSequence = coapControlRequest.getDeviceSequenceNum();
        // mAuthCode must be assigned before getKeyByAuthCode runs, because that method reads the
        // field rather than taking the code as a parameter.
        mAuthCode = coapControlRequest.getAuthCode();
        // On any validation or derivation failure this leaves mSalt null. Every later request
        // payload is then empty, and no exception reaches the caller.
        getKeyByAuthCode(coapControlRequest.getSn1(), coapControlRequest.getSn2());
        mPhoneAccountId = coapControlRequest.getPhoneAccountId();
        mData = coapControlRequest.getData();
        mPlugin = coapControlRequest.getPlugin();
        mCommandType = coapControlRequest.getCommandType();
        uri = PLUGIN;
    }

    /**
     * make coap request
     *
     * @param request       coap request to make
     * @param observeOption observe value
     * @return {@link Request}
     */
    @Override
    public Request makeCoapRequest(Request request, int observeOption) {
        // A null request is handed back unchanged, so callers must check the result themselves.
        if (request == null) {
            return request;
        }

        // The payload must be built first. Building it runs getCoapFrame, which creates the mMsgId
        // and mToken read just below. If the order were reversed, the request would carry an empty
        // token and no MID matching the HMAC-protected frame.
        request.setPayload(makeRequestByte());
        OptionSet ob = request.getOptions();
        // A non-negative observeOption sets the observe option to that value; any negative value
        // removes the observe option.
        if (observeOption >= 0) {
            ob.setObserve(observeOption);
        } else {
            ob.removeObserve();
        }

        Token tokenEx = null;
        // getTk returns an empty array rather than null, so tokenEx ends up non-null in practice;
        // on a failed payload build it is an empty token.
        byte[] token = getTk();
        if (token != null) {
            tokenEx = new Token(token);
        }
        request.setToken(tokenEx);
        // A request that already holds serialized bytes is rejected, since a MID and options set
        // after serialization would not appear in those bytes.
        if (request.getBytes() != null) {
            throw new IllegalStateException("already serialized!");
        }

        byte[] msgId = getMsgId();
        if (msgId != null) {
            // The two random MID bytes are turned into hex text and parsed back in base 16.
            // Provided the hex is the two bytes in order, the MID equals their big-endian value,
            // e.g. bytes 0x12 0x34 give "1234" and MID 4660. This keeps the sent MID identical to
            // the one hashed in getCoapFrame.
            String midString = CommonLibUtil2.bytesToHex(msgId);
            if (!TextUtils.isEmpty(midString)) {
                try {
                    request.setMID(Integer.valueOf(midString, MID_DEFAULT));
                } catch (NumberFormatException error) {
                    LogUtil2.error(true, TAG, "makeCoapRequest NumberFormatException");
                }
            }
        }

        /*
         * 增加控制报文各个 option
         */
        Option coapOptionDeivceID = new Option();
        // The device-id option is always attached. Its number, 0x0803 or 2051, is the same one
        // getCoapFrame reaches by deltas when building the HMAC frame.
        int deviceIdOptionCode = COAP_OPTION_DEVICE_ID;
        coapOptionDeivceID.setNumber(deviceIdOptionCode);
        byte[] deviceIdOpt = getDeviceId().getBytes(CoAP.UTF8_CHARSET);
        coapOptionDeivceID.setValue(deviceIdOpt);
        request.getOptions().addOption(coapOptionDeivceID);
        // The four options below repeat, as real options, the session, request-id, sequence and
        // phone-account values that getCoapFrame wrote into the HMAC frame. Their values must stay
        // the same in both places, or the device's HMAC check fails.
        if (!isDirectControl()) {
            Option coapOptionSessionID = new Option();
            int sessionIdOptionCode = COAP_OPTION_SESSION_ID;
            coapOptionSessionID.setNumber(sessionIdOptionCode);
            byte[] sessionId = getSessionId().getBytes(CoAP.UTF8_CHARSET);
            coapOptionSessionID.setValue(sessionId);
            request.getOptions().addOption(coapOptionSessionID);

            Option coapOptionRequestID = new Option();
            int requestIdOptionCode = COAP_OPTION_REQUEST_ID;
            coapOptionRequestID.setNumber(requestIdOptionCode);
            byte[] requestId = getRequestId().getBytes(CoAP.UTF8_CHARSET);
            coapOptionRequestID.setValue(requestId);
            request.getOptions().addOption(coapOptionRequestID);

            Option coapOptionSequence = new Option();
            // option number of the sequence
            int seqOptCode = 2053;
            coapOptionSequence.setNumber(seqOptCode);
            // The sent sequence is mSequence + 1, the same value getSequenceOption encodes into
            // the HMAC frame, e.g. a stored 41 goes out as 42.
            int seq = getSeq();
            seq = seq + INCREASE_STEP;
            coapOptionSequence.setIntegerValue(seq);
            request.getOptions().addOption(coapOptionSequence);

            Option coapOptionPhoneAccountId = new Option();
            // option number of the phone account id
            int phoneAccountOptCode = 2056;
            coapOptionPhoneAccountId.setNumber(phoneAccountOptCode);
            coapOptionPhoneAccountId.setValue(getPhoneAccountId().getBytes(CoAP.UTF8_CHARSET));
            request.getOptions().addOption(coapOptionPhoneAccountId);
        }
        return request;
    }

    /**
     * 获取控制报文
     *
     * @return byte[]
     */
    @Override
    public byte[] makeRequestByte() {
        // The result is the encrypted control payload laid out as ciphertext, 16-byte IV and
        // 32-byte HMAC, or an empty array if key setup, encryption or HMAC failed.
        return getRequestByte();
    }

    /**
     * 获取控制报文
     *
     * @return String
     */
    @Override
    public String makeRequestStream() {
        // Requests for this builder travel only as bytes, so the string form is always empty.
        return "";
    }

    /**
     * No maintenance data is kept for this builder, so the override does nothing.
     */
    @Override
    public void setMaintanceData() {
    }

    /**
     * 将收到的响应转化为响应model
     *
     * @param responseData respone data
     * @return BaseEntityModel
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseData) {
        // String responses are not decoded here; only the byte[] overload decrypts a payload, and
        // this one always yields null.
        return null;
    }

    /**
     * 将收到的响应转化为响应model
     *
     * @param responseData respone data
     * @return BaseEntityModel
     */
    @Override
    public BaseEntityModel makeResponseEntity(byte[] responseData) {
        // 报文长度小于48，就直接返回
        if (responseData == null || responseData.length < IV_LEN + SN_LEN + SN_LEN || mPskKey == null) {
            // Anything shorter than 48 bytes (16 + 16 + 16) is refused before any slicing, so the
            // length arithmetic below cannot go negative.
            LogUtil2.error(true, TAG, "makeResponseEntity para is not right!");
            return null;
        }
        // The reply layout is ciphertext, then a 16-byte IV, then a 32-byte MAC. For an 80-byte
        // payload, encryptLen is 80 - 16 - 32 = 32: bytes 0–31 are ciphertext, 32–47 are the IV
        // copied into hmacSrc, and 48–79 are the MAC, which is ignored here. The MAC is checked
        // separately in checkDataIntegrity.
        int encryptLen = responseData.length - IV_LEN - MAC_LEN;
        byte[] encryptData = new byte[encryptLen];
        byte[] hmacSrc = new byte[IV_LEN];
        // 获取 IV 的值
        System.arraycopy(responseData, encryptLen, hmacSrc, COPY_START, IV_LEN);
        // 获取 AES 加密的密文
        System.arraycopy(responseData, COPY_START, encryptData, COPY_START, encryptLen);
        // 对报文进行 aes 解密
        String aesData = AesCbcCryptUtils.decryptPkcs5Padding(encryptData, mPskKey, hmacSrc);
        // A decryption failure or JSON that does not parse leads to a null entity, which is logged
        // and passed on to the caller.
        MsdpControResponse controResponse = JsonUtil.parseObject(aesData, MsdpControResponse.class);
        if (controResponse == null) {
            LogUtil2.warn(true, TAG, "coapControlmsdpResponse parseObject is null");
        }
        return controResponse;
    }

    /*
     * check response data integrity
     * @param response response
     * @return true / false
     */
    @Override
    public boolean checkDataIntegrity(CoapResponse response) {
        // The MAC is the last 32 bytes of the payload and is compared with an HMAC over the
        // response frame rebuilt by getRspCoapMessage. Any check failure gives false rather than
        // an exception.
        if (response == null) {
            return false;
        }
        byte[] responseData;
        if (response.advanced() == null) {
            responseData = new byte[0];
        } else {
            responseData = response.advanced().getPayload();
        }
        if (responseData == null || responseData.length < MAC_LEN) {
            LogUtil2.error(true, TAG, "payload error!");
            return false;
        }
        byte[] hmac = new byte[MAC_LEN];
        // 获取hmac的值
        System.arraycopy(responseData, responseData.length - MAC_LEN, hmac, COPY_START, MAC_LEN);
        // mHmacDigest is filled only by getRequestByte. A reply can therefore be verified only by
        // the same builder instance that built the request; otherwise the digest is empty and the
        // check fails.
        int tDigestLen = mHmacDigest.length;
        if (tDigestLen == 0) {
            LogUtil2.error(true, TAG, "digest is empty!");
            return false;
        }
        byte[] coapMessage = getRspCoapMessage(response);
        if (coapMessage.length == 0) {
            LogUtil2.error(true, TAG, "coapMessage is empty!");
            return false;
        }
        byte[] mCant = Pbkdf2Util.hmac(mHmacDigest, coapMessage);
        if (mCant == null) {
            LogUtil2.error(true, TAG, "mac is null!");
            return false;
        }
        // Arrays.equals also compares lengths, so an HMAC result that is not exactly 32 bytes
        // never matches.
        if (!Arrays.equals(hmac, mCant)) {
            LogUtil2.error(true, TAG, "hmac not equal");
            return false;
        }
        return true;
    }

    @Override
    public BaseEntityModel makeResponseEntityEx(CoapResponse response) {
        // The payload is decrypted without checking its MAC here, so callers that need integrity
        // must call checkDataIntegrity first.
        if (response == null) {
            return null;
        }
        byte[] payload = response.advanced() == null ? new byte[0] : response.advanced().getPayload();
        BaseEntityModel baseEntityModel = makeResponseEntity(payload);
        if (baseEntityModel != null) {
            // The device sequence read from the response is stored in the entity as decimal text,
            // e.g. 57 becomes "57".
            String deviceSN = String.valueOf(getDeviceSeq(response));
            baseEntityModel.setResponseData(deviceSN);
        }
        return baseEntityModel;
    }

    @Override
    public boolean checkOptSeq(CoapResponse response) {
        boolean retCode = false;
        // A value of -1 from getDeviceSeq means no usable device sequence, and the response is
        // rejected.
        int deviceSeq = getDeviceSeq(response);
        if (deviceSeq == -1) {
            return false;
        }
        LogUtil2.info(true, TAG, "checkOptSeq receive seq = ", deviceSeq, "local seq = ", mOptionSequence);
        // directSeq equals mOptionSequence, so the first branch runs only when mOptionSequence +
        // 30 overflows int. In that case a device sequence at or above the local one, or below the
        // wrapped bound, is accepted.
        int directSeq = mOptionSequence;
        if (directSeq > mOptionSequence + COAP_SEQ_VERIFY_RANGE) {
            if (directSeq <= deviceSeq || deviceSeq < mOptionSequence + COAP_SEQ_VERIFY_RANGE) {
                retCode = true;
            }
        } else {
            // In the normal case the accepted window is [mOptionSequence, mOptionSequence + 30),
            // e.g. a local sequence of 100 accepts 100 through 129 and rejects 99 and 130.
            if (mOptionSequence <= deviceSeq && deviceSeq < mOptionSequence + COAP_SEQ_VERIFY_RANGE) {
                retCode = true;
            }
        }
        return retCode;
    }

    /**
     * Rebuilds the response as CoAP bytes for HMAC checking: header byte, code, 2-byte MID, token,
     * delta-encoded options, and then, if there is content, a 0xFF marker and the payload without
     * its trailing 32-byte MAC. With no options, an empty array is returned.
     */
    private byte[] getRspCoapMessage(CoapResponse response) {
        if (response != null && ((response.advanced() == null ?
                null : response.advanced().getOptions()) != null)) {
            // Options are taken in sorted order because getOptionContent encodes each number as a
            // delta from the previous one, which must not be negative.
            List<Option> listOpt =
                    (response.advanced() == null ? null : response.advanced().getOptions()).asSortedList();
            byte[] optionList = getOptionContent(listOpt);
            int optionLen = 0;
            if (optionList.length != 0) {
                optionLen = optionList.length;
            }
            int payloadLen = 0;
            byte[] payloadTemp = response.advanced() == null ?
            new byte[0] : response.advanced().getPayload();
            byte[] payload = null;
            // Only a payload longer than the 32-byte MAC contributes content. The extra 1 in
            // payloadLen reserves room for the 0xFF marker, e.g. an 80-byte payload gives 48
            // content bytes and a payloadLen of 49.
            if (payloadTemp != null && payloadTemp.length > MAC_LEN) {
                int contentLen = payloadTemp.length - MAC_LEN;
                payload = new byte[contentLen];
                System.arraycopy(payloadTemp, COPY_START, payload, COPY_START, contentLen);
                payloadLen = payload.length + 1;
            }
            byte[] token;
            if (response.advanced() == null || response.advanced().getToken() == null) {
                token = new byte[0];
            } else {
                token = response.advanced().getToken().getBytes();
            }
            int tokenLen = (token == null ? 0 : token.length);
            // tkl + code + Mid = 4
            int headLen = tokenLen + 4;
            byte[] coapMessage = new byte[headLen + optionLen + payloadLen];
            int index = COPY_START;
            coapMessage[index] = CoapOptionCodec.buildHeaderByte(tokenLen);
            index = index + INCREASE_STEP;
            coapMessage[index] = (byte) (response.advanced() == null ?
            null : response.advanced().getCode()).value;
            index = index + INCREASE_STEP;
            int mid = response.advanced() == null ? 0 : response.advanced().getMID();
            // 以回来的 Mid 为准
            coapMessage[index] = (byte)(mid >>> INTEGER_EIGHT & BYTE_MASK);
            index = index + INCREASE_STEP;
            coapMessage[index] = (byte)(mid & BYTE_MASK);
            index = index + INCREASE_STEP;
            // 填充 token
            if (token != null) {
                System.arraycopy(token, COPY_START, coapMessage, index, token.length);
                index = index + token.length;
            }
            // 填充 option
            System.arraycopy(optionList, COPY_START, coapMessage, index, optionList.length);
            index = index + optionList.length;
            if (payload != null) {
                coapMessage[index] = (byte) 0xff;
                index = index + 1;
                System.arraycopy(payload, COPY_START, coapMessage, index, payload.length);
            }
            return coapMessage;
        } else {
            return CompatUtil2.emptyByteArray();
        }
    }

    /**
     * Encodes sorted options back-to-back, each with its number given relative to the previous one
     * that was encoded, e.g. numbers 11, 11 and 2048 give deltas 11, 0 and 2037.
     */
    private byte[] getOptionContent(List<Option> listOpt) {
        if (listOpt == null || listOpt.isEmpty()) {
            return CompatUtil2.emptyByteArray();
        }
        List<byte[]> listByte = new ArrayList<byte[]>();
        int division = INIT_LENGTH;
        int optionLen = INIT_LENGTH;
        int optionSize = listOpt.size();
        for (int index = 0; index < optionSize; ++index) {
            Option coapOption = listOpt.get(index);
            if (coapOption != null) {
                byte[] encodeResult = CoapOptionCodec.encodeOption(coapOption.getValue(),
                        coapOption.getNumber() - division);
                // An option whose encoding comes back empty is dropped and does not move the delta
                // base, so the next option's delta is still taken from the last encoded number.
                if (encodeResult.length != 0) {
                    optionLen = optionLen + encodeResult.length;
                    listByte.add(encodeResult);
                    division = coapOption.getNumber();
                }
            }
        }
        LogUtil2.info(true, TAG, "getOptionContent:", listOpt.size());
        if (optionLen == 0) {
            LogUtil2.warn(true, TAG, "getOptionContent optionLen 0");
            return CompatUtil2.emptyByteArray();
        }
        // This second pass copies the encoded pieces into one exactly sized array, whose length
        // was summed during the first pass.
        byte[] optionBefore = new byte[optionLen];
        optionLen = INIT_LENGTH;
        int listByteSize = listByte.size();
        for (int index = 0; index < listByteSize; ++index) {
            byte[] buffer = listByte.get(index);
            System.arraycopy(buffer, 0, optionBefore, optionLen, buffer.length);
            optionLen = optionLen + buffer.length;
        }
        return optionBefore;
    }

    /**
     * 生成加密后的控制报文: 密文 + IV + hmac
     *
     * @return 报文字节数据
     */
    private byte[] getRequestByte() {
        // mSalt is null when getKeyByAuthCode returned before building the salt or failed to
        // derive the key, and then the request payload is empty.
        if (mPskKey == null || mSalt == null) {
            return CompatUtil2.emptyByteArray();
        }
        // The plaintext is a JSON object with the keys plugin, cmdType and data, taken straight
        // from the model.
        JSONObject controlData = new JSONObject();
        controlData.put("plugin", mPlugin);
        controlData.put("cmdType", mCommandType);
        controlData.put("data", mData);
        String data = JsonUtil.toJsonString(controlData);
        // A fresh random 16-byte IV is used for each call and is sent in clear right after the
        // ciphertext.
        byte[] random = CommonLibUtil2.generateRandomNumber(IV_LEN);
        try {
            byte[] encryptResult = AesCbcCryptUtils.encryptPkcs5Padding(data, mPskKey, random);
            if (encryptResult == null) {
                LogUtil2.error(true, TAG, "encryptResult is null!");
                return CompatUtil2.emptyByteArray();
            }
            // 0 ~ encryptResult.length 的数据是密文，接下去 IV_LEN(16) 字节是加密用的 IV
            byte[] enEncryptResult = new byte[encryptResult.length + IV_LEN];
            System.arraycopy(encryptResult, COPY_START, enEncryptResult, COPY_START, encryptResult.length);
            System.arraycopy(random, COPY_START, enEncryptResult, encryptResult.length, IV_LEN);
            // The HMAC key is derived from the AES key with the same SN salt, using 1 iteration
            // and 32 bytes. It is kept in mHmacDigest so that checkDataIntegrity can verify the
            // device's reply with it.
            mHmacDigest = Pbkdf2Util.deriveKey(mPskKey, mSalt, COAP_SECURITY_DERIVE_COUNT,
                    COAP_SECURITY_DERIVE_KEY);
            if (mHmacDigest.length == 0) {
                LogUtil2.error(true, TAG, "digest1 is null!");
                return CompatUtil2.emptyByteArray();
            }
            // The HMAC covers a whole CoAP frame (header, MID, token, options, marker and
            // ciphertext plus IV), not only the payload. This ties the payload to the request's
            // options and MID.
            byte[] macCant = getCoapFrame(enEncryptResult);
            if (macCant == null || macCant.length == 0) {
                LogUtil2.error(true, TAG, "macCant is null!");
                return CompatUtil2.emptyByteArray();
            }
            // Failures at any stage give an empty payload rather than an exception, and the
            // request is still sent with that empty body.
            byte[] digest = Pbkdf2Util.hmac(mHmacDigest, macCant);
            if (digest == null) {
                LogUtil2.error(true, TAG, "mac is null!");
                return CompatUtil2.emptyByteArray();
            }
            // The final layout is ciphertext, IV and HMAC, matching what makeResponseEntity
            // expects to slice from a reply.
            byte[] msg = new byte[digest.length + IV_LEN + encryptResult.length];
            System.arraycopy(enEncryptResult, COPY_START, msg, COPY_START, IV_LEN + encryptResult.length);
            System.arraycopy(digest, COPY_START, msg, IV_LEN + encryptResult.length, digest.length);
            return msg;
        } catch (NoSuchAlgorithmException error) {
            LogUtil2.error(true, TAG, "getRequestByte NoSuchAlgorithmException");
        } catch (InvalidKeyException error) {
            LogUtil2.error(true, TAG, "getRequestByte InvalidKeyException");
        }
        return CompatUtil2.emptyByteArray();
    }

    /**
     * 组装用于计算 hmac 的 coap 报文:
     * header(2字节) + msgId(2字节) + token(3字节) + option + 0xFF + 控制报文
     *
     * @param calcData 加密后的控制报文
     * @return byte[]  报文字节数据
     */
    private byte[] getCoapFrame(byte[] calcData) {
        // Builds the frame that is hashed, with options in ascending number order and each number
        // given relative to the one before it.
        if (calcData == null) {
            LogUtil2.error(true, TAG, "getCoapFrame input is wrong");
            return CompatUtil2.emptyByteArray();
        }
        // option content formatting
        byte[] sessionOption = getSessionOption();
        // The session option is the only one whose absence stops the build, because the other
        // options' deltas are reckoned from its number.
        if (sessionOption.length == 0) {
            LogUtil2.error(true, TAG, "getCoapFrame sessionOption is empty");
            return CompatUtil2.emptyByteArray();
        }
        byte[] sequenceOption = getSequenceOption();
        // ".sys" and "plugin" use deltas 11 and 0, so both sit under the same option number as the
        // two segments of PLUGIN. COAP_HEADER_FORMAT then adds delta 1 to reach option 12.
        byte[] sysOptionContent = getOptionByStr(".sys", 11);
        byte[] pluginOption = getOptionByStr("plugin", 0);
        // Following the deltas: session at 12 + 2036 = 2048, request id at +2 = 2050, device id at
        // +1 = 2051, sequence at +2 = 2053 and phone account at +3 = 2056. These are the numbers
        // makeCoapRequest attaches. The options are written out below in ascending order, not in
        // the order they are built here.
        byte[] phoneOption = getOptionByStr(mPhoneAccountId, DELTA_THREE);
        byte[] requestOption = getOptionByStr(mRequestId, DELTA_TWO);
        byte[] deviceIdOption = getOptionByStr(mDeviceId, DELTA_ONE);
        // coap header formatting
        mMsgId = CommonLibUtil2.generateRandomNumber(RANDOM_SIZE_TWO);
        mToken = CommonLibUtil2.generateRandomNumber(RANDOM_SIZE_THREE);
        // generate coap data stream
        byte[] msg = new byte[COAP_HEADER_VER.length + mMsgId.length + mToken.length + sysOptionContent.length +
                pluginOption.length + COAP_HEADER_FORMAT.length + sessionOption.length + requestOption.length +
                deviceIdOption.length + sequenceOption.length + phoneOption.length + 1 + calcData.length];
        // put coap header into coap frame
        int index = 0;
        System.arraycopy(COAP_HEADER_VER, COPY_START, msg, index, COAP_HEADER_VER.length);
        index += COAP_HEADER_VER.length;
        System.arraycopy(mMsgId, COPY_START, msg, index, mMsgId.length);
        index += mMsgId.length;
        System.arraycopy(mToken, COPY_START, msg, index, mToken.length);
        index += mToken.length;
        // put coap options into coap frame
        System.arraycopy(sysOptionContent, COPY_START, msg, index, sysOptionContent.length);
        index += sysOptionContent.length;
        System.arraycopy(pluginOption, COPY_START, msg, index, pluginOption.length);
        index += pluginOption.length;
        System.arraycopy(COAP_HEADER_FORMAT, COPY_START, msg, index, COAP_HEADER_FORMAT.length);
        index += COAP_HEADER_FORMAT.length;
        System.arraycopy(sessionOption, COPY_START, msg, index, sessionOption.length);
        index += sessionOption.length;
        System.arraycopy(requestOption, COPY_START, msg, index, requestOption.length);
        index += requestOption.length;
        System.arraycopy(deviceIdOption, COPY_START, msg, index, deviceIdOption.length);
        index += deviceIdOption.length;
        System.arraycopy(sequenceOption, COPY_START, msg, index, sequenceOption.length);
        index += sequenceOption.length;
        System.arraycopy(phoneOption, COPY_START, msg, index, phoneOption.length);
        index += phoneOption.length;
        // put data into coap frame
        msg[index] = (byte) BYTE_MASK;
        index += 1;
        System.arraycopy(calcData, COPY_START, msg, index, calcData.length);
        return msg;
    }

    /**
     * 由 authcode 和 sn 派生 psk 密钥
     *
     * @param sn1 sn1
     * @param sn2 sn2
     */
    private void getKeyByAuthCode(String sn1, String sn2) {
        // Both SNs must be non-empty and exactly 16 characters long, and the auth code must be
        // non-empty; otherwise the method returns before any salt exists.
        boolean isSn1Empty = TextUtils.isEmpty(sn1);
        boolean isSn2Empty = TextUtils.isEmpty(sn2);
        boolean isSnEmpty = isSn1Empty || isSn2Empty;
        boolean isAuthCodeEmpty = TextUtils.isEmpty(mAuthCode) || isSnEmpty;
        boolean isSnLengthError = !isSnEmpty && (sn1.length() != SN_LEN || sn2.length() != SN_LEN);
        if (isAuthCodeEmpty || isSnLengthError) {
            LogUtil2.error(true, TAG, "authCode or sn1 or sn2 is not right!");
            return;
        }
        // 获取16进制的 sn
        byte[] bufSn1 = CommonLibUtil2.hexStrToBytes(sn1);
        byte[] bufSn2 = CommonLibUtil2.hexStrToBytes(sn2);
        if (bufSn1.length == 0 || bufSn2.length == 0) {
            LogUtil2.error(true, TAG, "bytesSn1 or bytesSn2 is null! ");
            return;
        }
        // 生成 SN 盐
        mSalt = new byte[bufSn1.length + bufSn2.length];
        System.arraycopy(bufSn1, 0, mSalt, 0, bufSn1.length);
        System.arraycopy(bufSn2, 0, mSalt, bufSn1.length, bufSn2.length);
        // 由 authcode 和盐值经过key derivation运算，取前 16 字节作为密钥
        byte[] digest = null;
        try {
            // The auth code is also parsed from hex and used as the PBKDF2 password with the SN
            // salt, 1 iteration and a 32-byte output.
            digest = Pbkdf2Util.deriveKey(CommonLibUtil2.hexStrToBytes(mAuthCode), mSalt,
                    COAP_SECURITY_DERIVE_COUNT, COAP_SECURITY_DERIVE_KEY);
        } catch (NoSuchAlgorithmException error) {
            LogUtil2.error(true, TAG, "getKeyByAuthCode NoSuchAlgorithmException");
        } catch (InvalidKeyException error) {
            LogUtil2.error(true, TAG, "getKeyByAuthCode InvalidKeyException");
        }
        // mSalt is cleared on a failed derivation, because getRequestByte uses a null salt as its
        // sign that no usable key exists.
        if (digest == null || digest.length != COAP_SECURITY_DERIVE_KEY) {
            mSalt = null;
            LogUtil2.error(true, TAG, "get digest error! ");
            return;
        }
        LogUtil2.info(true, TAG, "digest len:", digest.length);
        // Only the first 16 of the 32 derived bytes are kept, filling mPskKey as the AES key.
        System.arraycopy(digest, 0, mPskKey, 0, mPskKey.length);
    }

    /**
     * getOptionByStr
     *
     * @param optionStr optionStr
     * @param delta delta
     * @return opt
     */
    private byte[] getOptionByStr(String optionStr, int delta) {
        // Encodes one option as a header byte (delta in the high nibble, length in the low nibble)
        // followed by the UTF-8 text. Empty or null text gives an empty array.
        byte[] opt = CompatUtil2.emptyByteArray();
        if (TextUtils.isEmpty(optionStr)) {
            return opt;
        }
        byte[] bufOption = optionStr.getBytes(Charset.forName("UTF-8"));
        int optionLen = bufOption.length;
        byte[] optFront;
        // Lengths of 13 or more use the one-byte extended length form: the low nibble is 13 and
        // the next byte holds length - 13, e.g. a 20-byte value with delta 1 gives bytes 0x1D and
        // 0x07.
        if (optionLen >= 13) {
            optFront = new byte[DIVIDE_TWO];
            opt = new byte[optionLen + DIVIDE_TWO];
            optFront[0] = (byte)(delta << 4 | 13);
            optFront[DELTA_ONE] = (byte)(optionLen - 13);
        } else {
            optFront = new byte[DELTA_ONE];
            opt = new byte[optionLen + DELTA_ONE];
            optFront[0] = (byte)(delta << 4 | optionLen);
        }
        System.arraycopy(optFront, COPY_START, opt, COPY_START, optFront.length);
        System.arraycopy(optionStr.getBytes(Charset.forName("UTF-8")), COPY_START, opt, optFront.length, optionLen);
        return opt;
    }

    /**
     * getSequenceOption by the sequence
     *
     * @return the option in byte[]: one header byte followed by the sequence bytes
     */
    private byte[] getSequenceOption() {
        byte[] optionLength;
        byte[] content;
        // hexadecimal representation of sequence + 1
        long sequenceNum = mSequence + INCREASE_STEP;
        String hexSequence = Long.toHexString(sequenceNum);
        if ((hexSequence.length() % DIVIDE_TWO) != 0) {
            hexSequence = "0".concat(String.valueOf(hexSequence));
        }
        // length of hexSequence, in bytes
        int hexSeqBytesLen = hexSequence.length() / DIVIDE_TWO;
        byte[] seqOpt = new byte[hexSeqBytesLen + 1];
        // option header byte: delta 2, length of the sequence bytes
        optionLength =
        CommonLibUtil2.hexStrToBytes("2" + String.valueOf(hexSeqBytesLen));
        // parse hexadecimal representation of the sequence to byte[]
        content = CommonLibUtil2.hexStrToBytes(hexSequence);
        // If either hex parse yields nothing, a zero-filled array of the expected size is returned
        // instead of an empty one.
        if (optionLength.length == 0 || content.length == 0) {
            return seqOpt;
        }
        System.arraycopy(optionLength, 0, seqOpt, 0, optionLength.length);
        System.arraycopy(content, 0, seqOpt, optionLength.length, hexSeqBytesLen);
        return seqOpt;
    }

    /**
     * getSessionOption
     *
     * @return byte[]
     */
    private byte[] getSessionOption() {
        byte[] sessionOp;
        byte[] optionFront;
        // A null session id stops getCoapFrame; a session id longer than 16 UTF-8 bytes is refused
        // as well.
        if (mSessionId == null) {
            LogUtil2.error(true, TAG, "getSessionOption input is wrong");
            return CompatUtil2.emptyByteArray();
        }
        int sessionIdLen = mSessionId.getBytes(Charset.forName("UTF-8")).length;
        if (sessionIdLen > SESSION_MAX_LEN) {
            LogUtil2.error(true, TAG, "sessionId length is wrong");
            return CompatUtil2.emptyByteArray();
        }
        // option delta in 2-byte extended form (0x06E7 + 269), from option 12 to the session id option
        if (sessionIdLen >= 13) {
            optionFront = new byte[COAP_SECURITY_DERIVE_KEY / INTEGER_EIGHT];
            sessionOp = new byte[sessionIdLen + COAP_SECURITY_DERIVE_KEY / INTEGER_EIGHT];
            optionFront[0] = (byte) 0xED;
            optionFront[DELTA_ONE] = 6;
            optionFront[DELTA_TWO] = (byte) 0xE7;
            optionFront[DELTA_THREE] = (byte)(sessionIdLen - 13);
        } else {
            optionFront = new byte[DELTA_THREE];
            sessionOp = new byte[sessionIdLen + DELTA_THREE];
            // Under 13 bytes, 224 puts the 2-byte extended delta marker in the high nibble and the
            // length in the low nibble, e.g. an 8-byte id gives 0xE8 0x06 0xE7.
            optionFront[0] = (byte)(sessionIdLen | 224);
            optionFront[1] = 6;
            optionFront[DELTA_TWO] = (byte) 0xE7;
        }
        System.arraycopy(optionFront, COPY_START, sessionOp, COPY_START, optionFront.length);  // append option
        // append content
        System.arraycopy(mSessionId.getBytes(Charset.forName("UTF-8")), COPY_START,
                sessionOp, optionFront.length, sessionIdLen);
        return sessionOp;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * A copy is returned so that callers cannot alter the MID bytes that were already hashed into
     * the frame; before any payload is built the result is empty.
     */
    public byte[] getMsgId() {
        if (mMsgId == null) {
            return CompatUtil2.emptyByteArray();
        } else {
            return mMsgId.clone();
        }
    }

    public String getPhoneAccountId() {
        return mPhoneAccountId;
    }

    public String getRequestId() {
        return mRequestId;
    }

    public int getSeq() {
        return mSequence;
    }

    public String getSessionId() {
        return mSessionId;
    }

    /**
     * A copy is returned so that the hashed token stays unchanged; the result is empty until
     * getCoapFrame has run.
     */
    public byte[] getTk() {
        if (mToken == null) {
            return CompatUtil2.emptyByteArray();
        } else {
            return mToken.clone();
        }
    }

    public boolean isDirectControl() {
        return mIsDirectControl;
    }
}
