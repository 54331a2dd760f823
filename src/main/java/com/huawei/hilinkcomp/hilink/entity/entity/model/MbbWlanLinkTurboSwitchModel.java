package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * link turbo switch status
 *
 */

public class MbbWlanLinkTurboSwitchModel extends BaseEntityModel {
    /**
     * The public fields are used directly. Both ints start at 0 and slaveMac at "".
     */
    private static final long serialVersionUID = -7286024722974500137L;

    // link turbo switch mode
    public int linkTurboMode = 0;

    // link turbo switch status
    public int linkTurboStatus = 0;

    // Mac address in slave mode.
    public String slaveMac = "";
}
