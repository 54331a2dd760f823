package com.huawei.iotplatform.appcommon.homebase.coap.builder;

import android.text.TextUtils;


import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.eclipse.californium.core.CoapResponse;
import org.eclipse.californium.core.coap.Option;
import org.eclipse.californium.core.coap.Request;
import org.eclipse.californium.core.coap.Response;

/**
 * 生成coap请求及解析响应报文
 *
 */
public abstract class CoapBaseBuilder extends BaseBuilder {
    /**
     * 错误检查REQNO
     */
    public static final int COAP_ERROR_CHECK_REQNO = 1;

    /**
     * HMAC检查
     */
    public static final int COAP_ERROR_CHECK_HMAC = 2;

    /**
     * payload数据解析
     */
    public static final int COAP_ERROR_PRASER_BODY = 3;

    /**
     * 超时
     */
    public static final int COAP_ERROR_TIMEOUT = 4;

    /**
     * session错误
     */
    public static final int COAP_ERROR_CHECK_SESSION = 5;

    /**
     * 请求成功
     */
    public static final int COAP_SUCCESS = 0;

    /**
     * 序列号
     */
    public static final int COAP_OPTION_SEQUENCE_NUM_ID = 2053;

    private static final long serialVersionUID = 208636061776253481L;

    /**
     * 设置维护数据
     */
    public void setMaintanceData() {
    }

    /**
     * 生成CoAP请求
     *
     * @param request request
     * @param codeVal codeVal
     * @return coap请求报文
     */
    public Request makeCoapRequest(Request request, int codeVal) {
        return request;
    }

    /**
     * 生成响应报文正文对象。
     *
     * @param response response
     * @return 响应对象正文
     */
    public BaseEntityModel makeResponseEntityEx(CoapResponse response) {
        return null;
    }

    /**
     * 从报文的option中解析sequence信息
     *
     * @param response response
     * @return sequence值
     */
    public int getDeviceSeq(CoapResponse response) {
        // Stays -1 when the response, its wrapper, the observe option or the sequence option is
        // absent.
        int deviceSeq = -1;
        if (response == null) {
            return deviceSeq;
        }
        Response wrapper = response.advanced();
        if (wrapper != null && response.advanced().getOptions() != null) {
            List<Option> resOption = response.advanced()
                .getOptions().asSortedList();
            Option coapOption = new Option(COAP_OPTION_SEQUENCE_NUM_ID);
            // Collections.binarySearch needs the option list sorted in Option's own comparison
            // order. On an unsorted list the option can be missed even when it is present.
            int position = Collections.binarySearch(resOption, coapOption);
            if (position < 0) {
                return deviceSeq;
            }
            coapOption = resOption.get(position);
            deviceSeq = coapOption.getIntegerValue();
        }
        return deviceSeq;
    }

    /**
     * 去除字符串中的空格、回车、换行符、制表符等
     *
     * @param input 输入字符串
     * @return 处理过的字符串
     */
    public static String replaceBlank(String input) {
        String dest = "";
        // Null or empty input gives "". \s already covers tab, CR and LF, so "a b\r\n" becomes
        // "ab".
        if (!TextUtils.isEmpty(input)) {
            Pattern pattern = Pattern.compile("\\s*|\t|\r|\n");
            Matcher matcher = pattern.matcher(input);
            dest = matcher.replaceAll("");
        }
        return dest;
    }

    /**
     * 判断数据的完整性
     *
     * @param response 响应对象
     * @return 数据是否完整
     */
    public boolean checkDataIntegrity(CoapResponse response) {
        return response != null;
    }

    /**
     * 检查序列号
     *
     * @param response 响应对象
     * @return 序列号是否符合
     */
    public boolean checkOptSeq(CoapResponse response) {
        // Only rejects a null response; no sequence value is compared here.
        return response != null;
    }
}
