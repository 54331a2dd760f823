/*
 * Wraps a single HiLinkEventEntity under the JSON key event. Its toString reaches each user
 * entry's own toString, so user ids and tokens are printed only after passing through fuzzyData,
 * and a null event prints as null.
 */
package com.huawei.smarthome.common.entity.entity.model.token;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

public class HiLinkTokenEntity extends BaseEntityModel {
    private static final long serialVersionUID = 1897177350218054967L;

    @JSONField(name = "event")
    private HiLinkEventEntity mEvent;

    @JSONField(name = "event")
    public HiLinkEventEntity getEvent() {
        return mEvent;
    }

    @JSONField(name = "event")
    public void setEvent(HiLinkEventEntity mEvent) {
        this.mEvent = mEvent;
    }

    @Override
    public String toString() {
        return "HiLinkTokenEntity{" +
                "mEvent=" + mEvent +
                '}';
    }
}
