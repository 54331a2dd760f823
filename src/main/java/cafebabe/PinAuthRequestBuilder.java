/*
 * Builds a KeyMaterial request whose alias is fixed to "IOT_SECURITY". Both setters take the auth
 * id bytes and identity type from an IdentityInfo2. setPinIdentity stores the bytes with
 * setIvBytes and the type's value in flags, while setAuthId stores them with setKeyBytes and the
 * value in version. A null identity type falls back to IdentityType.UNKNOWN. Each setter returns
 * this for chaining, and authRequest holds the result.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.pin.openapi.entity.IdentityType;

public final class PinAuthRequestBuilder {

    public KeyMaterial authRequest;

    public final PinAuthRequestBuilder setPinIdentity(@NonNull IdentityInfo2 identityInfo) {
        KeyMaterial keyMaterial = this.authRequest;
        keyMaterial.setIvBytes(identityInfo.getAuthIdBytes());
        keyMaterial.flags = (identityInfo.identityType == null ? IdentityType.UNKNOWN : identityInfo.identityType).getValue();
        return this;
    }

    public final PinAuthRequestBuilder setAuthId(@NonNull IdentityInfo2 identityInfo) {
        KeyMaterial keyMaterial = this.authRequest;
        keyMaterial.setKeyBytes(identityInfo.getAuthIdBytes());
        keyMaterial.version = (identityInfo.identityType == null ? IdentityType.UNKNOWN : identityInfo.identityType).getValue();
        return this;
    }

    public PinAuthRequestBuilder(@NonNull String str) {
        this.authRequest = new KeyMaterial(str);
        this.authRequest.alias = "IOT_SECURITY";
    }
}
