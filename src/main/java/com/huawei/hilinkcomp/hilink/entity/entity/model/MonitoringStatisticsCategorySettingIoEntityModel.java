package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Represent information about monitoring statistics category setting IO response.
 *
 */
public class MonitoringStatisticsCategorySettingIoEntityModel extends BaseEntityModel {
    /**
     * Version for Java serialization; changing it breaks reading of instances serialized earlier.
     */
    private static final long serialVersionUID = 3642363059332921853L;

    /**
     * Classify
     */
    private int classify = -1;

    /**
     * Hs enable
     */
    private int hsEnable = -1;

    /**
     * Hsa enable
     */
    private int hsaEnable = -1;

    /**
     * Lte enable
     */
    private int lteEnable = -1;

    /**
     * WiMax2 enable
     */
    private int wiMax2Enable = -1;

    /**
     * Hs3 days enable
     */
    private int hs3DaysEnable = -1;

    /**
     * Hsa3 days enable
     */
    private int hsa3DaysEnable = -1;

    /**
     * Get the classify information.
     *
     * @return classify
     */
    public int getClassify() {
        // Returns -1 until set. Every field in this class starts at -1, so -1 always means the
        // value was never set.
        return classify;
    }

    /**
     * Sets the classify information.
     *
     * @param classify classify
     */
    public void setClassify(int classify) {
        this.classify = classify;
    }

    /**
     * Get the HS enable information
     *
     * @return hsEnable
     */
    public int getHsEnable() {
        // Returns -1 until set.
        return hsEnable;
    }

    /**
     * Sets the HS enable information.
     *
     * @param hsEnable hsEnable
     */
    public void setHsEnable(int hsEnable) {
        // Stored as given, with no check that the value is a valid flag.
        this.hsEnable = hsEnable;
    }

    /**
     * Get the HSA enable information
     *
     * @return hsaEnable
     */
    public int getHsaEnable() {
        return hsaEnable;
    }

    /**
     * Sets the hsa enable information.
     *
     * @param hsaEnable hsaEnable
     */
    public void setHsaEnable(int hsaEnable) {
        this.hsaEnable = hsaEnable;
    }

    /**
     * Get the LTE enable information.
     *
     * @return lteEnable
     */
    public int getLteEnable() {
        // Returns -1 until set.
        return lteEnable;
    }

    /**
     * Sets the LTE enable information.
     *
     * @param lteEnable lteEnable
     */
    public void setLteEnable(int lteEnable) {
        this.lteEnable = lteEnable;
    }

    /**
     * Get the WiMax2 enable information.
     *
     * @return wiMax2Enable
     */
    public int getWiMax2Enable() {
        // Returns -1 until set.
        return wiMax2Enable;
    }

    /**
     * Sets theWiMax2 enable information.
     *
     * @param wiMax2Enable wiMax2Enable
     */
    public void setWiMax2Enable(int wiMax2Enable) {
        this.wiMax2Enable = wiMax2Enable;
    }

    /**
     * Get the HS 3days information.
     *
     * @return hs3DaysEnable
     */
    public int getHs3DaysEnable() {
        // Returns -1 until set, independent of getHsEnable.
        return hs3DaysEnable;
    }

    /**
     * Sets theHS 3days information.
     *
     * @param hs3DaysEnable hs3DaysEnable
     */
    public void setHs3DaysEnable(int hs3DaysEnable) {
        this.hs3DaysEnable = hs3DaysEnable;
    }

    /**
     * Get the HSa 3days information
     *
     * @return hsa3DaysEnable
     */
    public int getHsa3DaysEnable() {
        // Returns -1 until set, independent of getHsaEnable.
        return hsa3DaysEnable;
    }

    /**
     * Sets the HSa 3days information.
     *
     * @param hsa3DaysEnable hsa3DaysEnable
     */
    public void setHsa3DaysEnable(int hsa3DaysEnable) {
        this.hsa3DaysEnable = hsa3DaysEnable;
    }
}
