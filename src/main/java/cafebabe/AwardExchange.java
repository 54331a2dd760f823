/*
 * Plain data holder for one award exchange record, with public mutable fields and exchangeType
 * starting at 0.
 */
package cafebabe;

/**
 * 奖励兑换对象
 *
 */
public class AwardExchange {
    public String exchangeDesc;
    public int exchangeType = 0;
    public String mAwardId;
    public String mAwardType;
    public String mExchangeCode;
    public String mExchangeStatus;
    public String mProductName;
    public String productCode;
}
