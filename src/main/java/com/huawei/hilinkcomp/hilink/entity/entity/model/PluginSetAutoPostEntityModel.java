package com.huawei.hilinkcomp.hilink.entity.entity.model;

/**
 * 插件设置是否自动对应的EntityModel
 */

public class PluginSetAutoPostEntityModel extends BasePostEntityModel {
    private static final long serialVersionUID = -3749856320956345353L;
    /**
     * action and dataEntity start as null, unlike the empty-string defaults in the other models.
     */
    private String action;

    /**
     * Get action
     *
     * @return String
     */
    public String getAction() {
        return action;
    }

    /**
     * Set Action
     *
     * @param action 请求类型
     */
    public void setAction(String action) {
        this.action = action;
    }

    private Data dataEntity;

    /**
     * Get DataEntity
     *
     * @return Data
     */
    public Data getDataEntity() {
        return dataEntity;
    }

    /**
     * Set Data Entity
     *
     * @param dataEntity 设置请求类型的数据实体类
     */
    public void setDataEntity(Data dataEntity) {
        this.dataEntity = dataEntity;
    }

    /**
     * Data
     */
    public class Data {
        /**
         * Data is a non-static inner class, so each instance belongs to an enclosing
         * PluginSetAutoPostEntityModel and is created through it. enable defaults to 0.
         */
        private int enable;

        /**
         * Get Enable
         *
         * @return int
         */
        public int getEnable() {
            return enable;
        }

        /**
         * Set Enable
         *
         * @param enable 是否开启
         */
        public void setEnable(int enable) {
            this.enable = enable;
        }
    }
}
