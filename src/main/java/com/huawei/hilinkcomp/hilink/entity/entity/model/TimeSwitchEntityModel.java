package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TimeSwitchEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 854979243648949243L;

    private List<InnerTimeSwitchEntityModel> dateList = new ArrayList<>();

    public List<InnerTimeSwitchEntityModel> getDateList() {
        return dateList;
    }

    public void setDateList(List<InnerTimeSwitchEntityModel> dateList) {
        this.dateList = dateList;
    }

    /**
     * A new enabled switch-off period from startTime to endTime, with no repeat days and the
     * "create" action.
     */
    public InnerTimeSwitchEntityModel getDefaultModel(String startTime, String endTime) {
        InnerTimeSwitchEntityModel model = new InnerTimeSwitchEntityModel();
        model.setAction("create");
        model.setEnable(true);
        model.setStartTime(startTime);
        model.setEndTime(endTime);
        model.setRepeatDay("");
        return model;
    }

    public static class InnerTimeSwitchEntityModel implements Serializable {
        private static final long serialVersionUID = 2869309333409590959L;

        private String repeatDay;
        private boolean enable;
        private String startTime;
        private String endTime;
        private String action;
        private int id;

        public String getRepeatDay() {
            return repeatDay;
        }

        public void setRepeatDay(String repeatDay) {
            this.repeatDay = repeatDay;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
