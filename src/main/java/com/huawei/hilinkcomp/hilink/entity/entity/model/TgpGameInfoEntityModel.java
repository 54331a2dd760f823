/*
 * Holds a list of per-game records, each carrying an id, a name, current and new version strings,
 * a package size, a last-update time, an update state, download progress and a resource path. The
 * outer class only owns the list, and every value sits in InnerTgpGameInfoEntityModel as a flat
 * field with a default set at construction. A fresh record therefore reports gameId -1 and
 * updateState -1 rather than 0, and empty strings rather than null.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TgpGameInfoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1496968954202107089L;

    /**
     * Starts as an empty ArrayList, so the getter returns a usable list until the setter replaces
     * it; the setter stores the given reference, so later changes the caller makes to that list
     * show through here.
     */
    private List<InnerTgpGameInfoEntityModel> tgpGameInfoList = new ArrayList<InnerTgpGameInfoEntityModel>();

    public List<InnerTgpGameInfoEntityModel> getTgpGameInfoList() {
        return tgpGameInfoList;
    }

    public void setTgpGameInfoList(List<InnerTgpGameInfoEntityModel> tgpGameInfoList) {
        this.tgpGameInfoList = tgpGameInfoList;
    }

    /**
     * Static, so records can be built and serialized without an outer instance; it implements
     * Serializable itself because Java serialization of the outer list needs each element to be
     * serializable.
     */
    public static class InnerTgpGameInfoEntityModel implements Serializable {
        private static final long serialVersionUID = -5371796135378289674L;

        /**
         * Defaults to -1, not 0, so a caller testing whether the id was ever set must compare
         * against -1.
         */
        private int gameId = -1;

        private String gameName = "";

        private String curVersion = "";

        private String newVersion = "";

        private int packageSize = 0;

        private String lastUpdateTime = "";

        /**
         * Shares the -1 default of gameId, so a record whose state was never assigned reads -1
         * rather than 0.
         */
        private int updateState = -1;

        /**
         * Plain int with no range check: the setter accepts any value, including negatives or
         * numbers above 100.
         */
        private int downloadProcess = 0;

        private String resourcePath = "";

        public int getGameId() {
            return gameId;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public String getCurVersion() {
            return curVersion;
        }

        public void setCurVersion(String curVersion) {
            this.curVersion = curVersion;
        }

        public String getNewVersion() {
            return newVersion;
        }

        public void setNewVersion(String newVersion) {
            this.newVersion = newVersion;
        }

        public int getPackageSize() {
            return packageSize;
        }

        public void setPackageSize(int packageSize) {
            this.packageSize = packageSize;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public int getUpdateState() {
            return updateState;
        }

        public void setUpdateState(int updateState) {
            this.updateState = updateState;
        }

        public int getDownloadProcess() {
            return downloadProcess;
        }

        public void setDownloadProcess(int downloadProcess) {
            this.downloadProcess = downloadProcess;
        }

        public String getResourcePath() {
            return resourcePath;
        }

        public void setResourcePath(String resourcePath) {
            this.resourcePath = resourcePath;
        }
    }
}
