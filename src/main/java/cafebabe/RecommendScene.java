/*
 * Keeps recommended-scene text in app-private files, filled either from assets bundled with the
 * app or from server JSON. syncLocalScenes copies each asset under "recommendScene" to a private
 * file of the same name and writes an index to "local_scene.txt". saveServerScenes writes one file
 * per server scene and an index to "scenelist.txt"; both indexes join file names with "|".
 * updateScenesIfNeeded compares the app's version code with a stored one to decide when to recopy
 * assets. fetchRemoteScenes starts cloud requests whose callbacks come back through
 * refreshSceneList and saveServerScenes.
 */
package cafebabe;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommendScene {
    private static int stateA;
    private static int stateB = 1;
    /**
     * Byte table that decodeLookupKey reads to build strings; element 28 also seeds its arguments
     * at each call site.
     */
    private static final byte[] keyBytes = {27, 106, 63, 41, -21, -6, 11, -29, 11, -19, -7, 4, -12, -5, 9, -10, -18, 5, -7, -16, 77, -73, -15, -9, -10, 8, 63, -76, -1, -14, -9, -15, -3, 7};
    private static int seedValue = 196;
    static final String TAG = RecommendScene.class.getSimpleName();
    /**
     * Cached asset file names, filled on the first successful listing and read under LOCK.
     */
    private static String[] sceneFileNames = null;
    private static final Object LOCK = new Object();

    private RecommendScene() {
    }

    /**
     * Copies the bundled assets into private storage. It then records their names, joined by "|",
     * in "local_scene.txt", so ["x.txt","y.txt"] gives "x.txt|y.txt".
     */
    private static void syncLocalScenes() {
        Context appContext = BaseUtil2.getAppContext();
        writeFileToData(appContext, "local_scene.txt", "");
        String[] listSceneFiles = listSceneFiles(appContext);
        // A null list means the asset listing failed, so nothing is copied and the index is left
        // untouched.
        if (listSceneFiles == null) {
            return;
        }
        int length = listSceneFiles.length;
        if (length <= 0) {
            return;
        }
        StringBuilder sb = new StringBuilder(10);
        for (int i = 0; i < length; i++) {
            sb.append(listSceneFiles[i]);
            sb.append("|");
            // Each asset is read from "recommendScene/<name>" and written to a private file with
            // the bare name; an unreadable asset yields "" and is skipped by writeFileToData.
            writeFileToData(appContext, listSceneFiles[i], readAssetString(appContext, new StringBuilder(10).append("recommendScene").append(File.separator).append(listSceneFiles[i]).toString()));
        }
        // Drops the trailing "|" left by the loop before the index is written.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
            writeFileToData(appContext, "local_scene.txt", sb.toString());
        }
    }

    /**
     * Lists the file names under the "recommendScene" asset folder once and reuses the cached
     * array on later calls.
     */
    private static String[] listSceneFiles(Context context) {
        String[] strArr;
        synchronized (LOCK) {
            // This ten-slot array of nulls is returned only when the context has no resources or
            // assets, and it is not cached.
            strArr = new String[10];
            if (sceneFileNames == null) {
                try {
                    if (context == null || context.getResources() == null || context.getResources().getAssets() == null) {
                        return strArr;
                    }
                    // If list throws, sceneFileNames stays null, so this call returns null and the
                    // next call retries the listing.
                    sceneFileNames = context.getResources().getAssets().list("recommendScene");
                } catch (IOException unused) {
                    Logger.printError(true, TAG, "getFileNamesArray error");
                }
            }
            strArr = sceneFileNames;
        }
        return strArr;
    }

    /**
     * Reads a whole asset as UTF-8 text and returns "" when the context is missing or the read
     * fails. I/O errors are logged, not thrown.
     */
    private static String readAssetString(Context context, String str) {
        String str2 = "";
        InputStream inputStream = null;
        try {
            try {
                if (context != null && context.getAssets() != null) {
                    int i = stateB + 75;
                    stateA = i % 128;
                    int i2 = i % 2;
                    AssetManager assets = context.getAssets();
                    // The asset is opened through a method resolved by reflection.
                    try {
                        // The reflective call is given the AssetManager and the path and returns
                        // the opened stream.
                        inputStream = (InputStream) ((Class) ClassResolver.resolve('\0', 0, 11))
                                .getMethod("\u01c3", AssetManager.class, String.class).invoke(null, assets, str);
                    } catch (Throwable th) {
                        // Unwrapping the reflective wrapper lets an IOException raised by the open
                        // reach the IOException handler below rather than the generic one.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                if (inputStream != null) {
                    // The buffer is sized by available() and filled with a single read. An empty
                    // asset gives a zero-length read that returns 0, not -1, so the result is "".
                    byte[] bArr = new byte[inputStream.available()];
                    if (inputStream.read(bArr) != -1) {
                        str2 = new String(bArr, "UTF-8");
                    }
                }
                // A null stream has nothing to close, so the result ("" here) is returned at once.
                if (inputStream == null) {
                    return str2;
                }
            } catch (IOException unused) {
                Logger.printError(true, TAG, "getStringFromAssert error");
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException unused2) {
                        Logger.printError(true, TAG, "getStringFromAssert colse error");
                        return str2;
                    }
                    int i = stateA + 23;
                    stateB = i % 128;
                    int i2 = i % 2;
                }
                return str2;
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException unused3) {
                    Logger.printError(true, TAG, "getStringFromAssert colse error");
                }
            }
            // Closes the stream and then rethrows the original throwable unchanged, including
            // checked exceptions.
            throw rethrow(th);
        }
        int i3 = stateB + 57;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        // Only a non-null stream reaches this point, since the null case returned above.
        try {
            inputStream.close();
        } catch (IOException unused4) {
            Logger.printError(true, TAG, "getStringFromAssert colse error");
        }
        return str2;
    }

    /**
     * Decodes "recommendImg/<name>.webp" from assets into a Bitmap. It returns null for a null
     * context, an empty name or an IOException; a name "sofa" reads "recommendImg/sofa.webp".
     */
    public static Bitmap loadAssetBitmap(Context context, String str) {
        if (context != null) {
            int i = stateA + 13;
            stateB = i % 128;
            int i1 = i % 2;
            if (!TextUtils.isEmpty(str)) {
                StringBuilder append = new StringBuilder(10).append("recommendImg").append(File.separator).append(str).append(".webp");
                InputStream inputStream = null;
                try {
                    try {
                        AssetManager assets = context.getResources().getAssets();
                        String path = append.toString();
                        // The asset is opened through a method resolved by reflection.
                        try {
                            // Opens the image through the same reflective asset method as
                            // readAssetString and unwraps its cause the same way.
                            inputStream = (InputStream) ((Class) ClassResolver.resolve('\0', 0, 11))
                                    .getMethod("\u01c3", AssetManager.class, String.class).invoke(null, assets, path);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // Whatever BitmapFactory returns is passed back to the caller, including
                        // null when it cannot decode the stream.
                        Bitmap decodeStream = BitmapFactory.decodeStream(inputStream);
                        inputStream.close();
                        if (inputStream != null) {
                            int i2 = stateB + 83;
                            stateA = i2 % 128;
                            int i3 = i2 % 2;
                            try {
                                inputStream.close();
                            } catch (IOException unused) {
                                byte[] bArr = keyBytes;
                                decodeLookupKey(bArr[28] + 1, (byte) (bArr[28] + 1), (byte) (bArr[28] + 1));
                            }
                        }
                        return decodeStream;
                    } catch (IOException unused2) {
                        Logger.printError(true, TAG, "getImageBitmapFromAssetsFile error");
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException unused3) {
                                byte[] bArr = keyBytes;
                                decodeLookupKey(bArr[28] + 1, (byte) (bArr[28] + 1), (byte) (bArr[28] + 1));
                            }
                        }
                        return null;
                    }
                } catch (Throwable th) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException unused4) {
                            byte[] bArr = keyBytes;
                            decodeLookupKey(bArr[28] + 1, (byte) (bArr[28] + 1), (byte) (bArr[28] + 1));
                            throw rethrow(th);
                        }
                        int i4 = stateB + 83;
                        stateA = i4 % 128;
                        int i5 = i4 % 2;
                    }
                    throw rethrow(th);
                }
            }
        }
        return null;
    }

    /**
     * Overwrites a private app file with UTF-8 text. It does nothing for a null context, a null
     * name or null or empty content, so an existing file keeps its bytes in those cases.
     */
    static void writeFileToData(Context context, String str, String str2) {
        if (context == null) {
            return;
        }
        if (str == null) {
            return;
        }
        if (TextUtils.isEmpty(str2)) {
            return;
        }
        OutputStream outputStream = null;
        try {
            // Mode 0 is Context.MODE_PRIVATE, which truncates any existing file rather than
            // appending to it.
            outputStream = context.openFileOutput(str, 0);
            if (outputStream != null) {
                outputStream.write(str2.getBytes("UTF-8"));
            }
        } catch (IOException unused) {
            // Write errors are logged and swallowed, so callers cannot tell whether the file was
            // written.
            Logger.printError(true, TAG, "writeFileToData error in Exception");
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused2) {
                    Logger.printError(true, TAG, "writeFileToData close error");
                }
            }
        }
    }

    /**
     * Reads a private app file as UTF-8 text. It returns "" for a null context, an empty name, a
     * missing file or a read error.
     */
    public static String readFileFromData(Context context, String str) {
        String str2 = "";
        if (context != null && !TextUtils.isEmpty(str)) {
            InputStream inputStream = null;
            try {
                inputStream = context.openFileInput(str);
                if (inputStream != null) {
                    // As in readAssetString, available() sizes the buffer for one read of the
                    // whole file.
                    byte[] bArr = new byte[inputStream.available()];
                    if (inputStream.read(bArr) != -1) {
                        str2 = new String(bArr, "UTF-8");
                    }
                }
            } catch (IOException unused) {
                Logger.printError(true, TAG, "getStringFileFromData error");
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException unused2) {
                        Logger.printError(true, TAG, "getStringFileFromData Io");
                    }
                }
            }
            return str2;
        }
        return "";
    }

    /**
     * Returns early when the "intelligent" feature is unsupported or there is no network. The
     * version request is sent only when CloudConfig.checkRequest passes, while the hot-value request
     * is always sent.
     */
    public static void fetchRemoteScenes() {
        if (!CustCommUtil.isFeatureSupported("intelligent")) {
            Object[] objArr = {"current feature not support and return."};
            Logger.writeLog(TAG, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(TAG, objArr);
            return;
        }
        Context appContext = BaseUtil2.getAppContext();
        if (!NetworkUtil.isNetworkAvailable(appContext)) {
            return;
        }
        VersionCallback versionCallback = new VersionCallback();
        CloudConfig.getInstance();
        if (CloudConfig.checkRequest(versionCallback, false)) {
            CloudHttpClient.headRequest(new StringBuilder().append(CloudConfig.getIotCloudRootPath()).append("scene/version.json").toString(), versionCallback);
        }
        HotValueCallback hotValueCallback = new HotValueCallback();
        CloudConfig.getInstance();
        String cloudUrl = CloudConfig.getCloudUrl();
        // The hot-value URL is the cloud base URL followed by "/scene-manager/v1/scenes/hot".
        String str = cloudUrl + "/scene-manager/v1/scenes/hot";
        // TextUtils.isEmpty(null) is true, so the request always goes to the bare URL with no
        // "?id=" query.
        CloudHttpClient.headRequest(!TextUtils.isEmpty(null) ? str + "?id=" + ((String) null) : str, hotValueCallback);
    }

    /**
     * Calls writeFileToData on "scenelist.txt", then asks WlanSceneHelper for server scene data.
     * SceneDataCallback receives the reply and stores it through saveServerScenes.
     */
    static void refreshSceneList() {
        writeFileToData(BaseUtil2.getAppContext(), "scenelist.txt", "");
        WlanSceneHelper.loadRecommendScenes(new SceneDataCallback());
    }

    /**
     * Decides from version codes whether the bundled scenes must be recopied, then records the
     * app's current version code.
     */
    public static void updateScenesIfNeeded(Context context) {
        if (context == null) {
            return;
        }
        long appVersionCode;
        try {
            // The app's version code comes from a method resolved by reflection; any failure,
            // unwrapped, propagates to the caller.
            appVersionCode = (Long) ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u04ad", Context.class)
                    .invoke(null, context);
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(th);
        }
        byte[] bArr = keyBytes;
        // The stored version code is read under a preference key built by decodeLookupKey. A value
        // of 0 is treated as no record.
        long savedVersionCode = SharedPrefsHelper.getLong(context, decodeLookupKey(bArr[28] + 1, -bArr[28], (byte) -bArr[28]));
        // With no record the assets are copied straight away. With an older record (saved 100, app
        // 105), the private files named by the asset list are deleted first and then recopied.
        if (savedVersionCode == 0) {
            syncLocalScenes();
        } else if (appVersionCode > savedVersionCode) {
            Context appContext = BaseUtil2.getAppContext();
            if (appContext != null) {
                String[] listSceneFiles = listSceneFiles(appContext);
                if (listSceneFiles != null && listSceneFiles.length > 0) {
                    for (String str : listSceneFiles) {
                        if (str != null) {
                            appContext.deleteFile(str);
                        }
                    }
                }
            }
            syncLocalScenes();
        } else {
            Long.valueOf(appVersionCode);
            Long.valueOf(savedVersionCode);
        }
        // The stored value is replaced whenever the codes differ, even downward. For example,
        // saved 100 and app 95 skips the recopy but stores 95.
        if (appVersionCode != savedVersionCode) {
            byte[] bArr2 = keyBytes;
            SharedPrefsHelper.remove(context, decodeLookupKey(bArr2[28] + 1, -bArr2[28], (byte) -bArr2[28]));
            byte[] bArr3 = keyBytes;
            SharedPrefsHelper.putLong(context, decodeLookupKey(bArr3[28] + 1, -bArr3[28], (byte) -bArr3[28]), appVersionCode);
        }
    }

    /**
     * Splits a JSON array of scene objects into one private file per scene named
     * "<sence_name>.txt", then writes the names joined by "|" to "scenelist.txt". It returns true
     * only after every element is written.
     */
    static boolean saveServerScenes(String str) {
        Context appContext = BaseUtil2.getAppContext();
        if (appContext == null) {
            return false;
        }
        try {
            JSONArray jSONArray = new JSONArray(str);
            int length = jSONArray.length();
            // An empty array returns false without touching "scenelist.txt".
            if (length <= 0) {
                return false;
            }
            StringBuilder sb = new StringBuilder(10);
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                StringBuilder sb2 = new StringBuilder(10);
                // A missing "sence_name" throws JSONException, which returns false. Any scene
                // files already written in earlier iterations stay on disk, but the index is not
                // updated.
                sb2.append(jSONObject.getString("sence_name")).append(".txt");
                sb.append(sb2).append("|");
                writeFileToData(appContext, sb2.toString(), jSONObject.toString());
            }
            // For scenes "a" and "b" the index becomes "a.txt|b.txt" once the trailing "|" is
            // removed.
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
                writeFileToData(appContext, "scenelist.txt", sb.toString());
            }
            return true;
        } catch (JSONException unused) {
            Logger.printError(true, TAG, "parseServerData error");
            return false;
        }
    }

    // Decodes a string from the bytes of keyBytes.
    private static String decodeLookupKey(int i, int i2, byte b) {
        // The output has 16 - 4*i bytes. The first byte comes from b, and each later byte is the
        // previous value minus the next keyBytes entry (from index 19 - 15*i2) minus 6.
        int i3 = 105 - (b * 8);
        int i4 = 18 - (i2 * 15);
        byte[] bArr = keyBytes;
        byte[] bArr2 = new byte[16 - (i * 4)];
        int i5 = 0;
        if (bArr == null) {
            i5 = 0;
            i3 = i3 + -i4 - 6;
        }
        while (true) {
            i4++;
            int i6 = i5 + 1;
            bArr2[i5] = (byte) i3;
            if (i6 == bArr2.length) {
                // The hibyte constructor with 0 turns each byte into the char with the same low 8
                // bits.
                return new String(bArr2, 0);
            }
            i3 = i3 + -bArr[i4] - 6;
            i5 = i6;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to a generic type is unchecked and erased, so the throwable is thrown as is
        // without a throws clause. Callers write "throw rethrow(...)" so the compiler treats the
        // statement as ending.
        throw (T) thrown;
    }
}
