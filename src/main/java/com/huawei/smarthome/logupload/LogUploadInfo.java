/*
 * Holds the state of one log file upload: the file location and size, device details, server
 * address, credentials, retry counters, an error history and an optional list of patch files, each
 * described by the nested PatchUploadInfo. getLogUploadInfo builds a filled instance from an
 * existing file. It reads the device fields from LogUtil3 and the channel id from the
 * LogUploadController singleton. buildCommonParam later turns six device fields into a URL-encoded
 * query string and caches it in mCommonParam. Several setters ignore empty strings, so a missing
 * device value leaves its field null, and buildCommonParam then returns an empty string.
 */
package com.huawei.smarthome.logupload;

import android.text.TextUtils;

import cafebabe.LogUploadController;
import cafebabe.LogUtil3;
import cafebabe.Logger6;
import cafebabe.RequestSigner;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * 日志上传信息类
 */
public class LogUploadInfo implements Serializable {
    /**
     * Both this class and the nested patch type are Serializable, so an instance can be written
     * out as one object, patch list included, while the field layout stays compatible with this
     * id.
     */
    private static final long serialVersionUID = -6212744656659934716L;
    private static final String TAG = LogUploadInfo.class.getSimpleName();
    private static final String STRING_EQUALS = "=";
    private static final String STRING_AND = "&";

    /**
     * 日志文件加密状态，表示初始状态
     */
    private static final int STATUS_INIT_ENCRYPT = 0;

    /**
     * 日志文件加密状态，表示未加密
     */
    private static final int STATUS_UNENCRYPTED = 1;

    /**
     * 日志文件加密状态，表示已加密
     */
    private static final int STATUS_ENCRYPT = 2;

    private long mId;
    private File mUploadFile;
    private String mFeedbackPackageName;
    private String mFilePath;
    private long mSize;
    private boolean mIsEncrypt = false;
    private int mFlags;
    private boolean mIsPrivacy;
    private String mAccessToken;
    private String mSecret;
    private String mUploadPath;
    private String mPolicy = null;
    private String mContentRange;
    private String mEncryptFileString;
    private int mPatchNumber;
    /**
     * Kept by reference from setPatchUploadInfoList, which also resets mPatchNumber and
     * mPatchListCursor each time a list is set.
     */
    private ArrayList<PatchUploadInfo> mPatchUploadInfoList;
    private int mPatchListCursor;
    /**
     * Starts as STATUS_UNENCRYPTED (1), not STATUS_INIT_ENCRYPT; setStatus stores any int it is
     * given without checking it against the three constants.
     */
    private int mStatus = STATUS_UNENCRYPTED;
    private long mStartTime;
    private int mChannelId;
    private boolean mIsVisible;
    private String mSystemVersion;
    private String mEmuiVersion;
    private String mModel;
    private String mFileUniqueFlag;
    /**
     * Stays null until setUploadPeriod receives a non-empty value.
     */
    private String mUploadPeriod = null;
    /**
     * Starts as an empty string rather than null because setUploadErrorCode appends to it;
     * getUploadErrorCode returns "" while no error has been recorded.
     */
    private String mUploadErrorCode = "";
    private String mInterfaceUrl = null;
    private String mResponse;
    private String mConnectUrl = null;
    private String mCommonParam = null;
    private String mHost;
    private int mPort;
    private String mSn;
    private String mTaskId;
    private String mTimestamp;
    private String mZipTime;
    private String mMcc;
    private int mGetAuthRetryTimes;
    private int mGetServerAddressRetryTimes;
    private int mResumeGetAuthRetryTimes;
    private int mUploadingRetryTimes = 0;
    private int mStatisticsRetryTimes;
    private int mProcessPolicyRetryState = 0;
    private String mRomVersion;
    private String mProductName;
    private String mSign;
    private int mUserType;
    private String mServerAddress;
    private boolean mIsFeedbackUpload = false;
    private String mUrlSign;

    /**
     * Leaves every field at its declared default; getLogUploadInfo is the method that fills in the
     * file and device fields.
     */
    public LogUploadInfo() {
    }

    /**
     * 初始化日志上传信息类
     *
     * @param file 上传文件
     * @return 日志上传信息类，文件为空或不存在时返回null
     */
    public static LogUploadInfo getLogUploadInfo(File file) {
        // A null or missing file yields no instance, so callers must check the result for null.
        if (file == null || !file.exists()) {
            return null;
        }
        LogUploadInfo logUploadInfo = new LogUploadInfo();
        // If the canonical path lookup fails, the failure is only logged. The instance is still
        // returned with mFilePath left null, and all other fields are filled as usual.
        try {
            logUploadInfo.setFilePath(file.getCanonicalPath());
        } catch (IOException e) {
            Logger6.logWithFlag(true, TAG, "getLogUploadInfo fail");
        }
        // File.length() gives 0 for a file that vanished after the exists check, so the size can
        // be 0 here.
        logUploadInfo.setSize(file.length());
        logUploadInfo.setIsEncrypt(true);
        logUploadInfo.setIsPrivacy(true);
        logUploadInfo.setFlags(1);
        // The channel id is copied from the controller singleton when the instance is built; later
        // changes on the controller do not reach this instance.
        logUploadInfo.setChannelId(LogUploadController.getInstance().mChannelId);
        logUploadInfo.setStartTime(System.currentTimeMillis());
        // Product name and model are both taken from LogUtil3.getModel().
        logUploadInfo.setProductName(LogUtil3.getModel());
        // The ROM version is a fixed string here and is not read from the device.
        logUploadInfo.setRomVersion("1.1.1.1");
        logUploadInfo.setZipTime(LogUtil3.currentTimestamp());
        logUploadInfo.setInterfaceUrl(LogUtil3.getBusinessHost());
        logUploadInfo.setHost(LogUtil3.getRequestHost());
        // The port is fixed to 6447, while the host comes from LogUtil3.getRequestHost().
        logUploadInfo.setPort(6447);
        logUploadInfo.setUserType(0);
        // setMcc, setProductName, setRomVersion, setZipTime and setSystemVersion ignore empty
        // input, so an empty value from LogUtil3 leaves that field null. setEmuiVersion and
        // setModel store whatever they receive.
        logUploadInfo.setMcc(LogUtil3.getMcc());
        logUploadInfo.setSystemVersion(LogUtil3.getAndroidVersion());
        logUploadInfo.setEmuiVersion(LogUtil3.getEmuiVersion());
        logUploadInfo.setModel(LogUtil3.getModel());
        logUploadInfo.setSn(LogUtil3.getSafeDeviceId());
        return logUploadInfo;
    }

    public String getUrlSign() {
        return mUrlSign;
    }

    public void setUrlSign(String urlSign) {
        mUrlSign = urlSign;
    }

    public int getPatchNumber() {
        return mPatchNumber;
    }

    /**
     * 获取补丁列表的游标
     *
     * @return 补丁列表为空时返回-1，游标越界时返回0
     */
    public int getPatchListCursor() {
        if (mPatchUploadInfoList == null) {
            return -1;
        }
        // Only the upper bound is checked. With three patches, a cursor of 2 is returned as 2 and
        // a cursor of 3 (past the end) is reported as 0. A negative cursor is returned unchanged.
        return mPatchListCursor < mPatchUploadInfoList.size() ? mPatchListCursor : 0;
    }

    public boolean isFeedbackUpload() {
        return mIsFeedbackUpload;
    }

    public void setFeedbackUpload(boolean feedbackUpload) {
        mIsFeedbackUpload = feedbackUpload;
    }

    /**
     * No bounds check happens here; an out-of-range value is only handled when getPatchListCursor
     * reads it.
     */
    public void setPatchListCursor(int patchListCursor) {
        mPatchListCursor = patchListCursor;
    }

    public ArrayList<PatchUploadInfo> getPatchUploadInfoList() {
        return mPatchUploadInfoList;
    }

    /**
     * 设置补丁的信息
     *
     * @param patchUploadInfoList 补丁信息链表
     */
    public void setPatchUploadInfoList(ArrayList<PatchUploadInfo> patchUploadInfoList) {
        // Clearing the list also zeroes the count, so getPatchNumber then gives 0 and
        // getPatchListCursor gives -1.
        if (patchUploadInfoList == null) {
            mPatchUploadInfoList = null;
            mPatchNumber = 0;
            mPatchListCursor = 0;
            return;
        }
        mPatchUploadInfoList = patchUploadInfoList;
        // The count is taken from the list size only at this moment; later adds to or removes from
        // the same list do not update mPatchNumber.
        mPatchNumber = patchUploadInfoList.size();
        mPatchListCursor = 0;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public String getConnectUrl() {
        return mConnectUrl;
    }

    public void setConnectUrl(String connectUrl) {
        mConnectUrl = connectUrl;
    }

    public String getCommonParam() {
        return mCommonParam;
    }

    public void setCommonParam(String commonParam) {
        mCommonParam = commonParam;
    }

    public String getHost() {
        return mHost;
    }

    public void setHost(String host) {
        mHost = host;
    }

    public int getPort() {
        return mPort;
    }

    public void setPort(int port) {
        mPort = port;
    }

    public String getSn() {
        return mSn;
    }

    public void setSn(String sn) {
        mSn = sn;
    }

    public String getUploadErrorCode() {
        return mUploadErrorCode;
    }

    public void setUploadErrorCode(String uploadErrorCode) {
        // Each non-empty code is appended with a trailing semicolon, so codes accumulate instead
        // of replacing each other: "E1" and then "E2" give "E1;E2;". Null or empty input is
        // ignored, and this setter offers no way to clear the history.
        if (!TextUtils.isEmpty(uploadErrorCode)) {
            mUploadErrorCode = mUploadErrorCode + uploadErrorCode + ";";
        }
    }

    public String getUploadPeriod() {
        return mUploadPeriod;
    }

    public void setUploadPeriod(String uploadPeriod) {
        // Null or empty input is ignored, so an earlier period is kept.
        if (!TextUtils.isEmpty(uploadPeriod)) {
            mUploadPeriod = uploadPeriod;
        }
    }

    public int getProcessPolicyRetryState() {
        return mProcessPolicyRetryState;
    }

    public void setProcessPolicyRetryState(int processPolicyRetryState) {
        mProcessPolicyRetryState = processPolicyRetryState;
    }

    public String getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(String timestamp) {
        mTimestamp = timestamp;
    }

    public String getMcc() {
        return mMcc;
    }

    /**
     * 设置mcc
     *
     * @param mcc mcc
     */
    public void setMcc(String mcc) {
        // An empty mcc keeps the earlier value. Because buildCommonParam requires mMcc, an
        // instance whose mcc was never set to a non-empty value always gets an empty common
        // parameter string.
        if (!TextUtils.isEmpty(mcc)) {
            mMcc = mcc;
        }
    }

    public int getGetAuthRetryTimes() {
        return mGetAuthRetryTimes;
    }

    public void setGetAuthRetryTimes(int getAuthRetryTimes) {
        mGetAuthRetryTimes = getAuthRetryTimes;
    }

    public int getGetServerAddressRetryTimes() {
        return mGetServerAddressRetryTimes;
    }

    public void setGetServerAddressRetryTimes(int getServerAddressRetryTimes) {
        mGetServerAddressRetryTimes = getServerAddressRetryTimes;
    }

    public int getResumeGetAuthRetryTimes() {
        return mResumeGetAuthRetryTimes;
    }

    public void setResumeGetAuthRetryTimes(int resumeGetAuthRetryTimes) {
        mResumeGetAuthRetryTimes = resumeGetAuthRetryTimes;
    }

    public int getUploadingRetryTimes() {
        return mUploadingRetryTimes;
    }

    public void setUploadingRetryTimes(int uploadingRetryTimes) {
        mUploadingRetryTimes = uploadingRetryTimes;
    }

    public int getStatisticsRetryTimes() {
        return mStatisticsRetryTimes;
    }

    public void setStatisticsRetryTimes(int statisticsRetryTimes) {
        mStatisticsRetryTimes = statisticsRetryTimes;
    }

    public String getProductName() {
        return mProductName;
    }

    public void setProductName(String productName) {
        if (!TextUtils.isEmpty(productName)) {
            mProductName = productName;
        }
    }

    public String getRomVersion() {
        return mRomVersion;
    }

    public void setRomVersion(String romVersion) {
        if (!TextUtils.isEmpty(romVersion)) {
            mRomVersion = romVersion;
        }
    }

    public String getSign() {
        return mSign;
    }

    public void setSign(String sign) {
        mSign = sign;
    }

    public String getZipTime() {
        return mZipTime;
    }

    /**
     * 设置zipTime
     *
     * @param zipTime zipTime
     */
    public void setZipTime(String zipTime) {
        if (!TextUtils.isEmpty(zipTime)) {
            mZipTime = zipTime;
        }
    }

    public String getTaskId() {
        return mTaskId;
    }

    public void setTaskId(String taskId) {
        mTaskId = taskId;
    }

    public boolean getIsVisible() {
        return mIsVisible;
    }

    public void setIsVisible(boolean isVisible) {
        mIsVisible = isVisible;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public void setFilePath(String filePath) {
        mFilePath = filePath;
    }

    public long getSize() {
        return mSize;
    }

    public void setSize(long size) {
        mSize = size;
    }

    public boolean getIsEncrypt() {
        return mIsEncrypt;
    }

    public void setIsEncrypt(boolean isEncrypt) {
        mIsEncrypt = isEncrypt;
    }

    public int getFlags() {
        return mFlags;
    }

    public void setFlags(int flags) {
        mFlags = flags;
    }

    public String getPolicy() {
        return mPolicy;
    }

    public void setPolicy(String policy) {
        mPolicy = policy;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public String getSecret() {
        return mSecret;
    }

    /**
     * 设置secret
     *
     * @param secret secret
     */
    public void setSecret(String secret) {
        // An empty secret does not overwrite a previous one, so this setter cannot clear the
        // field.
        if (!TextUtils.isEmpty(secret)) {
            mSecret = secret;
        }
    }

    public String getUploadPath() {
        return mUploadPath;
    }

    public void setUploadPath(String uploadPath) {
        mUploadPath = uploadPath;
    }

    public boolean getIsPrivacy() {
        return mIsPrivacy;
    }

    public void setIsPrivacy(boolean isPrivacy) {
        mIsPrivacy = isPrivacy;
    }

    public String getContentRange() {
        return mContentRange;
    }

    public void setContentRange(String contentRange) {
        mContentRange = contentRange;
    }

    public String getEncryptFileString() {
        return mEncryptFileString;
    }

    public void setEncryptFileString(String encryptFileString) {
        mEncryptFileString = encryptFileString;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public void setStartTime(long startTime) {
        mStartTime = startTime;
    }

    public int getChannelId() {
        return mChannelId;
    }

    public void setChannelId(int channelId) {
        mChannelId = channelId;
    }

    public String getFeedbackPackageName() {
        return mFeedbackPackageName;
    }

    public void setFeedbackPackageName(String feedbackPackageName) {
        mFeedbackPackageName = feedbackPackageName;
    }

    public int getUserType() {
        return mUserType;
    }

    public void setUserType(int userType) {
        mUserType = userType;
    }

    public String getServerAddress() {
        return mServerAddress;
    }

    public void setServerAddress(String serverAddress) {
        mServerAddress = serverAddress;
    }

    public void setSystemVersion(String systemVersion) {
        if (!TextUtils.isEmpty(systemVersion)) {
            mSystemVersion = systemVersion;
        }
    }

    public String getEmuiVersion() {
        return mEmuiVersion;
    }

    public void setEmuiVersion(String emuiVersion) {
        mEmuiVersion = emuiVersion;
    }

    public String getModel() {
        return mModel;
    }

    public void setModel(String model) {
        mModel = model;
    }

    public String getFileUniqueFlag() {
        return mFileUniqueFlag;
    }

    public void setFileUniqueFlag(String fileUniqueFlag) {
        mFileUniqueFlag = fileUniqueFlag;
    }

    public String getInterfaceUrl() {
        return mInterfaceUrl;
    }

    public void setInterfaceUrl(String interfaceUrl) {
        mInterfaceUrl = interfaceUrl;
    }

    public String getResponse() {
        return mResponse;
    }

    public void setResponse(String response) {
        mResponse = response;
    }

    /**
     * 拼接公共请求参数
     *
     * @return 公共请求参数，设备信息不完整时返回空字符串
     */
    public String buildCommonParam() {
        // All six values must be non-empty. If any is missing, "" is returned and mCommonParam is
        // left as it was, so getCommonParam may still return an older value or null.
        if (TextUtils.isEmpty(mModel) || TextUtils.isEmpty(mRomVersion) || TextUtils.isEmpty(mEmuiVersion)
            || TextUtils.isEmpty(mSystemVersion) || TextUtils.isEmpty(mMcc) || TextUtils.isEmpty(mSn)) {
            return "";
        }

        try {
            // Each key and value is URL-encoded as UTF-8, and the pairs are joined as key=value
            // separated by &. For example, a model of "A B" becomes "model=A+B", because
            // URLEncoder writes a space as '+'. The serial number is passed through
            // RequestSigner.sha256Hex, and only that result is sent, under the key shaSN.
            mCommonParam = URLEncoder.encode("model", "UTF-8") + STRING_EQUALS
                + URLEncoder.encode(mModel, "UTF-8") + STRING_AND
                + URLEncoder.encode("romVersion", "UTF-8") + STRING_EQUALS
                + URLEncoder.encode(mRomVersion, "UTF-8") + STRING_AND
                + URLEncoder.encode("emuiVersion", "UTF-8") + STRING_EQUALS
                + URLEncoder.encode(mEmuiVersion, "UTF-8") + STRING_AND
                + URLEncoder.encode("osVersion", "UTF-8") + STRING_EQUALS
                + URLEncoder.encode(mSystemVersion, "UTF-8") + STRING_AND
                + URLEncoder.encode("countryCode", "UTF-8") + STRING_EQUALS
                + URLEncoder.encode(mMcc, "UTF-8") + STRING_AND
                + URLEncoder.encode("shaSN", "UTF-8") + STRING_EQUALS
                + URLEncoder.encode(RequestSigner.sha256Hex(mSn), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java always supports UTF-8, so this branch is not expected to run; if it did, the
            // previous mCommonParam would be returned.
            Logger6.error(TAG, "buildCommonParam fail");
        }
        // The result is also kept in mCommonParam, so a later getCommonParam returns the same
        // string.
        return mCommonParam;
    }

    public File getUploadFile() {
        return mUploadFile;
    }

    public void setUploadFile(File uploadFile) {
        mUploadFile = uploadFile;
    }

    @Override
    public String toString() {
        // Lists the file, device and server fields; the token, secret, sign values, policy and
        // patch list are not included.
        return "LogUploadInfo{"
            + "filePath=" + mFilePath
            + ", isEncrypt=" + mIsEncrypt
            + ", isPrivacy=" + mIsPrivacy
            + ", flags=" + mFlags
            + ", channelId=" + mChannelId
            + ", startTime=" + mStartTime
            + ", productName=" + mProductName
            + ", romVersion=" + mRomVersion
            + ", zipTime=" + mZipTime
            + ", interfaceUrl=" + mInterfaceUrl
            + ", host=" + mHost
            + ", port=" + mPort
            + ", userType=" + mUserType
            + ", mcc=" + mMcc
            + ", systemVersion=" + mSystemVersion
            + ", emuiVersion=" + mEmuiVersion
            + ", model=" + mModel
            + ", Sn=" + mSn
            + '}';
    }

    /**
     * 补丁的上传信息
     */
    public static class PatchUploadInfo implements Serializable {
        /**
         * Entries sit inside the parent's patch list, so this type must also be Serializable for
         * the parent object to serialize.
         */
        private static final long serialVersionUID = 1315239541035135378L;
        private String mFilePath;
        private String mFileMd5;
        private String mFileSha256;
        private long mFileSize;
        private String mUploadMethod;
        private String mUploadUrl;
        private String mUploadHeaders;

        public String getFilePath() {
            return mFilePath;
        }

        /**
         * Every setter of this type returns this, so a patch entry can be built in one chained
         * expression.
         */
        public PatchUploadInfo setFilePath(String filePath) {
            mFilePath = filePath;
            return this;
        }

        public String getFileMd5() {
            return mFileMd5;
        }

        public PatchUploadInfo setFileMd5(String fileMd5) {
            mFileMd5 = fileMd5;
            return this;
        }

        public String getFileSha256() {
            return mFileSha256;
        }

        public PatchUploadInfo setFileSha256(String fileSha256) {
            mFileSha256 = fileSha256;
            return this;
        }

        public long getFileSize() {
            return mFileSize;
        }

        public PatchUploadInfo setFileSize(long fileSize) {
            mFileSize = fileSize;
            return this;
        }

        public String getUploadMethod() {
            return mUploadMethod;
        }

        public PatchUploadInfo setUploadMethod(String uploadMethod) {
            mUploadMethod = uploadMethod;
            return this;
        }

        public String getUploadUrl() {
            return mUploadUrl;
        }

        public PatchUploadInfo setUploadUrl(String uploadUrl) {
            mUploadUrl = uploadUrl;
            return this;
        }

        public String getUploadHeaders() {
            return mUploadHeaders;
        }

        public PatchUploadInfo setUploadHeaders(String uploadHeaders) {
            mUploadHeaders = uploadHeaders;
            return this;
        }
    }
}
