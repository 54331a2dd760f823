package com.huawei.hilinkcomp.hilink.entity.model.child;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class ChildFrameModel extends BaseEntityModel implements Comparable<ChildFrameModel> {
    private static final long serialVersionUID = 5475270654777870840L;

    private int enable;
    private String timeFrom;
    private String timeTo;
    private int monday;
    private int tuesday;
    private int wednesday;
    private int thursday;
    private int friday;
    private int saturday;
    private int sunday;
    private int today;
    private String id;
    private String device;
    private String action;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public String getTimeFrom() {
        return timeFrom;
    }

    public void setTimeFrom(String timeFrom) {
        this.timeFrom = timeFrom;
    }

    public String getTimeTo() {
        return timeTo;
    }

    public void setTimeTo(String timeTo) {
        this.timeTo = timeTo;
    }

    public int getMonday() {
        return monday;
    }

    public void setMonday(int monday) {
        this.monday = monday;
    }

    public int getTuesday() {
        return tuesday;
    }

    public void setTuesday(int tuesday) {
        this.tuesday = tuesday;
    }

    public int getWednesday() {
        return wednesday;
    }

    public void setWednesday(int wednesday) {
        this.wednesday = wednesday;
    }

    public int getThursday() {
        return thursday;
    }

    public void setThursday(int thursday) {
        this.thursday = thursday;
    }

    public int getFriday() {
        return friday;
    }

    public void setFriday(int friday) {
        this.friday = friday;
    }

    public int getSaturday() {
        return saturday;
    }

    public void setSaturday(int saturday) {
        this.saturday = saturday;
    }

    public int getSunday() {
        return sunday;
    }

    public void setSunday(int sunday) {
        this.sunday = sunday;
    }

    public int getToday() {
        return today;
    }

    public void setToday(int today) {
        this.today = today;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    private boolean isCustomMode;

    private static final int DAY_ON = 1;

    private static final int DAY_OFF = 0;

    public boolean isEveryDay() {
        return isDays(DAY_ON, DAY_ON);
    }

    public boolean isWorkDay() {
        return isDays(DAY_ON, DAY_OFF);
    }

    public boolean isWeekend() {
        return isDays(DAY_OFF, DAY_ON);
    }

    public boolean isNoDay() {
        return isDays(DAY_OFF, DAY_OFF);
    }

    public boolean isCustomMode() {
        return isCustomMode;
    }

    public void setCustomMode() {
        isCustomMode = true;
    }

    public void setEveryModel() {
        setDays(DAY_ON, DAY_ON);
    }

    public void setWorkdayModel() {
        setDays(DAY_ON, DAY_OFF);
    }

    public void setWeekendModel() {
        setDays(DAY_OFF, DAY_ON);
    }

    /**
     * After the days were picked one by one: the rule is custom unless they form every day, the
     * workdays or the weekend.
     */
    public void checkMode() {
        isCustomMode = !(isEveryDay() || isWorkDay() || isWeekend());
    }

    private boolean isDays(int workday, int weekendDay) {
        return monday == workday && tuesday == workday && wednesday == workday && thursday == workday
            && friday == workday && saturday == weekendDay && sunday == weekendDay;
    }

    private void setDays(int workday, int weekendDay) {
        monday = workday;
        tuesday = workday;
        wednesday = workday;
        thursday = workday;
        friday = workday;
        saturday = weekendDay;
        sunday = weekendDay;
        isCustomMode = false;
    }

    /**
     * Periods sort by their start time ("HH:mm"); a period without one comes first.
     */
    @Override
    public int compareTo(ChildFrameModel other) {
        if (other == null) {
            return 1;
        }
        String thisFrom = timeFrom == null ? "" : timeFrom;
        String otherFrom = other.timeFrom == null ? "" : other.timeFrom;
        return thisFrom.compareTo(otherFrom);
    }
}
