/*
 * Runnable that turns each public key into the hex form of SensitiveDeviceManager.sha256Bytes,
 * keeping the list order. It then hands the hex list and the extras to
 * HiLinkAssetSync.calibratePublicKey.
 */
package cafebabe;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.e2esecurity.openapi.HiLinkAssetSync;

import java.util.ArrayList;
import java.util.List;

final class PublicKeyCalibrationTask implements Runnable {
    final List extras;
    final List publicKeys;

    PublicKeyCalibrationTask(List list, List list2) {
        this.publicKeys = list;
        this.extras = list2;
    }

    public final void run() {
        List<String> list = this.publicKeys;
        // A null key list skips calibration entirely; the elements must be Strings or the loop
        // fails.
        if (list != null) {
            ArrayList arrayList = new ArrayList(list.size());
            for (String publicKey : list) {
                arrayList.add(CommonUtil.toHexString(SensitiveDeviceManager.sha256Bytes(publicKey)));
            }
            HiLinkAssetSync.calibratePublicKey(arrayList, this.extras);
        }
    }
}
