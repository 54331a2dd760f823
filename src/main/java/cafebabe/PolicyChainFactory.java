/*
 * Builds the UploadChain for a LogUploadInfo from its process-policy retry state. States 0 and 10
 * run the server-domain, upload-info, file-upload and notify steps in that order; 11, 12 and 13
 * each drop one more leading step; 14 starts with UploadInfoFetchStep, which sets that state
 * before returning 107. File uploads use LogUploadConnection and all other steps HttpsTransport.
 * The factory is one shared instance created on first request.
 */
package cafebabe;

import com.huawei.smarthome.logupload.LogUploadInfo;

/**
 * 说明：流程工厂类
 */
public class PolicyChainFactory extends UploadChainFactory
{
    private static final String TAG = PolicyChainFactory.class.getSimpleName();

    private static final Object LOCK = new Object();

    /**
     * volatile is required for the double-checked locking in getInstance.
     */
    private static volatile PolicyChainFactory instance = null;

    /**
     * 获取策略链工厂的单例
     *
     * @return UploadChainFactory
     */
    public static UploadChainFactory getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new PolicyChainFactory();
                }
            }
        }
        return instance;
    }

    @Override
    public final UploadChain buildChain(LogUploadInfo uploadInfo)
    {
        UploadChain chain = new UploadChain();
        // A null info gives an empty chain, for which runChain returns 0.
        if (uploadInfo == null) {
            return chain;
        }
        // Common parameters are built before any step runs; UploadInfoFetchStep reads them for its
        // request body.
        uploadInfo.buildCommonParam();
        Integer.valueOf(uploadInfo.getProcessPolicyRetryState());
        switch (uploadInfo.getProcessPolicyRetryState()) {
            case 0:
            case 10:
                // Each step gets its own transport, because HttpsTransport keeps its connection
                // and streams in fields.
                chain.steps.add(new ServerDomainTask(new HttpsTransport()));
                chain.steps.add(new UploadInfoTask(new HttpsTransport()));
                chain.steps.add(new FileUploadStep(new LogUploadConnection()));
                chain.steps.add(new NotifyUploadTask(new HttpsTransport()));
                break;
            case 11:
                chain.steps.add(new UploadInfoTask(new HttpsTransport()));
                chain.steps.add(new FileUploadStep(new LogUploadConnection()));
                chain.steps.add(new NotifyUploadTask(new HttpsTransport()));
                break;
            case 12:
                chain.steps.add(new FileUploadStep(new LogUploadConnection()));
                chain.steps.add(new NotifyUploadTask(new HttpsTransport()));
                break;
            case 13:
                chain.steps.add(new NotifyUploadTask(new HttpsTransport()));
                break;
            case 14:
                chain.steps.add(new UploadInfoFetchStep(new HttpsTransport()));
                chain.steps.add(new FileUploadStep(new LogUploadConnection()));
                chain.steps.add(new NotifyUploadTask(new HttpsTransport()));
                break;
            // Any other state yields an empty chain.
            default:
                break;
        }
        return chain;
    }
}
