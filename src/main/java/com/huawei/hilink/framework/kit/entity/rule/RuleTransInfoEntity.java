package com.huawei.hilink.framework.kit.entity.rule;

import java.io.Serializable;

public class RuleTransInfoEntity implements Serializable {
    private static final long serialVersionUID = 5762770715825274489L;

    private boolean addShortCutToMyHome;

    public boolean getAddShortCutToMyHome() {
        return addShortCutToMyHome;
    }

    public void setAddShortCutToMyHome(boolean addShortCutToMyHome) {
        this.addShortCutToMyHome = addShortCutToMyHome;
    }
}
