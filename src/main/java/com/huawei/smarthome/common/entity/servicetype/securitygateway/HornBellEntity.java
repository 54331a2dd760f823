/*
 * Holds a sounder's playback settings (event, sequence, play count, volume) as four int fields.
 * parseJsonData fills them from an org.json object and keeps the current value for any key that is
 * missing or not numeric. @JSONField annotations give fastjson the same key names on each field
 * and accessor.
 */
package com.huawei.smarthome.common.entity.servicetype.securitygateway;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

public class HornBellEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -2948604609968334015L;

    private static final String PLAY_EVENT = "playEvent";

    /**
     * The JSON key is the short form seq, while the Java property is named sequence; the
     * annotations keep fastjson on seq.
     */
    private static final String SEQUENCE = "seq";

    private static final String PLAY_TIMES = "playTimes";

    private static final String VOLUME = "volume";

    @JSONField(name = PLAY_EVENT)
    private int mPlayEvent;

    @JSONField(name = SEQUENCE)
    private int mSequence;

    @JSONField(name = PLAY_TIMES)
    private int mPlayTimes;

    @JSONField(name = VOLUME)
    private int mVolume;

    /**
     * Returns this same instance; null input changes nothing.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonData) {
        if (jsonData == null) {
            return this;
        }

        // Example: with mPlayTimes 3, {"seq":2} sets mSequence to 2 and keeps mPlayTimes at 3.
        mPlayEvent = jsonData.optInt(PLAY_EVENT, mPlayEvent);
        mSequence = jsonData.optInt(SEQUENCE, mSequence);
        mPlayTimes = jsonData.optInt(PLAY_TIMES, mPlayTimes);
        mVolume = jsonData.optInt(VOLUME, mVolume);
        return this;
    }

    @JSONField(name = PLAY_EVENT)
    public int getPlayEvent() {
        return mPlayEvent;
    }

    @JSONField(name = PLAY_EVENT)
    public void setPlayEvent(int playEvent) {
        this.mPlayEvent = playEvent;
    }

    @JSONField(name = SEQUENCE)
    public int getSequence() {
        return mSequence;
    }

    @JSONField(name = SEQUENCE)
    public void setSequence(int sequence) {
        this.mSequence = sequence;
    }

    @JSONField(name = PLAY_TIMES)
    public int getPlayTimes() {
        return mPlayTimes;
    }

    @JSONField(name = PLAY_TIMES)
    public void setPlayTimes(int playTimes) {
        this.mPlayTimes = playTimes;
    }

    @JSONField(name = VOLUME)
    public int getVolume() {
        return mVolume;
    }

    @JSONField(name = VOLUME)
    public void setVolume(int volume) {
        this.mVolume = volume;
    }
}
