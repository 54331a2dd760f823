package cafebabe;

/**
 * sessionInfo
 */
public final class SessionInfo2 {
    /**
     * 当前的sessionid
     */
    public String mSessionId;

    /**
     * 当前请求的Token
     */
    public String token;

    /**
     * 当前session有效截止时间
     */
    public long expireTime;

    /**
     * 当前登陆用户名
     */
    public String userName;

    /**
     * sessionInfo有效状态
     */
    public int status;
}
