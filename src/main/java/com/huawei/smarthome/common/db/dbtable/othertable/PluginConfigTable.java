/*
 * Holds a plugin configuration record made of an int id, a product id and a base-config string, as
 * a bean that fastjson maps to the JSON keys id, productId and pluginBaseConfig and that can also
 * be Java-serialized or cloned. clone returns a shallow copy. toString prints the base config
 * through fuzzyData, which calls a reflectively resolved static method and lets its exceptions
 * escape unchanged.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.Logger;
import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 安装插件时插件配置参数信息
 *
 */
public class PluginConfigTable implements Serializable, Cloneable {
    private static final String TAG = PluginConfigTable.class.getSimpleName();
    /**
     * Fixed value, so serialized copies stay readable after the class changes; altering it makes
     * earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 3229437275156182296L;

    /**
     * 配置ID
     */
    @JSONField(name = "id")
    private int mId;

    /**
     * 产品Id
     */
    @JSONField(name = "productId")
    private String mProductId;

    /**
     * 插件管理配置的基础信息
     */
    @JSONField(name = "pluginBaseConfig")
    private String mPluginBaseConfig;

    /**
     * 获取主键id
     *
     * @return 主键id
     */
    @JSONField(name = "id")
    public int getId() {
        return mId;
    }

    /**
     * 设置主键id
     *
     * @param id 主键id
     */
    @JSONField(name = "id")
    public void setId(int id) {
        mId = id;
    }

    /**
     * 获取产品id
     *
     * @return 产品id
     */
    @JSONField(name = "productId")
    public String getProductId() {
        return mProductId;
    }

    /**
     * 设置产品id
     *
     * @param productId 产品id
     */
    @JSONField(name = "productId")
    public void setProductId(String productId) {
        mProductId = productId;
    }

    /**
     * 获取插件管理配置的基础信息
     *
     * @return 插件管理配置的基础信息
     */
    @JSONField(name = "pluginBaseConfig")
    public String getPluginBaseConfig() {
        return mPluginBaseConfig;
    }

    /**
     * 设置插件管理配置的基础信息
     *
     * @param pluginBaseConfig 插件管理配置的基础信息
     */
    @JSONField(name = "pluginBaseConfig")
    public void setPluginBaseConfig(String pluginBaseConfig) {
        mPluginBaseConfig = pluginBaseConfig;
    }

    /**
     * 克隆
     *
     * @return 拷贝的对象
     */
    @Override
    public PluginConfigTable clone() {
        try {
            // Object.clone copies field by field; the fields are an int and Strings, and setters
            // replace references, so a change to one copy never shows in the other.
            Object copyObject = super.clone();
            if (copyObject instanceof PluginConfigTable) {
                return (PluginConfigTable) copyObject;
            }
        } catch (CloneNotSupportedException exception) {
            Logger.error(true, TAG, "CloneNotSupportedException");
        }
        // This fallback runs only if the copy above is not a PluginConfigTable, and any new field
        // must be copied here as well.
        PluginConfigTable pluginConfigTable = new PluginConfigTable();
        pluginConfigTable.mId = this.mId;
        pluginConfigTable.mProductId = this.mProductId;
        pluginConfigTable.mPluginBaseConfig = this.mPluginBaseConfig;
        return pluginConfigTable;
    }

    @Override
    public String toString() {
        // Only pluginBaseConfig goes through fuzzyData, so a failure there makes toString throw;
        // id and productId print as stored.
        String strBuffer = "PluginInfoTable{" + "id=" + mId + '\'' + ", productId='" + mProductId + '\''
            + ", pluginBaseConfig='" + fuzzyData(mPluginBaseConfig) + '\'';
        return strBuffer;
    }

    /**
     * 通过反射调用脱敏方法，异常原样抛出
     *
     * @param data 原始数据
     * @return 脱敏后的数据
     */
    private static String fuzzyData(String data) {
        try {
            return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("fuzzyData", String.class).invoke(null, data);
        } catch (Throwable throwable) {
            // invoke wraps anything the target throws in InvocationTargetException, so the cause
            // is rethrown; a throwable with no cause, such as a missing method, is rethrown as it
            // is.
            Throwable cause = throwable.getCause();
            throw rethrow(cause != null ? cause : throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, propagates without
     * being declared; the method never returns, and its RuntimeException return type only lets
     * callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
