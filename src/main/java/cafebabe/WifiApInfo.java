/*
 * Plain mutable holder for a name, status, BSSID string and connected flag, set in that order by
 * its only constructor.
 */
package cafebabe;

public final class WifiApInfo {
    public String mBssid;
    public boolean mConnected;
    public String mName;
    public String mStatus;

    public WifiApInfo(String str, String str2, String str3, boolean z) {
        this.mName = str;
        this.mStatus = str2;
        this.mBssid = str3;
        this.mConnected = z;
    }
}
