/*
 * A Task that signs a set of privacy agreements through PrivacyAgreementSigner.signAgreements. It
 * passes the agreement list, the version list, the sign data and the callback in that order.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.cloud.PrivacySignData;

import java.util.List;

public final class SignAgreementsTask extends Task {
    final CloudRequester requester;
    final List agreementList;
    final List versionList;
    final PrivacySignData signData;
    final ResultCallback callback;
    final String identify;

    public SignAgreementsTask(CloudRequester requester, List agreementList, List versionList,
            PrivacySignData signData, ResultCallback callback, String identify) {
        super();
        this.requester = requester;
        this.agreementList = agreementList;
        this.versionList = versionList;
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
        // Both lists are raw Lists, forwarded untouched. How the agreement entries are matched
        // with the version entries is left to PrivacyAgreementSigner.
        PrivacyAgreementSigner.signAgreements(this.agreementList, this.versionList, this.signData, this.callback);
    }
}
