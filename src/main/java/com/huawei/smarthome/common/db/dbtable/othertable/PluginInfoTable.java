/*
 * Holds twenty-one fields recorded for an installed plugin, as a bean whose getters and setters
 * carry fastjson JSONField names, some of which differ from the field names. It can also be
 * Java-serialized or cloned. clone gives a shallow copy and falls back to copying each field by
 * hand. toString prints every field and sends seven of them through fuzzyData, a reflective call
 * to a static method whose exceptions escape unchanged through rethrow.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.Logger;
import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 插件信息表(记录安装插件时的对应信息)
 *
 */
public class PluginInfoTable implements Serializable, Cloneable {
    /**
     * PluginInfoTable的日志tag
     */
    private static final String TAG = PluginInfoTable.class.getSimpleName();

    /**
     * 序列版本号
     */
    private static final long serialVersionUID = 7673047969154598365L;

    /**
     * 主键id
     */
    @JSONField(name = "id")
    private int mId;

    /**
     * 产品ID
     */
    @JSONField(name = "proId")
    private String mProductId;

    /**
     * 插件安装状态
     */
    @JSONField(name = "isInstalled")
    private int mInstallStatus;

    /**
     * 插件版本号
     */
    @JSONField(name = "version")
    private String mVersion;
    /**
     * 插件版本码
     */
    @JSONField(name = "versionCode")
    private Integer mVersionCode;

    /**
     * 插件文件名字
     */
    @JSONField(name = "fileName")
    private String mFileName;

    /**
     * 插件包的包名
     */
    @JSONField(name = "packageName")
    private String mPackageName;

    /**
     * 插件名称
     */
    @JSONField(name = "pluginName")
    private String mPluginName;

    /**
     * 插件启动类名
     */
    @JSONField(name = "launcherClassName")
    private String mLauncherClassName;

    /**
     * 插件状态
     */
    @JSONField(name = "pluginStatus")
    private Integer mPluginStatus;

    /**
     * 插件签名摘要
     */
    @JSONField(name = "signDigest")
    private String mSignDigest;

    /**
     * 插件路径
     */
    @JSONField(name = "pluginPath")
    private String mPluginPath;

    /**
     * 可匹配的app版本号
     */
    @JSONField(name = "appVersionMatch")
    private String mAppVersionMatch;

    /**
     * 启动插件需要的参数
     */
    @JSONField(name = "launcherParams")
    private String mLauncherParams;

    /**
     * 插件离线场景的类名
     */
    @JSONField(name = "offlineClassName")
    private String mOfflineClassName;

    /**
     * 插件离线场景的参数
     */
    @JSONField(name = "offlineParams")
    private String mOfflineParams;

    /**
     * 插件的绑定action
     */
    @JSONField(name = "binderAction")
    private String mBinderAction;

    /**
     * 插件的调用方法集
     */
    @JSONField(name = "accessMethods")
    private String mAccessMethods;

    /**
     * 插件管理配置的自定义信息
     */
    @JSONField(name = "pluginData")
    private String mPluginData;

    /**
     * 插件灰度规则
     */
    @JSONField(name = "pluginGreyRule")
    private String mPluginGreyRule;

    /**
     * 虚拟机位数
     */
    @JSONField(name = "virtualMachineDigits")
    private int mVirtualMachineDigits;

    /**
     * jsonField name = "id"
     *
     * @return int
     */
    @JSONField(name = "id")
    public int getId() {
        // The id is a plain int, so a record that was never given one reports 0.
        return mId;
    }

    /**
     * jsonField name = "id"
     *
     * @param id int
     */
    @JSONField(name = "id")
    public void setId(int id) {
        mId = id;
    }

    /**
     * jsonField name = "proId"
     *
     * @return String
     */
    @JSONField(name = "proId")
    public String getProductId() {
        // The JSON key is proId, not the productId used by PluginConfigTable, so JSON written by
        // one class does not fill this field in the other.
        return mProductId;
    }

    /**
     * jsonField name = "proId"
     *
     * @param productId String
     */
    @JSONField(name = "proId")
    public void setProductId(String productId) {
        // The setter shares the proId key, so reading and writing JSON use the same name.
        mProductId = productId;
    }

    /**
     * jsonField name = "isInstalled"
     *
     * @return int
     */
    @JSONField(name = "isInstalled")
    public int getInstallStatus() {
        // The key is isInstalled but the type is int, so JSON carries a number rather than a
        // boolean, and an unset value is 0.
        return mInstallStatus;
    }

    /**
     * jsonField name = "isInstalled"
     *
     * @param installStatus int
     */
    @JSONField(name = "isInstalled")
    public void setInstallStatus(int installStatus) {
        mInstallStatus = installStatus;
    }

    /**
     * jsonField name = "version"
     *
     * @return String
     */
    @JSONField(name = "version")
    public String getVersion() {
        return mVersion;
    }

    /**
     * jsonField name = "version"
     *
     * @param version String
     */
    @JSONField(name = "version")
    public void setVersion(String version) {
        mVersion = version;
    }

    /**
     * jsonField name = "versionCode"
     *
     * @return Integer
     */
    @JSONField(name = "versionCode")
    public Integer getVersionCode() {
        // This is an Integer, not an int, so it is null until set or when absent from JSON;
        // unboxing that null into an int throws NullPointerException.
        return mVersionCode;
    }

    /**
     * jsonField name = "versionCode"
     *
     * @param versionCode Integer
     */
    @JSONField(name = "versionCode")
    public void setVersionCode(Integer versionCode) {
        // Accepts null, which later reaches toString as the text null.
        mVersionCode = versionCode;
    }

    /**
     * jsonField name = "fileName"
     *
     * @return String
     */
    @JSONField(name = "fileName")
    public String getFileName() {
        // toString passes this through fuzzyData, as it does packageName, pluginName,
        // launcherClassName, signDigest, pluginPath and pluginData.
        return mFileName;
    }

    /**
     * jsonField name = "fileName"
     *
     * @param fileName String
     */
    @JSONField(name = "fileName")
    public void setFileName(String fileName) {
        mFileName = fileName;
    }

    /**
     * jsonField name = "packageName"
     *
     * @return String
     */
    @JSONField(name = "packageName")
    public String getPackageName() {
        return mPackageName;
    }

    /**
     * jsonField name = "packageName"
     *
     * @param packageName String
     */
    @JSONField(name = "packageName")
    public void setPackageName(String packageName) {
        mPackageName = packageName;
    }

    /**
     * jsonField name = "pluginName"
     *
     * @return String
     */
    @JSONField(name = "pluginName")
    public String getPluginName() {
        return mPluginName;
    }

    /**
     * jsonField name = "pluginName"
     *
     * @param pluginName String
     */
    @JSONField(name = "pluginName")
    public void setPluginName(String pluginName) {
        mPluginName = pluginName;
    }

    /**
     * jsonField name = "launcherClassName"
     *
     * @return String
     */
    @JSONField(name = "launcherClassName")
    public String getLauncherClassName() {
        // Masked by fuzzyData in toString, unlike offlineClassName, which prints as stored.
        return mLauncherClassName;
    }

    /**
     * jsonField name = "launcherClassName"
     *
     * @param launcherClassName String
     */
    @JSONField(name = "launcherClassName")
    public void setLauncherClassName(String launcherClassName) {
        mLauncherClassName = launcherClassName;
    }

    /**
     * jsonField name = "pluginStatus"
     *
     * @return Integer
     */
    @JSONField(name = "pluginStatus")
    public Integer getPluginStatus() {
        // Like versionCode this is a nullable Integer, unlike the int installStatus, so callers
        // have to allow for null.
        return mPluginStatus;
    }

    /**
     * jsonField name = "pluginStatus"
     *
     * @param pluginStatus Integer
     */
    @JSONField(name = "pluginStatus")
    public void setPluginStatus(Integer pluginStatus) {
        mPluginStatus = pluginStatus;
    }

    /**
     * jsonField name = "signDigest"
     *
     * @return String
     */
    @JSONField(name = "signDigest")
    public String getSignDigest() {
        // Masked by fuzzyData in toString.
        return mSignDigest;
    }

    /**
     * jsonField name = "signDigest"
     *
     * @param signDigest String
     */
    @JSONField(name = "signDigest")
    public void setSignDigest(String signDigest) {
        mSignDigest = signDigest;
    }

    /**
     * jsonField name = "pluginPath"
     *
     * @return String
     */
    @JSONField(name = "pluginPath")
    public String getPluginPath() {
        return mPluginPath;
    }

    /**
     * jsonField name = "pluginPath"
     *
     * @param pluginPath String
     */
    @JSONField(name = "pluginPath")
    public void setPluginPath(String pluginPath) {
        mPluginPath = pluginPath;
    }

    /**
     * jsonField name = "appVersionMatch"
     *
     * @return String
     */
    @JSONField(name = "appVersionMatch")
    public String getAppVersionMatch() {
        // Printed by toString without fuzzyData.
        return mAppVersionMatch;
    }

    /**
     * jsonField name = "appVersionMatch"
     *
     * @param appVersionMatch String
     */
    @JSONField(name = "appVersionMatch")
    public void setAppVersionMatch(String appVersionMatch) {
        mAppVersionMatch = appVersionMatch;
    }

    /**
     * jsonField name = "launcherParams"
     *
     * @return String
     */
    @JSONField(name = "launcherParams")
    public String getLauncherParams() {
        // launcherParams, like the offline and binder fields, accessMethods and pluginGreyRule, is
        // printed by toString without fuzzyData.
        return mLauncherParams;
    }

    /**
     * jsonField name = "launcherParams"
     *
     * @param launcherParams String
     */
    @JSONField(name = "launcherParams")
    public void setLauncherParams(String launcherParams) {
        mLauncherParams = launcherParams;
    }

    /**
     * jsonField name = "offlineClassName"
     *
     * @return String
     */
    @JSONField(name = "offlineClassName")
    public String getOfflineClassName() {
        return mOfflineClassName;
    }

    /**
     * jsonField name = "offlineClassName"
     *
     * @param offlineClassName String
     */
    @JSONField(name = "offlineClassName")
    public void setOfflineClassName(String offlineClassName) {
        mOfflineClassName = offlineClassName;
    }

    /**
     * jsonField name = "offlineParams"
     *
     * @return String
     */
    @JSONField(name = "offlineParams")
    public String getOfflineParams() {
        return mOfflineParams;
    }

    /**
     * jsonField name = "offlineParams"
     *
     * @param offlineParams String
     */
    @JSONField(name = "offlineParams")
    public void setOfflineParams(String offlineParams) {
        mOfflineParams = offlineParams;
    }

    /**
     * jsonField name = "binderAction"
     *
     * @return String
     */
    @JSONField(name = "binderAction")
    public String getBinderAction() {
        return mBinderAction;
    }

    /**
     * jsonField name = "binderAction"
     *
     * @param binderAction String
     */
    @JSONField(name = "binderAction")
    public void setBinderAction(String binderAction) {
        mBinderAction = binderAction;
    }

    /**
     * jsonField name = "accessMethods"
     *
     * @return String
     */
    @JSONField(name = "accessMethods")
    public String getAccessMethods() {
        return mAccessMethods;
    }

    /**
     * jsonField name = "accessMethods"
     *
     * @param accessMethods String
     */
    @JSONField(name = "accessMethods")
    public void setAccessMethods(String accessMethods) {
        mAccessMethods = accessMethods;
    }

    /**
     * jsonField name = "pluginData"
     *
     * @return String
     */
    @JSONField(name = "pluginData")
    public String getPluginData() {
        // Masked by fuzzyData in toString.
        return mPluginData;
    }

    /**
     * jsonField name = "pluginData"
     *
     * @param pluginData String
     */
    @JSONField(name = "pluginData")
    public void setPluginData(String pluginData) {
        mPluginData = pluginData;
    }

    /**
     * jsonField name = "pluginGreyRule"
     *
     * @return String
     */
    @JSONField(name = "pluginGreyRule")
    public String getPluginGreyRule() {
        return mPluginGreyRule;
    }

    /**
     * jsonField name = "pluginGreyRule"
     *
     * @param pluginGreyRule String
     */
    @JSONField(name = "pluginGreyRule")
    public void setPluginGreyRule(String pluginGreyRule) {
        mPluginGreyRule = pluginGreyRule;
    }

    /**
     * jsonField name = "virtualMachineDigits"
     *
     * @return int
     */
    @JSONField(name = "virtualMachineDigits")
    public int getVirtualMachineDigits() {
        // A plain int, so it reads 0 until set.
        return mVirtualMachineDigits;
    }

    /**
     * jsonField name = "virtualMachineDigits"
     *
     * @param virtualMachineDigits int
     */
    @JSONField(name = "virtualMachineDigits")
    public void setVirtualMachineDigits(int virtualMachineDigits) {
        mVirtualMachineDigits = virtualMachineDigits;
    }

    /**
     * 克隆
     *
     * @return 拷贝的对象
     */
    @Override
    public PluginInfoTable clone() {
        try {
            // Object.clone copies field by field; every field is an int, an Integer or a String,
            // and setters only replace references, so a change to one copy never shows in the
            // other.
            Object copyObject = super.clone();
            if (copyObject instanceof PluginInfoTable) {
                return (PluginInfoTable) copyObject;
            }
        } catch (CloneNotSupportedException exception) {
            // The failure is logged and control falls through to the copy by hand below instead of
            // throwing.
            Logger.error(true, TAG, "CloneNotSupportedException");
        }
        // This fallback runs only if the copy above is not a PluginInfoTable; it has to list all
        // twenty-one fields, so a new field must be added here as well as to toString.
        PluginInfoTable pluginInfoTable = new PluginInfoTable();
        pluginInfoTable.mId = this.mId;
        pluginInfoTable.mProductId = this.mProductId;
        pluginInfoTable.mInstallStatus = this.mInstallStatus;
        pluginInfoTable.mVersion = this.mVersion;
        pluginInfoTable.mVersionCode = this.mVersionCode;
        pluginInfoTable.mFileName = this.mFileName;
        pluginInfoTable.mPackageName = this.mPackageName;
        pluginInfoTable.mPluginName = this.mPluginName;
        pluginInfoTable.mLauncherClassName = this.mLauncherClassName;
        pluginInfoTable.mPluginStatus = this.mPluginStatus;
        pluginInfoTable.mSignDigest = this.mSignDigest;
        pluginInfoTable.mPluginPath = this.mPluginPath;
        pluginInfoTable.mAppVersionMatch = this.mAppVersionMatch;
        pluginInfoTable.mLauncherParams = this.mLauncherParams;
        pluginInfoTable.mOfflineClassName = this.mOfflineClassName;
        pluginInfoTable.mOfflineParams = this.mOfflineParams;
        pluginInfoTable.mBinderAction = this.mBinderAction;
        pluginInfoTable.mAccessMethods = this.mAccessMethods;
        pluginInfoTable.mPluginData = this.mPluginData;
        pluginInfoTable.mPluginGreyRule = this.mPluginGreyRule;
        pluginInfoTable.mVirtualMachineDigits = this.mVirtualMachineDigits;
        return pluginInfoTable;
    }

    @Override
    public String toString() {
        // fuzzyData is evaluated seven times, each a fresh reflective lookup and call, and an
        // exception from any of them leaves toString; the other fields print as stored, with null
        // references shown as null.
        String strBuffer =
            "PluginInfoTable{" + "id=" + mId + '\'' + ", productId='" + mProductId + '\'' + ", installStatus="
                + mInstallStatus + '\'' + ", version='" + mVersion + '\'' + ", versionCode=" + mVersionCode + '\''
                + ", fileName='" + fuzzyData(mFileName) + '\'' + ", packageName='"
                + fuzzyData(mPackageName) + '\'' + ", pluginName='" + fuzzyData(mPluginName) + '\''
                + ", launcherClassName='" + fuzzyData(mLauncherClassName) + '\'' + ", pluginStatus="
                + mPluginStatus + '\'' + ", signDigest='" + fuzzyData(mSignDigest) + '\'' + ", pluginPath='"
                + fuzzyData(mPluginPath) + '\'' + ", appVersionMatch='" + mAppVersionMatch + '\''
                + ", launcherParams='" + mLauncherParams + '\'' + ", offlineClassName='" + mOfflineClassName + '\''
                + ", offlineParams='" + mOfflineParams + '\'' + ", binderAction='" + mBinderAction + '\''
                + ", accessMethods='" + mAccessMethods + '\'' + ", pluginData='" + fuzzyData(mPluginData) + '\''
                + ", pluginGreyRule='" + mPluginGreyRule + '\'' + ", virtualMachineDigits='" + mVirtualMachineDigits
                + '\'';
        return strBuffer;
    }

    /**
     * 通过反射调用脱敏方法，异常原样抛出
     *
     * @param data 原始数据
     * @return 脱敏后的数据
     */
    private static String fuzzyData(String data) {
        // The class comes from ClassResolver.resolve and the method is looked up again on each
        // call; invoking it with a null receiver needs fuzzyData to be static, and a result that
        // is not a String fails the cast and is rethrown.
        try {
            return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("fuzzyData", String.class).invoke(null, data);
        } catch (Throwable throwable) {
            // invoke wraps anything the target throws in InvocationTargetException, so its cause
            // is rethrown; a throwable with no cause is rethrown itself.
            Throwable cause = throwable.getCause();
            throw rethrow(cause != null ? cause : throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, escapes without a
     * throws clause; the method never returns, and the RuntimeException return type only lets
     * fuzzyData write throw rethrow(...) so the compiler sees every path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
