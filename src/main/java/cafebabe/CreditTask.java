package cafebabe;

/**
 * 积分任务
 */
public final class CreditTask
{
    /**
     * 任务标识
     */
    public String mTaskId;

    /**
     * 中文标题
     */
    public String mTitleCn;

    /**
     * 英文标题
     */
    public String mTitleEn;

    /**
     * 中文描述
     */
    public String mDescCn;

    /**
     * 英文描述
     */
    public String mDescEn;

    /**
     * 任务积分值
     */
    public long mCredit;
}
