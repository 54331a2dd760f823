/*
 * Keeps the user's consent and timing flags as strings in DataBaseApi internal storage.
 * setAgreement and getAgreementValue choose among three keys with equivalent region tests. A value
 * is therefore read back from the key it was written to, as long as the CustCommUtil results are
 * unchanged. clearAgreementData and clearAgreementVersions empty version and consent keys, and the
 * two time checks compare stored times with the current clock against a one-day window.
 */
package cafebabe;

import android.content.Context;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 免责声明相关工具类
 *
 */
public class UserAgreementUtils {
    private static final String TAG = UserAgreementUtils.class.getSimpleName();
    /**
     * Equals 86,400,000 ms. The product fits in an int, so it does not overflow before widening to
     * long.
     */
    private static final long DAY_IN_MILLISECONDS = 24 * 60 * 60 * 1000;

    private UserAgreementUtils() {
    }

    /**
     * 设置用户点击结果
     *
     * @param result 用户点击结果
     */
    public static void setUserSignResult(boolean result) {
        // Stored as the literal strings true and false.
        DataBaseApi.setInternalStorage("user_sign_result", result ? "true" : "false");
    }

    /**
     * 获取本地存储的版本查询时间戳是否有效
     *
     * @return 是否有效
     */
    public static boolean isQueryVersionTimeValid() {
        String timestamp = DataBaseApi.getInternalStorage("query_version_time");
        // A missing or empty timestamp counts as invalid.
        if (StringUtils3.isEmpty(timestamp)) {
            return false;
        }
        long printLogLevel1 = -1;
        try {
            // The trailing Z is matched as a literal, so the text is read in the default time zone
            // of the format.
            SimpleDateFormat formatTmp1 = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
            Date date = formatTmp1.parse(timestamp);
            // Difference between the stored time and now; it is positive when the stored time lies
            // ahead.
            long timeMillis = date.getTime() - Calendar.getInstance().getTimeInMillis();
            printLogLevel1 = timeMillis;
        } catch (ParseException e) {
            Logger.printError(true, TAG, "isQueryVersionTimeValid--ParseException");
            return false;
        }
        // Valid only when the stored time is at most one day ahead of now and no more than 1 ms
        // behind. For example, a time two hours ahead gives 7,200,000 and passes, while one a
        // second ago gives -1000 and fails.
        return printLogLevel1 >= -1 && printLogLevel1 <= DAY_IN_MILLISECONDS;
    }

    /**
     * 本地存储的下载时间是否在一天内
     *
     * @param keyPrefix 关键字
     * @return 是否在一天内
     */
    public static boolean isWithinOneDay(String keyPrefix) {
        // 从本地缓存中取出上一次更新时间
        long lastDownloadTime;
        // 取本地存储的最新id
        String lastId = DataBaseApi.getInternalStorage("last_id");
        // The key joins the prefix, the word time and the stored last_id. For example, prefix
        // banner with last_id 7 reads bannertime7.
        String temp = DataBaseApi.getInternalStorage(keyPrefix + "time" + lastId);
        try {
            // A missing or non-numeric value makes parseLong throw NumberFormatException, which
            // counts as not within a day.
            lastDownloadTime = Long.parseLong(temp);
        } catch (NumberFormatException exception) {
            Logger.printError(true, TAG, "got NumberFormatException");
            return false;
        }
        // 检查上一次更新时间距离现在是否在24小时内
        long current = System.currentTimeMillis();
        // The stored value must be epoch milliseconds. A time 23 hours ago gives 82,800,000, which
        // is below 86,400,000, so the result is true. A future time gives a negative difference
        // and also counts as within a day.
        return (current - lastDownloadTime) < DAY_IN_MILLISECONDS;
    }

    /**
     * 判断网络是否可用
     *
     * @return boolean
     */
    public static boolean isNetworkAvailable() {
        Context context = AppContextHolder.getAppContext();
        return NetworkUtils2.isNetworkAvailable(context);
    }

    /**
     * 保存是否同意免责声明
     *
     * @param isAgreement boolean
     */
    public static void setAgreement(boolean isAgreement) {
        // The key choice must stay in step with getAgreementValue, which tests the same conditions
        // with the global test negated and the branches swapped.
        if (CustCommUtil.isRegionSupported() && CustCommUtil.isRegionEnabled()) {
            DataBaseApi.setInternalStorage("is_region", String.valueOf(isAgreement));
        } else if (CustCommUtil.isGlobalRegion()) {
            DataBaseApi.setInternalStorage("is_agreement_outsea_area", String.valueOf(isAgreement));
        } else {
            DataBaseApi.setInternalStorage("is_agreement", String.valueOf(isAgreement));
        }
    }

    /**
     * 获取是否同意免责声明
     *
     * @return boolean
     */
    public static boolean isAgreement() {
        // parseBoolean gives false for null, for empty text, and for anything other than true in
        // any letter case, so an unset value means not agreed.
        return Boolean.parseBoolean(getAgreementValue());
    }

    /**
     * 获取是否同意免责声明值
     *
     * @return String
     */
    public static String getAgreementValue() {
        String agreement;
        if (CustCommUtil.isRegionSupported() && CustCommUtil.isRegionEnabled()) {
            agreement = DataBaseApi.getInternalStorage("is_region");
        } else if (!CustCommUtil.isGlobalRegion()) {
            agreement = DataBaseApi.getInternalStorage("is_agreement");
        } else {
            agreement = DataBaseApi.getInternalStorage("is_agreement_outsea_area");
        }
        return agreement;
    }

    /***
     * 清除协议数据
     */
    public static void clearAgreementData() {
        DataBaseApi.setInternalStorage("privacy_statement_version", "");
        DataBaseApi.setInternalStorage("user_agreement_version", "");
        // Outside the global region the region key is cleared too. In the global region only the
        // overseas key is cleared, and is_region is kept.
        if (!CustCommUtil.isGlobalRegion()) {
            DataBaseApi.setInternalStorage("is_agreement", "");
            DataBaseApi.setInternalStorage("terms_vmall", "");
            DataBaseApi.setInternalStorage("terms_club", "");
            DataBaseApi.setInternalStorage("is_region", "");
        } else {
            DataBaseApi.setInternalStorage("is_agreement_outsea_area", "");
        }
    }

    /**
     * 保存声明是否需要有声明
     *
     * @param isAgreementClaim 是否需要保存声明
     */
    public static void setAgreementClaim(boolean isAgreementClaim) {
        DataBaseApi.setInternalStorage("is_agreement_claim", String.valueOf(isAgreementClaim));
    }

    /**
     * 获取是否需要免责声明
     *
     * @return true 需要 ，false 不需要
     */
    public static boolean isAgreementClaim() {
        String isClaim = DataBaseApi.getInternalStorage("is_agreement_claim");
        if (StringUtils3.isEmpty(isClaim)) {
            // An unset or empty value defaults to needing the claim, unlike isAgreement, which
            // defaults to false.
            return true;
        }
        return Boolean.parseBoolean(isClaim);
    }

    /**
     * 清除隐私政策和用户协议版本号
     */
    public static void clearAgreementVersions() {
        // Clears only the two version keys and leaves every consent flag as it is;
        // clearAgreementData clears these plus the consent keys.
        DataBaseApi.setInternalStorage("privacy_statement_version", "");
        DataBaseApi.setInternalStorage("user_agreement_version", "");
    }
}
