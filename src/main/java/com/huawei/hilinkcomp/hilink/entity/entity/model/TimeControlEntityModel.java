/*
 * Holds a list of schedule rules, each binding device identifiers and names to daily and
 * per-weekday from/to time strings, a per-weekday enable flag, a mode, a type and an action
 * string. The outer class only owns that list and prints it; all state lives in
 * InnerTimeControlEntityModel. Its fields are plain values with no cross-checks, so nothing here
 * ties timeMode or type to which from/to pairs are filled, or a weekday flag to its times. The
 * outer toString prints the list, which in turn calls each inner record's toString, so one call
 * dumps every rule.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TimeControlEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 7439389677563940203L;

    /**
     * Starts empty. The getter hands out this live list, so adding to it changes the model, and
     * the setter stores the caller's reference as given, including null.
     */
    private List<InnerTimeControlEntityModel> macFilterList = new ArrayList<InnerTimeControlEntityModel>();

    public List<InnerTimeControlEntityModel> getMacFilterList() {
        return macFilterList;
    }

    public void setMacFilterList(List<InnerTimeControlEntityModel> macFilterList) {
        this.macFilterList = macFilterList;
    }

    @Override
    public String toString() {
        // 256 is only the starting capacity; the builder grows past it for long lists. The printed
        // label is the literal MacFilterOEntityModel, so searches of log output must use that
        // text.
        StringBuilder builder = new StringBuilder(256);
        builder.append("MacFilterOEntityModel{")
            .append("macFilterList=")
            .append(macFilterList)
            .append('}');
        return builder.toString();
    }

    /**
     * Static and Serializable on its own, so records can be built alone and serialized as elements
     * of the outer list.
     */
    public static class InnerTimeControlEntityModel implements Serializable {
        private static final long serialVersionUID = -1972298766322182593L;

        /**
         * No default: stays null until setId is called, and toString then prints it as 'null'.
         */
        private String id;

        private boolean enable;

        /**
         * Both lists start empty and are set independently; no code keeps devices and deviceNames
         * the same length or in matching order.
         */
        private List<String> devices = new ArrayList<String>();

        private List<String> deviceNames = new ArrayList<>();

        /**
         * timeMode and type default to 0, and their setters accept any int.
         */
        private int timeMode;

        private int type;

        /**
         * The daily pair and the seven weekday pairs all default to null; nothing checks their
         * format or that a from value comes before its to value.
         */
        private String dailyFrom;

        private String dailyTo;

        private String mondayFrom;

        private String mondayTo;

        private String tuesdayFrom;

        private String tuesdayTo;

        private String wednesdayFrom;

        private String wednesdayTo;

        private String thursdayFrom;

        private String thursdayTo;

        private String fridayFrom;

        private String fridayTo;

        private String saturdayFrom;

        private String saturdayTo;

        private String sundayFrom;

        private String sundayTo;

        /**
         * The seven weekday flags all start false and are set one by one; their declaration order
         * has no effect on the accessors or on the order toString prints them.
         */
        private boolean saturdayEnable;

        private boolean sundayEnable;

        private boolean fridayEnable;

        private boolean wednesdayEnable;

        private boolean thursdayEnable;

        private boolean mondayEnable;

        private boolean tuesdayEnable;

        /**
         * The only field given a non-null default, set in the constructor to an empty string, so
         * getAction on a new record returns "" rather than null.
         */
        private String action;

        /**
         * Read and written only through isSelected and setIsSelected; toString prints it under the
         * field name mIsSelected.
         */
        private boolean mIsSelected;

        public InnerTimeControlEntityModel() {
            this.action = "";
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the live list, not a copy, so callers that add devices change this record
         * directly.
         */
        public List<String> getDevices() {
            return devices;
        }

        /**
         * Stores the given reference without copying; passing null makes toString print
         * devices=null.
         */
        public void setDevices(List<String> devices) {
            this.devices = devices;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public List<String> getDeviceNames() {
            return deviceNames;
        }

        public void setDeviceNames(List<String> deviceNames) {
            this.deviceNames = deviceNames;
        }

        public int getTimeMode() {
            return timeMode;
        }

        public void setTimeMode(int timeMode) {
            this.timeMode = timeMode;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDailyTo() {
            return dailyTo;
        }

        public void setDailyTo(String dailyTo) {
            this.dailyTo = dailyTo;
        }

        public String getDailyFrom() {
            return dailyFrom;
        }

        public void setDailyFrom(String dailyFrom) {
            this.dailyFrom = dailyFrom;
        }

        public String getMondayTo() {
            return mondayTo;
        }

        public void setMondayTo(String mondayTo) {
            this.mondayTo = mondayTo;
        }

        public String getMondayFrom() {
            return mondayFrom;
        }

        public void setMondayFrom(String mondayFrom) {
            this.mondayFrom = mondayFrom;
        }

        public String getTuesdayTo() {
            return tuesdayTo;
        }

        public void setTuesdayTo(String tuesdayTo) {
            this.tuesdayTo = tuesdayTo;
        }

        public String getTuesdayFrom() {
            return tuesdayFrom;
        }

        public void setTuesdayFrom(String tuesdayFrom) {
            this.tuesdayFrom = tuesdayFrom;
        }

        public String getWednesdayTo() {
            return wednesdayTo;
        }

        public void setWednesdayTo(String wednesdayTo) {
            this.wednesdayTo = wednesdayTo;
        }

        public String getWednesdayFrom() {
            return wednesdayFrom;
        }

        public void setWednesdayFrom(String wednesdayFrom) {
            this.wednesdayFrom = wednesdayFrom;
        }

        public String getThursdayTo() {
            return thursdayTo;
        }

        public void setThursdayTo(String thursdayTo) {
            this.thursdayTo = thursdayTo;
        }

        public String getThursdayFrom() {
            return thursdayFrom;
        }

        public void setThursdayFrom(String thursdayFrom) {
            this.thursdayFrom = thursdayFrom;
        }

        public String getFridayTo() {
            return fridayTo;
        }

        public void setFridayTo(String fridayTo) {
            this.fridayTo = fridayTo;
        }

        public String getFridayFrom() {
            return fridayFrom;
        }

        public void setFridayFrom(String fridayFrom) {
            this.fridayFrom = fridayFrom;
        }

        public String getSaturdayTo() {
            return saturdayTo;
        }

        public void setSaturdayTo(String saturdayTo) {
            this.saturdayTo = saturdayTo;
        }

        public String getSaturdayFrom() {
            return saturdayFrom;
        }

        public void setSaturdayFrom(String saturdayFrom) {
            this.saturdayFrom = saturdayFrom;
        }

        public String getSundayTo() {
            return sundayTo;
        }

        public void setSundayTo(String sundayTo) {
            this.sundayTo = sundayTo;
        }

        public String getSundayFrom() {
            return sundayFrom;
        }

        public void setSundayFrom(String sundayFrom) {
            this.sundayFrom = sundayFrom;
        }

        public boolean isSaturdayEnable() {
            return saturdayEnable;
        }

        public void setSaturdayEnable(boolean saturdayEnable) {
            this.saturdayEnable = saturdayEnable;
        }

        public boolean isSundayEnable() {
            return sundayEnable;
        }

        public void setSundayEnable(boolean sundayEnable) {
            this.sundayEnable = sundayEnable;
        }

        public boolean isFridayEnable() {
            return fridayEnable;
        }

        public void setFridayEnable(boolean fridayEnable) {
            this.fridayEnable = fridayEnable;
        }

        public boolean isWednesdayEnable() {
            return wednesdayEnable;
        }

        public void setWednesdayEnable(boolean wednesdayEnable) {
            this.wednesdayEnable = wednesdayEnable;
        }

        public boolean isThursdayEnable() {
            return thursdayEnable;
        }

        public void setThursdayEnable(boolean thursdayEnable) {
            this.thursdayEnable = thursdayEnable;
        }

        public boolean isMondayEnable() {
            return mondayEnable;
        }

        public void setMondayEnable(boolean mondayEnable) {
            this.mondayEnable = mondayEnable;
        }

        public boolean isTuesdayEnable() {
            return tuesdayEnable;
        }

        public void setTuesdayEnable(boolean tuesdayEnable) {
            this.tuesdayEnable = tuesdayEnable;
        }

        public boolean isSelected() {
            return mIsSelected;
        }

        public void setIsSelected(boolean mIsSelected) {
            this.mIsSelected = mIsSelected;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        /**
         * Prints id, enable, devices, timeMode, every from/to pair, every weekday flag and
         * mIsSelected; deviceNames, type and action are left out, so they never appear in this
         * output.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder(256);
            // Strings are wrapped in single quotes and null ones print as 'null'. For example, a
            // record with only id "1" set starts InnerMacFilterOEntityModel{id='1', enable=false,
            // devices=[], timeMode=0, dailyFrom='null' and goes on the same way.
            builder.append("InnerMacFilterOEntityModel{")
                .append("id='")
                .append(id)
                .append('\'')
                .append(", enable=")
                .append(enable)
                .append(", devices=")
                .append(devices)
                .append(", timeMode=")
                .append(timeMode)
                .append(", dailyFrom='")
                .append(dailyFrom)
                .append('\'')
                .append(", dailyTo='")
                .append(dailyTo)
                .append('\'')
                .append(", mondayFrom='")
                .append(mondayFrom)
                .append('\'')
                .append(", mondayTo='")
                .append(mondayTo)
                .append('\'')
                .append(", tuesdayFrom='")
                .append(tuesdayFrom)
                .append('\'')
                .append(", tuesdayTo='")
                .append(tuesdayTo)
                .append('\'')
                .append(", wednesdayFrom='")
                .append(wednesdayFrom)
                .append('\'')
                .append(", wednesdayTo='")
                .append(wednesdayTo)
                .append('\'')
                .append(", thursdayFrom='")
                .append(thursdayFrom)
                .append('\'')
                .append(", thursdayTo='")
                .append(thursdayTo)
                .append('\'')
                .append(", fridayFrom='")
                .append(fridayFrom)
                .append('\'')
                .append(", fridayTo='")
                .append(fridayTo)
                .append('\'')
                .append(", saturdayFrom='")
                .append(saturdayFrom)
                .append('\'')
                .append(", saturdayTo='")
                .append(saturdayTo)
                .append('\'')
                .append(", sundayFrom='")
                .append(sundayFrom)
                .append('\'')
                .append(", sundayTo='")
                .append(sundayTo)
                .append('\'')
                .append(", sundayEnable=")
                .append(sundayEnable)
                .append(", saturdayEnable=")
                .append(saturdayEnable)
                .append(", fridayEnable=")
                .append(fridayEnable)
                .append(", thursdayEnable=")
                .append(thursdayEnable)
                .append(", wednesdayEnable=")
                .append(wednesdayEnable)
                .append(", tuesdayEnable=")
                .append(tuesdayEnable)
                .append(", mondayEnable=")
                .append(mondayEnable)
                .append(", mIsSelected=")
                .append(mIsSelected)
                .append('}');
            return builder.toString();
        }
    }
}
