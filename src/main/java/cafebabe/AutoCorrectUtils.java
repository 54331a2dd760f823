/*
 * Turns carrier traffic-report SMS texts into byte counts and manages the correction SMS that asks
 * a carrier for such a report. loadRules reads a gzipped serialized asset once, filling six static
 * regex arrays and returning per-province carrier records, sorted and held through a weak
 * reference. saveCorrectSmsInfo picks a destination number and message template from those records
 * and stores both in the "ye_netflow" preferences. getCorrectSmsInfo reads them back into a
 * Payload, and sendCorrectSms hands that payload to an ordered broadcast on a pool thread.
 * queryNetFlowInfo tries the regex arrays stage by stage and converts the matched number and unit
 * with toFlowBytes.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.daldato.optimizer.engine.netflow.model.NetFlowQueryInfo;
import com.daldato.optimizer.engine.netflow.model.PhoneNumberAttributionInfo;
import com.huawei.hilinkcomp.common.lib.constants.CommonLibConstants;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public final class AutoCorrectUtils {
    /**
     * Built-in patterns that are copied to the front of every array readStringArray returns. Each
     * ends with a number group followed by a unit group, which is the group order the "used" and
     * "left" stages of queryNetFlowInfo expect.
     */
    private static final String[] baseStrings = {"实际使用总流量([0-9]+)([gGmMkKbB兆]+)", "已[使]*用[\\D]*[\\:：\\s]*([0-9\\.\\, ]+)([gGmMkKbB兆]+)", "产生[\\D]*流量[\\D]*[\\:：\\s]*([0-9\\.\\, ]+)([gGmMkKbB兆]+)"};
    /**
     * Shared zero-length result for matchFlowPair and parseMessageSequence, so "no match" never
     * needs an allocation.
     */
    private static final int[] emptyIntArray = new int[0];
    /**
     * Weak reference, so the garbage collector may drop the parsed list. The next loadRules call
     * then re-reads the asset and assigns the pattern arrays again.
     */
    private static WeakReference<ArrayList<CarrierSmsInfo>> cachedRules = null;

    /**
     * These six arrays are null until loadRules gets past the version check. They are assigned in
     * this exact order because the asset stores them in this order.
     */
    private static String[] usedPatterns = null;
    private static String[] usedAltPatterns = null;
    private static String[] leftPatterns = null;
    private static String[] leftAltPatterns = null;
    private static String[] pairPatterns = null;
    private static String[] beyondPatterns = null;

    /**
     * Reads one string-array section of the asset: a single signed count byte, then that many UTF
     * strings. They are appended after baseStrings, so a count of 2 yields an array of length 5.
     */
    private static String[] readStringArray(ObjectInputStream inputStream) {
        String[] strArr = null;
        try {
            int length = inputStream.readByte();
            strArr = new String[(baseStrings.length + length)];
            System.arraycopy(baseStrings, 0, strArr, 0, baseStrings.length);
            for (int i = baseStrings.length; i < baseStrings.length + length; i++) {
                strArr[i] = inputStream.readUTF();
            }
        } catch (IOException e) {
            Logger3.writeLog(5, "AutoCorrectUtils", Logger3.joinArgs("readArray() IOException."));
        }
        // strArr is still null only if the count byte itself could not be read; callers then get
        // an empty array rather than null.
        if (strArr == null) {
            return new String[0];
        }
        return strArr;
    }

    /**
     * 保存返回的运营商配置信息.
     *
     * @param context           全局context.
     * @param phoneNumberInfo   流量校正信息.
     */
    public static void saveCorrectSmsInfo(Context context, PhoneNumberAttributionInfo phoneNumberInfo) {
        // Does nothing for a null context or info, or a negative province index, so the stored
        // number and body are left unchanged.
        if (context != null && phoneNumberInfo != null) {
            if (phoneNumberInfo.getProvinceIndex() < 0) {
                return;
            }
            String mReCheckNumber = null;
            int provinceIndex = phoneNumberInfo.getProvinceIndex();
            CarrierSmsInfo mCarrierInfo;
            if (context != null && provinceIndex >= 0) {
                // The province index is used as a position in the sorted rule list, so the asset's
                // records must sort into province order for this lookup to pick the right carrier.
                ArrayList<CarrierSmsInfo> rules = loadRules(context);
                if (rules != null && provinceIndex < rules.size()) {
                    mCarrierInfo = rules.get(provinceIndex);
                } else {
                    mCarrierInfo = new CarrierSmsInfo();
                }
            } else {
                mCarrierInfo = new CarrierSmsInfo();
            }
            if (mCarrierInfo != null) {
                int providerIndex = phoneNumberInfo.getProviderIndex();
                int brandIndex = phoneNumberInfo.getBrandIndex();
                int number = 0;
                // Provider 0 and provider 2 use fixed destination numbers. Every other provider
                // takes the number from the province record, choosing the 2G or 3G field by brand
                // index 0 or not.
                if (providerIndex == 0) {
                    number = 10086;
                } else if (providerIndex == 2) {
                    number = 10001;
                } else if (brandIndex == 0) {
                    number = mCarrierInfo.cucc2gNumber;
                } else {
                    number = mCarrierInfo.cucc3gNumber;
                }

                int i = phoneNumberInfo.getProviderIndex();
                int index = phoneNumberInfo.getBrandIndex();
                // For provider 0, brand 1 selects the Dgdd template, brand 0 is overwritten to the
                // Qqt template by the second check, and any other brand keeps Szx. Other providers
                // mirror the number choice above.
                if (i == 0) {
                    if (index == 1) {
                        mReCheckNumber = mCarrierInfo.cmccDgddSms;
                    } else {
                        mReCheckNumber = mCarrierInfo.cmccSzxSms;
                    }
                    if (index == 0) {
                        mReCheckNumber = mCarrierInfo.cmccQqtSms;
                    }
                } else if (i == 2) {
                    mReCheckNumber = mCarrierInfo.ctccSms;
                } else if (index == 0) {
                    mReCheckNumber = mCarrierInfo.cucc2gSms;
                } else {
                    mReCheckNumber = mCarrierInfo.cucc3gSms;
                }

                /**
                 * 目前实行替换短信中的年月，发送短信查询流量的时候，使用拼装后的短信来进行查询.
                 */
                Calendar calendar = Calendar.getInstance();
                // The Calendar is passed twice because each %t conversion consumes its own
                // argument. The result is a four-digit year followed by a two-digit month, and sb2
                // is the two-digit month alone.
                String sb = String.format(Locale.ROOT, "%tY%tm", calendar, calendar);
                String sb2 = String.format(Locale.ROOT, "%tm", calendar);

                // Fills the template's placeholders: "{YM}" becomes year plus month and "{M}"
                // becomes the month, so the query always names the current month.
                String body = mReCheckNumber.replace("{YM}", sb).replace("{M}", sb2);
                String phoneNumber = String.valueOf(number);
                if (context != null) {
                    // Mode 0 is a private preferences file. The key "correct_sms_number" is the
                    // one getCorrectSmsInfo reads back.
                    SharedPreferences csContext = context.getSharedPreferences("ye_netflow", 0);
                    if (csContext != null && csContext.edit() != null) {
                        SharedPreferencesCompat.apply(csContext.edit().putString("correct_sms_number", phoneNumber));
                    }
                }
                if (context != null) {
                    // The body is written in a separate apply. Each key is saved independently,
                    // and getCorrectSmsInfo reads them back in the same way.
                    SharedPreferences saveContext = context.getSharedPreferences("ye_netflow", 0);
                    if (saveContext != null && saveContext.edit() != null) {
                        SharedPreferencesCompat.apply(saveContext.edit().putString("correct_sms_body", body));
                    }
                }
            }
        }
    }

    /**
     * Returns the cached list when the weak reference still holds it; otherwise it parses the
     * asset again, which also refreshes every static pattern array.
     */
    private static ArrayList<CarrierSmsInfo> loadRules(Context context) {
        if (cachedRules != null) {
            ArrayList<CarrierSmsInfo> arrayList = cachedRules.get();
            if (arrayList != null) {
                return arrayList;
            }
        }
        ArrayList<CarrierSmsInfo> arrayList2 = new ArrayList<>(16);
        InputStream inputStream = null;
        try {
            // Assets stream, gunzip, buffer, object stream: the asset must be a gzipped
            // ObjectOutputStream stream, since the ObjectInputStream constructor reads that stream
            // header at once.
            ObjectInputStream inputStream2 = new ObjectInputStream(new BufferedInputStream(new GZIPInputStream(context.getAssets().open("autocorrect.dat"))));
            inputStream = inputStream2;
            int version = inputStream2.readInt();
            // Files with a version below 5 give an empty list. The pattern arrays and the cache
            // are left untouched, so queryNetFlowInfo keeps seeing null patterns and returns null.
            if (version < 5) {
                try {
                    inputStream2.close();
                } catch (IOException closeException) {
                    Logger3.logWarn("AutoCorrectUtils", "---IOException---");
                }
                return arrayList2;
            }
            usedPatterns = readStringArray(inputStream2);
            usedAltPatterns = readStringArray(inputStream2);
            leftPatterns = readStringArray(inputStream2);
            leftAltPatterns = readStringArray(inputStream2);
            pairPatterns = readStringArray(inputStream2);
            beyondPatterns = readStringArray(inputStream2);
            // Province records run until available() reports no bytes left. Each record is one
            // int, six UTF templates and two ints, and must be read in exactly this order.
            while (inputStream2.available() > 0) {
                CarrierSmsInfo carrierSmsInfo = new CarrierSmsInfo();
                carrierSmsInfo.mProvinceIndex = inputStream2.readInt();
                carrierSmsInfo.cmccQqtSms = inputStream2.readUTF();
                carrierSmsInfo.cmccDgddSms = inputStream2.readUTF();
                carrierSmsInfo.cmccSzxSms = inputStream2.readUTF();
                carrierSmsInfo.cucc2gSms = inputStream2.readUTF();
                carrierSmsInfo.cucc3gSms = inputStream2.readUTF();
                carrierSmsInfo.ctccSms = inputStream2.readUTF();
                carrierSmsInfo.cucc2gNumber = inputStream2.readInt();
                carrierSmsInfo.cucc3gNumber = inputStream2.readInt();
                arrayList2.add(carrierSmsInfo);
            }
            // Sorting uses CarrierSmsInfo's own ordering, which is what saveCorrectSmsInfo's index
            // lookup relies on.
            Collections.sort(arrayList2);
            // The cache is set only after every record has been read, so a failed parse is retried
            // on the next call.
            cachedRules = new WeakReference<>(arrayList2);
            try {
                inputStream2.close();
            } catch (IOException closeException) {
                Logger3.logWarn("AutoCorrectUtils", "---IOException---");
            }
        } catch (FileNotFoundException e) {
            // Each I/O failure returns an empty list and closes the stream. Pattern arrays already
            // assigned before the failure keep their new values.
            Logger3.logWarn("AutoCorrectUtils", "getDataList FileNotFoundException");
            arrayList2 = new ArrayList<>();
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeException) {
                    Logger3.logWarn("AutoCorrectUtils", "---IOException---");
                }
            }
        } catch (UnsupportedEncodingException e) {
            Logger3.logWarn("AutoCorrectUtils", "getDataList UnsupportedEncodingException : ", e.getMessage());
            arrayList2 = new ArrayList<>();
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeException) {
                    Logger3.logWarn("AutoCorrectUtils", "---IOException---");
                }
            }
        } catch (IOException e) {
            Logger3.logWarn("AutoCorrectUtils", "getDataList IOException");
            arrayList2 = new ArrayList<>();
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeException) {
                    Logger3.logWarn("AutoCorrectUtils", "---IOException---");
                }
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeException) {
                    Logger3.logWarn("AutoCorrectUtils", "---IOException---");
                }
            }
            throw th;
        }
        return arrayList2;
    }

    /**
     * 查询运营商配置信息.
     *
     * @param context 全局context.
     * @return 信息
     */
    public static CarrierSmsInfo.Payload getCorrectSmsInfo(Context context) {
        // Builds a Payload even for a null context; its fields then keep the defaults of the
        // Payload class.
        SharedPreferences csContext;
        SharedPreferences saveContext;
        CarrierSmsInfo.Payload payload = new CarrierSmsInfo.Payload();
        if (context != null) {
            int offset = AttributionProvider.getProvinceIndex(context);
            int sequence = AttributionProvider.getProviderIndex(context);
            int size = AttributionProvider.getBrandIndex(context);
            String str = "";
            // After a successful read, the number and body are whatever saveCorrectSmsInfo last
            // stored. If nothing was stored, getString's null default becomes the token and body.
            String phoneNumber = (context == null || (csContext = context.getSharedPreferences("ye_netflow", 0)) == null) ? "" : csContext.getString("correct_sms_number", null);
            if (context != null && (saveContext = context.getSharedPreferences("ye_netflow", 0)) != null) {
                str = saveContext.getString("correct_sms_body", null);
            }
            // The province, provider and brand indices come from AttributionProvider, not from the
            // saved preferences, so they reflect the current attribution.
            payload.offset = offset;
            payload.sequence = sequence;
            payload.size = size;
            payload.token = phoneNumber;
            payload.mBody = str;
        }
        return payload;
    }

    /**
     * 发送流量校正短信的广播，由接收方负责发送短信进行流量校正.
     *
     * @param context 全局context.
     * @param payload   短信信息组合.
     */
    public static void sendCorrectSms(Context context, CarrierSmsInfo.Payload payload) {
        if (context != null && payload != null) {
            ThreadPoolHelper.getInstance().execute(new Runnable() {
                @Override
                public final void run() {
                    String phoneNumber = String.valueOf(payload.token);
                    Intent intent = new Intent();
                    intent.setAction("com.huawei.mw.revise.sms.send");
                    intent.putExtra("phone_number", phoneNumber);
                    intent.putExtra("sms_content", payload.mBody);
                    // Ordered broadcast limited by the insideAppBroadcast permission: only
                    // receivers holding that permission get the number and content.
                    context.sendOrderedBroadcast(intent, CommonLibConstants.insideAppBroadcast);
                }
            });
        }
    }

    /**
     * Returns the first match's groups 1 and 2 as ints, or the shared empty array when nothing
     * matches. A missing group becomes 0.
     */
    private static int[] matchFlowPair(String data, String pattern) {
        Matcher matcher = Pattern.compile(pattern).matcher(CommonLibUtils.formatChars(data));
        if (matcher.find()) {
            String group1 = matcher.group(1);
            String group2 = matcher.group(2);
            return new int[]{group1 == null ? 0 : NumberParser.parseInt(group1), group2 == null ? 0 : NumberParser.parseInt(group2)};
        }
        return emptyIntArray;
    }

    /**
     * 从短信内容中获取短信发送顺序,所有流量短信均有用.
     *
     * @param message 短信内容.
     * @return 相应的int类型和int类型.
     */
    public static int[] parseMessageSequence(String message) {
        if (message == null) {
            return emptyIntArray;
        }
        // Tries a leading "(n/m)" first, where the opening parenthesis may be absent, then a
        // trailing "(n/m)". For example, "(2/3)text" gives {2, 3} and "text(1/2)" gives {1, 2}
        // from the second pattern.
        int[] n = matchFlowPair(message, "^[\\(]*([0-9]+)\\/([0-9]+)\\)");
        if (CommonLibUtil.isEmpty(n)) {
            n = matchFlowPair(message, "\\(([0-9]+)\\/([0-9]+)\\)$");
        }
        return n;
    }

    /**
     * Concatenates in order, but a single null element makes the whole result empty: {"a", null}
     * gives "", and a null array also gives "".
     */
    public static String joinStrings(String[] strArr) {
        if (strArr == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(128);
        for (String str : strArr) {
            if (str == null) {
                return "";
            }
            sb.append(str);
        }
        return sb.toString();
    }

    public static NetFlowQueryInfo queryNetFlowInfo(Context context, String str) {
        if (!(context == null || str == null)) {
            // The patterns are loaded on first use. If loading fails or the asset version is too
            // old, the arrays stay null and the method returns null.
            if (usedPatterns == null) {
                loadRules(context);
            }
            if (usedPatterns == null) {
                return null;
            }
            // Stages run in a fixed order: used, used-alt, left, left-alt, beyond, pair. Each
            // later stage runs only while no result object exists, so the first stage with any
            // match decides the kind of value reported.
            NetFlowQueryInfo netFlowQueryInfo = null;
            if (usedPatterns != null) {
                int i = 0;
                while (true) {
                    if (i < usedPatterns.length) {
                        // Each pattern is normalized with NFKC and compiled on every call. Only
                        // the pattern is normalized, not the message, so compatibility characters
                        // in the pattern are matched in their folded form.
                        Pattern compile = Pattern.compile(Normalizer.normalize(usedPatterns[i], Normalizer.Form.NFKC));
                        Matcher matcher = compile.matcher(str);
                        boolean z2 = false;
                        // only the first match counts, and only a non-zero value stops the search
                        if (matcher.find()) {
                            int groupCount = matcher.groupCount();
                            // The last two groups are the value and the unit, which lets a pattern
                            // add leading groups of its own.
                            String group = matcher.group(groupCount - 1);
                            String group2 = matcher.group(groupCount);
                            // The object is created on any match, even one that converts to 0.
                            // Later used patterns can still overwrite the value, but every later
                            // stage is skipped.
                            if (netFlowQueryInfo == null) {
                                netFlowQueryInfo = new NetFlowQueryInfo();
                            }
                            netFlowQueryInfo.setUsed(toFlowBytes(group, group2));
                            z2 = netFlowQueryInfo.getUsed() != 0L;
                        }
                        if (z2) {
                            break;
                        }
                        i++;
                    } else {
                        break;
                    }
                }
            }
            if (netFlowQueryInfo == null && usedAltPatterns != null) {
                int i2 = 0;
                while (true) {
                    if (i2 < usedAltPatterns.length) {
                        Pattern compile2 = Pattern.compile(Normalizer.normalize(usedAltPatterns[i2], Normalizer.Form.NFKC));
                        boolean z3 = false;
                        for (Matcher matcher2 = compile2.matcher(str); matcher2.find(); z3 = true) {
                            if (netFlowQueryInfo == null) {
                                netFlowQueryInfo = new NetFlowQueryInfo();
                            }
                            // The alternate patterns put the unit before the number, so the group
                            // order is swapped. The values from every match of the first matching
                            // pattern are added together.
                            netFlowQueryInfo.setUsed(netFlowQueryInfo.getUsed() + toFlowBytes(matcher2.group(matcher2.groupCount()), matcher2.group(matcher2.groupCount() - 1)));
                        }
                        if (z3) {
                            break;
                        }
                        i2++;
                    } else {
                        break;
                    }
                }
            }
            if (leftPatterns != null && netFlowQueryInfo == null) {
                int i3 = 0;
                while (true) {
                    if (i3 < leftPatterns.length) {
                        Pattern compile3 = Pattern.compile(Normalizer.normalize(leftPatterns[i3], Normalizer.Form.NFKC));
                        boolean z4 = false;
                        // Sums every match of the first left pattern that matches. For example,
                        // matches for 1G and 512M give 1073741824 + 536870912 = 1610612736 bytes
                        // left.
                        for (Matcher matcher3 = compile3.matcher(str); matcher3.find(); z4 = true) {
                            int groupCount2 = matcher3.groupCount();
                            String group3 = matcher3.group(groupCount2 - 1);
                            String group4 = matcher3.group(groupCount2);
                            NetFlowQueryInfo netFlowQueryInfo3 = netFlowQueryInfo == null ? new NetFlowQueryInfo() : netFlowQueryInfo;
                            netFlowQueryInfo3.setLeft(netFlowQueryInfo3.getLeft() + toFlowBytes(group3, group4));
                            netFlowQueryInfo = netFlowQueryInfo3;
                        }
                        if (z4) {
                            break;
                        }
                        i3++;
                    } else {
                        break;
                    }
                }
            }
            if (leftAltPatterns != null && netFlowQueryInfo == null) {
                int i4 = 0;
                while (true) {
                    if (i4 < leftAltPatterns.length) {
                        Pattern compile4 = Pattern.compile(Normalizer.normalize(leftAltPatterns[i4], Normalizer.Form.NFKC));
                        boolean z5 = false;
                        for (Matcher matcher4 = compile4.matcher(str); matcher4.find(); z5 = true) {
                            if (netFlowQueryInfo == null) {
                                netFlowQueryInfo = new NetFlowQueryInfo();
                            }
                            // Same swapped unit-then-number group order as the used-alt stage,
                            // adding to the left total.
                            netFlowQueryInfo.setLeft(netFlowQueryInfo.getLeft() + toFlowBytes(matcher4.group(matcher4.groupCount()), matcher4.group(matcher4.groupCount() - 1)));
                        }
                        if (z5) {
                            break;
                        }
                        i4++;
                    } else {
                        break;
                    }
                }
            }
            if (beyondPatterns != null && netFlowQueryInfo == null) {
                int i5 = 0;
                while (true) {
                    if (i5 < beyondPatterns.length) {
                        Pattern compile5 = Pattern.compile(Normalizer.normalize(beyondPatterns[i5], Normalizer.Form.NFKC));
                        boolean z6 = false;
                        // Sums every match of the first matching beyond pattern into the beyond
                        // field, using the number-then-unit group order.
                        for (Matcher matcher5 = compile5.matcher(str); matcher5.find(); z6 = true) {
                            int groupCount3 = matcher5.groupCount();
                            String group5 = matcher5.group(groupCount3 - 1);
                            String group6 = matcher5.group(groupCount3);
                            NetFlowQueryInfo netFlowQueryInfo4 = netFlowQueryInfo == null ? new NetFlowQueryInfo() : netFlowQueryInfo;
                            netFlowQueryInfo4.setBeyond(netFlowQueryInfo4.getBeyond() + toFlowBytes(group5, group6));
                            netFlowQueryInfo = netFlowQueryInfo4;
                        }
                        if (z6) {
                            break;
                        }
                        i5++;
                    } else {
                        break;
                    }
                }
            }
            // pairPatterns holds (keyword, pattern) pairs; the pattern is applied from the keyword onwards
            if (!(pairPatterns == null || netFlowQueryInfo != null)) {
                int i6 = 0;
                while (true) {
                    // The second check stops before the last entry when the array length is odd,
                    // so pairPatterns[i6 + 1] is always in range and a trailing keyword without a
                    // pattern is ignored.
                    if (i6 >= pairPatterns.length || i6 >= pairPatterns.length - 1) {
                        break;
                    }
                    int indexOf = str.indexOf(pairPatterns[i6]);
                    String str2 = pairPatterns[i6 + 1];
                    if (indexOf >= 0) {
                        boolean z7 = false;
                        // Only the text from the first occurrence of the keyword onward is
                        // searched, so figures that appear before the keyword are not counted.
                        Matcher matcher6 = Pattern.compile(Normalizer.normalize(str2, Normalizer.Form.NFKC)).matcher(str.substring(indexOf));
                        while (matcher6.find()) {
                            int groupCount4 = matcher6.groupCount();
                            String group7 = matcher6.group(groupCount4 - 1);
                            String group8 = matcher6.group(groupCount4);
                            if (netFlowQueryInfo == null) {
                                netFlowQueryInfo = new NetFlowQueryInfo();
                            }
                            netFlowQueryInfo.setUsed(netFlowQueryInfo.getUsed() + toFlowBytes(group7, group8));
                            z7 = true;
                        }
                        if (z7) {
                            break;
                        }
                    }
                    // A keyword that is absent, or whose pattern finds nothing, moves on to the
                    // next pair. The loop stops at the first pair that adds any value.
                    i6 += 2;
                }
            }
            return netFlowQueryInfo;
        }
        return null;
    }

    /**
     * Strips the group and space separators that the patterns allow inside the number group:
     * "1,024.5" becomes "1024.5".
     */
    private static String removeSpacesAndCommas(String str) {
        if (str == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(16);
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (!(charAt == ' ' || charAt == ',')) {
                sb.append(charAt);
            }
        }
        return sb.toString();
    }

    /**
     * Converts a matched number and unit into bytes using binary multiples chosen by the unit's
     * first character. For example, ("1.5", "G") gives 1.5 × 1073741824 = 1610612736, and ("500",
     * "m") gives 524288000.
     */
    private static long toFlowBytes(String str, String str2) {
        float parseFloat = NumberParser.parseFloat(removeSpacesAndCommas(str));
        // Values within 1e-6 of zero count as no traffic and give exactly 0.
        if (Math.abs(parseFloat) < 1.0E-6f) {
            return 0;
        }
        if (str2 != null && !str2.isEmpty()) {
            char charAt = str2.charAt(0);
            float f;
            if (charAt == 'G' || charAt == 'g') {
                f = 1073741824.0f;
            } else if (charAt == 'K' || charAt == 'k') {
                f = 1024.0f;
            } else if (charAt == 'M' || charAt == 'm' || charAt == '兆') {
                f = 1048576.0f;
            } else {
                return (long) parseFloat;
            }
            // The product is computed in float and then truncated, so very large or fractional
            // values lose precision beyond float's 24-bit mantissa.
            return (long) (parseFloat * f);
        }
        return (long) parseFloat;
    }
}
