/*
 * Wi-Fi entry that fastjson serializes under the keys ssid and usePassword, with equality defined
 * by value over both fields.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

public final class WifiConfig {
    @JSONField(name = "ssid")
    public String mSsid;
    @JSONField(name = "usePassword")
    public boolean mUsePassword = false;

    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        if (!(obj instanceof WifiConfig)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        WifiConfig wifiConfig = (WifiConfig) obj;
        // TextUtils.equals treats two null SSIDs as equal, so two configs that both lack an SSID
        // are equal when their usePassword flags match.
        if (TextUtils.equals(this.mSsid, wifiConfig.mSsid) && this.mUsePassword == wifiConfig.mUsePassword) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        StringBuilder sb = new StringBuilder();
        // A null SSID is appended as the text "null", so equal configs, including two with null
        // SSIDs, always hash alike. Example: ssid "Home" with usePassword true hashes the string
        // "Hometrue".
        sb.append(this.mSsid);
        sb.append(this.mUsePassword);
        return sb.toString().hashCode();
    }
}
