package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;

public class PluginQueueInfoIoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1050521141494289803L;

    private List<PluginQueueInfoIoEntityModel.PluginQueueInfo> infos = new ArrayList<>();

    public List<PluginQueueInfoIoEntityModel.PluginQueueInfo> getInfos() {
        return infos;
    }

    public void setInfos(List<PluginQueueInfoIoEntityModel.PluginQueueInfo> infos) {
        this.infos = infos;
    }

    public static class PluginQueueInfo extends BaseEntityModel {
        private static final long serialVersionUID = 5368430586848198545L;

        private String pkgName;
        private int status;
        private int queueId;
        private String appId;

        public String getPkgName() {
            return pkgName;
        }

        public void setPkgName(String pkgName) {
            this.pkgName = pkgName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getQueueId() {
            return queueId;
        }

        public void setQueueId(int queueId) {
            this.queueId = queueId;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }
    }
}
