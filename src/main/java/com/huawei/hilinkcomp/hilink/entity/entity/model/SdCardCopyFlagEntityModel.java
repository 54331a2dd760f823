/*
 * Holds a single integer copy flag that starts at -1, so a model whose flag was never set differs
 * from one set to 0 or above.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class SdCardCopyFlagEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -6940433734934943284L;
    private int copyFlag;

    public SdCardCopyFlagEntityModel() {
        copyFlag = -1;
    }

    /**
     * 获取复制的标志位。
     *
     * @return 复制标志代码。
     */
    public int getCopyFlag() {
        return copyFlag;
    }

    /**
     * 设置标志位。
     *
     * @param copyFlag 复制标志
     */
    public void setCopyFlag(int copyFlag) {
        this.copyFlag = copyFlag;
    }
}
