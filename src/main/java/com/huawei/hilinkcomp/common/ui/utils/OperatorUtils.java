/*
 * Maps an integer operator code (0 to 9, or 99) to one of three icon drawable resource ids (small,
 * big, spinner) or to a localized display name. All four lookups are stateless switches over the
 * same int constants, so a new code needs a case in each of them. OPERATOR_ARRAYS lists every code
 * except UNKNOWN (0), in ascending order with OTHER (99) last. Only the name lookup needs a
 * Context; the icon lookups return raw R.drawable ids.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.content.Context;

import com.huawei.hilinkcomp.common.ui.base.R;

/**
 * OperatorUtils.
 *
 */
public class OperatorUtils {
    /**
     * CHINA_TELECOM
     */
    public static final int CHINA_TELECOM = 1;

    /**
     * CHINA_UNICOM
     */
    public static final int CHINA_UNICOM = 2;

    /**
     * CHINA_MOBILE
     */
    public static final int CHINA_MOBILE = 3;

    /**
     * CHINA_TIETONG_TELECOM
     */
    public static final int CHINA_TIETONG_TELECOM = 4;

    /**
     * GEHUA_YOUXIAN
     */
    public static final int GEHUA_YOUXIAN = 5;

    /**
     * BROAD_NETCOM
     */
    public static final int BROAD_NETCOM = 6;

    /**
     * THE_GREAT_WALL_BROADBAND
     */
    public static final int THE_GREAT_WALL_BROADBAND = 7;

    /**
     * ORIENTAL_CABLE
     */
    public static final int ORIENTAL_CABLE = 8;

    /**
     * CHINA_BROADBAND
     */
    public static final int CHINA_BROADBAND = 9;

    /**
     * OTHER.
     */
    public static final int OTHER = 99;

    /**
     * UNKNOWN.
     */
    public static final int UNKNOWN = 0;

    /**
     * OPERATOR_ARRAYS
     */
    public static final int[] OPERATOR_ARRAYS = {CHINA_TELECOM, CHINA_UNICOM, CHINA_MOBILE,
            CHINA_TIETONG_TELECOM, GEHUA_YOUXIAN, BROAD_NETCOM, THE_GREAT_WALL_BROADBAND,
            ORIENTAL_CABLE, CHINA_BROADBAND, OTHER};

    /**
     * The private constructor blocks instantiation, since every member is static.
     */
    private OperatorUtils() {
    }

    /**
     * get drawable id by operator.
     *
     * @param operatorValue operator value
     * @return operator icon
     */
    public static int getOperatorIconDrawableId(int operatorValue) {
        // Every switch branch assigns drawableId before the return, so the local never needs a
        // default value.
        int drawableId;
        // UNKNOWN (0) and any value outside the listed codes, such as -1 or 10, share the default
        // branch and get the unknown icon, so this lookup never fails on an unexpected value.
        switch (operatorValue) {
            case CHINA_TELECOM:
                drawableId = R.drawable.ic_small01;
                break;
            case CHINA_UNICOM:
                drawableId = R.drawable.ic_small02;
                break;
            case CHINA_MOBILE:
                drawableId = R.drawable.ic_small03;
                break;
            // CHINA_TIETONG_TELECOM (4) resolves to ic_small03, the same resource as CHINA_MOBILE
            // (3).
            case CHINA_TIETONG_TELECOM:
                drawableId = R.drawable.ic_small03;
                break;
            // Drawable suffixes do not follow the code numbers. For example, code 5 gives 07, code
            // 6 gives 08, code 7 gives 04, code 8 gives 06 and code 9 gives 05, so match by case
            // and not by number.
            case GEHUA_YOUXIAN:
                drawableId = R.drawable.ic_small07;
                break;
            case BROAD_NETCOM:
                drawableId = R.drawable.ic_small08;
                break;
            case THE_GREAT_WALL_BROADBAND:
                drawableId = R.drawable.ic_small04;
                break;
            case ORIENTAL_CABLE:
                drawableId = R.drawable.ic_small06;
                break;
            case CHINA_BROADBAND:
                drawableId = R.drawable.ic_small05;
                break;
            // OTHER (99) uses a qita resource instead of the ic_small series.
            case OTHER:
                drawableId = R.drawable.qita03;
                break;
            case UNKNOWN:
            default:
                drawableId = R.drawable.ic_small_unknown;
                break;
        }

        return drawableId;
    }

    /**
     * get drawable id by operator.
     *
     * @param operatorValue operator value
     * @return operator icon
     */
    public static int getOperatorBigIconDrawableId(int operatorValue) {
        // Same code-to-suffix mapping as the small lookup, using ic_big resources. Code 4 again
        // shares the code 3 resource.
        int drawableId;
        switch (operatorValue) {
            case CHINA_TELECOM:
                drawableId = R.drawable.ic_big01;
                break;
            case CHINA_UNICOM:
                drawableId = R.drawable.ic_big02;
                break;
            case CHINA_MOBILE:
                drawableId = R.drawable.ic_big03;
                break;
            case CHINA_TIETONG_TELECOM:
                drawableId = R.drawable.ic_big03;
                break;
            case GEHUA_YOUXIAN:
                drawableId = R.drawable.ic_big07;
                break;
            case BROAD_NETCOM:
                drawableId = R.drawable.ic_big08;
                break;
            case THE_GREAT_WALL_BROADBAND:
                drawableId = R.drawable.ic_big04;
                break;
            case ORIENTAL_CABLE:
                drawableId = R.drawable.ic_big06;
                break;
            case CHINA_BROADBAND:
                drawableId = R.drawable.ic_big05;
                break;
            case OTHER:
                // OTHER gets qita01 here, while the small lookup uses qita03 and the spinner
                // lookup uses qita02.
                drawableId = R.drawable.qita01;
                break;
            case UNKNOWN:
            // Unlisted values fall back to ic_big_unknown, the same as UNKNOWN.
            default:
                drawableId = R.drawable.ic_big_unknown;
                break;
        }
        return drawableId;
    }

    /**
     * get drawable id by operator.
     *
     * @param operatorValue operator value
     * @return operator icon
     */
    public static int getOperatorSpinnerIconDrawableId(int operatorValue) {
        // Spinner variant of the same mapping. Each code picks the ic_spinner resource with the
        // suffix the other two lookups use, and unlisted values fall back to ic_spinner_unknown.
        int drawableId;
        switch (operatorValue) {
            case CHINA_TELECOM:
                drawableId = R.drawable.ic_spinner01;
                break;
            case CHINA_UNICOM:
                drawableId = R.drawable.ic_spinner02;
                break;
            case CHINA_MOBILE:
                drawableId = R.drawable.ic_spinner03;
                break;
            case CHINA_TIETONG_TELECOM:
                drawableId = R.drawable.ic_spinner03;
                break;
            case GEHUA_YOUXIAN:
                drawableId = R.drawable.ic_spinner07;
                break;
            case BROAD_NETCOM:
                drawableId = R.drawable.ic_spinner08;
                break;
            case THE_GREAT_WALL_BROADBAND:
                drawableId = R.drawable.ic_spinner04;
                break;
            case ORIENTAL_CABLE:
                drawableId = R.drawable.ic_spinner06;
                break;
            case CHINA_BROADBAND:
                drawableId = R.drawable.ic_spinner05;
                break;
            case OTHER:
                // OTHER maps to qita02 in this lookup.
                drawableId = R.drawable.qita02;
                break;
            case UNKNOWN:
            default:
                drawableId = R.drawable.ic_spinner_unknown;
                break;
        }
        return drawableId;
    }

    /**
     * getOperatorName
     *
     * @param context       context
     * @param operatorValue operator value
     * @return operator name
     */
    public static String getOperatorName(Context context, int operatorValue) {
        // A null context returns an empty string before any lookup, because every name comes from
        // context.getString.
        if(context == null) {
            return "";
        }
        // The empty initial value is what an unlisted code returns. For example, 10 gives "",
        // whereas all three icon lookups give an unknown icon for it.
        String operatorName = "";
        switch (operatorValue) {
            // Unlike in the icon lookups, UNKNOWN (0) has its own branch here, so it returns a
            // real string instead of the empty default.
            case UNKNOWN:
                operatorName = context.getString(R.string.operator_name_unknown);
                break;
            case CHINA_TELECOM:
                operatorName = context.getString(R.string.IDS_plugin_isp_china_telecommunications);
                break;
            case CHINA_UNICOM:
                operatorName = context.getString(R.string.IDS_plugin_isp_china_unicom);
                break;
            case CHINA_MOBILE:
                operatorName = context.getString(R.string.IDS_plugin_isp_china_mobile);
                break;
            case CHINA_TIETONG_TELECOM:
                operatorName = context.getString(R.string.operator_name_china_tietong_telecom);
                break;
            case GEHUA_YOUXIAN:
                operatorName = context.getString(R.string.IDS_plugin_isp_china_gehua);
                break;
            case BROAD_NETCOM:
                operatorName = context.getString(R.string.IDS_plugin_isp_china_broad_band);
                break;
            case THE_GREAT_WALL_BROADBAND:
                operatorName = context.getString(R.string.IDS_plugin_isp_china_great_wall);
                break;
            case ORIENTAL_CABLE:
                operatorName = context.getString(R.string.IDS_plugin_isp_china_east_line);
                break;
            case CHINA_BROADBAND:
                operatorName = context.getString(R.string.IDS_plugin_isp_china_huashu);
                break;
            case OTHER:
                operatorName = context.getString(R.string.operator_name_other);
                break;
            // Codes with no case, for example -1 or 10, leave operatorName empty.
            default:
                break;
        }
        return operatorName;
    }
}
