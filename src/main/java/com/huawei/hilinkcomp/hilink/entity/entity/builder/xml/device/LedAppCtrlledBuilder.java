/*
 * Sends and reads the LED control schedule at "/api/led/appctrlled": a switch, a start time and an
 * end time. With a model, the request carries those three values and the reply's errorCode is read
 * with Integer.parseInt. Without one, the request body is empty and the whole reply goes to
 * XmlParser.setEntityValue2. Unlike the other builders here, this constructor takes an
 * MbbAppCtrlLedModel directly and does not pass it to the base constructor.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import cafebabe.FileLogger;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbAppCtrlLedModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

public class LedAppCtrlledBuilder extends BaseBuilder {
    private static final String TAG = "LedAppCtrlledBuilder";
    /**
     * Non-null only when the model constructor is used; it switches both methods between write and
     * read behaviour.
     */
    private MbbAppCtrlLedModel mLedModel = null;

    public LedAppCtrlledBuilder() {
        this.uri = "/api/led/appctrlled";
    }

    public LedAppCtrlledBuilder(MbbAppCtrlLedModel mbbAppCtrlLedModel) {
        this.uri = "/api/led/appctrlled";
        this.mLedModel = mbbAppCtrlLedModel;
    }

    @Override
    public String makeRequestStream() {
        String str = "";
        if (this.mLedModel == null) {
            return str;
        }
        // HashMap does not guarantee iteration order, so the three elements appear in the XML in
        // whatever order the map yields them.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ledctrlswitch", this.mLedModel.ledCtrlSwitch);
        hashMap.put("starttime", this.mLedModel.startTime);
        hashMap.put("endtime", this.mLedModel.endTime);
        return XmlParser.mapToXml(hashMap);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        MbbAppCtrlLedModel mbbAppCtrlLedModel = new MbbAppCtrlLedModel();
        if (TextUtils.isEmpty(str)) {
            return mbbAppCtrlLedModel;
        }
        Map parseToMap = XmlParser.parseToMap(str);
        // No model means a read: the parsed fields go into the result, and errorCode is not read
        // separately.
        if (this.mLedModel == null) {
            XmlParser.setEntityValue2(parseToMap, mbbAppCtrlLedModel);
        } else {
            try {
                // A non-numeric errorCode is logged and leaves the model's errorCode at its
                // constructed value.
                mbbAppCtrlLedModel.errorCode = Integer.parseInt(parseToMap.get("errorCode").toString());
            } catch (NumberFormatException e) {
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[]{"Object change Int Error!"}));
            }
        }
        return mbbAppCtrlLedModel;
    }
}
