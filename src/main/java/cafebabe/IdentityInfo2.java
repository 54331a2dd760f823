/*
 * Holds an authentication id with its identity type and turns the id into bytes: hashed for users,
 * raw UTF-8 for devices and for any other type.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.HashUtils;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.pin.openapi.entity.IdentityType;

import java.nio.charset.StandardCharsets;

public final class IdentityInfo2 {
    public String mAuthId;
    public String mPhoneUuid;

    public IdentityType identityType;

    public IdentityInfo2(@NonNull String str, @NonNull IdentityType identityType) {
        this.mAuthId = str;
        this.identityType = identityType;
    }

    public final byte[] getAuthIdBytes() {
        IdentityType identityType = this.identityType;
        // Checked before the switch, which would throw on a null enum; a null type yields an empty
        // array.
        if (identityType == null) {
            return new byte[0];
        }
        switch (identityType) {
            case USER:
                // User ids go through HashUtils.sha256 instead of being returned as raw bytes.
                return HashUtils.sha256(this.mAuthId);
            case DEVICE:
                return this.mAuthId.getBytes(StandardCharsets.UTF_8);
            default:
                LogUtil.warn("IdentityInfo", "IdentityType UNKNOWN");
                return this.mAuthId.getBytes(StandardCharsets.UTF_8);
        }
    }
}
