/*
 * Declares two callbacks that take BodyWeightData: one on receipt, one on update.
 */
package cafebabe;

import com.huawei.app.devicecontrol.utils.BodyWeightData;

public interface BodyWeightListener {

    void onWeightReceived(BodyWeightData bodyWeightData);

    void onWeightUpdated(BodyWeightData bodyWeightData);
}
