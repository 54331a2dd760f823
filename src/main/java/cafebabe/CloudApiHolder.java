package cafebabe;

/**
 * 云API持有
 *
 */
public final class CloudApiHolder {
    /**
     * Process-wide slot that stays null until assigned; callers must check it before calling.
     */
    public static CloudApi cloudApi = null;

    /**
     * 云API
     */
    public interface CloudApi {
        /**
         * 设置用户名
         *
         * @param userName 用户名
         */
        void setUserName(String userName);

        /**
         * 清除证书
         */
        void clearCredentials();

        /**
         * 获取用户名
         *
         * @return 用户名
         */
        String getUserName();
    }
}
