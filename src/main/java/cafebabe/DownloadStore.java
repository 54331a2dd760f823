package cafebabe;

import com.huawei.smarthome.httpclient.net.out.DownloadData;

/**
 * 安装包下载记录存储接口
 *
 */
public interface DownloadStore {
    /**
     * 插入下载记录
     *
     * @param data 安装包信息
     */
    void insert(DownloadData data);

    /**
     * 更新下载记录
     *
     * @param data 更新数据
     */
    void update(DownloadData data);

    /**
     * 根据地址删除下载记录
     *
     * @param url 安装包url
     */
    void delete(String url);

    /**
     * 获取下载记录
     *
     * @param url 安装包url
     * @return 下载记录
     */
    DownloadData get(String url);
}
