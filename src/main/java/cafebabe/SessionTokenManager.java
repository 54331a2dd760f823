/*
 * Keeps a session string and a first-in-first-out list of tokens. setToken appends '#'-separated
 * tokens, getToken reads the head, removeFirstToken drops it, and hasToken checks membership. All
 * state is static and unsynchronized.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 会话令牌管理
 *
 */
public final class SessionTokenManager {
    private static String sSession = "";
    private static ArrayList<String> sToken = new ArrayList<>();

    /**
     * 设置会话
     *
     * @param str 会话
     */
    public static void setSession(String str) {
        sSession = str;
    }

    /**
     * 获取会话
     *
     * @return 会话
     */
    public static String getSession() {
        return sSession;
    }

    /**
     * 获取token
     */
    public static String getToken() {
        // Reads from a copy of the list and returns its first token, or an empty string when the
        // list is empty.
        ArrayList<String> arrayList = new ArrayList<>(10);
        arrayList.addAll(sToken);
        if (!arrayList.isEmpty()) {
            return arrayList.get(0);
        }
        return "";
    }

    /**
     * 移除第一个token
     */
    public static void removeFirstToken() {
        if (sToken.size() > 0) {
            sToken.remove(0);
        }
    }

    /**
     * 清除token
     */
    public static void clearTokens() {
        sToken.clear();
    }

    /**
     * 设置token
     *
     * @param str 字符串
     */
    public static void setToken(String str) {
        // Null or empty input adds nothing.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // Example: "a#b#c" appends a, b and c in order. String.split drops trailing empty parts,
        // so "a#b#" appends only a and b, while "a##b" keeps an empty token between them.
        String[] split = str.split("#");
        int length = split.length;
        for (int i = 0; i < length; i++) {
            sToken.add(split[i]);
        }
    }

    /**
     * 校验是否存在token
     *
     * @param str 字符串
     * @return true 表示存在，否则表示不存在
     */
    public static boolean hasToken(String str) {
        return sToken.contains(str);
    }
}
