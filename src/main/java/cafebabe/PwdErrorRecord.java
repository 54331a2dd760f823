package cafebabe;

/**
 * A row of the router password error limit table: the account (hwId), how many wrong entries
 * were made (limitCount) and when the limit was recorded (limitTime, epoch millis).
 */
public class PwdErrorRecord {
    public int id;

    public String hwId;

    public int limitCount;

    public long limitTime;
}
