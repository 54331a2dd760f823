package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 运营商相关配置信息实体
 *
 */
public class UssdConfigEntityModel extends BaseEntityModel {
    /**
     * SerialId
     */
    private static final long serialVersionUID = 7033577605859279228L;

    /**
     * 余量功能总开关(1=开启余量功能; 0=关闭余量功能)
     */
    private int enable = -1;

    /**
     * 支付方式(0=后付费; 1=预付费)
     */
    private int pay_mode = -1;

    /**
     * 获取余量功能总开关
     *
     * @return int 余量功能总开关
     */
    public int getEnable() {
        // Returns -1 until set, which is neither of the documented values 1 and 0.
        return enable;
    }

    /**
     * 设置余量功能总开关
     *
     * @param enable 余量功能总开关
     */
    public void setEnable(int enable) {
        this.enable = enable;
    }

    /**
     * 获取支付方式
     *
     * @return int 支付方式
     */
    public int getPayMode() {
        // Likewise -1 until set. The documented values are 0 for postpaid and 1 for prepaid.
        return pay_mode;
    }

    /**
     * 支付方式
     *
     * @param pay_mode 支付方式
     */
    public void setPayMode(int pay_mode) {
        this.pay_mode = pay_mode;
    }
}
