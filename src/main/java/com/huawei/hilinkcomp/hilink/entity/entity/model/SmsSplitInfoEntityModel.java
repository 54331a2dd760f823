/*
 * Stores two int settings, each starting at -1 and written and read without checks.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class SmsSplitInfoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -6971715913532336710L;

    private int splitInfo;

    private int convert_type;

    public SmsSplitInfoEntityModel() {
        splitInfo = -1;
        convert_type = -1;
    }

    public int getSplitInfo() {
        return splitInfo;
    }

    public void setSplitInfo(int splitInfo) {
        this.splitInfo = splitInfo;
    }

    public int getConvertType() {
        return convert_type;
    }

    /**
     * Setter name is camel case while the field is convert_type; both must be renamed together.
     */
    public void setConvertType(int convert_type) {
        this.convert_type = convert_type;
    }
}
