package cafebabe;

import com.huawei.smarthome.httpclient.net.out.DownloadData;

/**
 * Download listener interface
 *
 */
public interface DownloadListener2 {
    /**
     * 回调下载初始化
     *
     * @param data 下载数据
     */
    void init(DownloadData data);

    /**
     * 回调下载开始
     *
     * @param data 下载数据
     */
    void start(DownloadData data);

    /**
     * 下载进度回调
     *
     * @param data         下载数据
     * @param thisProgress 本次进度
     * @param progress     进度
     * @param length       长度
     */
    void progress(DownloadData data, float thisProgress, long progress, final long length);

    /**
     * 下载暂停
     *
     * @param data 下载数据
     */
    void pause(DownloadData data);

    /**
     * 重复下载时回调
     *
     * @param data 下载数据
     */
    void repeat(DownloadData data);

    /**
     * 下载完成
     *
     * @param data 下载数据
     */
    void done(DownloadData data);

    /**
     * 下载失败
     *
     * @param data        下载数据
     * @param errMessage 失败原因
     */
    void error(DownloadData data, String errMessage);
}
