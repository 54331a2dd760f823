/*
 * Holds one device's characteristic values (switch and power state, temperatures, humidity,
 * air-quality readings, light color, curtain position, per-channel switch states, energy and
 * electrical readings, timers and delays) as a mutable bean whose fields are tied to JSON keys by
 * fastjson annotations. Values arrive either through fastjson binding on the annotated accessors
 * or through the overridden parseJsonData, which reads an org.json object key by key.
 * parseJsonData merges rather than resets: a key missing from the input leaves its field with
 * whatever it held, so repeated calls layer partial updates onto one instance. toString dumps
 * nearly every field in one line for logging.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import java.util.List;

import org.json.JSONObject;

/**
 * 设备特征值实体类
 *
 */
public class CharacteristicsEntity extends BaseServiceTypeEntity {
    /**
     * Fixed stream version id for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 2600115582029659686L;

    /**
     * Initial value of mOn; because parseJsonData falls back to the current value, mOn stays -1
     * until an "on" key or setOn supplies one, so callers can tell a never-reported state from a
     * reported 0.
     */
    private static final int DEFAULT_INIT_VALUE = -1;

    @JSONField(name = "on")
    private int mOn = DEFAULT_INIT_VALUE;

    /**
     * Unlike mOn, power and most other plain int fields start at 0, so after parsing, a 0 may mean
     * either a reported 0 or a key that was never present.
     */
    @JSONField(name = "power")
    private int mPower;

    @JSONField(name = "currTemperature")
    private int mCurrentTemperature;

    @JSONField(name = "currHumidity")
    private int mCurrentHumidity;

    @JSONField(name = "pm2p5Level")
    private int mPm25Level;

    @JSONField(name = "pm2p5Value")
    private int mPm25Value;

    /**
     * vocLevel, vocVal, the two exceed flags, targetHumidity, anion, hue, control, percent,
     * bootTime, favoriteLimit, direction, current, voltage and indicator have no accessors in this
     * class; only parseJsonData and toString touch them.
     */
    @JSONField(name = "vocLevel")
    private int mVocLevel;

    @JSONField(name = "vocVal")
    private int mVocVal;

    @JSONField(name = "pm2p5Exceed")
    private int mPm2p5Exceed;

    @JSONField(name = "vocExceed")
    private int mVocExceed;

    @JSONField(name = "operationMode")
    private int mOperationMode;

    @JSONField(name = "targetTemperature")
    private int mTargetTemperature;

    @JSONField(name = "targetHumidity")
    private int mTargetHumidity;

    @JSONField(name = "windSpeed")
    private int mWindSpeed;

    @JSONField(name = "windDirection")
    private int mWindDirection;

    @JSONField(name = "anion")
    private int mAnion;

    @JSONField(name = "filterReplaceAlarm")
    private int mFilterReplaceAlarm;

    /**
     * brightness, colorTemperature, red, green, blue and mode also start at -1, written as
     * literals rather than DEFAULT_INIT_VALUE, so an untouched lighting value reads back as -1
     * instead of 0.
     */
    @JSONField(name = "brightness")
    private int mBrightness = -1;

    @JSONField(name = "hue")
    private int mHue;

    @JSONField(name = "colorTemperature")
    private int mColorTemperature = -1;

    @JSONField(name = "control")
    private int mControl;

    @JSONField(name = "percent")
    private int mPercent;

    @JSONField(name = "progress")
    private int mProgress;

    @JSONField(name = "bootTime")
    private int mBootTime;

    /**
     * Both String fields start null; parseJsonData passes the current value as the optString
     * fallback, so a missing key leaves them null and toString then prints 'null' inside quotes.
     */
    @JSONField(name = "introduction")
    private String mIntroduction;

    @JSONField(name = "version")
    private String mVersion;

    @JSONField(name = "red")
    private int mRed = -1;

    @JSONField(name = "green")
    private int mGreen = -1;

    @JSONField(name = "blue")
    private int mBlue = -1;

    @JSONField(name = "mode")
    private int mMode = -1;

    /**
     * totalCh and ch1 to ch8 are read only in parseChannel; nothing here ties totalCh to how many
     * channel fields are meaningful, so a report carrying only ch1 and ch2 leaves ch3 to ch8 at
     * their previous values.
     */
    @JSONField(name = "totalCh")
    private int mTotalCh;

    @JSONField(name = "ch1")
    private int mCh1;

    @JSONField(name = "ch2")
    private int mCh2;

    @JSONField(name = "ch3")
    private int mCh3;

    @JSONField(name = "ch4")
    private int mCh4;

    @JSONField(name = "ch5")
    private int mCh5;

    @JSONField(name = "ch6")
    private int mCh6;

    @JSONField(name = "ch7")
    private int mCh7;

    @JSONField(name = "ch8")
    private int mCh8;

    @JSONField(name = "consumption")
    private int mConsumption;

    @JSONField(name = "currentPercent")
    private int mCurrentPercent;

    @JSONField(name = "favoriteLimit")
    private int mFavoriteLimit;

    @JSONField(name = "direction")
    private int mDirection;

    @JSONField(name = "targetPercent")
    private int mTargetPercent;

    /**
     * sid, num and action are never read by parseJsonData; they change only through their setters
     * or fastjson binding, and action is the one field toString leaves out.
     */
    @JSONField(name = "sid")
    private String mSid;

    @JSONField(name = "num")
    private int mNum;

    @JSONField(name = "action")
    private int mAction;

    @JSONField(name = "backlight")
    private int mBacklight;

    @JSONField(name = "indicator")
    private int mIndicator;

    @JSONField(name = "current")
    private int mCurrent;

    @JSONField(name = "voltage")
    private int mVoltage;

    /**
     * The timer and delay lists are never filled by parseJsonData, so after a parse they keep
     * whatever list (or null) they held before.
     */
    @JSONField(name = "timer")
    private List<DeviceTimeDelayValueEntity> mTimers;

    @JSONField(name = "delay")
    private List<DeviceTimeDelayValueEntity> mDelays;

    /**
     * 获取出风口朝向
     *
     * @return 出风口朝向
     */
    @JSONField(name = "windDirection")
    public int getWindDirection() {
        return mWindDirection;
    }

    /**
     * 设置出风口朝向
     *
     * @param windDirection 出风口朝向
     */
    @JSONField(name = "windDirection")
    public void setWindDirection(int windDirection) {
        mWindDirection = windDirection;
    }

    /**
     * 获取目标温度
     *
     * @return 目标温度
     */
    @JSONField(name = "targetTemperature")
    public int getTargetTemperature() {
        return mTargetTemperature;
    }

    /**
     * 设置目标温度
     *
     * @param targetTemperature 目标温度
     */
    @JSONField(name = "targetTemperature")
    public void setTargetTemperature(int targetTemperature) {
        mTargetTemperature = targetTemperature;
    }

    /**
     * 获取pm2.5级别
     *
     * @return pm2.5级别
     */
    @JSONField(name = "pm2p5Level")
    public int getPm25Level() {
        return mPm25Level;
    }

    /**
     * 设置pm2.5级别
     *
     * @param pm25Level pm2.5级别
     */
    @JSONField(name = "pm2p5Level")
    public void setPm25Level(int pm25Level) {
        mPm25Level = pm25Level;
    }

    /**
     * 获取当前温度
     *
     * @return 当前温度
     */
    @JSONField(name = "currTemperature")
    public int getCurrentTemperature() {
        return mCurrentTemperature;
    }

    /**
     * 设置当前温度
     *
     * @param currentTemperature 当前温度
     */
    @JSONField(name = "currTemperature")
    public void setCurrentTemperature(int currentTemperature) {
        mCurrentTemperature = currentTemperature;
    }

    /**
     * 获取当前湿度
     *
     * @return 当前湿度
     */
    @JSONField(name = "currHumidity")
    public int getCurrentHumidity() {
        return mCurrentHumidity;
    }

    /**
     * 设置当前湿度
     *
     * @param currentHumidity 当前湿度
     */
    @JSONField(name = "currHumidity")
    public void setCurrentHumidity(int currentHumidity) {
        mCurrentHumidity = currentHumidity;
    }

    /**
     * 获取PM2.5值
     *
     * @return PM2.5 值
     */
    @JSONField(name = "pm2p5Value")
    public int getPm25Value() {
        return mPm25Value;
    }

    /**
     * 设置PM2.5值
     *
     * @param pm25Value PM2.5 值
     */
    @JSONField(name = "pm2p5Value")
    public void setPm25Value(int pm25Value) {
        mPm25Value = pm25Value;
    }

    /**
     * 获取运行模式
     *
     * @return 运行模式
     */
    @JSONField(name = "operationMode")
    public int getOperationMode() {
        return mOperationMode;
    }

    /**
     * 设置运行模式
     *
     * @param operationMode 运行模式
     */
    @JSONField(name = "operationMode")
    public void setOperationMode(int operationMode) {
        mOperationMode = operationMode;
    }

    /**
     * 获取风速
     *
     * @return 风速
     */
    @JSONField(name = "windSpeed")
    public int getWindSpeed() {
        return mWindSpeed;
    }

    /**
     * 设置风速
     *
     * @param windSpeed 风速
     */
    @JSONField(name = "windSpeed")
    public void setWindSpeed(int windSpeed) {
        mWindSpeed = windSpeed;
    }

    /**
     * 获取滤芯更换告警
     *
     * @return 滤芯更换告警
     */
    @JSONField(name = "filterReplaceAlarm")
    public int getFilterReplaceAlarm() {
        return mFilterReplaceAlarm;
    }

    /**
     * 设置滤芯更换告警
     *
     * @param filterReplaceAlarm 滤芯更换告警
     */
    @JSONField(name = "filterReplaceAlarm")
    public void setFilterReplaceAlarm(int filterReplaceAlarm) {
        mFilterReplaceAlarm = filterReplaceAlarm;
    }

    /**
     * 获取定时
     *
     * @return 定时设备值实体集合
     */
    @JSONField(name = "timer")
    public List<DeviceTimeDelayValueEntity> getTimer() {
        // Returns the stored list itself rather than a copy, so a caller that adds or removes
        // entries changes this entity's timers.
        return mTimers;
    }

    /**
     * 设置定时
     *
     * @param timers 定时设备值实体集合
     */
    @JSONField(name = "timer")
    public void setTimer(List<DeviceTimeDelayValueEntity> timers) {
        // Keeps the caller's list reference; later changes the caller makes to that list show up
        // here, and passing null clears the timers.
        mTimers = timers;
    }

    /**
     * 获取延时
     *
     * @return 延时设备值实体集合
     */
    @JSONField(name = "delay")
    public List<DeviceTimeDelayValueEntity> getDelay() {
        return mDelays;
    }

    /**
     * 设置延时
     *
     * @param delays 延时设备值实体集合
     */
    @JSONField(name = "delay")
    public void setDelay(List<DeviceTimeDelayValueEntity> delays) {
        mDelays = delays;
    }

    /**
     * 获取sid
     *
     * @return sid
     */
    @JSONField(name = "sid")
    public String getSid() {
        return mSid;
    }

    /**
     * 设置sid
     *
     * @param sid sid
     */
    @JSONField(name = "sid")
    public void setSid(String sid) {
        mSid = sid;
    }

    /**
     * Overwrites each field with the matching key's value, passing the field's current value as
     * the optInt or optString fallback, then returns this instance. A missing key, or a value
     * org.json cannot convert to a number, leaves the field unchanged; a numeric 21.7 under
     * currTemperature becomes 21 because only the integer part is kept. Example: on a fresh
     * instance, {"on":1} sets mOn to 1 while brightness stays -1 and power stays 0.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        // A null argument skips every read, so the method returns the instance unchanged rather
        // than throwing.
        if (jsonObject != null) {
            // Using the current value as fallback is what makes calls merge: parsing {"power":1}
            // and then {"on":0} leaves power at 1 and on at 0.
            mOn = jsonObject.optInt("on", mOn);
            mPower = jsonObject.optInt("power", mPower);
            mCurrentTemperature = jsonObject.optInt("currTemperature", mCurrentTemperature);
            mCurrentHumidity = jsonObject.optInt("currHumidity", mCurrentHumidity);
            mPm25Level = jsonObject.optInt("pm2p5Level", mPm25Level);
            mPm25Value = jsonObject.optInt("pm2p5Value", mPm25Value);
            mVocLevel = jsonObject.optInt("vocLevel", mVocLevel);
            mVocVal = jsonObject.optInt("vocVal", mVocVal);
            mPm2p5Exceed = jsonObject.optInt("pm2p5Exceed", mPm2p5Exceed);
            mVocExceed = jsonObject.optInt("vocExceed", mVocExceed);
            mOperationMode = jsonObject.optInt("operationMode", mOperationMode);
            mTargetTemperature = jsonObject.optInt("targetTemperature", mTargetTemperature);
            mTargetHumidity = jsonObject.optInt("targetHumidity", mTargetHumidity);
            mWindSpeed = jsonObject.optInt("windSpeed", mWindSpeed);
            mWindDirection = jsonObject.optInt("windDirection", mWindDirection);
            mAnion = jsonObject.optInt("anion", mAnion);
            mFilterReplaceAlarm = jsonObject.optInt("filterReplaceAlarm", mFilterReplaceAlarm);
            mBrightness = jsonObject.optInt("brightness", mBrightness);
            mHue = jsonObject.optInt("hue", mHue);
            mColorTemperature = jsonObject.optInt("colorTemperature", mColorTemperature);
            mControl = jsonObject.optInt("control", mControl);
            mPercent = jsonObject.optInt("percent", mPercent);
            mProgress = jsonObject.optInt("progress", mProgress);
            mBootTime = jsonObject.optInt("bootTime", mBootTime);
            mRed = jsonObject.optInt("red", mRed);
            mGreen = jsonObject.optInt("green", mGreen);
            mBlue = jsonObject.optInt("blue", mBlue);
            mMode = jsonObject.optInt("mode", mMode);
            mCurrentPercent = jsonObject.optInt("currentPercent", mCurrentPercent);
            mFavoriteLimit = jsonObject.optInt("favoriteLimit", mFavoriteLimit);
            mDirection = jsonObject.optInt("direction", mDirection);
            mTargetPercent = jsonObject.optInt("targetPercent", mTargetPercent);
            mConsumption = jsonObject.optInt("consumption", mConsumption);
            mCurrent = jsonObject.optInt("current", mCurrent);
            mVoltage = jsonObject.optInt("voltage", mVoltage);
            mIndicator = jsonObject.optInt("indicator", mIndicator);
            // optString turns a non-string value into its text, so a numeric version such as 2 is
            // stored as "2".
            mVersion = jsonObject.optString("version", mVersion);
            mIntroduction = jsonObject.optString("introduction", mIntroduction);
            mBacklight = jsonObject.optInt("backlight", mBacklight);
            // Channel keys are read last in a separate helper; the order does not matter because
            // each key writes only its own field.
            parseChannel(jsonObject);
        }
        // Returns the same instance typed as the base class, so callers that need the channel or
        // color getters must cast it back.
        return this;
    }

    /**
     * Applies the same keep-on-missing rule to totalCh and ch1 to ch8; it is called only from
     * parseJsonData after the null check, so jsonObject is never null here.
     */
    private void parseChannel(JSONObject jsonObject) {
        mTotalCh = jsonObject.optInt("totalCh", mTotalCh);
        mCh1 = jsonObject.optInt("ch1", mCh1);
        mCh2 = jsonObject.optInt("ch2", mCh2);
        mCh3 = jsonObject.optInt("ch3", mCh3);
        mCh4 = jsonObject.optInt("ch4", mCh4);
        mCh5 = jsonObject.optInt("ch5", mCh5);
        mCh6 = jsonObject.optInt("ch6", mCh6);
        mCh7 = jsonObject.optInt("ch7", mCh7);
        mCh8 = jsonObject.optInt("ch8", mCh8);
    }

    @Override
    public String toString() {
        // Concatenates every field except action; string fields are wrapped in single quotes, and
        // the lists print through List.toString, so a null list shows as null and a filled list
        // shows each entry's own toString.
        return "CharacteristicsEntity{" + "on=" + mOn + ", power=" + mPower + ", currTemperature="
                + mCurrentTemperature + ", currHumidity=" + mCurrentHumidity + ", pm2p5Level=" + mPm25Level
                + ", pm2p5Value=" + mPm25Value + ", vocLevel=" + mVocLevel + ", vocVal=" + mVocVal + ", pm2p5Exceed="
                + mPm2p5Exceed + ", vocExceed=" + mVocExceed + ", operationMode=" + mOperationMode
                + ", targetTemperature=" + mTargetTemperature + ", targetHumidity=" + mTargetHumidity
                + ", windSpeed=" + mWindSpeed + ", windDirection=" + mWindDirection + ", anion=" + mAnion
                + ", filterReplaceAlarm=" + mFilterReplaceAlarm + ", brightness=" + mBrightness + ", hue=" + mHue
                + ", colorTemperature=" + mColorTemperature + ", control=" + mControl + ", percent=" + mPercent
                + ", progress=" + mProgress + ", bootTime=" + mBootTime + ", version='" + mVersion + '\''
                + ", introduction='" + mIntroduction + '\'' + ", red=" + mRed + ", green=" + mGreen + ", blue="
                + mBlue + ", mode=" + mMode + ", totalCh=" + mTotalCh + ", ch1=" + mCh1 + ", ch2=" + mCh2
                + ", ch3=" + mCh3 + ", ch4=" + mCh4 + ", ch5=" + mCh5 + ", ch6=" + mCh6 + ", ch7=" + mCh7
                + ", ch8=" + mCh8 + ", currentPercent=" + mCurrentPercent + ", favoriteLimit=" + mFavoriteLimit
                + ", direction=" + mDirection + ", targetPercent=" + mTargetPercent + ", consumption="
                + mConsumption + ", indicator=" + mIndicator + ", current=" + mCurrent + ", voltage=" + mVoltage
                + ", timer=" + mTimers + ", delay=" + mDelays + ", sid='" + mSid + '\'' + ", num=" + mNum
                + ", backlight=" + mBacklight + '}';
    }

    /**
     * 获取开关状态
     *
     * @return 开关状态
     */
    @JSONField(name = "on")
    public int getOn() {
        // Returns -1 until an "on" key or setOn supplies a value.
        return mOn;
    }

    /**
     * 设置开关状态
     *
     * @param on 开关状态
     */
    @JSONField(name = "on")
    public void setOn(int on) {
        // No range check is made: any int is stored as given, so setting -1 makes the state read
        // as unreported again.
        mOn = on;
    }

    /**
     * 获取电源状态
     *
     * @return 电源状态
     */
    @JSONField(name = "power")
    public int getPower() {
        return mPower;
    }

    /**
     * 设置电源状态
     *
     * @param power 电源状态
     */
    @JSONField(name = "power")
    public void setPower(int power) {
        this.mPower = power;
    }

    /**
     * 开关总位数
     *
     * @return 开关总位数
     */
    @JSONField(name = "totalCh")
    public int getTotalCh() {
        // Reports whatever the device or caller supplied; the class never compares it with the
        // eight channel fields.
        return mTotalCh;
    }

    /**
     * 开关总位数
     *
     * @param totalCh 开关总位数
     */
    @JSONField(name = "totalCh")
    public void setTotalCh(int totalCh) {
        mTotalCh = totalCh;
    }

    /**
     * 通道1开关状态
     *
     * @return 通道1开关状态
     */
    @JSONField(name = "ch1")
    public int getCh1() {
        return mCh1;
    }

    /**
     * 通道1开关状态
     *
     * @param ch1 通道1开关状态
     */
    @JSONField(name = "ch1")
    public void setCh1(int ch1) {
        // Stores the value without checking it; there is no indexed channel accessor, so code
        // holding a channel number must choose among getCh1 to getCh8 itself.
        mCh1 = ch1;
    }

    /**
     * 通道2开关状态
     *
     * @return 通道2开关状态
     */
    @JSONField(name = "ch2")
    public int getCh2() {
        return mCh2;
    }

    /**
     * 通道2开关状态
     *
     * @param ch2 通道2开关状态
     */
    @JSONField(name = "ch2")
    public void setCh2(int ch2) {
        mCh2 = ch2;
    }

    /**
     * 通道3开关状态
     *
     * @return 通道3开关状态
     */
    @JSONField(name = "ch3")
    public int getCh3() {
        return mCh3;
    }

    /**
     * 通道3开关状态
     *
     * @param ch3 通道3开关状态
     */
    @JSONField(name = "ch3")
    public void setCh3(int ch3) {
        mCh3 = ch3;
    }

    /**
     * 通道4开关状态
     *
     * @return 通道4开关状态
     */
    @JSONField(name = "ch4")
    public int getCh4() {
        return mCh4;
    }

    /**
     * 通道4开关状态
     *
     * @param ch4 通道4开关状态
     */
    @JSONField(name = "ch4")
    public void setCh4(int ch4) {
        mCh4 = ch4;
    }

    /**
     * 通道5开关状态
     *
     * @return 通道5开关状态
     */
    @JSONField(name = "ch5")
    public int getCh5() {
        return mCh5;
    }

    /**
     * 通道5开关状态
     *
     * @param ch5 通道5开关状态
     */
    @JSONField(name = "ch5")
    public void setCh5(int ch5) {
        mCh5 = ch5;
    }

    /**
     * 通道6开关状态
     *
     * @return 通道6开关状态
     */
    @JSONField(name = "ch6")
    public int getCh6() {
        return mCh6;
    }

    /**
     * 通道6开关状态
     *
     * @param ch6 通道6开关状态
     */
    @JSONField(name = "ch6")
    public void setCh6(int ch6) {
        mCh6 = ch6;
    }

    /**
     * 通道7开关状态
     *
     * @return 通道7开关状态
     */
    @JSONField(name = "ch7")
    public int getCh7() {
        return mCh7;
    }

    /**
     * 通道7开关状态
     *
     * @param ch7 通道7开关状态
     */
    @JSONField(name = "ch7")
    public void setCh7(int ch7) {
        mCh7 = ch7;
    }

    /**
     * 通道8开关状态
     *
     * @return 通道8开关状态
     */
    @JSONField(name = "ch8")
    public int getCh8() {
        return mCh8;
    }

    /**
     * 通道8开关状态
     *
     * @param ch8 通道8开关状态
     */
    @JSONField(name = "ch8")
    public void setCh8(int ch8) {
        mCh8 = ch8;
    }

    /**
     * 能耗
     *
     * @return 能耗
     */
    @JSONField(name = "consumption")
    public int getConsumption() {
        return mConsumption;
    }

    /**
     * 能耗
     *
     * @param consumption 能耗
     */
    @JSONField(name = "consumption")
    public void setConsumption(int consumption) {
        this.mConsumption = consumption;
    }

    /**
     * 红色
     *
     * @return 红色值
     */
    @JSONField(name = "red")
    public int getRed() {
        // Returns -1 until a red value is parsed or set; red, green and blue are filled
        // independently, so one can be reported while the others stay -1.
        return mRed;
    }

    /**
     * 红色
     *
     * @param red 红色值
     */
    @JSONField(name = "red")
    public void setRed(int red) {
        this.mRed = red;
    }

    /**
     * 绿色
     *
     * @return 绿色值
     */
    @JSONField(name = "green")
    public int getGreen() {
        return mGreen;
    }

    /**
     * 绿色
     *
     * @param green 绿色值
     */
    @JSONField(name = "green")
    public void setGreen(int green) {
        this.mGreen = green;
    }

    /**
     * 蓝色
     *
     * @return 蓝色值
     */
    @JSONField(name = "blue")
    public int getBlue() {
        return mBlue;
    }

    /**
     * 蓝色
     *
     * @param blue 蓝色值
     */
    @JSONField(name = "blue")
    public void setBlue(int blue) {
        this.mBlue = blue;
    }

    /**
     * 亮度
     *
     * @return 亮度
     */
    @JSONField(name = "brightness")
    public int getBrightness() {
        // Returns -1 until supplied, unlike most int getters here, whose untouched value is 0.
        return mBrightness;
    }

    /**
     * 亮度
     *
     * @param brightness 亮度
     */
    @JSONField(name = "brightness")
    public void setBrightness(int brightness) {
        this.mBrightness = brightness;
    }

    /**
     * 模式
     *
     * @return 模式
     */
    @JSONField(name = "mode")
    public int getMode() {
        // Separate from getOperationMode: "mode" and "operationMode" are different keys and
        // fields, and mode starts at -1 while operationMode starts at 0.
        return mMode;
    }

    /**
     * 模式
     *
     * @param mode 模式
     */
    @JSONField(name = "mode")
    public void setMode(int mode) {
        this.mMode = mode;
    }

    /**
     * 背光
     *
     * @return 背光
     */
    @JSONField(name = "backlight")
    public int getBacklight() {
        return mBacklight;
    }

    /**
     * 背光
     *
     * @param backlight 背光
     */
    @JSONField(name = "backlight")
    public void setBacklight(int backlight) {
        this.mBacklight = backlight;
    }

    /**
     * 当前开合位置
     *
     * @return 开合位置
     */
    @JSONField(name = "currentPercent")
    public int getCurrentPercent() {
        // Read from "currentPercent", distinct from targetPercent; both start at 0 and neither is
        // range-checked, so values outside 0 to 100 pass through as given.
        return mCurrentPercent;
    }

    /**
     * 当前开合位置
     *
     * @param currentPercent 开合位置
     */
    @JSONField(name = "currentPercent")
    public void setCurrentPercent(int currentPercent) {
        this.mCurrentPercent = currentPercent;
    }

    /**
     * 获取目标开合位置
     *
     * @return 目标位置
     */
    @JSONField(name = "targetPercent")
    public int getTargetPercent() {
        return mTargetPercent;
    }

    /**
     * 设置目标开合位置
     *
     * @param targetPercent 目标位置
     */
    @JSONField(name = "targetPercent")
    public void setTargetPercent(int targetPercent) {
        this.mTargetPercent = targetPercent;
    }

    /**
     * 色温
     *
     * @return 色温
     */
    @JSONField(name = "colorTemperature")
    public int getColorTemperature() {
        // Returns -1 until a "colorTemperature" key or the setter supplies a value.
        return mColorTemperature;
    }

    /**
     * 色温
     *
     * @param colorTemperature 色温
     */
    @JSONField(name = "colorTemperature")
    public void setColorTemperature(int colorTemperature) {
        this.mColorTemperature = colorTemperature;
    }

    /**
     * 进度
     *
     * @return 进度
     */
    @JSONField(name = "progress")
    public int getProgress() {
        return mProgress;
    }

    /**
     * 进度
     *
     * @param progress 进度
     */
    @JSONField(name = "progress")
    public void setProgress(int progress) {
        this.mProgress = progress;
    }

    /**
     * 序号
     *
     * @return 序号
     */
    @JSONField(name = "num")
    public int getNum() {
        // Not filled by parseJsonData; only setNum or fastjson binding moves it from 0.
        return mNum;
    }

    /**
     * 序号
     *
     * @param num 序号
     */
    @JSONField(name = "num")
    public void setNum(int num) {
        this.mNum = num;
    }

    /**
     * 获取操作模式
     *
     * @return 操作模式
     */
    @JSONField(name = "action")
    public int getAction() {
        // Stays 0 unless setAction or fastjson binding sets it, and toString does not show it, so
        // it never appears in log output.
        return mAction;
    }

    /**
     * 设置操作模式
     *
     * @param action 操作模式
     */
    @JSONField(name = "action")
    public void setAction(int action) {
        this.mAction = action;
    }

    /**
     * 获取版本号
     *
     * @return 版本号
     */
    @JSONField(name = "version")
    public String getVersion() {
        // Null when no "version" key has been parsed and the setter has not been called.
        return mVersion;
    }

    /**
     * 设置版本号
     *
     * @param version 版本号
     */
    @JSONField(name = "version")
    public void setVersion(String version) {
        this.mVersion = version;
    }

    /**
     * 获取简介
     *
     * @return 简介
     */
    @JSONField(name = "introduction")
    public String getIntroduction() {
        return mIntroduction;
    }

    /**
     * 设置简介
     *
     * @param introduction 简介
     */
    @JSONField(name = "introduction")
    public void setIntroduction(String introduction) {
        this.mIntroduction = introduction;
    }
}
