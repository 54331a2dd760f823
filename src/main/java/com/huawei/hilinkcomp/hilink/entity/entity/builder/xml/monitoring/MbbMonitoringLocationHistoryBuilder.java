/*
 * Reads best-position test history with an empty request body. The reply's errorCode is parsed
 * with Integer.parseInt, and the whole parsed map is then handed to
 * MbbLocationHistoryListModel.setListContent. An empty reply returns the model untouched.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import cafebabe.FileLogger;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbLocationHistoryListModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class MbbMonitoringLocationHistoryBuilder extends BaseBuilder {

    private static final String TAG = "MbbMonitoringLocationHistoryBuilder";

    private static final long serialVersionUID = -3081916425819459090L;

    public MbbMonitoringLocationHistoryBuilder() {
        uri = "/api/monitoring/best-position-result";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        MbbLocationHistoryListModel entity = new MbbLocationHistoryListModel();
        if (!TextUtils.isEmpty(result)) {
            Map<String, Object> xmlMap = XmlParser.parseToMap(result);
            try {
                // On a NumberFormatException, errorCode keeps its default and a level-5 log line
                // is written; the list content is still set afterwards.
                entity.errorCode = Integer.parseInt(xmlMap.get("errorCode").toString());
            } catch (NumberFormatException exception) {
                FileLogger.writeLog(5, TAG,
                    FileLogger.joinArgs(new Object[]{"transform fail:", exception.toString()}));
            }
            // Receives the entire map, including errorCode, so the model picks out its list
            // entries itself.
            entity.setListContent(xmlMap);
        }
        return entity;
    }
}
