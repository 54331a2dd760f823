/*
 * Builds encrypted, HMAC-signed CoAP control requests for a device, then checks and decrypts the
 * device's responses. The constructor copies the request model's fields and derives a 16-byte AES
 * key and a salt from the auth code and two serial strings. makeCoapRequest calls getRequestByte,
 * which encrypts the JSON payload, derives an HMAC key, builds a reference CoAP frame with a fresh
 * random message ID and token, and signs it; the request then gets that same MID, token and
 * matching options. For responses, checkDataIntegrity rebuilds the received message without its
 * trailing MAC and compares HMACs using the key from the last request, checkOptSeq checks the
 * device sequence window, and makeResponseEntity decrypts the body, so a request must be built
 * before its response is checked.
 */
package com.huawei.smarthome.model.control;

import android.text.TextUtils;

import cafebabe.AesCbcCryptUtils;
import cafebabe.CoapOptionCodec;
import cafebabe.CommonLibUtil2;
import cafebabe.CompatUtil2;
import cafebabe.Pbkdf2Util;
import cafebabe.LogUtil2;

import com.alibaba.fastjson.JSON;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapBaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.localcontrol.openapi.entity.HiLinkControlResponse;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.CoapResponse;
import org.eclipse.californium.core.coap.Option;
import org.eclipse.californium.core.coap.OptionSet;
import org.eclipse.californium.core.coap.Request;
import org.eclipse.californium.core.coap.Token;

public class CoapControlHiLinkBuilder extends CoapBaseBuilder
{
    /**
     * Output length in bytes for both PBKDF2 derivations; with the one iteration below, the key
     * derived from the auth code is accepted only if it comes out exactly DIGEST_LEN long.
     */
    public static final int COAP_SECURITY_DERIVE_KEY = 32;

    public static final int COAP_SECURITY_DERIVE_ITERATOR_COUNT = 1;

    /**
     * Serves two roles: the required character length of each serial string and the byte length of
     * the AES key, which takes the first 16 bytes of the 32-byte digest.
     */
    public static final int SN_LEN = 16;

    /**
     * Size of the trailing MAC in response payloads; both response checks cut exactly this many
     * bytes off the end.
     */
    public static final int MAC_LEN = 32;

    public static final int IV_LEN = 16;

    public static final int DIGEST_LEN = 32;

    private static final long serialVersionUID = 7967385940897486810L;

    private static final String TAG = "LocalControl-CoapControlHiLinkBuilder";

    private static final long DEFAULT_TIMEOUT = 3500L;

    private static final String SWITCH = "/switch";

    private static final String SLASH_LINE = "/";

    /**
     * Copied verbatim into the frame that getCoapBytes signs, so changing either array changes
     * every request MAC.
     */
    private static final byte[] COAP_HEADER_VERSION = new byte[] { (byte) 67, (byte) 2 };

    private static final byte[] COAP_HEADER_CONTENT_FORMAT = new byte[] { (byte) 17, (byte) 50 };

    private static final String FILL_ZERO_FOR_ODD_LENGTH = "0";

    /**
     * Hex digit placed before the sequence byte count to form the single lead byte of the sequence
     * TLV in getCoapFrame.
     */
    private static final String OFFSET_PREFIX = "2";

    /** 设备序列号校验的窗口大小 */
    private static final int COAP_SEQ_VERTIFY_RANGE = 30;

    /**
     * Option numbers used in makeCoapRequest; the device ID option is added in every case, while
     * session and request ID are added only when not in direct control.
     */
    private static final int COAP_OPTION_SESSION_ID = 0x800;

    private static final int COAP_OPTION_REQUEST_ID = 0x802;

    private static final int COAP_OPTION_DEVICE_ID = 0x803;

    private static final int BYTE_MASK = 0xFF;

    private static final int SHIFT_EIGHT = 8;

    private static final int DELTA_ONE = 1;

    private static final int DELTA_TWO = 2;

    private static final int DELTA_THREE = 3;

    private static final int NUM_TWO = 2;

    private static final int RANDOM_SIZE_TWO = 2;

    private static final int RANDOM_SIZE_THREE = 3;

    private static final int DEFAULT_SRC_POSITION = 0;

    private static final int DEFAULT_DEST_POSITION = 0;

    /**
     * Used both as the initial capacity of the option byte list and as radix 16 when parsing the
     * hex message ID.
     */
    private static final int MSG_ID_DEFAULT = 16;

    private static final int COPY_START = 0;

    private static final int INCREASE_STEP = 1;

    /**
     * AES key for request encryption and response decryption, and the input for the HMAC key; it
     * starts as 16 zero bytes and is filled only when getKeyByAuthCode succeeds.
     */
    private byte[] mPskKey = new byte[SN_LEN];

    /**
     * HMAC key set in getRequestByte; it stays empty until a request body has been built, and
     * checkDataIntegrity rejects every response while it is empty.
     */
    private byte[] mHmacDigest = new byte[0];

    /**
     * Concatenation of the two decoded serial strings; null means key derivation did not succeed,
     * which makes getRequestByte return an empty body.
     */
    private byte[] mSalt = null;

    /**
     * A random 2-byte message ID and a 3-byte token, regenerated on each getCoapBytes call;
     * makeCoapRequest copies them onto the real request after makeRequestByte, so the sent message
     * matches the signed frame.
     */
    private byte[] mMsgId = null;

    private byte[] mToken = null;

    private Map<String, ?> mPayloadMap;

    private String mDeviceId;

    private String mServiceId;

    private String mRequestId;

    private String mSessionId = "";

    private boolean mIsDirectControl = false;

    /**
     * App sequence number; requests carry it plus one, both in the signed frame and in option
     * 2053.
     */
    private int mSequence;

    /**
     * Device sequence number, used as the lower bound of the window that checkOptSeq accepts.
     */
    private int mOptionSequence;

    private String mAuthCode;

    private String mPhoneAccountId;

    /**
     * CoapControlHiLinkBuilder
     *
     * @param model model
     */
    public CoapControlHiLinkBuilder(CoapControlRequestModel model)
    {
        // Timeout and default path are set before the null check, so a null model still yields a
        // builder on /switch, but with no key or salt.
        defaultTimeout = DEFAULT_TIMEOUT;
        uri = SWITCH;
        if (model == null)
        {
            return;
        }
        mPayloadMap = model.getPayloadMap();
        mDeviceId = model.getDeviceId();
        mServiceId = model.getServiceId();
        mRequestId = model.getReqId();
        mSessionId = model.getSessionId();
        mSequence = model.getAppSequenceNum();
        mOptionSequence = model.getDeviceSequenceNum();
        // mAuthCode must be assigned before getKeyByAuthCode, which reads it from the field rather
        // than from a parameter.
        mAuthCode = model.getAuthCode();

        getKeyByAuthCode(model.getSn1(), model.getSn2());

        mPhoneAccountId = model.getPhoneAccountId();

        // The service ID replaces the default path, so "light" gives "/light"; string
        // concatenation turns a null service ID into "/null".
        uri = SLASH_LINE + mServiceId;

    }

    @Override
    public BaseEntityModel makeResponseEntityEx(CoapResponse response)
    {
        if (response == null)
        {
            return null;
        }
        // A missing advanced message is treated as an empty payload, which makeResponseEntity then
        // rejects as too short.
        BaseEntityModel coapEntityModel = makeResponseEntity(
                response.advanced() == null ? new byte[0] : response.advanced().getPayload());
        if (coapEntityModel != null)
        {
            // On success the parsed entity carries the response's device sequence number as its
            // response data text.
            coapEntityModel.setResponseData(String.valueOf(getDeviceSeq(response)));
        }
        return coapEntityModel;
    }

    @Override
    public BaseEntityModel makeResponseEntity(byte[] payload)
    {
        // The payload layout is ciphertext | 16-byte IV | 32-byte MAC, so anything under 48 bytes
        // cannot hold both trailers.
        if (payload == null || payload.length < IV_LEN + MAC_LEN || mPskKey == null)
        {
            LogUtil2.error(true, TAG, "makeResponseEntity parameter is not right!");
            return null;
        }
        // Example: an 80-byte payload gives dataLen 32, with ciphertext at bytes 0–31 and IV at
        // 32–47; the MAC at 48–79 is not read here and is left to checkDataIntegrity.
        int dataLen = payload.length - IV_LEN - MAC_LEN;
        byte[] dataBytes = new byte[dataLen];
        byte[] ivBytes = new byte[IV_LEN];
        // 解析出IV
        System.arraycopy(payload, dataLen, ivBytes, 0, IV_LEN);
        // 解析出Data
        System.arraycopy(payload, 0, dataBytes, 0, dataLen);
        // Uses the same mPskKey as request encryption; a null parse result is logged and returned
        // as null.
        String decryptResult = AesCbcCryptUtils.decryptPkcs5Padding(dataBytes, mPskKey, ivBytes);
        HiLinkControlResponse coapControlHiLinkResponse =
                JsonUtil.parseObject(decryptResult, HiLinkControlResponse.class);
        if (coapControlHiLinkResponse == null)
        {
            LogUtil2.warn(true, TAG, "coapControlHiLinkResponse is null");
        }
        return coapControlHiLinkResponse;
    }

    @Override
    public boolean checkDataIntegrity(CoapResponse response)
    {
        if (response == null)
        {
            return false;
        }
        // 校验HMAC的值
        byte[] payload = response.advanced() == null ? new byte[0] : response.advanced().getPayload();
        if (payload == null)
        {
            LogUtil2.error(true, TAG, "payload is null!");
            return false;
        }
        if (payload.length < MAC_LEN)
        {
            LogUtil2.error(true, TAG, "payload is too short!");
            return false;
        }

        byte[] macFromCoap = new byte[MAC_LEN];
        // 解析出HMAC
        System.arraycopy(payload, payload.length - MAC_LEN, macFromCoap, 0, MAC_LEN);
        // mHmacDigest is set only by getRequestByte, so a builder that never produced a request
        // body cannot verify responses.
        if (mHmacDigest.length == 0)
        {
            LogUtil2.error(true, TAG, "digest1 is null!");
            return false;
        }

        long before = System.currentTimeMillis();
        // The HMAC is computed over a rebuilt CoAP message (header, token, options, marker and the
        // payload minus its MAC), not over the raw received bytes.
        byte[] dataBlock = getCoapResponseMessage(response);
        byte[] hmac = Pbkdf2Util.hmac(mHmacDigest, dataBlock);
        if (hmac == null)
        {
            LogUtil2.error(true, TAG, "mac is null!");
            return false;
        }
        // 判断校验HMAC是否相等
        if (!Arrays.equals(macFromCoap, hmac))
        {
            LogUtil2.error(true, TAG, "hmac not equal");
            return false;
        }

        LogUtil2.debug(true, TAG, "hmac take time:", System.currentTimeMillis() - before);
        return true;
    }

    /**
     * <组装用于校验反向HMAC的CoAP报文>
     *
     * @param response 响应
     * @return 不含HMAC的CoAP报文
     */
    public byte[] getCoapResponseMessage(CoapResponse response)
    {
        if (response == null || response.advanced() == null || response.advanced().getOptions() == null)
        {
            return CompatUtil2.emptyByteArray();
        }
        // Options are re-encoded in ascending number order, each with its delta from the previous
        // encoded option; for example, numbers 11, 2048 and 2051 give deltas 11, 2037 and 3.
        List<Option> coapOptionList = response.advanced().getOptions().asSortedList();
        List<byte[]> optByteList = new ArrayList<byte[]>(MSG_ID_DEFAULT);
        int optionTotalLen = 0;
        int tempOptionCode = 0;
        for (int opCode = 0, optionLen = coapOptionList.size(); opCode < optionLen; opCode++)
        {
            Option coapOption = coapOptionList.get(opCode);
            byte[] opBytes = CoapOptionCodec.encodeOption(coapOption.getValue(), coapOption.getNumber() - tempOptionCode);
            // An option the codec cannot encode is skipped and does not move the delta base, so
            // the next option's delta counts from the last encoded one.
            if (opBytes != null)
            {
                optionTotalLen += opBytes.length;
                optByteList.add(opBytes);
                tempOptionCode = coapOption.getNumber();
            }
        }

        LogUtil2.info(true, TAG, "getRspCoapMessageEx:", coapOptionList.size());

        byte[] mergeOptionBytes = null;
        // With no encoded options, mergeOptionBytes stays null and the copy loop does not run.
        if (optionTotalLen != 0)
        {
            mergeOptionBytes = new byte[optionTotalLen];
        }
        int copyPos = COPY_START;
        for (int copyPosCount = 0, mergeBytesLen = optByteList.size(); copyPosCount < mergeBytesLen
                && mergeOptionBytes != null; copyPosCount++)
        {
            byte[] mergeByte = optByteList.get(copyPosCount);
            System.arraycopy(mergeByte, DEFAULT_SRC_POSITION, mergeOptionBytes, copyPos, mergeByte.length);
            copyPos += mergeByte.length;
        }
        return getCoapMessage(response, optionTotalLen, mergeOptionBytes);
    }

    private byte[] getCoapMessage(CoapResponse response, int optionTotalLen, byte[] mergeOptionBytes)
    {
        if (response == null)
        {
            return CompatUtil2.emptyByteArray();
        }
        CoAP.ResponseCode statusCode = response.advanced() == null ? null : response.advanced().getCode();
        if (statusCode == null)
        {
            return CompatUtil2.emptyByteArray();
        }
        Token token = response.advanced() == null ? null : response.advanced().getToken();
        byte[] hmacOnly = null;
        int hvSize = 0;
        byte[] hmacAppendedBytes = response.advanced() == null ? new byte[0] : response.advanced().getPayload();

        // A payload of 32 bytes or fewer is treated as MAC only: hvSize stays 0, and neither the
        // 0xFF marker nor any data is appended.
        if (hmacAppendedBytes != null && hmacAppendedBytes.length > MAC_LEN)
        {
            // data is hmac_appendedMsg - mac
            int onlyDataSize = hmacAppendedBytes.length - MAC_LEN;
            hmacOnly = new byte[onlyDataSize];
            System.arraycopy(hmacAppendedBytes, DEFAULT_SRC_POSITION, hmacOnly, DEFAULT_DEST_POSITION, onlyDataSize);
            // hvSize counts one marker byte plus the data without the MAC.
            hvSize = INCREASE_STEP + hmacOnly.length;
        }

        byte[] tokens = response.advanced() == null || token == null ? new byte[0] : token.getBytes();

        final int msgHeader = 4;
        int tokenSize = tokens == null ? 0 : tokens.length;
        int otherComponentsSize = msgHeader + tokenSize;
        // Example: a 3-byte token, 20 option bytes and an 80-byte payload give 4 + 3 + 20 + 1 + 48
        // = 76 bytes.
        byte[] msg = new byte[otherComponentsSize + optionTotalLen + hvSize];
        // Byte 0 comes from the codec using the token length and byte 1 is the response code
        // value. Bytes 2 and 3 hold the message ID high byte then low byte, so MID 0x1234 becomes
        // 0x12, 0x34.
        msg[0] = CoapOptionCodec.buildHeaderByte(tokenSize);
        msg[DEFAULT_DEST_POSITION + 1] = (byte) statusCode.value;
        msg[DEFAULT_DEST_POSITION + NUM_TWO] =
                (byte) ((response.advanced() == null ? 0 : response.advanced().getMID()) >>> SHIFT_EIGHT & BYTE_MASK);
        msg[DEFAULT_DEST_POSITION + RANDOM_SIZE_THREE] =
                (byte) ((response.advanced() == null ? 0 : response.advanced().getMID()) & BYTE_MASK);

        // tokens在这里拷贝
        int doPos = msgHeader + DEFAULT_SRC_POSITION;
        int hiSize = msgHeader;
        if (tokens != null)
        {
            System.arraycopy(tokens, DEFAULT_SRC_POSITION, msg, doPos, tokenSize);
            hiSize = msgHeader + tokenSize;
        }
        // optionBytes在这里拷贝
        if (mergeOptionBytes != null)
        {
            System.arraycopy(mergeOptionBytes, DEFAULT_SRC_POSITION, msg, hiSize, mergeOptionBytes.length);
            hiSize += mergeOptionBytes.length;
        }
        // HV在这里拷贝
        if (hmacOnly != null)
        {
            // The 0xFF marker separates options from the payload data copied directly after it.
            msg[hiSize] = (byte) BYTE_MASK; // payloadmaker贴进去的
            // hmac(hmacAppendMsg-mac)在这里

            System.arraycopy(
                    hmacOnly,
                    DEFAULT_SRC_POSITION,
                    msg,
                    DELTA_ONE + hiSize,
                    hmacOnly.length);
        }
        return msg;
    }

    @Override
    public Request makeCoapRequest(Request coapRequest, int observerState)
    {
        if (coapRequest == null)
        {
            return coapRequest;
        }

        // makeRequestByte must run first, because it regenerates mMsgId and mToken inside
        // getCoapBytes, and the token and MID set below are read from those fields.
        coapRequest.setPayload(makeRequestByte());

        OptionSet options = coapRequest.getOptions();
        // A negative observerState removes any Observe option; zero or more sets it.
        if (observerState >= 0)
        {
            options.setObserve(observerState);
        }
        else
        {
            options.removeObserve();
        }
        coapRequest.setToken(getToken() == null ? null : new Token(getToken()));

        // A request that already carries serialized bytes is rejected with IllegalStateException,
        // after its payload, observe option and token have been set.
        if (coapRequest.getBytes() != null)
        {
            throw new IllegalStateException("already serialized!");
        }

        if (getMsgId() != null)
        {
            String msgIdStr = CommonLibUtil2.bytesToHex(getMsgId());
            if (!TextUtils.isEmpty(msgIdStr))
            {
                try
                {
                    // The 2-byte random ID is read as hex, so bytes 0x1A 0x2B give 1A2B, which
                    // radix 16 turns into 6699; a parse failure is logged and the request keeps
                    // its existing MID.
                    int id = Integer.valueOf(msgIdStr, MSG_ID_DEFAULT);
                    coapRequest.setMID(id);
                }
                catch (NumberFormatException mException)
                {
                    LogUtil2.error(true, TAG, "number format exception");
                }
            }
        }
        Option coapOptionDeviceId = new Option();
        coapOptionDeviceId.setNumber(COAP_OPTION_DEVICE_ID);
        coapOptionDeviceId.setValue(getDeviceId().getBytes(CoAP.UTF8_CHARSET));
        coapRequest.getOptions().addOption(coapOptionDeviceId);

        // 非直连控制时，附加会话、请求、序列号及账号相关选项
        if (!isDirectControl())
        {
            Option coapOptionSessionId = new Option();
            coapOptionSessionId.setNumber(COAP_OPTION_SESSION_ID);
            coapOptionSessionId.setValue(getSessionId().getBytes(CoAP.UTF8_CHARSET));
            coapRequest.getOptions().addOption(coapOptionSessionId);

            Option coapOptionRequestId = new Option();
            coapOptionRequestId.setNumber(COAP_OPTION_REQUEST_ID);
            coapOptionRequestId.setValue(getRequestId().getBytes(CoAP.UTF8_CHARSET));
            coapRequest.getOptions().addOption(coapOptionRequestId);

            Option coapOptionSequence = new Option();
            coapOptionSequence.setNumber(2053);
            // Carries mSequence + 1, the same value getCoapFrame encodes into the signed frame.
            coapOptionSequence.setIntegerValue(getSequence() + 1);
            coapRequest.getOptions().addOption(coapOptionSequence);

            Option coapOptionPhoneId = new Option();
            coapOptionPhoneId.setNumber(2056);
            coapOptionPhoneId.setValue(getPhoneAccountId().getBytes(CoAP.UTF8_CHARSET));
            coapRequest.getOptions().addOption(coapOptionPhoneId);
        }
        return coapRequest;
    }

    @Override
    public byte[] makeRequestByte()
    {
        return getRequestByte();
    }

    /**
     * <设置报文> CoAP Payload(加密签名后): CipherText | IV | HMAC，CipherText = AES-CBC加密(json消息体, IV)，
     * IV = 128bit随机数，HMAC = WithHmac(Derive_key(Psk, salt), coap报文)
     *
     * @return 请求报文
     */
    public byte[] getRequestByte()
    {
        // Without a derived key and salt no body is produced, and makeCoapRequest then sets an
        // empty payload.
        if (mPskKey == null || mSalt == null)
        {
            return CompatUtil2.emptyByteArray();
        }

        String plainText = JSON.toJSONString(mPayloadMap);
        int dataLen = IV_LEN;
        // A fresh random IV on every call, placed after the ciphertext to match the layout
        // makeResponseEntity reads.
        byte[] plainIv = CommonLibUtil2.generateRandomNumber(IV_LEN);

        try
        {
            byte[] cipherText = AesCbcCryptUtils.encryptPkcs5Padding(plainText, mPskKey, plainIv);
            if (cipherText == null)
            {
                LogUtil2.error(true, TAG, "encryptResult is null!");
                return CompatUtil2.emptyByteArray();
            }

            // PKCS5 padding rounds up to a multiple of 16, so 20 bytes of JSON give 32 bytes of
            // ciphertext and a 48-byte dataMsg.
            dataLen += cipherText.length;
            byte[] dataMsg = new byte[dataLen];

            System.arraycopy(cipherText, DEFAULT_SRC_POSITION, dataMsg, DEFAULT_DEST_POSITION, cipherText.length);
            System.arraycopy(plainIv, DEFAULT_SRC_POSITION, dataMsg, cipherText.length, IV_LEN);

            // 计算HMAC 生成用于签名的HMAC密钥
            mHmacDigest = Pbkdf2Util.deriveKey(mPskKey, mSalt, COAP_SECURITY_DERIVE_ITERATOR_COUNT,
                    COAP_SECURITY_DERIVE_KEY);
            if (mHmacDigest.length == 0)
            {
                LogUtil2.error(true, TAG, "digest1 is null!");
                return CompatUtil2.emptyByteArray();
            }

            // The MAC covers the whole reference frame built around dataMsg, not just the
            // encrypted data; building that frame also replaces mMsgId and mToken.
            byte[] macCant = getCoapFrame(dataMsg);
            if (macCant == null || macCant.length == 0)
            {
                LogUtil2.error(true, TAG, "macCant is null!");
                return CompatUtil2.emptyByteArray();
            }

            byte[] mac = Pbkdf2Util.hmac(mHmacDigest, macCant);
            if (mac == null)
            {
                LogUtil2.error(true, TAG, "mac is null!");
                return CompatUtil2.emptyByteArray();
            }
            // The final body is ciphertext | IV | MAC; with a 32-byte MAC, the 48-byte example
            // grows to 80.
            byte[] totalData = new byte[dataLen + mac.length];

            System.arraycopy(dataMsg, DEFAULT_SRC_POSITION, totalData, DEFAULT_DEST_POSITION, dataLen);
            System.arraycopy(mac, DEFAULT_SRC_POSITION, totalData, dataLen, mac.length);

            return totalData;
        }
        catch (NoSuchAlgorithmException e)
        {
            LogUtil2.error(true, TAG, "makeRequestStream no such algorithm exception");
        }
        catch (InvalidKeyException e)
        {
            LogUtil2.error(true, TAG, "makeRequestStream invalid key exception");
        }
        return CompatUtil2.emptyByteArray();
    }

    @Override
    public String makeRequestStream()
    {
        // This builder produces binary bodies through makeRequestByte, so the text form is empty.
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String jsonStr)
    {
        // Responses are parsed from bytes by the byte[] overload; the string overload yields
        // nothing.
        return null;
    }

    @Override
    public boolean checkOptSeq(CoapResponse coapResponse)
    {
        // A result of -1 from getDeviceSeq is rejected outright.
        int recSeq = getDeviceSeq(coapResponse);
        if (recSeq == -1)
        {
            return false;
        }

        LogUtil2.info(true, TAG, "checkOptSeq receive seq = ", recSeq, "local seq = ", mOptionSequence);
        // True only when adding 30 overflows int. For example, local = Integer.MAX_VALUE - 10
        // wraps the bound to Integer.MIN_VALUE + 19, so any rec ≥ local or rec < MIN_VALUE + 19
        // passes.
        if (mOptionSequence > (mOptionSequence + COAP_SEQ_VERTIFY_RANGE))
        {
            // 场景1：本地序列号加上窗口后溢出，窗口跨越回绕点
            if (mOptionSequence <= recSeq || recSeq < ((mOptionSequence + COAP_SEQ_VERTIFY_RANGE)))
            {
                return true;
            }
        }
        else
        {
            // 场景2：未溢出，接收的序列号需落在[本地序列号, 本地序列号 + 窗口)内
            if (mOptionSequence <= recSeq && recSeq < ((mOptionSequence + COAP_SEQ_VERTIFY_RANGE)))
            {
                // Example: local 100 accepts 100 through 129 and rejects 99 and 130.
                return true;
            }
        }
        return false;
    }

    /**
     * getSessionId
     *
     * @return mSessionId
     */
    public String getSessionId()
    {
        return mSessionId;
    }

    /**
     * getToken
     *
     * @return mToken的拷贝
     */
    public byte[] getToken()
    {
        if (mToken == null)
        {
            // Before any frame has been built this is an empty array, which makeCoapRequest turns
            // into an empty token.
            return CompatUtil2.emptyByteArray();
        }
        return mToken.clone();
    }

    /**
     * isDirectControl
     *
     * @return mIsDirectControl
     */
    public boolean isDirectControl()
    {
        return mIsDirectControl;
    }

    /**
     * getRequestId
     *
     * @return mRequestId
     */
    public String getRequestId()
    {
        return mRequestId;
    }

    /**
     *  getSequence
     *
     * @return mSequence
     */
    public int getSequence()
    {
        return mSequence;
    }

    /**
     *  getPhoneAccountId
     *
     * @return mPhoneAccountId
     */
    public String getPhoneAccountId()
    {
        return mPhoneAccountId;
    }

    /**
     *  getDeviceId
     *
     * @return mDeviceId
     */
    public String getDeviceId()
    {
        return mDeviceId;
    }

    /**
     *  getMsgId
     *
     * @return mMsgId
     */
    public byte[] getMsgId()
    {
        if (mMsgId == null)
        {
            // Empty until getCoapBytes has run; the clone keeps callers from altering the stored
            // ID.
            return CompatUtil2.emptyByteArray();
        }
        return mMsgId.clone();
    }

    private byte[] getCoapFrame(byte[] payload)
    {
        if (payload == null || mSessionId == null)
        {
            LogUtil2.warn(true, TAG, "getCoapFrame para is wrong!");
            return CompatUtil2.emptyByteArray();
        }

        // Example: mSequence 255 gives 256 and hex "100", which is padded to "0100" and becomes
        // the 2 bytes 0x01 0x00.
        String sequence = Long.toHexString(mSequence + 1);
        // sequence格式保证为偶数位的HexString
        if (sequence.length() % NUM_TWO != 0)
        {
            sequence = FILL_ZERO_FOR_ODD_LENGTH + sequence;
        }
        // One lead byte plus the sequence bytes; Long.toHexString yields at most 16 digits, so the
        // count is at most 8 and "2" plus the count forms one hex pair, such as 0x22 for the
        // 2-byte example.
        byte[] optionTlvBytes = new byte[sequence.length() / NUM_TWO + DELTA_ONE];

        byte[] head = CommonLibUtil2.hexStrToBytes(OFFSET_PREFIX + String.valueOf(sequence.length() / NUM_TWO));
        byte[] sequenceBytes = CommonLibUtil2.hexStrToBytes(sequence);
        // If either decode yields nothing, optionTlvBytes stays all zeros and is passed on as is.
        if (head.length != 0 && sequenceBytes.length != 0)
        {
            System.arraycopy(head, DEFAULT_SRC_POSITION, optionTlvBytes, DEFAULT_DEST_POSITION, head.length);
            System.arraycopy(sequenceBytes, DEFAULT_SRC_POSITION, optionTlvBytes, head.length,
                sequence.length() / NUM_TWO);
        }

        return getCoapBytes(payload, optionTlvBytes);
    }

    private byte[] getCoapBytes(byte[] payload, byte[] optionTlvBytes)
    {
        if (payload == null || optionTlvBytes == null)
        {
            return CompatUtil2.emptyByteArray();
        }

        // The deltas passed here are fixed, so these options must be copied in exactly the order
        // laid out below for each delta to count from the right predecessor.
        byte[] optionPhoneBytes = CoapOptionCodec.encodeTextOption(mPhoneAccountId, DELTA_THREE);
        byte[] optionServiceBytes = CoapOptionCodec.encodeTextOption(mServiceId, 11);
        byte[] optionRequestBytes = CoapOptionCodec.encodeTextOption(mRequestId, DELTA_TWO);
        byte[] optionDeviceIdbytes = CoapOptionCodec.encodeTextOption(mDeviceId, DELTA_ONE);

        // A fresh random MID and token on every call; makeCoapRequest later reads these same
        // fields, so the frame signed here and the request sent share them.
        mMsgId = CommonLibUtil2.generateRandomNumber(RANDOM_SIZE_TWO);
        mToken = CommonLibUtil2.generateRandomNumber(RANDOM_SIZE_THREE);
        // The session ID is encoded as a bare value rather than through encodeTextOption, and it
        // follows the fixed content-format bytes.
        byte[] sessionIdBytes = CoapOptionCodec.encodeTextValue(mSessionId);

        boolean isError = optionPhoneBytes == null || optionServiceBytes == null || optionRequestBytes == null
                || optionDeviceIdbytes == null;
        if (isError || sessionIdBytes == null || mMsgId == null || mToken == null)
        {
            return CompatUtil2.emptyByteArray();
        }

        // NUM_TWO / NUM_TWO evaluates to 1, reserving the slot for the 0xFF payload marker.
        byte[] messageCant = new byte[COAP_HEADER_VERSION.length + mMsgId.length + mToken.length
                + optionServiceBytes.length + COAP_HEADER_CONTENT_FORMAT.length + sessionIdBytes.length
                + optionRequestBytes.length + optionDeviceIdbytes.length + optionTlvBytes.length
                + optionPhoneBytes.length + NUM_TWO / NUM_TWO + payload.length];

        /*
         * 报文布局：Header | Message ID | Token | Option(serviceId) | Content-Format | Option(sessionId)
         * | Option(requestId) | Option(deviceId) | Option(sequence) | Option(phoneAccountId) | 0xFF | Payload
         */

        int offSet = DEFAULT_SRC_POSITION;
        // version byte是根据coap协议协议头字段的排布 填充到coap包的第0个byte中
        System.arraycopy(COAP_HEADER_VERSION, DEFAULT_SRC_POSITION, messageCant, offSet, COAP_HEADER_VERSION.length);
        offSet += COAP_HEADER_VERSION.length;
        System.arraycopy(mMsgId, DEFAULT_SRC_POSITION, messageCant, offSet, mMsgId.length);
        offSet += mMsgId.length;

        System.arraycopy(mToken, DEFAULT_SRC_POSITION, messageCant, offSet, mToken.length);
        offSet += mToken.length;

        System.arraycopy(optionServiceBytes, DEFAULT_SRC_POSITION, messageCant, offSet, optionServiceBytes.length);
        offSet += optionServiceBytes.length;

        System.arraycopy(COAP_HEADER_CONTENT_FORMAT, DEFAULT_SRC_POSITION, messageCant, offSet,
            COAP_HEADER_CONTENT_FORMAT.length);
        offSet += COAP_HEADER_CONTENT_FORMAT.length;

        System.arraycopy(sessionIdBytes, DEFAULT_SRC_POSITION, messageCant, offSet, sessionIdBytes.length);
        offSet += sessionIdBytes.length;

        System.arraycopy(optionRequestBytes, DEFAULT_SRC_POSITION, messageCant, offSet, optionRequestBytes.length);
        offSet += optionRequestBytes.length;

        System.arraycopy(optionDeviceIdbytes, DEFAULT_SRC_POSITION, messageCant, offSet, optionDeviceIdbytes.length);
        offSet += optionDeviceIdbytes.length;

        System.arraycopy(optionTlvBytes, DEFAULT_SRC_POSITION, messageCant, offSet, optionTlvBytes.length);
        offSet += optionTlvBytes.length;

        System.arraycopy(optionPhoneBytes, DEFAULT_SRC_POSITION, messageCant, offSet, optionPhoneBytes.length);
        offSet += optionPhoneBytes.length;

        // The marker byte comes just before the ciphertext | IV data.
        messageCant[offSet] = (byte) BYTE_MASK;
        offSet += DELTA_ONE;

        System.arraycopy(payload, DEFAULT_SRC_POSITION, messageCant, offSet, payload.length);
        return messageCant;
    }

    private void getKeyByAuthCode(String sn1, String sn2)
    {
        boolean paraError = TextUtils.isEmpty(sn1) || TextUtils.isEmpty(sn2)
                || TextUtils.isEmpty(mAuthCode);
        // 参数不合法时不推导密钥
        if (paraError)
        {
            LogUtil2.error(true, TAG, "authCode or sn1 or sn2 is not right!");
            return;
        }

        // Each serial must be 16 hex characters, which decode to 8 bytes, so the salt is 16 bytes.
        if (sn1.length() != SN_LEN || sn2.length() != SN_LEN)
        {
            LogUtil2.error(true, TAG, "authCode or sn1 or sn2 is not right!");
            return;
        }

        byte[] bytesSn1 = CommonLibUtil2.hexStrToBytes(sn1);
        byte[] bytesSn2 = CommonLibUtil2.hexStrToBytes(sn2);

        if (bytesSn1.length == 0 || bytesSn2.length == 0)
        {
            LogUtil2.error(true, TAG, "bytesSn1 or bytesSn2 is null! ");
            return;
        }

        // The salt is sn1's bytes followed by sn2's; swapping the two serials would give a
        // different key.
        mSalt = new byte[bytesSn1.length + bytesSn2.length];
        System.arraycopy(bytesSn1, DEFAULT_SRC_POSITION, mSalt, DEFAULT_DEST_POSITION, bytesSn1.length);
        System.arraycopy(bytesSn2, DEFAULT_SRC_POSITION, mSalt, bytesSn1.length, bytesSn2.length);
        // 推导密钥
        byte[] digest = new byte[0];
        try
        {
            // The auth code is hex text as well; it is decoded and stretched with one PBKDF2
            // iteration to 32 bytes.
            byte[] bAuthCode = CommonLibUtil2.hexStrToBytes(mAuthCode);
            digest = Pbkdf2Util.deriveKey(bAuthCode, mSalt, COAP_SECURITY_DERIVE_ITERATOR_COUNT,
                    COAP_SECURITY_DERIVE_KEY);
        }
        catch (NoSuchAlgorithmException exception)
        {
            LogUtil2.debug(true, TAG, "NoSuchAlgorithmException");
        }
        catch (InvalidKeyException exception)
        {
            LogUtil2.debug(true, TAG, "InvalidKeyException");
        }

        // Any failure in derivation leaves digest empty, and then mPskKey is left as it was and
        // mSalt is cleared so no request body is produced.
        if (digest.length != DIGEST_LEN)
        {
            mSalt = null;
            LogUtil2.error(true, TAG, "get digest error! ");
            return;
        }

        LogUtil2.debug(TAG, "digest len:", digest.length);

        // Only the first 16 of the 32 digest bytes become the AES key; the rest are dropped.
        System.arraycopy(digest, COPY_START, mPskKey, DEFAULT_DEST_POSITION, mPskKey.length);
    }
}
