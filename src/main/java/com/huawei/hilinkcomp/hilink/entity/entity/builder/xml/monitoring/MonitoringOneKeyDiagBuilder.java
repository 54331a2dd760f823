/*
 * Turns the reply of the one-key diagnosis endpoint into a diagnosis model whose status fields
 * each hold a parsed number. The request has no body and a longer timeout is set.
 * makeResponseEntity reads errorCode first and fills the status fields only when it is 0. For any
 * other code, and for a null or empty reply, those fields keep the model's defaults.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import cafebabe.StringUtils3;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringOneKeyDiagEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class MonitoringOneKeyDiagBuilder extends BaseBuilder {
    /**
     * Timeout passed to setTimeout in the constructor; it is larger than the 5000 the statistics
     * builders use.
     */
    private static final int DEFAULT_LONG_HTTP_TIMEOUT = 20000;

    private static final long serialVersionUID = -6589843110332140657L;

    private static final String CONNECTION_WIRELESS_STATUS = "connection_wireless_status";

    private static final String CONNECTION_ETH_STATUS = "connection_eth_status";

    private static final String ETH_DIALUP_ERR = "ethdialup_err";

    /**
     * String put in place of the three ethernet and wireless fields when they are absent, so they
     * pass through parseStringNum like a received value.
     */
    private static final String REQUEST_FAIL = "-1";

    public MonitoringOneKeyDiagBuilder() {
        uri = "/api/monitoring/onekey_diag";
        setTimeout(DEFAULT_LONG_HTTP_TIMEOUT);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String xmlResponse) {
        MonitoringOneKeyDiagEntityModel response = new MonitoringOneKeyDiagEntityModel();
        if (!TextUtils.isEmpty(xmlResponse)) {
            Map<String, Object> xmlRoot = XmlParser.parseToMap(xmlResponse);
            Object errorCodeObj = xmlRoot.get("errorCode");
            // A reply with no errorCode element gets -1, which fails the check below and leaves
            // every status field unset.
            response.errorCode = errorCodeObj == null ? -1 : StringUtils3.parseStringNum(errorCodeObj.toString());
            if (response.errorCode == 0) {
                // The ten fields below all follow one pattern: a missing element becomes the int
                // -1 directly, otherwise its text is parsed with parseStringNum.
                Object conStatus = xmlRoot.get("connection_status");
                response.setConnectionStatus(conStatus == null ?
                        -1 : StringUtils3.parseStringNum(conStatus.toString()));

                Object signalStatus = xmlRoot.get("signal_status");
                response.setSignalStatus(signalStatus == null ?
                        -1 : StringUtils3.parseStringNum(signalStatus.toString()));

                Object simStatusObject = xmlRoot.get("sim_status");
                response.setSimStatus(simStatusObject == null ?
                        -1 : StringUtils3.parseStringNum(simStatusObject.toString()));

                Object dialupSwitchOffObject = xmlRoot.get("dialupswitch_off");
                response.setDialupSwitchOff(dialupSwitchOffObject == null ?
                        -1 : StringUtils3.parseStringNum(dialupSwitchOffObject.toString()));

                Object dataLimitOffObject = xmlRoot.get("datalimit_off");
                response.setDataLimitOff(dataLimitOffObject == null ?
                        -1 : StringUtils3.parseStringNum(dataLimitOffObject.toString()));

                Object roamOffObject = xmlRoot.get("roam_off");
                response.setRoamOff(roamOffObject == null ?
                        -1 : StringUtils3.parseStringNum(roamOffObject.toString()));

                Object staticDnsObject = xmlRoot.get("staticdns");
                response.setStaticDns(staticDnsObject == null ?
                        -1 : StringUtils3.parseStringNum(staticDnsObject.toString()));

                Object apnStatusObject = xmlRoot.get("apnstatus");
                response.setApnStatus(apnStatusObject == null ?
                        -1 : StringUtils3.parseStringNum(apnStatusObject.toString()));

                Object modemdialupErrorObject = xmlRoot.get("modemdialup_err");
                response.setModemDialupErr(modemdialupErrorObject == null ?
                        -1 : StringUtils3.parseStringNum(modemdialupErrorObject.toString()));

                Object speedLimitStatusObject = xmlRoot.get("speedLimitStatus");
                response.setSpeedLimitStatus(speedLimitStatusObject == null ?
                        -1 : StringUtils3.parseStringNum(speedLimitStatusObject.toString()));

                // Missing fields fall back to the request-failed value
                Object connectionEthStatusObj = xmlRoot.get(CONNECTION_ETH_STATUS);
                // Unlike the ten fields above, the fallback here is the string "-1" rather than
                // the int -1, so the setter receives whatever parseStringNum returns for that
                // string.
                connectionEthStatusObj = connectionEthStatusObj == null ? REQUEST_FAIL : connectionEthStatusObj;
                response.setConnectionEthStatus(connectionEthStatusObj == null ?
                        -1 : StringUtils3.parseStringNum(connectionEthStatusObj.toString()));

                Object connectionWirelessStatusObj = xmlRoot.get(CONNECTION_WIRELESS_STATUS);
                // The wireless status uses the same string fallback, so an absent element and one
                // holding "-1" give the same result.
                connectionWirelessStatusObj = connectionWirelessStatusObj == null ? REQUEST_FAIL :
                        connectionWirelessStatusObj;
                response.setConnectionWirelessStatus(connectionWirelessStatusObj == null ?
                        -1 : StringUtils3.parseStringNum(
                        connectionWirelessStatusObj.toString()));

                Object ethDialupErrObj = xmlRoot.get(ETH_DIALUP_ERR);
                // The ethernet dial-up error follows the same rule; these three keys are read
                // through constants, while the other ten use inline literals.
                ethDialupErrObj = ethDialupErrObj == null ? REQUEST_FAIL : ethDialupErrObj;
                response.setEthDialupErr(ethDialupErrObj == null ?
                        -1 : StringUtils3.parseStringNum(ethDialupErrObj.toString()));
            }
        }
        // Returned even when errorCode is non-zero, so callers must check errorCode before
        // trusting the status fields.
        return response;
    }

    @Override
    public String makeRequestStream() {
        // The diagnosis takes no parameters, so the body is always empty.
        return "";
    }
}
