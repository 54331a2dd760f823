/*
 * Parses a response packet from the given address by running three stages in order over the
 * inherited position and limit cursor: the base header check, option skipping, and JSON payload
 * extraction. parseOption returns a code for the first stage that fails. A successful payload
 * stage fills devId, authCodeId, sessId, data and protocol, which the getters then return. equals
 * and hashCode depend on devId alone, so parsers for the same device compare equal whatever their
 * address.
 */
package com.huawei.smarthome.model.packet;

import cafebabe.CoapBlockParser;
import cafebabe.LogUtil2;
import cafebabe.SignatureRegistry;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

/**
 * 解析获取授权码返回字节数组
 */
public class ResponseParser extends CoapBlockParser {
    private static final String TAG = ResponseParser.class.getSimpleName();
    private static final String PATH_SEPARATOR = "/";
    private static final int HEADER_LENGTH = 4;
    private static final int EMPTY_OPTION_COUNT = 0;
    private static final int OPTION_DELTA_MASK = 0xF0;
    private static final int OPTION_LENGTH_MASK = 0x0F;
    private static final String DEV_ID_KEY = "devId";
    private static final String AUTH_CODE_ID_KEY = "authCodeId";
    private static final String SESS_ID_KEY = "sessId";
    private static final String DATA_KEY = "data";
    private static final String PROTOCOL_KEY = "protocol";
    private String data;
    private InetAddress address;
    private int protocol;
    private String devId;
    private String authCodeId;
    private String sessId;

    public ResponseParser(InetAddress address) {
        super();
        this.address = address;
    }

    /**
     * 解析字节数组
     *
     * @param message 待解析的字节数组
     * @param length  可用字节数组的长度
     * @return int 0表示解析成功，1表示解析头部失败，2表示解析option失败，3表示解析payload失败，4表示入参无效
     */
    @Override
    public int parseOption(byte[] message, int length) {
        // Rejects a null message or zero length before any cursor state is touched.
        if (message == null || length == 0) {
            return 4;
        }
        // limit caps every later read, and can be smaller than message.length when only part of
        // the buffer is filled.
        this.limit = length;
        if (!hasOptionData(message)) {
            LogUtil2.error(true, TAG, "parseHeader fail");
            return 1;
        }
        if (!hasRemaining(message)) {
            LogUtil2.error(true, TAG, "parseOption fail");
            return 2;
        }
        if (!hasMoreBytes(message)) {
            LogUtil2.error(true, TAG, "parsePayloads fail");
            return 3;
        }
        return 0;
    }

    public String getDevId() {
        return this.devId;
    }

    public String getAuthCodeId() {
        return this.authCodeId;
    }

    @Override
    // 解析option，解析成功后offset停留在payload的起始处
    public boolean hasRemaining(byte[] message) {
        if (!super.hasRemaining(message)) {
            return false;
        }
        int msgLength = message.length;
        // offset指向option的第一个字节
        while (this.position < this.limit && this.position < msgLength && message[this.position] != -1) {
            // 取出option的首字节
            byte optionHeader = message[this.position];
            int optionLengthBits = optionHeader & OPTION_LENGTH_MASK;
            this.position++;
            // 计算option delta的长度
            int optionDeltaLength = readExtendedLength(message, (optionHeader & OPTION_DELTA_MASK) >> HEADER_LENGTH);
            // A zero result from readExtendedLength, for either the delta or the length, fails the
            // whole option stage.
            if (optionDeltaLength == 0) {
                return false;
            }
            int optionValueLength = readExtendedLength(message, optionLengthBits);
            if (optionValueLength == 0) {
                return false;
            }
            this.position += optionValueLength;
        }
        // 已到达可用长度末尾就返回false
        if (this.position < this.limit) {
            // When the loop stopped on the marker, stepping past it leaves position on the first
            // payload byte. Reaching limit means there is no payload, and the stage fails.
            this.position++;
            return true;
        }
        return false;
    }

    public String getSessId() {
        return this.sessId;
    }

    @Override
    public boolean hasMoreBytes(byte[] message) {
        if (!super.hasMoreBytes(message)) {
            return false;
        }
        JSONObject json = null;
        try {
            // Only the bytes from position up to limit are parsed as UTF-8 JSON. A parse error or
            // a non-object result both end in false.
            Object parsed = JSON.parse(message, this.position, this.limit - this.position,
                    StandardCharsets.UTF_8.newDecoder(), JSON.DEFAULT_PARSER_FEATURE);
            if (parsed instanceof JSONObject) {
                json = (JSONObject) parsed;
            }
        } catch (JSONException e) {
            LogUtil2.error(true, TAG, "parsePayload exception");
        }
        if (json == null) {
            return false;
        }
        // Both keys must be present. The value of errcode is not examined.
        if (!json.containsKey("errcode") || !json.containsKey(DEV_ID_KEY)) {
            return false;
        }
        // Each field is copied only if its value has the expected type. Otherwise the field keeps
        // whatever value it already had, including one from an earlier parse with this instance.
        if (json.get(DEV_ID_KEY) instanceof String) {
            this.devId = (String) json.get(DEV_ID_KEY);
        }
        if (json.get(AUTH_CODE_ID_KEY) instanceof String) {
            this.authCodeId = (String) json.get(AUTH_CODE_ID_KEY);
        }
        if (json.get(SESS_ID_KEY) instanceof String) {
            this.sessId = (String) json.get(SESS_ID_KEY);
        }
        if (json.get(DATA_KEY) instanceof JSONObject) {
            // The nested object is stored re-serialized as a JSON string, not as an object.
            this.data = JsonUtil.toJsonString((JSONObject) json.get(DATA_KEY));
        }
        if (json.get(PROTOCOL_KEY) instanceof Integer) {
            this.protocol = (Integer) json.get(PROTOCOL_KEY);
        }
        // 不在支持列表中的协议置为-1
        SignatureRegistry registry = SignatureRegistry.getInstance();
        int protocolValue = this.protocol;
        // This check also runs when the payload had no protocol key. In that case the stored value
        // is tested as is, so a default of 0 survives only if 0 is in supportedProtocols.
        if (registry.supportedProtocols == null || !registry.supportedProtocols.contains(protocolValue)) {
            this.protocol = -1;
        }
        return true;
    }

    public String getData() {
        return this.data;
    }

    public int getProtocol() {
        return this.protocol;
    }

    @Override
    public boolean equals(Object otherDevId) {
        if (otherDevId == null || !(otherDevId instanceof ResponseParser)) {
            return false;
        }
        // Returns false when this devId is null, even when compared with the same object.
        return this.devId != null && this.devId.equals(((ResponseParser) otherDevId).getDevId());
    }

    public InetAddress getAddress() {
        return this.address;
    }

    public String getAddressText() {
        InetAddress inetAddress = this.address;
        // Removes every "/" from InetAddress.toString(). For example, "/" followed by an address
        // literal becomes just the literal. A null address gives an empty string.
        return inetAddress == null ? "" : inetAddress.toString().replaceAll(PATH_SEPARATOR, "");
    }

    @Override
    public int hashCode() {
        // Uses devId, the same field equals compares, so parsers that are equal get the same hash.
        return this.devId == null ? 0 : this.devId.hashCode();
    }
}
