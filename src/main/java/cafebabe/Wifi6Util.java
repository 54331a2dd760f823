/*
 * Pulls a rate pair from an iperf3 interval line; isBandwidthLine rejects summary lines and lines
 * without a rate before tokens are counted from the end.
 */
package cafebabe;

/**
 * wifi6 部分功能实现类
 */
public final class Wifi6Util
{
    private static final String LOG_TAG = "WiFi6TestUtil";

    private static final String UNKNOWN_APP_NAME = "";

    /**
     * 解析速率
     *
     * @param line 速度文件中的一行数据
     * @return 速度
     */
    public static String extractWifi6Speed(String line)
    {
        if (!IperfUtil.isBandwidthLine(line))
        {
            return UNKNOWN_APP_NAME;
        }
        String[] split = line.trim().split("\\s+");
        int index = -1;
        if (split != null)
        {
            index = split.length - 5;
        }
        // The pair is the tokens at length-6 and length-5, so a 10-token line gives split[4] and
        // split[5]; fewer than six tokens yield the empty string.
        if (index <= 0)
        {
            Logger3.writeLog(5, LOG_TAG, Logger3.joinArgs(new Object[]{"this is an invalid string."}));
            return UNKNOWN_APP_NAME;
        }
        return split[index - 1] + " " + split[index];
    }
}
