/*
 * Reads and updates the enhanced MAC filter at /api/ntwk/wlanfilterenhance, where each band
 * carries a WMAC list and a BMAC list of devices. On write, each filter item is routed by band
 * into a config2g or config5g map holding ID, band, switch, policy, WMacFilters and BMacFilters,
 * and the result is wrapped with the update action. On read, the reply is first checked as an
 * object for errorCode and a wlan message. It is then parsed again as a list of band records,
 * whose fields are set reflectively and whose address arrays resolveMacList turns into MacItemInfo
 * entries.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;
import android.util.Log;

import cafebabe.EntityParser;
import cafebabe.Logger3;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterEnhanceIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Wlan过滤自动连接设置
 */
public class WlanFilterEnhanceBuilder extends BaseBuilder {
    private static final long serialVersionUID = -2147852691994622943L;

    private static final String TAG = "WlanFilterEnhanceBuilder";

    /**
     * These key names are shared by request maps and reply maps. vendorName is only read from
     * replies and is never sent.
     */
    private static final String MAC_ADDRESS = "MACAddress";

    private static final String HOST_NAME = "HostName";

    private static final String VENDOR_NAME = "vendorName";

    /**
     * Set only when the constructor receives a WlanFilterEnhanceIoEntityModel. Otherwise it stays
     * null and no request body is built.
     */
    private WlanFilterEnhanceIoEntityModel mEntity = null;

    /**
     * WlanFilterEnhanceBuilder
     */
    public WlanFilterEnhanceBuilder() {
        uri = "/api/ntwk/wlanfilterenhance";
    }

    /**
     * 设置访问的Uri地址以及实体类
     *
     * @param entityModel 参考WLAN 过滤 自动连接配置URL参考实体
     */
    public WlanFilterEnhanceBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        uri = "/api/ntwk/wlanfilterenhance";
        if (entityModel instanceof WlanFilterEnhanceIoEntityModel) {
            mEntity = (WlanFilterEnhanceIoEntityModel) entityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        // A missing entity or filter list yields an empty body rather than an update with no
        // bands.
        if (mEntity == null || mEntity.getFilterList() == null) {
            return "";
        }
        // Each band gets one pair of lists, which is handed to resolveMacAddress. A second item of
        // the same band appends to those same lists and replaces that band's map, so the lists
        // then hold both items' addresses.
        List<Object> arrayList2g = new ArrayList<Object>();
        List<Object> brrayList2g = new ArrayList<Object>();
        List<Object> arrayList5g = new ArrayList<Object>();
        List<Object> brrayList5g = new ArrayList<Object>();
        // LinkedHashMap keeps the bands in the order items arrive. config2g precedes config5g only
        // if a 2.4GHz item comes first.
        LinkedHashMap<String, Object> wLanFilter = new LinkedHashMap<String, Object>();
        for (WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem item : mEntity.getFilterList()) {
            if (item == null) {
                continue;
            }
            if ("2.4GHz".equals(item.getFrequencyBand())) {
                resolveMacAddress(item, wLanFilter, arrayList2g, brrayList2g, "config2g");
            } else if ("5GHz".equals(item.getFrequencyBand())) {
                resolveMacAddress(item, wLanFilter, arrayList5g, brrayList5g, "config5g");
            } else {
                Logger3.logWarn(TAG, "item.frequencyBand has no matched value");
            }
        }
        return JsonParser.mapToJsonWithAction(wLanFilter, "update").toString();
    }

    private void resolveMacAddress(WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem item,
        Map<String, Object> wLanFilter, List<Object> filterList, List<Object> brrayList, String key) {
        // An item missing either address list is dropped entirely, so its band does not appear in
        // the request.
        if (item.getWmacAddress() == null || item.getBmacAddress() == null) {
            return;
        }
        Map<String, Object> filterMap = new LinkedHashMap<String, Object>();
        filterMap.put("ID", item.getId());
        filterMap.put("FrequencyBand", item.getFrequencyBand());
        filterMap.put("MACAddressControlEnabled", item.isMacAddressControlEnabled());
        filterMap.put("MacFilterPolicy", item.getMacFilterPolicy());
        // Null entries are skipped. Each kept entry becomes an ordered map of MACAddress followed
        // by HostName.
        for (WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo wMacAddress : item.getWmacAddress()) {
            if (wMacAddress != null) {
                Map<String, Object> macAddressMap = new LinkedHashMap<String, Object>();
                macAddressMap.put(MAC_ADDRESS, wMacAddress.getMacAddresses());
                macAddressMap.put(HOST_NAME, wMacAddress.getHostName());
                filterList.add(macAddressMap);
            }
        }
        filterMap.put("WMacFilters", filterList);
        for (WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo bmacAddress : item.getBmacAddress()) {
            if (bmacAddress != null) {
                Map<String, Object> macAddressMap = new LinkedHashMap<String, Object>();
                macAddressMap.put(MAC_ADDRESS, bmacAddress.getMacAddresses());
                macAddressMap.put(HOST_NAME, bmacAddress.getHostName());
                brrayList.add(macAddressMap);
            }
        }
        filterMap.put("BMacFilters", brrayList);
        // The band key is written last, after both address lists are filled.
        wLanFilter.put(key, filterMap);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        WlanFilterEnhanceIoEntityModel model = new WlanFilterEnhanceIoEntityModel();
        if (TextUtils.isEmpty(response)) {
            return model;
        }
        Map<String, Object> mapObj = JsonParser.loadJsonToMap(response);
        // This object pass sets only the error code and the wlan message. A wlan value of
        // wlan.ssid.noreconncet ends parsing here, keeping this object's error code.
        Object errCode = mapObj.get("errorCode");
        model.errorCode = errCode != null ? StringUtils3.parseStringNum(errCode.toString()) : -1;
        if (mapObj.get("wlan") != null) {
            model.setSsidMsg(mapObj.get("wlan").toString());
            if ("wlan.ssid.noreconncet".equals(model.getSsidMsg())) {
                return model;
            }
        }
        // Otherwise the same reply is parsed again as a list whose last element is the error code,
        // which replaces the code set above. For example, [{2.4GHz record}, {5GHz record}, 0]
        // yields two filter items and errorCode 0.
        List<Object> lists = JsonParser.parseListWithDefaultAction(response);
        Object listErrcode = lists.get(lists.size() - 1);
        model.errorCode = listErrcode != null ? StringUtils3.parseStringNum(listErrcode.toString()) : -1;
        for (Object item : lists) {
            if (item instanceof Map) {
                WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem info = new WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem();
                try {
                    Map<String, Object> mapItem = (Map<String, Object>) item;
                    if (mapItem != null) {
                        // Reflection fills only the plain fields; the nested address arrays need
                        // resolveMacList because they become MacItemInfo objects.
                        Field[] fields = EntityParser.getAccessibleFields(info);
                        if (fields != null && fields.length != 0) {
                            EntityParser.setFields(fields, mapItem, info);
                        }
                    }
                    resolveMacList(info, mapItem);
                } catch (ClassCastException e) {
                    // If a ClassCastException occurs, it is logged and the partly filled item is
                    // still added, keeping one item per map element.
                    Logger3.writeLog(Log.WARN, TAG, Logger3.joinArgs(new Object[]{"makeResponseEntity Exception"}));
                }
                model.getFilterList().add(info);
            }
        }
        return model;
    }

    private void resolveMacList(WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem infoItem, Map<String, Object> mapItem) {
        WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo macItemInfo;
        String macAddress;
        String hostName;
        String vendorName;
        // Each array is read only when it is a list, and entries that are not objects are skipped.
        // A missing MACAddress, HostName or vendorName becomes an empty string, so every added
        // MacItemInfo has non-null text.
        if (mapItem.get("BMACAddresses") instanceof List) {
            List<Object> bMacAddressList = (List<Object>) mapItem.get("BMACAddresses");
            for (Object bMacAddress : bMacAddressList) {
                if (bMacAddress instanceof Map) {
                    macItemInfo = new WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo();
                    Map<String, Object> bMacAddressMap = (Map<String, Object>) bMacAddress;
                    macAddress = bMacAddressMap.get(MAC_ADDRESS) != null
                            ? bMacAddressMap.get(MAC_ADDRESS).toString() : "";
                    hostName = bMacAddressMap.get(HOST_NAME) != null ? bMacAddressMap.get(HOST_NAME).toString() : "";
                    vendorName = bMacAddressMap.get(VENDOR_NAME) != null ? bMacAddressMap.get(VENDOR_NAME).toString() : "";
                    macItemInfo.setMacAddresses(macAddress);
                    macItemInfo.setHostName(hostName);
                    macItemInfo.setVendorName(vendorName);
                    infoItem.getBmacAddress().add(macItemInfo);
                }
            }
        }
        // WMACAddresses is handled the same way as BMACAddresses, except that entries fill
        // getWmacAddress.
        if (mapItem.get("WMACAddresses") instanceof List) {
            List<Object> wMacAddressList = (List<Object>) mapItem.get("WMACAddresses");
            for (Object wMacAddress : wMacAddressList) {
                if (wMacAddress instanceof Map) {
                    macItemInfo = new WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo();
                    Map<String, Object> wMacAddressMap = (Map<String, Object>) wMacAddress;
                    macAddress = wMacAddressMap.get(MAC_ADDRESS) != null
                            ? wMacAddressMap.get(MAC_ADDRESS).toString() : "";
                    hostName = wMacAddressMap.get(HOST_NAME) != null ? wMacAddressMap.get(HOST_NAME).toString() : "";
                    vendorName = wMacAddressMap.get(VENDOR_NAME) != null ? wMacAddressMap.get(VENDOR_NAME).toString() : "";
                    macItemInfo.setMacAddresses(macAddress);
                    macItemInfo.setHostName(hostName);
                    macItemInfo.setVendorName(vendorName);
                    infoItem.getWmacAddress().add(macItemInfo);
                }
            }
        }
    }
}
