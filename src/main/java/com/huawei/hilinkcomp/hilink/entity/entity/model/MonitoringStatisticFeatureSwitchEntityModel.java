package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Represent information about monitoring statistic feature switch response.
 *
 */
public class MonitoringStatisticFeatureSwitchEntityModel extends BaseEntityModel {
    /**
     * Version for Java serialization; changing it breaks reading of instances serialized earlier.
     */
    private static final long serialVersionUID = 265456949718262985L;

    /**
     * Record duration display.
     */
    private int durationDisplay = -1;

    /**
     * Whether to support the unit conversion between GB and TB.
     */
    private int supportUnitTbCode = -1;

    /**
     * Indicate Whether the daily statistics restriction capability is supported.
     */
    private int daily_statistic_limit_enable = -1;

    /**
     * Obtains timing display.
     *
     * @return durationDisplay
     */
    public int getDurationDisplay() {
        // Returns -1 until set, so -1 shows no value was received.
        return durationDisplay;
    }

    /**
     * Sets the duration indication.
     *
     * @param durationDisplay durationDisplay
     */
    public void setDurationDisplay(int durationDisplay) {
        this.durationDisplay = durationDisplay;
    }

    /**
     * Obtains whether the daily statistics limit is enabled.
     *
     * @return daily_statistic_limit_enable
     */
    public int getDailyStatisticLimitEnable() {
        // Returns -1 until set, which keeps it apart from an explicit 0.
        return daily_statistic_limit_enable;
    }

    /**
     * Sets whether the daily statistics limit is enabled.
     *
     * @param daily_statistic_limit_enable daily_statistic_limit_enable
     */
    public void setDailyStatisticLimitEnable(int daily_statistic_limit_enable) {
        this.daily_statistic_limit_enable = daily_statistic_limit_enable;
    }

    public int getSupportUnitTbCode() {
        // Returns -1 until set, like the other switches in this class.
        return supportUnitTbCode;
    }

    public void setSupportUnitTbCode(int supportUnitTbCode) {
        this.supportUnitTbCode = supportUnitTbCode;
    }
}
