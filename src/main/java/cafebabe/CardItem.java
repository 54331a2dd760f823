package cafebabe;

/**
 * class of CardItem
 */

public class CardItem
{
    /**
     * 标签
     */
    public String mLabelType;
    /**
     * 图片地址
     */
    public String mImageUrl;

    /**
     * 英文图片地址
     */
    public String mImageUrlEn;
    /**
     * 动作
     */
    public String mAction;

    /**
     * 日期时间
     */
    public String mDayTime;

    /**
     * id
     */
    public long mId;
    /**
     * 关联的积分任务
     */
    public CreditTask mTask;
}
