/*
 * Renames a connected device through /api/lan/changedevicename. makeRequestStream serialises ID
 * and ActualName with XmlParser.mapToXml and takes the text between the first <ActualName> and
 * </ActualName>. It then passes that slice to String.replace along with the raw name, with &, <
 * and > escaped. The reply gives only errorCode, read into a BasePostEntityModel. Only the model
 * constructor exists, and a model of any other type leaves mEntity null and the body empty.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import cafebabe.StringUtils3;
import cafebabe.TagPosition;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.ChangeDeviceNameInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 修改设备名称请求构造类
 */
public class DeviceChangeNameBuilder extends BaseBuilder {
    private static final long serialVersionUID = -76354096153157983L;

    private ChangeDeviceNameInfoEntityModel mEntity = null;

    public DeviceChangeNameBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/lan/changedevicename";
        if (baseEntityModel instanceof ChangeDeviceNameInfoEntityModel) {
            this.mEntity = (ChangeDeviceNameInfoEntityModel) baseEntityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }

        Map<String, Object> map = new LinkedHashMap<>();
        map.put("ID", mEntity.getId());
        map.put("ActualName", mEntity.getActualName());
        // mapToXml's own rendering of ActualName is used only to find the slice that gets swapped
        // out.
        String strXML = XmlParser.mapToXml(map);

        String actualName = mEntity.getActualName();
        if (TextUtils.isEmpty(strXML)) {
            return strXML;
        }

        String startTag = "<ActualName>";
        String endTag = "</ActualName>";
        if (TextUtils.isEmpty(startTag) || TextUtils.isEmpty(endTag)
                || TextUtils.isEmpty(actualName)) {
            return strXML;
        }

        // The defaults start 0 and end -1 make start > end when either tag is missing, so the
        // check below returns the unmodified XML.
        int start = 0;
        int end = -1;
        if (strXML.contains(startTag) && strXML.contains(endTag)) {
            // start points just past <ActualName> and end points at </ActualName>. For
            // <ActualName>ab</ActualName> the slice is ab. Both values are held in local
            // variables.
            start = strXML.indexOf(startTag) + startTag.length();
            end = strXML.indexOf(endTag);
        }
        if (start > end) {
            return strXML;
        }
        String replaceStrOld = strXML.substring(start, end);
        // An empty slice, as in <ActualName></ActualName>, has nothing to search for, so the XML
        // is returned unchanged.
        if (TextUtils.isEmpty(replaceStrOld)) {
            return strXML;
        }
        // & is escaped first so the &lt; and &gt; added next are not escaped twice. For example,
        // a<b becomes a&lt;b.
        if (actualName.contains("&")) {
            actualName = actualName.replace("&", "&amp;");
        }
        if (actualName.contains("<")) {
            actualName = actualName.replace("<", "&lt;");
        }
        if (actualName.contains(">")) {
            actualName = actualName.replace(">", "&gt;");
        }

        // String.replace acts on every occurrence of the old slice in the string. For a name R&D,
        // the element content becomes R&amp;D.
        strXML = strXML.replace(replaceStrOld, actualName);
        return strXML;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        BasePostEntityModel result = new BasePostEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlParser.parseToMap(response);
            Object errorCodeValue = map.get("errorCode");
            // Only errorCode is taken from the reply, -1 when absent. No other reply field is
            // copied.
            result.errorCode = errorCodeValue == null ? -1 : StringUtils3.parseStringNum(errorCodeValue.toString());
        }
        return result;
    }
}
