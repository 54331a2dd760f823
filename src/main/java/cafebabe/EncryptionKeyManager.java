/*
 * Requests the gateway's encryption public key and stores the result in PublicKeyStore.
 * fetchEncPubKey first checks device type and region, then requires gatewayId, set through
 * setGatewayId, to match the stored current gateway id, and only then issues the request. The
 * callback builds the key from the N and E strings, or clears it when they are empty, the error
 * code is nonzero or building fails. A static flag limits a missing key to one automatic repeat of
 * the request.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.entity.entity.model.EncPubKeyOutputEntityModel;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

public class EncryptionKeyManager {
    private static final String TAG = EncryptionKeyManager.class.getSimpleName();

    private static boolean requestingPublicKey = false;

    private static String gatewayId = "";

    private EncryptionKeyManager() {
    }

    public static void setGatewayId(String id) {
        gatewayId = id;
    }

    public static void fetchEncPubKey() {
        DeviceTypeUtils.getDeviceType();
        if (!DeviceTypeUtils.isHomeDevice()) {
            boolean isLocalDevice = !CustCommUtil.isGlobalRegion() && DeviceState.isLocalDevice();
            // && binds tighter than ||, so this reads (MBB device and local device) or global
            // region; isLocalDevice is always false in a global region.
            boolean shouldRequest = DeviceTypeUtils.isMbbDevice() && isLocalDevice || CustCommUtil.isGlobalRegion();
            if (!shouldRequest) {
                return;
            }
        }
        // A null gatewayId or one that differs from current_gateway_id stops here, so setGatewayId
        // must be given the current gateway id before fetching.
        if (gatewayId == null || !gatewayId.equals(DataBaseApi.getInternalStorage("current_gateway_id"))) {
            return;
        }
        DeviceInfoFacade.getProxyForDeviceType().refreshToken(new ResponseListener() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof EncPubKeyOutputEntityModel) {
                    EncPubKeyOutputEntityModel ent = (EncPubKeyOutputEntityModel) baseEntityModel;
                    if (ent.errorCode == 0) {
                        if (StringUtils3.isEmpty(ent.getEncpubkeyN())
                                || StringUtils3.isEmpty(ent.getEncpubkeyE())) {
                            PublicKeyStore.setPublicKey(null);
                            return;
                        }
                        try {
                            PublicKeyStore.setPublicKey(RsaEncryptor2.getPublicKey(ent.getEncpubkeyN(), ent.getEncpubkeyE()));
                        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
                            PublicKeyStore.setPublicKey(null);
                            Logger.printError(false, TAG, "getPublicKey.error");
                        }
                    } else {
                        PublicKeyStore.setPublicKey(null);
                    }
                }
                // Retry once when no public key is available
                if (PublicKeyStore.getPublicKey() == null && !requestingPublicKey) {
                    requestingPublicKey = true;
                    fetchEncPubKey();
                } else {
                    requestingPublicKey = false;
                }
            }
        });
    }

}
