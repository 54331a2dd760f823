/*
 * Plain data holder for one day's sign-in record, with public mutable fields and no logic.
 */
package cafebabe;

/**
 * 每日签到数据结构
 *
 */
public final class DailySignInfo {
    /**
     * 签到状态
     */
    public int mStatus;

    /**
     * 签到日期
     */
    public String mDate;
    public String dateKey;
    public boolean signed;
}
