/*
 * Base for CoAP request builders. It fixes status codes 0 to 4 and supplies default hooks for
 * subclasses to override: the response checks only test for non-null, the request passes through
 * unchanged, and the extended response entity is null. replaceBlank strips whitespace from
 * strings.
 */
package com.huawei.smarthome.coap.builder;

import android.text.TextUtils;


import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.regex.Pattern;
import org.eclipse.californium.core.CoapResponse;
import org.eclipse.californium.core.coap.Request;

public abstract class CoapBaseBuilder extends BaseBuilder {
    public static final int COAP_ERROR_CHECK_HMAC = 2;
    public static final int COAP_ERROR_CHECK_REQUEST_NO = 1;
    public static final int COAP_ERROR_PRASER_BODY = 3;
    public static final int COAP_ERROR_TIMEOUT = 4;
    public static final int COAP_SUCCESS = 0;
    private static final long serialVersionUID = 208636061776253481L;

    public static String replaceBlank(String str) {
        if (!TextUtils.isEmpty(str)) {
            // "\\s*" already matches every whitespace run, tabs and line breaks included, so "a
            // b\tc\n" becomes "abc". Null or empty input gives "".
            return Pattern.compile("\\s*|\t|\r|\n").matcher(str).replaceAll("");
        }
        return "";
    }

    public boolean isValidDataIntegrity(CoapResponse coapResult) {
        return coapResult != null;
    }

    public boolean isValidOptionSequence(CoapResponse coapResult) {
        return coapResult != null;
    }

    public Request makeCoapRequest(Request coapResult, int coapMsgType) {
        return coapResult;
    }

    public BaseEntityModel makeResponseEntityExpand(CoapResponse coapResult) {
        return null;
    }

    public void setMaintanceData() {
    }
}
