package cafebabe;

import com.huawei.smarthome.logupload.LogUploadInfo;

/**
 * 说明：流程工厂类
 */
public class PolicyChainFactory extends UploadChainFactory
{
    private static final String TAG = PolicyChainFactory.class.getSimpleName();

    private static final Object LOCK = new Object();

    private static volatile PolicyChainFactory instance = null;

    /**
     * 获取策略链工厂的单例
     *
     * @return UploadChainFactory
     */
    public static UploadChainFactory getInstance() {
        // The second check under LOCK ensures only one factory is built.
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
        if (uploadInfo == null) {
            return chain;
        }
        // Built before any step, because the steps' request bodies read the common parameter.
        uploadInfo.buildCommonParam();
        Integer.valueOf(uploadInfo.getProcessPolicyRetryState());
        // The retry state picks where the chain resumes. 0 and 10 run all steps, 11 skips the
        // domain step, 12 starts at file upload and 13 only notifies. 14, set by
        // UploadInfoFetchStep, fetches upload info again. Any other state gives an empty chain,
        // which runChain reports as 0.
        switch (uploadInfo.getProcessPolicyRetryState()) {
            case 0:
            case 10:
                ServerDomainTask serverDomainTask = new ServerDomainTask(new HttpsTransport());
                chain.steps.add(serverDomainTask);
                UploadInfoTask uploadInfoTask = new UploadInfoTask(new HttpsTransport());
                chain.steps.add(uploadInfoTask);
                // Every step gets a new transport, since a transport holds the state of one
                // connection. File upload uses LogUploadConnection and the others use
                // HttpsTransport.
                FileUploadStep fileUploadStep = new FileUploadStep(new LogUploadConnection());
                chain.steps.add(fileUploadStep);
                NotifyUploadTask notifyUploadTask = new NotifyUploadTask(new HttpsTransport());
                chain.steps.add(notifyUploadTask);
                break;
            case 11:
                UploadInfoTask uploadInfoTask2 = new UploadInfoTask(new HttpsTransport());
                chain.steps.add(uploadInfoTask2);
                FileUploadStep fileUploadStep2 = new FileUploadStep(new LogUploadConnection());
                chain.steps.add(fileUploadStep2);
                NotifyUploadTask notifyUploadTask2 = new NotifyUploadTask(new HttpsTransport());
                chain.steps.add(notifyUploadTask2);
                break;
            case 12:
                FileUploadStep fileUploadStep3 = new FileUploadStep(new LogUploadConnection());
                chain.steps.add(fileUploadStep3);
                NotifyUploadTask notifyUploadTask3 = new NotifyUploadTask(new HttpsTransport());
                chain.steps.add(notifyUploadTask3);
                break;
            case 13:
                NotifyUploadTask notifyUploadTask4 = new NotifyUploadTask(new HttpsTransport());
                chain.steps.add(notifyUploadTask4);
                break;
            case 14:
                UploadInfoFetchStep uploadInfoFetchStep = new UploadInfoFetchStep(new HttpsTransport());
                chain.steps.add(uploadInfoFetchStep);
                FileUploadStep fileUploadStep4 = new FileUploadStep(new LogUploadConnection());
                chain.steps.add(fileUploadStep4);
                NotifyUploadTask notifyUploadTask5 = new NotifyUploadTask(new HttpsTransport());
                chain.steps.add(notifyUploadTask5);
                break;
            default:
                break;
        }
        return chain;
    }
}
