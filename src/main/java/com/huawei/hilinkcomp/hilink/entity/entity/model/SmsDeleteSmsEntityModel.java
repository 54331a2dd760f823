/*
 * Carries a list of integer message indexes as a single field, null until set, which stores the
 * caller's list object directly.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

public class SmsDeleteSmsEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 4644093843549413228L;

    private List<Integer> smsIndexes;

    public List<Integer> getSmsIndexes() {
        return smsIndexes;
    }

    /**
     * Keeps the given list object itself, so later changes the caller makes to that list show
     * through getSmsIndexes.
     */
    public void setSmsIndexes(List<Integer> smsIndexes) {
        this.smsIndexes = smsIndexes;
    }
}
