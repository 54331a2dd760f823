/*
 * Pairs an allowed amount with a used amount as the timeSummary of ChildSafeMainMessageEntity.
 * Nothing here computes a remainder or checks used against allowed.
 */
package com.huawei.hilinkcomp.hilink.entity.model.child;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class SummaryTimeModel extends BaseEntityModel
{
    private static final long serialVersionUID = 1621231113569356751L;

    private int allowed;
    private int used;

    public int getAllowed() {
        return allowed;
    }

    public void setAllowed(int allowed) {
        this.allowed = allowed;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }
}
