package com.huawei.smarthome.cust.bean;

import java.io.Serializable;

/**
 * One customization rule of a {@link CustRuleBean} list.
 */
public class CustInfoBean implements Serializable {
    private static final long serialVersionUID = 2811640539104283612L;
}
