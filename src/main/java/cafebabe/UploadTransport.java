package cafebabe;

import com.huawei.smarthome.logupload.LogUploadInfo;

/**
 * 说明：上传抽象类
 */
public abstract class UploadTransport
{
    /**
     * 网络连接,子类一个实现，用于建立网络连接，比如HTTP/HTTPS
     *
     * @param uploadInfo uploadInfo
     * @return int
     */
    public abstract int connect(LogUploadInfo uploadInfo);

    /**
     * 发送数据块 , 子类一个实现，基本功能是DoOutput.writebuffer
     *
     * @param b   发送数据
     * @param len 数据长度
     * @return boolean
     */
    public abstract boolean writeChunk(byte[] b, int len);

    /**
     * 发送数据， 子类一个实现，基本功能是DoOutput.writebuffer,调用writeChunk
     *
     * @param b   发送数据
     * @return boolean
     */
    public abstract boolean writeAll(byte[] b);

    /**
     * 输出，子类一个实现，基本功能是Doutput.close()
     */
    public abstract void closeOutput();

    /**
     * 获取返回值，子类一个实现，基本功能是获取Doutput的返回值
     *
     * @return String
     */
    public abstract String getResponse();
}
