/*
 * Base for one upload step: it holds the UploadTransport, and each subclass returns a status code
 * from process.
 */
package cafebabe;

import com.huawei.smarthome.logupload.LogUploadInfo;

public abstract class UploadTask {
    protected int mResult = 0;
    protected UploadTransport context = null;

    public abstract int process(LogUploadInfo logUploadInfo);

    public UploadTask(UploadTransport context) {
        this.context = context;
    }
}
