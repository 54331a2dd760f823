package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.ClassResolver;

/**
 * 积分抽奖--任务表
 */
public class LotteryTaskTable {
    /**
     * Fragments for toString. Those ending in a quote open a quoted string value that
     * TO_STRING_QUOTATION closes; numeric fields are printed unquoted.
     */
    private static final String TO_STRING_TABLE = "LotteryTaskTable{";
    private static final String TO_STRING_ID = "mId=";
    private static final String TO_STRING_USER_ID = ", mUserId='";
    private static final String TO_STRING_TASK_ID = ", mTaskId='";
    private static final String TO_STRING_TASK_NAME = ", mTaskName='";
    private static final String TO_STRING_TASK_TYPE = ", mTaskType=";
    private static final String TO_STRING_DESCRIPTION = ", mDescription='";
    private static final String TO_STRING_STATUS = ", mStatus=";
    private static final String TO_STRING_CREDIT = ", mCredit=";
    private static final String TO_STRING_CREDIT_SUM = ", creditSum=";
    private static final String TO_STRING_LAST_TIMESTAMP = ", mLastTimestamp=";
    private static final String TO_STRING_CURRENT_NUM = ", mCurrentNum=";
    private static final String TO_STRING_MAX_NUM = ", mMaxNum=";
    private static final String TO_STRING_CONTINUOUS_NUM = ", mContinuousNum=";
    private static final String TO_STRING_TOTAL_NUM = ", mTotalNum=";
    private static final String TO_STRING_QUOTATION = "'";
    private static final String TO_STRING_END = "}";

    /**
     * main id
     */
    private int mId;

    /**
     * user id
     */
    private String mUserId;

    /**
     * 任务id
     */
    private String mTaskId;

    /**
     * 任务名称
     */
    private String mTaskName;

    /**
     * 任务类型
     */
    private int mTaskType;

    /**
     * 描述
     */
    private String mDescription;

    /**
     * 任务状态
     */
    private int mStatus;

    /**
     * 积分
     */
    private int mCredit;

    /**
     * 积分总数
     */
    private int mCreditSum;

    /**
     * 最后一次时间戳
     */
    private long mLastTimestamp;

    /**
     * 当前完成任务个数
     */
    private int mCurrentNum;

    /**
     * 最大任务量
     */
    private int mMaxNum;

    /**
     * 连续完成任务次数
     */
    private int mContinuousNum;

    /**
     * 任务累计完成次数
     */
    private int mTotalNum;

    /**
     * 获取mId
     *
     * @return the id.
     */
    public int getId() {
        return mId;
    }

    /**
     * 设置mId
     *
     * @param inId the id
     */
    public void setId(int inId) {
        mId = inId;
    }

    /**
     * 获取mUserId
     *
     * @return the user id.
     */
    public String getUserId() {
        return mUserId;
    }

    /**
     * 设置mUserId
     *
     * @param inUserId the user id
     */
    public void setUserId(String inUserId) {
        mUserId = inUserId;
    }

    /**
     * 获取mTaskId
     *
     * @return the task id.
     */
    public String getTaskId() {
        return mTaskId;
    }

    /**
     * 设置mTaskId
     *
     * @param inTaskId the task id
     */
    public void setTaskId(String inTaskId) {
        mTaskId = inTaskId;
    }

    /**
     * 获取mTaskName
     *
     * @return the task name.
     */
    public String getTaskName() {
        return mTaskName;
    }

    /**
     * 设置mTaskName
     *
     * @param inTaskName the task name
     */
    public void setTaskName(String inTaskName) {
        mTaskName = inTaskName;
    }

    /**
     * 获取mTaskType
     *
     * @return the task type.
     */
    public int getTaskType() {
        return mTaskType;
    }

    /**
     * 设置mTaskType
     *
     * @param inTaskType the task type
     */
    public void setTaskType(int inTaskType) {
        mTaskType = inTaskType;
    }

    /**
     * 获取mDescription
     *
     * @return the description.
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * 设置mDescription
     *
     * @param inDescription the description
     */
    public void setDescription(String inDescription) {
        mDescription = inDescription;
    }

    /**
     * 获取mStatus
     *
     * @return the status.
     */
    public int getStatus() {
        return mStatus;
    }

    /**
     * 设置mStatus
     *
     * @param inStatus the status
     */
    public void setStatus(int inStatus) {
        mStatus = inStatus;
    }

    /**
     * 获取mCredit
     *
     * @return the credit.
     */
    public int getCredit() {
        return mCredit;
    }

    /**
     * 设置mCredit
     *
     * @param inCredit the credit
     */
    public void setCredit(int inCredit) {
        mCredit = inCredit;
    }

    /**
     * 获取mCreditSum
     *
     * @return the credit sum.
     */
    public int getCreditSum() {
        return mCreditSum;
    }

    /**
     * 设置mCreditSum
     *
     * @param inCreditSum the credit sum
     */
    public void setCreditSum(int inCreditSum) {
        mCreditSum = inCreditSum;
    }

    /**
     * 获取mLastTimestamp
     *
     * @return the last timestamp.
     */
    public long getLastTimestamp() {
        return mLastTimestamp;
    }

    /**
     * 设置mLastTimestamp
     *
     * @param inLastTimestamp the last timestamp
     */
    public void setLastTimestamp(long inLastTimestamp) {
        mLastTimestamp = inLastTimestamp;
    }

    /**
     * 获取mCurrentNum
     *
     * @return the current num.
     */
    public int getCurrentNum() {
        return mCurrentNum;
    }

    /**
     * 设置mCurrentNum
     *
     * @param inCurrentNum the current num
     */
    public void setCurrentNum(int inCurrentNum) {
        mCurrentNum = inCurrentNum;
    }

    /**
     * 获取mMaxNum
     *
     * @return the max num.
     */
    public int getMaxNum() {
        return mMaxNum;
    }

    /**
     * 设置mMaxNum
     *
     * @param inMaxNum the max num
     */
    public void setMaxNum(int inMaxNum) {
        mMaxNum = inMaxNum;
    }

    /**
     * 获取mContinuousNum
     *
     * @return the continuous num.
     */
    public int getContinuousNum() {
        return mContinuousNum;
    }

    /**
     * 设置mContinuousNum
     *
     * @param inContinuousNum the continuous num
     */
    public void setContinuousNum(int inContinuousNum) {
        mContinuousNum = inContinuousNum;
    }

    /**
     * 获取mTotalNum
     *
     * @return the total num.
     */
    public int getTotalNum() {
        return mTotalNum;
    }

    /**
     * 设置mTotalNum
     *
     * @param inTotalNum the total num
     */
    public void setTotalNum(int inTotalNum) {
        mTotalNum = inTotalNum;
    }

    /**
     * Builds a one-line dump of every field. The user id is never printed directly: it goes
     * through the static fuzzyData(String) of a class resolved at runtime, and that result is
     * printed instead. Any failure of that call escapes toString unchecked.
     */
    @Override
    public String toString() {
        try {
            // The capacity of 10 is only a starting size and the builder grows as needed. The task
            // id is written before the user id, which differs from the field order.
            StringBuilder builder = new StringBuilder(10).append(TO_STRING_TABLE)
                    .append(TO_STRING_ID)
                    .append(mId)
                    .append(TO_STRING_TASK_ID)
                    .append(mTaskId)
                    .append(TO_STRING_QUOTATION)
                    .append(TO_STRING_USER_ID);
            String fuzzyUserId;
            try {
                // the static fuzzyData(String) is looked up by reflection
                Object[] arguments = {mUserId};
                // The class lookup and method lookup run again on every call. Passing null as the
                // receiver works only because fuzzyData is static. The result is cast to String,
                // so any other return type throws ClassCastException.
                fuzzyUserId = (String) ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class)
                        .invoke(null, arguments);
            } catch (Throwable throwable) {
                // A throwable raised inside fuzzyData arrives wrapped by invoke, so its cause is
                // rethrown and callers see the original. A throwable with no cause, such as a
                // failed lookup, is rethrown unchanged.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // The fields after the user id are appended only once fuzzyData has returned.
            return builder.append(fuzzyUserId)
                    .append(TO_STRING_QUOTATION)
                    .append(TO_STRING_TASK_NAME)
                    .append(mTaskName)
                    .append(TO_STRING_QUOTATION)
                    .append(TO_STRING_TASK_TYPE)
                    .append(mTaskType)
                    .append(TO_STRING_DESCRIPTION)
                    .append(mDescription)
                    .append(TO_STRING_QUOTATION)
                    .append(TO_STRING_STATUS)
                    .append(mStatus)
                    .append(TO_STRING_CREDIT)
                    .append(mCredit)
                    .append(TO_STRING_CREDIT_SUM)
                    .append(mCreditSum)
                    .append(TO_STRING_LAST_TIMESTAMP)
                    .append(mLastTimestamp)
                    .append(TO_STRING_CURRENT_NUM)
                    .append(mCurrentNum)
                    .append(TO_STRING_MAX_NUM)
                    .append(mMaxNum)
                    .append(TO_STRING_CONTINUOUS_NUM)
                    .append(mContinuousNum)
                    .append(TO_STRING_TOTAL_NUM)
                    .append(mTotalNum)
                    .append(TO_STRING_END)
                    .toString();
        } catch (Throwable throwable) {
            // toString cannot declare checked exceptions, so the throwable is rethrown as it is
            // rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable escapes unchanged. This never returns; the return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
