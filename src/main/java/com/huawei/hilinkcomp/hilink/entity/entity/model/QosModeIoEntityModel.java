package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * QosModeIoEntityModel class
 */
public class QosModeIoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 2654510056054845536L;

    /**
     * Booleans default to false, so an unset flag reads the same as an explicit false.
     */
    private boolean wmmEnable = false;

    /**
     * get wmmEnable
     *
     * @return wmmEnable  boolean
     */
    public boolean isWmmEnable() {
        return wmmEnable;
    }

    /**
     * set wmmEnable
     *
     * @param wmmEnable wmmEnable
     */
    public void setWmmEnable(boolean wmmEnable) {
        this.wmmEnable = wmmEnable;
    }

    private String currentMode = "";

    /**
     * get currentMode
     *
     * @return currentMode  String
     */
    public String getCurrentMode() {
        return currentMode;
    }

    /**
     * set CurrentMode
     *
     * @param currentMode CurrentMode
     */
    public void setCurrentMode(String currentMode) {
        this.currentMode = currentMode;
    }

    private boolean enable = false;

    /**
     * is enable
     *
     * @return boolean
     */
    public boolean isEnable() {
        return enable;
    }

    /**
     * set enable
     *
     * @param enable enable
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * The int bandwidths start at -1 as the unset marker, while the double fields below start at
     * 0.0; check each against its own default.
     */
    private int upBandWidth = -1;

    /**
     * get upBandWidth
     *
     * @return upBandWidth int
     */
    public int getUpBandWidth() {
        return upBandWidth;
    }

    /**
     * set upBandWidth
     *
     * @param upBandWidth upBandWidth
     */
    public void setUpBandWidth(int upBandWidth) {
        this.upBandWidth = upBandWidth;
    }

    private int downBandWidth = -1;

    /**
     * get downBandWidth
     *
     * @return downBandWidth int
     */
    public int getDownBandWidth() {
        return downBandWidth;
    }

    /**
     * set downBandWidth
     *
     * @param downBandWidth downBandWidth
     */
    public void setDownBandWidth(int downBandWidth) {
        this.downBandWidth = downBandWidth;
    }

    /**
     * Stored as a double, unlike the int upBandWidth; any conversion between the two is left to
     * callers.
     */
    private double inputUpBandWidth;

    /**
     * get inputUpBandWidth
     *
     * @return inputUpBandWidth double
     */
    public double getInputUpBandWidth() {
        return inputUpBandWidth;
    }

    /**
     * set inputUpBandWidth
     *
     * @param inputUpBandWidth inputUpBandWidth
     */
    public void setInputUpBandWidth(double inputUpBandWidth) {
        this.inputUpBandWidth = inputUpBandWidth;
    }

    /**
     * Defaults to false when never set.
     */
    private boolean speedTestFlag;

    /**
     * get isSpeedTestFlag
     *
     * @return boolean
     */
    public boolean isSpeedTestFlag() {
        return speedTestFlag;
    }

    /**
     * set speedTestFlag
     *
     * @param speedTestFlag speedTestFlag
     */
    public void setSpeedTestFlag(boolean speedTestFlag) {
        this.speedTestFlag = speedTestFlag;
    }

    /**
     * Empty until set and kept apart from currentMode; nothing here copies one to the other.
     */
    private String beforeMode = "";

    /**
     * get beforeMode
     *
     * @return beforeMode  String
     */
    public String getBeforeMode() {
        return beforeMode;
    }

    /**
     * set beforeMode
     *
     * @param beforeMode beforeMode
     */
    public void setBeforeMode(String beforeMode) {
        this.beforeMode = beforeMode;
    }

    /**
     * The field upBandWidth_test is exposed as getUpBandWidthTest and setUpBandWidthTest, so field
     * and accessor names differ.
     */
    private double upBandWidth_test;

    /**
     * get upBandWidth_test
     *
     * @return upBandWidth_test double
     */
    public double getUpBandWidthTest() {
        return upBandWidth_test;
    }

    /**
     * set upBandWidth_test
     *
     * @param upBandWidth_test upBandWidth_test
     */
    public void setUpBandWidthTest(double upBandWidth_test) {
        this.upBandWidth_test = upBandWidth_test;
    }

    /**
     * Same naming split as upBandWidth_test.
     */
    private double downBandWidth_test;

    /**
     * get downBandWidth_test
     *
     * @return downBandWidth_test double
     */
    public double getDownBandWidthTest() {
        return downBandWidth_test;
    }

    /**
     * set downBandwidth_test
     *
     * @param downBandWidth_test downBandwidth_test
     */
    public void setDownBandWidthTest(double downBandWidth_test) {
        this.downBandWidth_test = downBandWidth_test;
    }

    /**
     * Defaults to 0.0, so a 0 here may be an unset value rather than a real input.
     */
    private double inputDownBandWidth;

    /**
     * get InputDownBandWidth
     *
     * @return inputDownBandWidth double
     */
    public double getInputDownBandWidth() {
        return inputDownBandWidth;
    }

    /**
     * set InputDownBandWidth
     *
     * @param inputDownBandWidth inputDownBandWidth
     */
    public void setInputDownBandWidth(double inputDownBandWidth) {
        this.inputDownBandWidth = inputDownBandWidth;
    }
}
