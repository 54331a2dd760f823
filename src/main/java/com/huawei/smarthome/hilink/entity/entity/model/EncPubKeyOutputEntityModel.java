/*
 * Holds the two parts of an encryption public key as strings bound by fastjson to the JSON keys
 * encpubkeyE and encpubkeyN. It also defines REFRESH_SUCCESSFULLY as 0, though no code here
 * compares anything against it.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 加密公钥信息
 *
 */
public class EncPubKeyOutputEntityModel extends BaseEntityModel {
    /**
     * 刷新接口返回码
     */
    public static final int REFRESH_SUCCESSFULLY = 0;

    private static final long serialVersionUID = 5873201144401648976L;

    /**
     * Kept as given; this class neither parses nor validates the key text, so whatever encoding
     * the sender uses passes through unchanged.
     */
    @JSONField(name = "encpubkeyE")
    private String mEncpubkeyE;

    @JSONField(name = "encpubkeyN")
    private String mEncpubkeyN;

    @JSONField(name = "encpubkeyE")
    public String getEncpubkeyE() {
        return mEncpubkeyE;
    }

    @JSONField(name = "encpubkeyE")
    public void setEncpubkeyE(String encpubkeyE) {
        this.mEncpubkeyE = encpubkeyE;
    }

    @JSONField(name = "encpubkeyN")
    public String getEncpubkeyN() {
        return mEncpubkeyN;
    }

    @JSONField(name = "encpubkeyN")
    public void setEncpubkeyN(String encpubkeyN) {
        this.mEncpubkeyN = encpubkeyN;
    }
}
