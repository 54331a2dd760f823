package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MacFilterEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 8490539026135319669L;

    private List<InnerMacFilterEntityModel> macFilterList = new ArrayList<>();

    public List<InnerMacFilterEntityModel> getMacFilterList() {
        return macFilterList;
    }

    public void setMacFilterList(List<InnerMacFilterEntityModel> macFilterList) {
        this.macFilterList = macFilterList;
    }

    /**
     * A new rule from startTime to endTime on the daily fields and on each weekday's fields, enabled,
     * with an empty device list and the "create" action.
     */
    public InnerMacFilterEntityModel getDefaultModel(String startTime, String endTime) {
        InnerMacFilterEntityModel model = new InnerMacFilterEntityModel();
        model.setAction("create");
        model.setEnable(true);
        model.setDevices(new ArrayList<String>());
        model.setDailyFrom(startTime);
        model.setDailyTo(endTime);
        model.setMondayFrom(startTime);
        model.setMondayTo(endTime);
        model.setTuesdayFrom(startTime);
        model.setTuesdayTo(endTime);
        model.setWednesdayFrom(startTime);
        model.setWednesdayTo(endTime);
        model.setThursdayFrom(startTime);
        model.setThursdayTo(endTime);
        model.setFridayFrom(startTime);
        model.setFridayTo(endTime);
        model.setSaturdayFrom(startTime);
        model.setSaturdayTo(endTime);
        model.setSundayFrom(startTime);
        model.setSundayTo(endTime);
        return model;
    }

    public static class InnerMacFilterEntityModel implements Serializable {
        private static final long serialVersionUID = 2080241222855773941L;

        private List<String> devices = new ArrayList<>();
        private boolean enable;
        private int timeMode;
        private String dailyFrom;
        private String dailyTo;
        private boolean mondayEnable;
        private String mondayFrom;
        private String mondayTo;
        private boolean tuesdayEnable;
        private String tuesdayFrom;
        private String tuesdayTo;
        private boolean wednesdayEnable;
        private String wednesdayFrom;
        private String wednesdayTo;
        private boolean thursdayEnable;
        private String thursdayFrom;
        private String thursdayTo;
        private boolean fridayEnable;
        private String fridayFrom;
        private String fridayTo;
        private boolean saturdayEnable;
        private String saturdayFrom;
        private String saturdayTo;
        private boolean sundayEnable;
        private String sundayFrom;
        private String sundayTo;
        private String action;
        private String id;
        private String ruleName;

        public List<String> getDevices() {
            return devices;
        }

        public void setDevices(List<String> devices) {
            this.devices = devices;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public int getTimeMode() {
            return timeMode;
        }

        public void setTimeMode(int timeMode) {
            this.timeMode = timeMode;
        }

        public String getDailyFrom() {
            return dailyFrom;
        }

        public void setDailyFrom(String dailyFrom) {
            this.dailyFrom = dailyFrom;
        }

        public String getDailyTo() {
            return dailyTo;
        }

        public void setDailyTo(String dailyTo) {
            this.dailyTo = dailyTo;
        }

        public boolean isMondayEnable() {
            return mondayEnable;
        }

        public void setMondayEnable(boolean mondayEnable) {
            this.mondayEnable = mondayEnable;
        }

        public String getMondayFrom() {
            return mondayFrom;
        }

        public void setMondayFrom(String mondayFrom) {
            this.mondayFrom = mondayFrom;
        }

        public String getMondayTo() {
            return mondayTo;
        }

        public void setMondayTo(String mondayTo) {
            this.mondayTo = mondayTo;
        }

        public boolean isTuesdayEnable() {
            return tuesdayEnable;
        }

        public void setTuesdayEnable(boolean tuesdayEnable) {
            this.tuesdayEnable = tuesdayEnable;
        }

        public String getTuesdayFrom() {
            return tuesdayFrom;
        }

        public void setTuesdayFrom(String tuesdayFrom) {
            this.tuesdayFrom = tuesdayFrom;
        }

        public String getTuesdayTo() {
            return tuesdayTo;
        }

        public void setTuesdayTo(String tuesdayTo) {
            this.tuesdayTo = tuesdayTo;
        }

        public boolean isWednesdayEnable() {
            return wednesdayEnable;
        }

        public void setWednesdayEnable(boolean wednesdayEnable) {
            this.wednesdayEnable = wednesdayEnable;
        }

        public String getWednesdayFrom() {
            return wednesdayFrom;
        }

        public void setWednesdayFrom(String wednesdayFrom) {
            this.wednesdayFrom = wednesdayFrom;
        }

        public String getWednesdayTo() {
            return wednesdayTo;
        }

        public void setWednesdayTo(String wednesdayTo) {
            this.wednesdayTo = wednesdayTo;
        }

        public boolean isThursdayEnable() {
            return thursdayEnable;
        }

        public void setThursdayEnable(boolean thursdayEnable) {
            this.thursdayEnable = thursdayEnable;
        }

        public String getThursdayFrom() {
            return thursdayFrom;
        }

        public void setThursdayFrom(String thursdayFrom) {
            this.thursdayFrom = thursdayFrom;
        }

        public String getThursdayTo() {
            return thursdayTo;
        }

        public void setThursdayTo(String thursdayTo) {
            this.thursdayTo = thursdayTo;
        }

        public boolean isFridayEnable() {
            return fridayEnable;
        }

        public void setFridayEnable(boolean fridayEnable) {
            this.fridayEnable = fridayEnable;
        }

        public String getFridayFrom() {
            return fridayFrom;
        }

        public void setFridayFrom(String fridayFrom) {
            this.fridayFrom = fridayFrom;
        }

        public String getFridayTo() {
            return fridayTo;
        }

        public void setFridayTo(String fridayTo) {
            this.fridayTo = fridayTo;
        }

        public boolean isSaturdayEnable() {
            return saturdayEnable;
        }

        public void setSaturdayEnable(boolean saturdayEnable) {
            this.saturdayEnable = saturdayEnable;
        }

        public String getSaturdayFrom() {
            return saturdayFrom;
        }

        public void setSaturdayFrom(String saturdayFrom) {
            this.saturdayFrom = saturdayFrom;
        }

        public String getSaturdayTo() {
            return saturdayTo;
        }

        public void setSaturdayTo(String saturdayTo) {
            this.saturdayTo = saturdayTo;
        }

        public boolean isSundayEnable() {
            return sundayEnable;
        }

        public void setSundayEnable(boolean sundayEnable) {
            this.sundayEnable = sundayEnable;
        }

        public String getSundayFrom() {
            return sundayFrom;
        }

        public void setSundayFrom(String sundayFrom) {
            this.sundayFrom = sundayFrom;
        }

        public String getSundayTo() {
            return sundayTo;
        }

        public void setSundayTo(String sundayTo) {
            this.sundayTo = sundayTo;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRuleName() {
            return ruleName;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }
    }
}
