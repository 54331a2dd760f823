/*
 * Runs its upload steps in list order, skipping null entries and stopping at the first step whose
 * result is not 0; that result is returned. An empty chain returns 0.
 */
package cafebabe;

import com.huawei.smarthome.logupload.LogUploadInfo;

import java.util.ArrayList;

/**
 * 说明：上传流程链
 */
public final class UploadChain
{
    /**
     * Package-private so the factory can add steps directly.
     */
    ArrayList<UploadTask> steps = new ArrayList<>(10);

    /**
     * 开始执行
     *
     * @param uploadInfo uploadInfo
     * @return int
     */
    public final int runChain(LogUploadInfo uploadInfo)
    {
        int process = 0;

        for (UploadTask step : steps) {
            if (step == null) {
                continue;
            }
            process = step.process(uploadInfo);
            if (process != 0) {
                break;
            }
        }

        return process;
    }
}
