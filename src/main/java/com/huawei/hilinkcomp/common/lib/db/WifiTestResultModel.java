/*
 * Holds the text values of one WiFi speed test as a serializable bean, with every field defaulting
 * to the empty string so a new instance returns no null until a setter stores one.
 */
package com.huawei.hilinkcomp.common.lib.db;

import java.io.Serializable;

/**
 * Test result model.
 */
public class WifiTestResultModel implements Serializable {
    /**
     * Fixed so serialized instances stay readable across class changes as long as the fields
     * remain compatible.
     */
    private static final long serialVersionUID = -6977434421058889572L;

    private String routerMac = "";

    private String testTime = "";

    private String phoneDownRate = "";

    private String phoneUpRate = "";

    private String phoneDelay = "";

    private String internetDownRate = "";

    private String internetUpRate = "";

    private String internetDelay = "";

    /**
     * Not among the columns WifiTestHistoryManager writes or reads, so it is lost when a result
     * passes through the table.
     */
    private String speedResult = "";

    public String getRouterMac() {
        return routerMac;
    }

    public void setRouterMac(String routerMac) {
        // When loaded from the history table this receives the stored column value, which for
        // inserted rows is the encrypted mac.
        this.routerMac = routerMac;
    }

    public String getTestTime() {
        return testTime;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    public String getPhoneDownRate() {
        return phoneDownRate;
    }

    public void setPhoneDownRate(String phoneDownRate) {
        this.phoneDownRate = phoneDownRate;
    }

    public String getPhoneUpRate() {
        return phoneUpRate;
    }

    public void setPhoneUpRate(String phoneUpRate) {
        this.phoneUpRate = phoneUpRate;
    }

    public String getPhoneDelay() {
        return phoneDelay;
    }

    public void setPhoneDelay(String phoneDelay) {
        this.phoneDelay = phoneDelay;
    }

    public String getInternetDownRate() {
        return internetDownRate;
    }

    public void setInternetDownRate(String internetDownRate) {
        this.internetDownRate = internetDownRate;
    }

    public String getInternetUpRate() {
        return internetUpRate;
    }

    public void setInternetUpRate(String internetUpRate) {
        this.internetUpRate = internetUpRate;
    }

    public String getInternetDelay() {
        return internetDelay;
    }

    public void setInternetDelay(String internetDelay) {
        this.internetDelay = internetDelay;
    }

    public String getSpeedResult() {
        return speedResult;
    }

    public void setSpeedResult(String speedResult) {
        this.speedResult = speedResult;
    }
}
