/*
 * Holds six per-mode temperature settings for an all-in-one water machine, read from the keys
 * temp1 to temp6. Each field starts from one of the INIT_WORK_MODE constants, so a new instance
 * holds 0, 3, 5, 6, 8 and 10 until parseJsonData or a setter replaces them. Parsing overlays only
 * the keys that are present and returns this instance, and toString lists all six in order.
 */
package com.huawei.smarthome.common.entity.servicetype.kitchen;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 一体机温度模式
 *
 */
public class DeviceWaterMachineTemperatureEntity extends BaseServiceTypeEntity {
    /**
     * UID
     */
    private static final long serialVersionUID = 2019031515394571684L;

    /**
     * 温开水
     */
    private static final int INIT_WORK_MODE_ROOM = 0;

    /**
     * 蜂蜜水
     */
    private static final int INIT_WORK_MODE_HONEY = 3;

    /**
     * 柠檬茶
     */
    private static final int INIT_WORK_MODE_LEMONADE = 5;

    /**
     * 绿茶
     */
    private static final int INIT_WORK_MODE_GREEN_TEA = 6;

    /**
     * 咖啡
     */
    private static final int INIT_WORK_MODE_COOFFE = 8;

    /**
     * 黑茶
     */
    private static final int INIT_WORK_MODE_BLACK_TEA = 10;

    /**
     * 模式一的温度
     */
    private static final String TEMPERATURE_ONE = "temp1";

    /**
     * 模式二的温度
     */
    private static final String TEMPERATURE_TWO = "temp2";

    /**
     * 模式三的温度
     */
    private static final String TEMPERATURE_THREE = "temp3";

    /**
     * 模式四的温度
     */
    private static final String TEMPERATURE_FOUR = "temp4";

    /**
     * 模式五的温度
     */
    private static final String TEMPERATURE_FIVE = "temp5";

    /**
     * 模式六的温度
     */
    private static final String TEMPERATURE_SIX = "temp6";

    /**
     * 模式一的温度
     */
    private int mTemperatureOne = INIT_WORK_MODE_ROOM;

    /**
     * 模式二的温度
     */
    private int mTemperatureTwo = INIT_WORK_MODE_HONEY;

    /**
     * 模式三的温度
     */
    private int mTemperatureThree = INIT_WORK_MODE_LEMONADE;

    /**
     * 模式四的温度
     */
    private int mTemperatureFour = INIT_WORK_MODE_GREEN_TEA;

    /**
     * 模式五的温度
     */
    private int mTemperatureFive = INIT_WORK_MODE_COOFFE;

    /**
     * 模式六的温度
     */
    private int mTemperatureSix = INIT_WORK_MODE_BLACK_TEA;

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        // Fields are matched by position: temp1 goes to mTemperatureOne, and so on through temp6
        // to mTemperatureSix. With a null object or absent keys the starting constants survive, so
        // parsing {"temp2": 45} on a new instance gives 0, 45, 5, 6, 8, 10.
        if (jsonObject != null) {
            // optInt also accepts numeric strings, so "60" becomes 60, and it cuts off fractions,
            // so 60.9 becomes 60. A value it cannot read as a number leaves the field as it was.
            mTemperatureOne = jsonObject.optInt(TEMPERATURE_ONE, mTemperatureOne);
            mTemperatureTwo = jsonObject.optInt(TEMPERATURE_TWO, mTemperatureTwo);
            mTemperatureThree = jsonObject.optInt(TEMPERATURE_THREE, mTemperatureThree);
            mTemperatureFour = jsonObject.optInt(TEMPERATURE_FOUR, mTemperatureFour);
            mTemperatureFive = jsonObject.optInt(TEMPERATURE_FIVE, mTemperatureFive);
            mTemperatureSix = jsonObject.optInt(TEMPERATURE_SIX, mTemperatureSix);
        }
        return this;
    }

    public int getTemperatureOne() {
        return mTemperatureOne;
    }

    /**
     * The setters write one field with no range check, so any int is kept. A later parse
     * overwrites it only if that object has the matching key.
     */
    public void setTemperatureOne(int temperatureOne) {
        mTemperatureOne = temperatureOne;
    }

    public int getTemperatureTwo() {
        return mTemperatureTwo;
    }

    public void setTemperatureTwo(int temperatureTwo) {
        mTemperatureTwo = temperatureTwo;
    }

    public int getTemperatureThree() {
        return mTemperatureThree;
    }

    public void setTemperatureThree(int temperatureThree) {
        mTemperatureThree = temperatureThree;
    }

    public int getTemperatureFour() {
        return mTemperatureFour;
    }

    public void setTemperatureFour(int temperatureFour) {
        mTemperatureFour = temperatureFour;
    }

    public int getTemperatureFive() {
        return mTemperatureFive;
    }

    public void setTemperatureFive(int temperatureFive) {
        mTemperatureFive = temperatureFive;
    }

    public int getTemperatureSix() {
        return mTemperatureSix;
    }

    public void setTemperatureSix(int temperatureSix) {
        mTemperatureSix = temperatureSix;
    }

    @Override
    public String toString() {
        // Builds the text with a StringBuffer in field order from one to six; a new instance
        // prints temperatureOne=0, temperatureTwo=3 and so on up to temperatureSix=10.
        return new StringBuffer()
                .append("DeviceWaterMachineTemperatureEntity{")
                .append("temperatureOne=")
                .append(mTemperatureOne)
                .append(", temperatureTwo=")
                .append(mTemperatureTwo)
                .append(", temperatureThree=")
                .append(mTemperatureThree)
                .append(", temperatureFour=")
                .append(mTemperatureFour)
                .append(", temperatureFive=")
                .append(mTemperatureFive)
                .append(", temperatureSix=")
                .append(mTemperatureSix)
                .append('}')
                .toString();
    }
}
