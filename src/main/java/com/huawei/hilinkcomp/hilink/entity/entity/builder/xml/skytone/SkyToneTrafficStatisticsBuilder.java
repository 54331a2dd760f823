/*
 * Fetches /api/vsim/traffic-statistics with an empty request body and fills a new
 * SkytoneTrafficStatisticsEntityModel from the XML reply. All entries are copied with
 * setEntityValue2, and errorCode is then set from the tree.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.skytone;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.NumberParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SkytoneTrafficStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * skyTone Traffic Statistics builder
 */
public class SkyToneTrafficStatisticsBuilder extends BaseBuilder {
    private static final long serialVersionUID = -7950940862145425247L;

    public SkyToneTrafficStatisticsBuilder() {
        uri = "/api/vsim/traffic-statistics";
    }

    /**
     * makeResponseEntity
     *
     * @param data 返回数据
     * @return SkytoneTrafficStatisticsEntityModel Entity
     */
    @Override
    public BaseEntityModel makeResponseEntity(String data) {
        // A fresh model is built on each call, so no values carry over from an earlier reply.
        SkytoneTrafficStatisticsEntityModel entity = new SkytoneTrafficStatisticsEntityModel();
        // Empty data returns the model untouched, so its errorCode keeps the default instead of
        // the -1 used for a reply without the key.
        if (TextUtils.isEmpty(data)) {
            return entity;
        }
        Map<String, Object> nodeTree = XmlParser.parseToMap(data);
        EntityParser.setEntityValue2(nodeTree, entity);
        // errorCode is read after setEntityValue2, so it replaces whatever setEntityValue2 put there. A
        // missing code gives -1.
        Object errorCode = nodeTree.get("errorCode");
        entity.errorCode = errorCode == null ? -1 : NumberParser.parseStringNum(errorCode.toString());
        return entity;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
