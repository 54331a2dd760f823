package com.huawei.smarthome.common.entity.entity.model.feedback;

/**
 * 收集反馈信息工具类
 *
 */
public class FeedbackLastEntity {
    /**
     * 反馈信息内容
     */
    private String mFeedbackContent;

    /**
     * 是否分享日志
     */
    private boolean mIsShareLog;

    /**
     * 一级分类编码
     */
    private String mLevelOneIssueType;

    /**
     * 二级分类编码
     */
    private String mLevelTwoIssueType;

    /**
     * 知识库id
     */
    private String mKnowledgeId;

    /**
     * 选择的设备id
     */
    private String mSelectDeviceId;

    /**
     * 问题出现的频率
     */
    private String mFrequencyAppear;

    /**
     * accountContext
     */
    private String mAccountContext;

    /**
     * 问题发生的时间
     */
    private String mSelectDate;

    /**
     * 获取反馈信息内容
     *
     * @return 反馈信息内容
     */
    public String getFeedbackContent() {
        return mFeedbackContent;
    }

    /**
     * 设置反馈信息内容
     *
     * @param feedbackContent 反馈信息内容
     */
    public void setFeedbackContent(String feedbackContent) {
        // Stores the text as given, with no trimming, length or null check, so any validation
        // belongs to the caller.
        mFeedbackContent = feedbackContent;
    }

    /**
     * 获取是否分享日志
     *
     * @return 是否分享日志
     */
    public boolean getIsShareLog() {
        // Returns false until setIsShareLog runs, because the field keeps the boolean default.
        return mIsShareLog;
    }

    /**
     * 设置是否分享日志
     *
     * @param isShareLog 是否分享日志
     */
    public void setIsShareLog(boolean isShareLog) {
        mIsShareLog = isShareLog;
    }

    /**
     * 获取一级分类编码
     *
     * @return 一级分类编码
     */
    public String getLevelOneIssueType() {
        return mLevelOneIssueType;
    }

    /**
     * 设置一级分类编码
     *
     * @param levelOneIssueType 一级分类编码
     */
    public void setLevelOneIssueType(String levelOneIssueType) {
        mLevelOneIssueType = levelOneIssueType;
    }

    /**
     * 获取二级分类编码
     *
     * @return 二级分类编码
     */
    public String getLevelTwoIssueType() {
        return mLevelTwoIssueType;
    }

    /**
     * 设置二级分类编码
     *
     * @param levelTwoIssueType 二级分类编码
     */
    public void setLevelTwoIssueType(String levelTwoIssueType) {
        // Stored independently of the level-one code; nothing here checks that the two codes
        // belong together.
        mLevelTwoIssueType = levelTwoIssueType;
    }

    /**
     * 获取知识库id
     *
     * @return 知识库id
     */
    public String getKnowledgeId() {
        return mKnowledgeId;
    }

    /**
     * 设置知识库id
     *
     * @param knowledgeId 知识库id
     */
    public void setKnowledgeId(String knowledgeId) {
        mKnowledgeId = knowledgeId;
    }

    /**
     * 获取选择的设备id
     *
     * @return 选择的设备id
     */
    public String getSelectDeviceId() {
        return mSelectDeviceId;
    }

    /**
     * 设置选择的设备id
     *
     * @param selectDeviceId 选择的设备id
     */
    public void setSelectDeviceId(String selectDeviceId) {
        mSelectDeviceId = selectDeviceId;
    }

    /**
     * 获取问题出现的频率
     *
     * @return 问题出现的频率
     */
    public String getFrequencyAppear() {
        return mFrequencyAppear;
    }

    /**
     * 设置问题出现的频率
     *
     * @param frequencyAppear 问题出现的频率
     */
    public void setFrequencyAppear(String frequencyAppear) {
        mFrequencyAppear = frequencyAppear;
    }

    /**
     * 获取AccountContext
     *
     * @return AccountContext
     */
    public String getAccountContext() {
        return mAccountContext;
    }

    /**
     * 设置AccountContext
     *
     * @param accountContext accountContext
     */
    public void setAccountContext(String accountContext) {
        // Null is accepted here, and every string field in this class stays null until its own
        // setter is called.
        mAccountContext = accountContext;
    }

    /**
     * @return mSelectDate
     */
    public String getSelectDate() {
        return mSelectDate;
    }

    /**
     * @param selectDate selectDate
     */
    public void setSelectDate(String selectDate) {
        // Kept as plain text with no date format enforced; getSelectDate returns exactly what was
        // passed in.
        mSelectDate = selectDate;
    }
}
