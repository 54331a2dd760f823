/*
 * Static slot for a single HostMessageListener that receives int host messages; it is null until
 * some caller assigns it.
 */
package cafebabe;

/**
 * 宿主消息持有
 *
 */
public final class HostMessageHolder {
    public static HostMessageListener hostMessageListener;

    /**
     * 宿主消息监听
     */
    public interface HostMessageListener {
        /**
         * 设置宿主消息
         *
         * @param message 消息
         */
        void setHostMessage(int message);
    }
}
