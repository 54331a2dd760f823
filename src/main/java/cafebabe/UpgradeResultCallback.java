/*
 * Single-method callback that receives an upgrade result as three strings.
 */
package cafebabe;

public interface UpgradeResultCallback {
    void onResult(String str, String str2, String str3);
}
