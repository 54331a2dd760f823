/*
 * Receives a phone number attribution result and a request to start an update.
 */
package cafebabe;

import com.daldato.optimizer.engine.netflow.model.PhoneNumberAttributionInfo;

public interface NetFlowListener {
    void onAttributionResult(PhoneNumberAttributionInfo phoneNumberAttributionInfo);

    void requestUpdate();
}
