/*
 * A Task that queries privacy agreement information for the given PrivacySignData through
 * PrivacyAgreementSigner.queryAgreementInfo, reporting through the stored callback.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.cloud.PrivacySignData;

public final class QueryAgreementInfoTask extends Task {
    final CloudRequester requester;
    final PrivacySignData signData;
    final ResultCallback callback;
    final String identify;

    public QueryAgreementInfoTask(CloudRequester requester, PrivacySignData signData, ResultCallback callback,
            String identify) {
        super();
        this.requester = requester;
        this.signData = signData;
        this.callback = callback;
        this.identify = identify;
    }

    @Override
    public final String getIdentify() {
        return this.identify;
    }

    @Override
    public final void doRun() {
        // signData is forwarded unchecked, and no retry count is involved in this query.
        PrivacyAgreementSigner.queryAgreementInfo(this.signData, this.callback);
    }
}
