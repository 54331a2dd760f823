/*
 * Holds one game's record as fastjson reads it: each annotated field takes the JSON key named in
 * its annotation, including the nested deviceList of DeviceInfo entries, and GameListModel carries
 * a list of these under its "list" key. Every field is reached through a plain getter and setter
 * pair with no checks, so an int whose key is missing stays 0 and a missing string or list stays
 * null. The letters field has no JSONField annotation, so fastjson goes by its property name, and
 * callers can fill it through setLetters.
 */
package com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

/**
 * Game information
 *
 */
public class GameInfo extends BaseEntityModel {
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 5323876819964643813L;

    @JSONField(name = "gameName")
    private String gameName;

    @JSONField(name = "gameState")
    private int gameState;

    @JSONField(name = "gameId")
    private int gameId;

    @JSONField(name = "logoUrl")
    private String logoUrl;

    @JSONField(name = "reduceDelay")
    private int reduceDelay;

    @JSONField(name = "packetLoss")
    private int packetLoss;

    @JSONField(name = "stability")
    private int stability;

    @JSONField(name = "timeDelay")
    private int timeDelay;

    /**
     * The annotation, not the field name, fixes the JSON key read here, so keep it unchanged when
     * renaming the field or its accessors.
     */
    @JSONField(name = "acceleteTime")
    private int acceleteTime;

    @JSONField(name = "deviceList")
    private List<DeviceInfo> deviceList;

    //Starting letter of the game
    private String letters;

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public int getGameState() {
        return gameState;
    }

    public void setGameState(int gameState) {
        this.gameState = gameState;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public int getReduceDelay() {
        return reduceDelay;
    }

    public void setReduceDelay(int reduceDelay) {
        this.reduceDelay = reduceDelay;
    }

    public int getPacketLoss() {
        return packetLoss;
    }

    public void setPacketLoss(int packetLoss) {
        this.packetLoss = packetLoss;
    }

    public int getStability() {
        return stability;
    }

    public void setStability(int stability) {
        this.stability = stability;
    }

    public int getTimeDelay() {
        return timeDelay;
    }

    public void setTimeDelay(int timeDelay) {
        this.timeDelay = timeDelay;
    }

    public int getAcceleteTime() {
        return acceleteTime;
    }

    public void setAcceleteTime(int acceleteTime) {
        this.acceleteTime = acceleteTime;
    }

    public List<DeviceInfo> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<DeviceInfo> deviceList) {
        this.deviceList = deviceList;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }
}
