/*
 * Recovers and caches the app's symmetric keys. A master key comes from WhiteBox decryption of the
 * first 32 bytes of the Ko value and is kept scrambled inside a 1024-byte buffer. The work key is
 * decrypted with that master key from the FPK, SPK and TPK entries of the cached json_keys string.
 * Those entries are themselves decrypted with a root key, derived by PBKDF2 from two cached
 * root-key strings and the salt in json_keys. deriveKey unpacks the work key and runs PBKDF2 over
 * caller data with it, and deriveKey and getAesCbcKey return empty results while json_keys is
 * missing; masterKey and workKey are built under lock and handed out as clones.
 */
package cafebabe;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.utils.Pbkdf2CipherUtil;
import com.huawei.iotplatform.security.whitebox.openapi.TypeEnum;
import com.huawei.iotplatform.security.whitebox.openapi.WhiteBox;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KeyStore2 {
    static final String TAG = KeyStore2.class.getSimpleName();
    private static int lastState;
    private static final Object lock = new Object();
    private static int nextState = 1;
    /**
     * Linear congruential state that supplies the filler bytes of the master-key buffer; it starts
     * at 1 and only getMasterKey advances it, under lock.
     */
    private static long seed = 1;
    /**
     * Packed master key: a 1024-byte buffer with the key length at index 0 and key byte j at index
     * (length + j) * 8 - 2, or an empty array if WhiteBox decryption failed; it is set once and
     * not cleared afterwards.
     */
    private static byte[] masterKey = null;
    /**
     * Packed work key in packKey's layout; it stays null while its inputs are missing, so the next
     * call retries, but an empty array from packKey is stored and kept.
     */
    private static byte[] workKey = null;
    private static byte[] fallbackKey = null;
    /**
     * Holds the third_root_key, fourth_new_root_key and json_keys strings that the key methods
     * read.
     */
    static final ConcurrentHashMap<String, String> keyCache = new ConcurrentHashMap<>(16);

    /**
     * Builds the root key that decrypts the json_keys entries. It XORs two fixed 24-character
     * strings with 24 characters cut from the NF field of third_root_key (from index 13) and from
     * fourth_new_root_key (from index 15). It then runs PBKDF2 on the result with the json_keys
     * salt, 10000 iterations and a length argument of 128. A missing input, a short string, or a
     * parse or crypto failure yields an empty array.
     */
    private static byte[] getRootKey() {
        String thirdRoot = keyCache.get("third_root_key");
        String fourthRoot = keyCache.get("fourth_new_root_key");
        if (TextUtils.isEmpty(thirdRoot) || TextUtils.isEmpty(fourthRoot)) {
            return new byte[0];
        }
        try {
            JSONObject jsonObject = new JSONObject(thirdRoot);
            // NF must be longer than 37 characters after trimming; otherwise the empty third part
            // makes xorKeyParts return an empty array.
            String third = jsonObject.getString("NF").trim();
            byte[] secretKeyBytes = xorKeyParts("xmg9QSGidslftlHSDdkzxuAS", "krJzCaGJHkiIKFDseyHFRTRF",
                    third.length() > 37 ? third.substring(13, 37) : "",
                    fourthRoot.length() > 39 ? fourthRoot.substring(15, 39) : "");
            // An empty XOR result returns before PBKDF2, so the caller gets an empty root key
            // instead of one derived from no material.
            return secretKeyBytes.length == 0 ? new byte[0]
                    : Pbkdf2CipherUtil.deriveKey(secretKeyBytes, StringUtils5.utf8Bytes(getSalt()), 10000, 128);
        } catch (JSONException e) {
            Logger4.error(true, TAG, "getRootKey JSONException");
            return new byte[0];
        } catch (NoSuchAlgorithmException e) {
            Logger4.error(true, TAG, "getRootKey JSONNoSuchAlgorithmExceptionException");
            return new byte[0];
        } catch (InvalidKeyException e) {
            Logger4.error(true, TAG, "getRootKey InvalidKeyException");
            return new byte[0];
        } catch (StringIndexOutOfBoundsException e) {
            Logger4.error(true, TAG, "getRootKey StringIndexOutOfBoundsException");
            return new byte[0];
        }
    }

    /**
     * Returns a clone of the packed master key, building it on first call. The first 16 and next
     * 16 bytes of Ko go to whiteBoxDecrypt. The plaintext, 1 to 64 bytes, is reversed with each
     * byte bit-rotated and scattered into a 1024-byte filler buffer. A failed or oversized
     * decryption caches an empty array, which getWorkKey treats as no key.
     */
    private static byte[] getMasterKey() {
        byte[] packed;
        byte[] result;
        synchronized (lock) {
            if (masterKey == null) {
                byte[] ko = WhiteBox.getKo();
                byte[] firstHalf = new byte[16];
                byte[] secondHalf = new byte[16];
                int i = 0;
                System.arraycopy(ko, 0, firstHalf, 0, 16);
                System.arraycopy(ko, 16, secondHalf, 0, 16);
                byte[] decrypted = WhiteBox.whiteBoxDecrypt(TypeEnum.TYPE_LOCAL_MASTER_KEY, firstHalf, secondHalf);
                // This is the same monitor already held, so it re-enters without blocking.
                synchronized (lock) {
                    if (decrypted == null || decrypted.length == 0 || decrypted.length > 64) {
                        packed = QuickMenuHelper.emptyByteArray();
                    } else {
                        packed = ByteBufferUtils.createBytes(1024);
                        // Reverse the key while rotating the bits of each byte.
                        int half = decrypted.length / 2;
                        for (int j = 0; j < half; j++) {
                            // Example: 0x81 rotated left by three bits becomes 0x0C, and the
                            // mirror side is rotated right by three, so getWorkKey's inverse loop
                            // turns 0x0C back into 0x81; for an odd length the middle byte is left
                            // as is.
                            byte rotated = (byte) (((decrypted[j] & 224) >> 5) | ((decrypted[j] & 31) << 3));
                            int mirror = (decrypted.length - 1) - j;
                            decrypted[j] = (byte) (((decrypted[mirror] & 7) << 5) | ((decrypted[mirror] & 248) >> 3));
                            decrypted[mirror] = rotated;
                        }
                        // Fill with pseudo-random bytes, then hide the key bytes among them.
                        do {
                            // All 1024 slots receive filler before key bytes overwrite their own
                            // slots, and index 0 is then overwritten with the length.
                            seed = (seed * 1103515245) + 12345;
                            packed[i] = (byte) ((seed / 514) % 255);
                            i++;
                        } while (i < 1024);
                        for (int j = 0; j < decrypted.length; j++) {
                            // Key byte j lands at (length + j) * 8 - 2, so a 32-byte key goes to
                            // indices 254, 262, and on up to 502. For a 64-byte key the largest
                            // index is 1014, inside the buffer, and the smallest possible index,
                            // 6, never touches the length slot at 0.
                            packed[((decrypted.length + j) * 8) - 2] = decrypted[j];
                        }
                        packed[0] = (byte) decrypted.length;
                    }
                    KeyStore2.masterKey = packed;
                }
                if (decrypted != null) {
                    // Wipes the plaintext, which was reordered in place, once its bytes are copied
                    // into the packed buffer.
                    Arrays.fill(decrypted, (byte) 0);
                }
            }
            result = KeyStore2.masterKey.clone();
        }
        return result;
    }

    /**
     * Returns a clone of the packed work key, building it on the first call whose inputs are
     * present. It unpacks the master key and decrypts FPK, SPK and TPK from json_keys with the
     * root key. From those it assembles an IV and a ciphertext, AES-CBC-decrypts them with the
     * master key and stores the plaintext in packKey's layout. Returns an empty array if nothing
     * is cached.
     */
    private static byte[] getWorkKey() {
        byte[] result;
        synchronized (lock) {
            if (workKey == null) {
                byte[] master = getMasterKey();
                if (master != null && master.length != 0) {
                    // Reads back the length and the key bytes from the positions getMasterKey
                    // wrote them to.
                    byte length = master[0];
                    byte[] key = new byte[length];
                    for (int i = 0; i < length; i++) {
                        key[i] = master[((length + i) * 8) - 2];
                    }
                    // Undo the reversal and bit rotation applied in getMasterKey.
                    for (int i = 0; i < length / 2; i++) {
                        byte first = key[i];
                        int mirror = (length - 1) - i;
                        key[i] = (byte) (((key[mirror] & 7) << 5) | ((key[mirror] & 248) >>> 3));
                        key[mirror] = (byte) (((first & 224) >>> 5) | ((first & 31) << 3));
                    }
                    byte[] firstPart = HexUtils.hexToBytes(getValue("FPK"));
                    String value = getValue("SPK");
                    byte[] thirdPart = HexUtils.hexToBytes(getValue("TPK"));
                    // Only SPK is checked here; FPK and TPK are used as decoded, even when empty.
                    if (!TextUtils.isEmpty(value)) {
                        int firstLength = firstPart.length;
                        int thirdLength = thirdPart.length;
                        byte[] firstReversed = new byte[firstLength];
                        for (int i = 0; i < firstLength; i++) {
                            firstReversed[i] = firstPart[firstLength - 1 - i];
                        }
                        StringBuilder builder = new StringBuilder(value);
                        byte[] thirdReversed = new byte[thirdLength];
                        for (int i = 0; i < thirdLength; i++) {
                            thirdReversed[i] = thirdPart[thirdLength - 1 - i];
                        }
                        // Reversing the SPK hex text reverses both the byte order and the two
                        // digits within each byte: "1a2b" becomes "b2a1", giving bytes 0xB2, 0xA1,
                        // while FPK and TPK are only byte-reversed.
                        byte[] secondBytes = DataFuzzer.hexStringToBytes(builder.reverse().toString());
                        byte[] material = new byte[(secondBytes.length + firstLength + thirdLength)];
                        System.arraycopy(firstReversed, 0, material, 0, firstLength);
                        System.arraycopy(secondBytes, 0, material, firstLength, secondBytes.length);
                        System.arraycopy(thirdReversed, 0, material, firstLength + secondBytes.length, thirdLength);
                        // The material is split into a 16-byte IV followed by a 32-byte
                        // ciphertext, so FPK, SPK and TPK together must give at least 48 bytes;
                        // any further bytes are ignored.
                        byte[] iv = new byte[16];
                        System.arraycopy(material, 0, iv, 0, 16);
                        byte[] encrypted = new byte[32];
                        System.arraycopy(material, 16, encrypted, 0, 32);
                        synchronized (lock) {
                            // packKey reverses the decrypted key in place before scattering it.
                            workKey = packKey(AesCbcCryptUtils.decryptPkcs7Padding(encrypted, key, iv));
                        }
                    }
                }
            }
            // Clones so that callers can zero or change their copy without touching the cache.
            result = workKey != null ? workKey.clone() : new byte[0];
        }
        return result;
    }

    /**
     * Reads a whole asset file as UTF-8 text. The stream is opened through a method looked up
     * reflectively on a class from ClassResolver, called with the AssetManager and the file name.
     * A wrapped exception from that call is unwrapped so its cause is rethrown. Returns an empty
     * string when there is no application context, when the name is empty, or on any IOException,
     * including one unwrapped from the open call; other throwables propagate unchecked after both
     * streams are closed.
     */
    public static String readAssetFile(String fileName) {
        // Obfuscation state counters; they do not affect the result.
        int state = nextState + 119;
        lastState = state % 128;
        String content = "";
        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        try {
            if (AppContextHolder2.getContext() == null || TextUtils.isEmpty(fileName)) {
                return "";
            }
            AssetManager assets = AppContextHolder2.getContext().getAssets();
            try {
                inputStream = (InputStream) ((Class<?>) ClassResolver.resolve('\0', 0, 11))
                        .getMethod("\u01c3", AssetManager.class, String.class).invoke(null, assets, fileName);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            outputStream = new ByteArrayOutputStream();
            // Reads 4096-byte chunks until read returns -1; content is assigned only at end of
            // stream, so a read error leaves it empty.
            byte[] buffer = new byte[4096];
            while (true) {
                int read = inputStream.read(buffer, 0, 4096);
                if (read == -1) {
                    Logger4.debug(true, TAG, "read over");
                    content = new String(outputStream.toByteArray(), "UTF-8");
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Logger4.error(true, TAG, "readFile IOException");
            if (inputStream != null) {
                try {
                    inputStream.close();
                    nextState = (lastState + 121) % 128;
                } catch (IOException closeException) {
                    Logger4.error(true, TAG, "readFile close inputStream IOException");
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException closeException) {
                    Logger4.error(true, TAG, "readFile close outputStream IOException");
                }
            }
            return content;
        } catch (Throwable e) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeException) {
                    Logger4.error(true, TAG, "readFile close inputStream IOException");
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException closeException) {
                    Logger4.error(true, TAG, "readFile close outputStream IOException");
                }
            }
            // sneakyThrow lets checked throwables leave a method that declares none.
            throw sneakyThrow(e);
        }
        // On the normal path, a failure to close is logged and does not change the returned text.
        if (inputStream != null) {
            nextState = (lastState + 95) % 128;
            try {
                inputStream.close();
            } catch (IOException e) {
                Logger4.error(true, TAG, "readFile close inputStream IOException");
            }
        }
        try {
            outputStream.close();
        } catch (IOException e) {
            Logger4.error(true, TAG, "readFile close outputStream IOException");
        }
        return content;
    }

    /**
     * Hands the pair to a KeySaveTask on the shared thread pool and returns at once; a null or
     * empty argument makes the call do nothing.
     */
    public static void cacheKeyAsync(String str, String str2) {
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            ThreadPoolUtil.execute(new KeySaveTask(str, str2));
        }
    }

    private KeyStore2() {
    }

    /**
     * XORs four strings byte by byte after UTF-8 encoding and returns an empty array if any string
     * is empty or their character lengths differ. The result takes its length from the first
     * string's bytes.
     */
    private static byte[] xorKeyParts(String checkFirst, String checkSecond, String checkThird, String checkFour) {
        if (TextUtils.isEmpty(checkFirst) || TextUtils.isEmpty(checkSecond) || TextUtils.isEmpty(checkThird) || TextUtils.isEmpty(checkFour)) {
            return new byte[0];
        }
        if (checkFirst.length() != checkSecond.length()
                || checkSecond.length() != checkThird.length()
                || checkThird.length() != checkFour.length()) {
            return new byte[0];
        }
        byte[] checkFirstBytes = StringUtils5.utf8Bytes(checkFirst);
        byte[] checkSecondBytes = StringUtils5.utf8Bytes(checkSecond);
        byte[] checkThirdBytes = StringUtils5.utf8Bytes(checkThird);
        byte[] checkFourBytes = StringUtils5.utf8Bytes(checkFour);
        int length = checkFirstBytes.length;
        byte[] retBytes = new byte[length];
        for (int i = 0; i < length; i++) {
            retBytes[i] = (byte)(checkFirstBytes[i] ^ checkSecondBytes[i]);
            retBytes[i] = (byte)(retBytes[i] ^ checkThirdBytes[i]);
            retBytes[i] = (byte)(retBytes[i] ^ checkFourBytes[i]);
        }
        return retBytes;
    }

    /**
     * Packs a 1- to 64-byte key into a 1024-byte buffer in the same layout as getMasterKey, but
     * with plain reversal and no bit rotation, and it reverses the argument in place. Null, empty
     * or longer keys give an empty array. Example: a 16-byte key lands at indices 126, 134, and on
     * up to 246, with 16 at index 0.
     */
    private static byte[] packKey(byte[] key) {
        if (key == null || key.length == 0 || key.length > 64) {
            return QuickMenuHelper.emptyByteArray();
        }
        byte[] packed = ByteBufferUtils.createBytes(1024);
        int length = key.length / 2;
        for (int i = 0; i < length; i++) {
            byte b = key[i];
            key[i] = key[(key.length - 1) - i];
            key[(key.length - 1) - i] = b;
        }
        for (int i = 0; i < key.length; i++) {
            packed[((key.length + i) * 8) - 2] = key[i];
        }
        packed[0] = (byte) key.length;
        return packed;
    }

    public static String getAesCbcKey() {
        String keysJson = keyCache.get("json_keys");
        if (TextUtils.isEmpty(keysJson)) {
            Logger4.warn(true, TAG, "workKeys is empty");
            return "";
        }
        String workkeys = "";
        try {
            JSONObject root = new JSONObject(keysJson);
            JSONArray items = root.getJSONArray("I");
            if (items == null) {
                return workkeys;
            }
            byte[] rootKey = getRootKey();
            StringBuilder result = new StringBuilder(16);
            for (int i = 0; i < items.length(); i++) {
                String keyFactor = items.getString(i);
                byte[] encryptBytes = HexUtils.hexToBytes(keyFactor);
                byte[] decodAesKey = AesDecryptor.decrypt(encryptBytes, rootKey);
                String keyFactorDecry = new String(decodAesKey, "UTF-8");
                result.append(keyFactorDecry);
            }
            return result.toString();
        } catch (JSONException e) {
            Logger4.error(true, TAG, "getAesCbcKey JSONException");
            return workkeys;
        } catch (UnsupportedEncodingException e) {
            Logger4.error(true, TAG, "getAesCbcKey UnsupportedEncodingException");
            return workkeys;
        }
    }

    /**
     * Looks up one named entry in json_keys, hex-decodes its trimmed text and decrypts it with a
     * freshly derived root key. Returns an empty string for an empty name, missing json_keys, an
     * absent entry or a parse failure. Because each call derives the root key again, getWorkKey's
     * three lookups run PBKDF2 three times.
     */
    private static String getValue(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String keysJson = keyCache.get("json_keys");
        if (TextUtils.isEmpty(keysJson)) {
            Logger4.warn(true, TAG, "getValue workKeys is empty");
            return "";
        }
        String decodeAesKey = "";
        try {
            JSONObject jsonObject = new JSONObject(keysJson);
            if (jsonObject.has(str)) {
                String string = jsonObject.getString(str);
                if (string == null) {
                    return decodeAesKey;
                }
                byte[] encryptBytes = HexUtils.hexToBytes(string.trim());
                decodeAesKey = new String(AesDecryptor.decrypt(encryptBytes, getRootKey()), "UTF-8");
                return decodeAesKey;
            }
            return decodeAesKey;
        } catch (JSONException e) {
            Logger4.error(true, TAG, "getValue JSONException");
            return decodeAesKey;
        } catch (UnsupportedEncodingException e) {
            Logger4.error(true, TAG, "getValue UnsupportedEncodingException");
            return decodeAesKey;
        }
    }

    /**
     * Returns the trimmed Y field of json_keys, which getRootKey uses as its PBKDF2 salt; it is
     * empty if json_keys is missing or has no Y.
     */
    private static String getSalt() {
        String keysJson = keyCache.get("json_keys");
        if (TextUtils.isEmpty(keysJson)) {
            return "";
        }
        String salt = "";
        try {
            return new JSONObject(keysJson).getString("Y").trim();
        } catch (JSONException e) {
            Logger4.debug(TAG, new Object[]{"getSalt JSONException"});
            return salt;
        }
    }

    /**
     * Derives key material from the caller's bytes. It unpacks the work key from packKey's layout,
     * undoes the reversal and runs PBKDF2 with the work key as the first argument, the data as the
     * second, one iteration and a length argument of 32. Returns an empty array for null or empty
     * data or when no work key is available; PBKDF2 failures propagate as checked exceptions.
     */
    public static byte[] deriveKey(byte[] dataBytes) throws NoSuchAlgorithmException, InvalidKeyException {
        if (dataBytes == null || dataBytes.length == 0) {
            return QuickMenuHelper.emptyByteArray();
        }
        byte[] packedWorkKey = getWorkKey();
        if (packedWorkKey == null || packedWorkKey.length == 0 || packedWorkKey.length > 1024) {
            return QuickMenuHelper.emptyByteArray();
        }
        byte length = packedWorkKey[0];
        byte[] key = new byte[length];
        for (int i = 0; i < length; i++) {
            key[i] = packedWorkKey[((length + i) * 8) - 2];
        }
        for (int i = 0; i < length / 2; i++) {
            byte b = key[i];
            key[i] = key[(length - 1) - i];
            key[(length - 1) - i] = b;
        }
        // A stored length of zero leaves key empty; the loops above then do nothing, and this
        // returns before PBKDF2.
        if (length == 0) {
            return QuickMenuHelper.emptyByteArray();
        }
        return Pbkdf2CipherUtil.deriveKey(key, dataBytes, 1, 32);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
