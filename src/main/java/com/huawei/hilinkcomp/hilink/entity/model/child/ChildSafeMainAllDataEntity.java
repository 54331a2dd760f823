/*
 * Wraps the list of per-device ChildSafeMainMessageEntity objects as one model. The list is null
 * until set, and the setter stores the given reference without copying it.
 */
package com.huawei.hilinkcomp.hilink.entity.model.child;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

public class ChildSafeMainAllDataEntity extends BaseEntityModel
{
    private static final long serialVersionUID = 1621231117859657751L;
    
    private List<ChildSafeMainMessageEntity> childMessages;

    public List<ChildSafeMainMessageEntity> getChildMessages() {
        return childMessages;
    }

    public void setChildMessages(List<ChildSafeMainMessageEntity> childMessages) {
        this.childMessages = childMessages;
    }
}
