/*
 * Static helpers for network state, stream copying and reading, cache directory choice, server
 * JSON status checks, and file saving. Reading goes loadStringFromFile to getStringFromInputStream
 * with UTF-8. Writing goes saveStringToFile to saveStreamToFile to copyStream, so a saved string
 * reads back unchanged. isWifiConnected takes its context from the JDSmartSDK singleton, while the
 * other network and cache helpers take the context as an argument.
 */
package com.jd.smartcloudmobilesdk.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.jd.smartcloudmobilesdk.init.JDSmartSDK;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtil {

	/**
	 * Returns true as soon as any reported network is CONNECTED or CONNECTING, so a connection
	 * still being set up counts as available. It returns false when there is no manager, the array
	 * is null or nothing matches.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (cm == null) {
			return false;
		}

		NetworkInfo[] info = cm.getAllNetworkInfo();
		if (info != null) {
			for (int i = 0; i < info.length; i++) {
				if (info[i].getState() == NetworkInfo.State.CONNECTED || info[i].getState() == NetworkInfo.State.CONNECTING) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Copies in 4 KB chunks until read returns -1. Neither stream is closed here, so the caller
	 * still owns both of them.
	 */
	public static void copyStream(InputStream input, OutputStream output) throws IOException {
		final int BUFFER_SIZE = 1024 * 4;
		BufferedInputStream in = new BufferedInputStream(input);
		BufferedOutputStream out = new BufferedOutputStream(output);
		byte[] buffer = new byte[BUFFER_SIZE];
		int len = 0;
		while ((len = in.read(buffer)) != -1) {
			out.write(buffer, 0, len);
		}
		// The buffered wrapper holds the last bytes written, and without this flush they would
		// never reach the output stream.
		out.flush();
	}

	public static String getStringFromInputStream(InputStream inputStream) {
		return getStringFromInputStream(inputStream, "UTF-8");
	}

	/**
	 * Line terminators are dropped, so "a\nb" comes back as "ab". The input stream is always
	 * closed. A read error, including an unknown encoding, returns whatever was read before it. A
	 * null stream returns "".
	 */
	public static String getStringFromInputStream(InputStream inputStream, String encode) {
		if (inputStream != null) {
			StringBuffer sb = new StringBuffer();
			String line = "";
			try {
				BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, encode));
				while ((line = reader.readLine()) != null) {
					sb.append(line);
				}
				// The underlying stream is also closed in the finally block when reading fails.
				reader.close();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			return sb.toString();
		}
		return "";
	}

	/**
	 * Check whether the API level is at least Gingerbread.
	 */
	public static boolean hasGingerbread() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
	}

	/**
	 * Get a usable cache directory (external if available, internal otherwise).
	 *
	 * @param context  The context to use
	 */
	public static String getAppCacheDir(Context context) {
		final String cacheDir;
		// The external path is used when the card is mounted, or when storage is built in and so
		// counts as available. For example, a mounted removable card takes the external branch,
		// and an unmounted one takes the internal branch.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !isExternalStorageRemovable()) {
			cacheDir = getExternalCacheDir(context).getPath();
		} else {
			cacheDir = context.getCacheDir().getPath();
		}
		// The "/jdscm" directory is only named here and is not created.
		return cacheDir + "/jdscm";
	}

	/**
	 * Get the external app cache directory.
	 *
	 * @param context  The context to use
	 * @return  The external cache directory
	 */
	@TargetApi(Build.VERSION_CODES.FROYO)
	public static File getExternalCacheDir(Context context) {
		// The path is built by hand from the storage root, so package "a.b" gives root +
		// "/Android/data/a.b/cache/". The directory is not created.
		final String cacheDir = "/Android/data/" + context.getPackageName() + "/cache/";
		return new File(Environment.getExternalStorageDirectory().getPath() + cacheDir);
	}

	/**
	 * Check if external storage is built-in or removable.
	 *
	 * @return True if external storage is removable (like an SD card), false otherwise.
	 */
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public static boolean isExternalStorageRemovable() {
		if (hasGingerbread()) {
			return Environment.isExternalStorageRemovable();
		}
		// Below Gingerbread, external storage is always treated as removable.
		return true;
	}

	/**
	 * Check if the external server returns success.
	 * JSON should be as follows:
	 * {"status" : "0"}
	 */
	public static boolean isSuccess(String json) {
		try {
			JSONObject jo = new JSONObject(json);
			// optString gives "" for a missing key, so a reply without status returns false.
			// Malformed JSON is logged and also returns false.
			String status = jo.optString("status");
			if ("0".equals(status)) {
				return true;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * Check if the external server returns success.
	 * JSON should be as follows:
	 * {"status" : "0", "error": {"errorInfo" : "xxx"}}
	 */
	public static boolean isSuccessWithToast(Context context, String json) {
		try {
			JSONObject jo = new JSONObject(json);
			String status = jo.optString("status");
			if ("0".equals(status)) {
				return true;
			}
			else {
				// The error member is read as text and parsed again. The "null" check skips an
				// error field whose text is "null".
				String erroStr = jo.optString("error");
				if (!TextUtils.isEmpty(erroStr) && !erroStr.equals("null")) {
					JSONObject errorJo = new JSONObject(erroStr);
					String toastStr = errorJo.optString("errorInfo");
					if (!TextUtils.isEmpty(toastStr)) {
						// A toast is shown only when errorInfo is non-empty. Either way the method
						// falls through and returns false.
						Toast.makeText(context, toastStr, Toast.LENGTH_SHORT).show();
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * Judge wifi is connected or not.
	 */
	public static boolean isWifiConnected() {
		// This only works after the JDSmartSDK singleton has a context to return.
		ConnectivityManager connectManager = (ConnectivityManager) JDSmartSDK.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mWifiInfo = connectManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (mWifiInfo != null && mWifiInfo.isConnected()) {
			return true;
		}
		else {
			return false;
		}
	}

    public static String loadStringFromFile(String filePath) throws IOException {
        InputStream inputStream = new FileInputStream(filePath);
        return getStringFromInputStream(inputStream);
    }

    public static boolean saveStringToFile(String saveString, String filePath) throws IOException {
        // The string is encoded as UTF-8, which matches the default used by loadStringFromFile, so
        // text round-trips.
        return saveStreamToFile(new ByteArrayInputStream(saveString.getBytes("UTF-8")), filePath);
    }

    /**
     * A static synchronized method locks the class, so concurrent saves run one at a time. An
     * existing file is deleted and then recreated by FileOutputStream, and missing parent
     * directories are made first. Any exception returns false instead of propagating. The input
     * stream is not closed.
     */
    public static synchronized boolean saveStreamToFile(InputStream inputStream, String filePath) throws IOException {
        try {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            } else {
                File dir = file.getParentFile();
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                file.createNewFile();
            }
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                copyStream(inputStream, fileOutputStream);
            } finally {
                fileOutputStream.close();
            }
            file.setLastModified(System.currentTimeMillis());
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
