/*
 * Holds one game's acceleration history record as bound by fastjson. It covers the game's
 * identity, acceleration count, last date, delays, packet loss, stability, speed-up, duration,
 * quality and reduction figures. Every field has an explicit JSONField key, and several keys
 * differ from the Java names. Numbers default to 0 and strings to null when a key is absent.
 * Accessors store values without checks.
 */
package com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class GameHistoryModel extends BaseEntityModel {
    @JSONField(name = "gameId")
    private String gameId;

    @JSONField(name = "gameName")
    private String gameName;

    // 加速次数
    @JSONField(name = "acceleteTime")
    private int accelerateTime;

    // 最后链接的游戏日期
    @JSONField(name = "date")
    private String date;

    // 平均延时
    @JSONField(name = "timeDelay")
    private int averageDelay;

    // 降低延时
    @JSONField(name = "reduceDelay")
    private int reduceDelay;

    // 丢包率
    @JSONField(name = "packetLoss")
    private int packetLoss;

    // 稳定性
    @JSONField(name = "stability")
    private int stability;

    // 网络加速
    @JSONField(name = "speedUp")
    private int speedUp;

    // 上次玩游戏的时长
    @JSONField(name = "time")
    private int time;

    // 网络质量
    @JSONField(name = "quality")
    private int quality;

    /**
     * Binds the JSON key reducePct, a value separate from reduceDelay and reduceDelayPercent.
     */
    @JSONField(name = "reducePct")
    private int reducePercent;

    // 减少卡顿次数
    @JSONField(name = "reduceCnt")
    private int reduceCarton;

    @JSONField(name = "startTime")
    private String startTime;

    /**
     * Two delay fields exist: this one binds averDelay, while averageDelay above binds timeDelay.
     * Keep the two apart when mapping JSON.
     */
    @JSONField(name = "averDelay")
    private int delay;

    //降低丢包率(百分比)
    @JSONField(name = "txRetryRedRatio")
    private int reduceLossPacket;

    //降低延时(百分比)
    @JSONField(name = "txTimeDelayRedRatio")
    private int reduceDelayPercent;

    /**
     * Backed by the JSON key txRetryRedRatio, the same key GameAccelerateDeviceEntity uses for
     * retryReduceRatio.
     */
    public int getReduceLossPacket() {
        return reduceLossPacket;
    }

    public void setReduceLossPacket(int reduceLossPacket) {
        this.reduceLossPacket = reduceLossPacket;
    }

    /**
     * Backed by txTimeDelayRedRatio, the key behind timeDelayReduceRatio in
     * GameAccelerateDeviceEntity.
     */
    public int getReduceDelayPercent() {
        return reduceDelayPercent;
    }

    public void setReduceDelayPercent(int reduceDelayPercent) {
        this.reduceDelayPercent = reduceDelayPercent;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    /**
     * Returns the count bound from the key acceleteTime, spelled as in its annotation.
     */
    public int getAccelerateTime() {
        return accelerateTime;
    }

    public void setAccelerateTime(int accelerateTime) {
        this.accelerateTime = accelerateTime;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getAverageDelay() {
        return averageDelay;
    }

    public void setAverageDelay(int averageDelay) {
        this.averageDelay = averageDelay;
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

    public int getSpeedUp() {
        return speedUp;
    }

    public void setSpeedUp(int speedUp) {
        this.speedUp = speedUp;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public int getReducePercent() {
        return reducePercent;
    }

    public void setReducePercent(int reducePercent) {
        this.reducePercent = reducePercent;
    }

    /**
     * Returns the value bound from the JSON key reduceCnt.
     */
    public int getReduceCarton() {
        return reduceCarton;
    }

    public void setReduceCarton(int reduceCarton) {
        this.reduceCarton = reduceCarton;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }
}
