package com.huawei.hilinkcomp.hilink.entity.model.smartqos;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.List;

public class SmartQosModel extends BaseEntityModel {
    private static final long serialVersionUID = 6843754543731312651L;

    private String action;
    private List<SmartQosPriorityPostInfo> qosPriorityPostInfoList;
    private int enable;
    private List<SmartQosModel.QosSceneInfo> qosSceneInfoList;
    private int upBand;
    private int downBand;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<SmartQosPriorityPostInfo> getQosPriorityPostInfoList() {
        return qosPriorityPostInfoList;
    }

    public void setQosPriorityPostInfoList(List<SmartQosPriorityPostInfo> qosPriorityPostInfoList) {
        this.qosPriorityPostInfoList = qosPriorityPostInfoList;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public List<SmartQosModel.QosSceneInfo> getQosSceneInfoList() {
        return qosSceneInfoList;
    }

    public void setQosSceneInfoList(List<SmartQosModel.QosSceneInfo> qosSceneInfoList) {
        this.qosSceneInfoList = qosSceneInfoList;
    }

    public int getUpBand() {
        return upBand;
    }

    public void setUpBand(int upBand) {
        this.upBand = upBand;
    }

    public int getDownBand() {
        return downBand;
    }

    public void setDownBand(int downBand) {
        this.downBand = downBand;
    }

    public static class QosSceneInfo implements Serializable {
        private static final long serialVersionUID = 2955623998917901110L;

        private String name;
        private String id;
        private int priority;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }
    }

    public static class SmartQosPriorityPostInfo implements Serializable {
        private static final long serialVersionUID = 5430613076396489857L;

        private String id;

        private int priority;

        public SmartQosPriorityPostInfo() {
        }

        public SmartQosPriorityPostInfo(String id, int priority) {
            this.id = id;
            this.priority = priority;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }
    }
}
