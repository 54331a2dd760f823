/*
 * Runnable that fills KeyStore2.keyCache: it reads two asset files and stores their contents,
 * together with the two strings given to the constructor, under four fixed cache keys.
 */
package cafebabe;

final class KeySaveTask implements Runnable {
    final String fourthRootKey;
    final String fourthNewRootKey;

    KeySaveTask(String str, String str2) {
        this.fourthRootKey = str;
        this.fourthNewRootKey = str2;
    }

    @Override
    public final void run() {
        Logger4.warn(true, KeyStore2.TAG, "initReadFileFromAsset");
        String str = KeyStore2.readAssetFile("wk.json");
        String str2 = KeyStore2.readAssetFile("r3.json");
        KeyStore2.keyCache.put("json_keys", str);
        KeyStore2.keyCache.put("third_root_key", str2);
        KeyStore2.keyCache.put("fourth_root_key", this.fourthRootKey);
        KeyStore2.keyCache.put("fourth_new_root_key", this.fourthNewRootKey);
    }
}
