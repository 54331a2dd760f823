package com.huawei.smarthome.hilink.model;

/**
 * A network operator and its service phone number.
 */
public class OperatorModel {
    private String operatorName;

    private String operatorPhone;

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperatorPhone() {
        return operatorPhone;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }
}
