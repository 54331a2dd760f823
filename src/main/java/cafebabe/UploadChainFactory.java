package cafebabe;

import com.huawei.smarthome.logupload.LogUploadInfo;

/**
 * 说明：上传流程构造
 */
public abstract class UploadChainFactory
{
    /**
     * 构建抽象函数
     *
     * @param uploadInfo uploadInfo
     * @return UploadChain
     */
    public abstract UploadChain buildChain(LogUploadInfo uploadInfo);
}
