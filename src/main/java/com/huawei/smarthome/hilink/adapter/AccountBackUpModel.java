/*
 * Backup record for account settings that adds a nickname to the type and state kept by
 * BaseBackUpModel, and prints it with the nickname masked.
 */
package com.huawei.smarthome.hilink.adapter;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

/**
 * 概述：账号设置的备份对象
 */
public class AccountBackUpModel extends BaseBackUpModel {
    /**
     * Changing this value stops previously serialized instances from deserializing.
     */
    private static final long serialVersionUID = -2212011251353647570L;

    private String mNickName;

    public String getNickName() {
        return mNickName;
    }

    public void setNickName(String nickName) {
        this.mNickName = nickName;
    }

    /**
     * 获取对象信息
     *
     * @return 备份对象信息
     */
    @Override
    public String toString() {
        // The nickname goes through formatStringByStar instead of being printed as stored; the
        // type and state are printed as stored.
        return "AccountBackUpModel { "
                + "--backUpType = " + getBackUpType()
                + "--stateStatus = " + getStateStatue()
                + "--nickName = " + CommonLibUtils.formatStringByStar(mNickName)
                + "--}";
    }
}
