/*
 * Holds the parsed reply of the game acceleration list request. Fastjson fills each annotated
 * field from the JSON key named in its annotation, which often differs from the Java name: errCode
 * goes into resultCode, list into gameList, devs into deviceList and num into count. The game
 * entries arrive as GameInfo objects and the devices as DeviceInfo objects, and both lists stay
 * null when their key is absent. The accessors are plain getters and setters with no validation.
 */
package com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

/**
 * Game acceleration list
 *
 */
public class GameListModel extends BaseEntityModel {
    /**
     * Starts at -1, so a reply without an errCode key leaves it at -1 instead of the int default
     * 0, and a reply carrying errCode 0 can be told apart from one that left the key out.
     */
    @JSONField(name = "errCode")
    private int resultCode = -1;

    @JSONField(name = "xyMainUrl")
    private String mainUrl;

    @JSONField(name = "gameSelectUrl")
    private String gameSelectUrl;

    @JSONField(name = "rechargeUrl")
    private String rechargeUrl;

    @JSONField(name = "serviceUrl")
    private String serviceUrl;

    @JSONField(name = "activeState")
    private int activeState;

    @JSONField(name = "accelerateState")
    private int accelerateState;

    /**
     * Kept as the raw string from limitTime; nothing here parses it into a number or a time.
     */
    @JSONField(name = "limitTime")
    private String limitTime;

    //The interface returns a response parameter
    private String responseString;

    @JSONField(name = "list")
    private List<GameInfo> gameList;

    @JSONField(name = "devs")
    private List<DeviceInfo> deviceList;

    /**
     * Read from num on its own, and nothing here keeps it equal to gameList.size(): a reply with
     * num 5 and three list entries yields count 5 and a three-element list.
     */
    @JSONField(name = "num")
    private int count;

    /**
     * Mapped from onAccGameID; it is an int like GameInfo's gameId, and a reply without that key
     * leaves it 0.
     */
    @JSONField(name = "onAccGameID")
    private int accelerateGameId;

    public String getResponseString() {
        return responseString;
    }

    public void setResponseString(String responseString) {
        this.responseString = responseString;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getActiveState() {
        return activeState;
    }

    public void setActiveState(int activeState) {
        this.activeState = activeState;
    }

    public String getMainUrl() {
        return mainUrl;
    }

    public void setMainUrl(String mainUrl) {
        this.mainUrl = mainUrl;
    }

    public String getGameSelectUrl() {
        return gameSelectUrl;
    }

    public void setGameSelectUrl(String gameSelectUrl) {
        this.gameSelectUrl = gameSelectUrl;
    }

    public String getRechargeUrl() {
        return rechargeUrl;
    }

    public void setRechargeUrl(String rechargeUrl) {
        this.rechargeUrl = rechargeUrl;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
    }

    public int getAccelerateState() {
        return accelerateState;
    }

    public void setAccelerateState(int accelerateState) {
        this.accelerateState = accelerateState;
    }

    public List<GameInfo> getGameList() {
        return gameList;
    }

    public void setGameList(List<GameInfo> gameList) {
        this.gameList = gameList;
    }

    public List<DeviceInfo> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<DeviceInfo> deviceList) {
        this.deviceList = deviceList;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getAccelerateGameId() {
        return accelerateGameId;
    }

    public void setAccelerateGameId(int accelerateGameId) {
        this.accelerateGameId = accelerateGameId;
    }
}
