/*
 * Turns JSON responses into model objects: a tab's list of app entries, a list of upgrade entries,
 * and a detail page made of layout cards. Each public method returns null for null input. Any
 * JSONException while reading, including a missing key read with getString or getJSONArray, makes
 * the whole result null rather than partly filled. String fields share one rule: an empty value or
 * the text "null" in any letter case becomes an empty string, and every other value is trimmed.
 * The private helpers return null on failure, and their callers pass that null straight up.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.mw.plugin.app.bean.DataDetail;
import com.huawei.mw.plugin.app.bean.DataList;
import com.huawei.mw.plugin.app.bean.PluginUpgradeModel;
import com.huawei.mw.plugin.app.bean.TabDetailModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpgradeModelParser {
    private static final String TAG = UpgradeModelParser.class.getSimpleName();

    private UpgradeModelParser() {
    }

    /**
     * Copies the header fields, then fills the data list from the first layoutData entry. Example:
     * count 3 with a dataList of three objects gives three DataList items in order, while count 0
     * leaves the list empty even when dataList has entries.
     */
    public static TabDetailModel parseTabDetail(JSONObject jSONObject) {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("toTabDetailList() enter"));
        if (jSONObject == null) {
            return null;
        }
        TabDetailModel tabDetailModel = new TabDetailModel();
        // When absent, rtnCode, count and contentType fall back to 0 and name and statKey to an
        // empty string; none of these fails the parse.
        tabDetailModel.setRtnCode(jSONObject.optInt("rtnCode"));
        Logger3.logDebugInfo(TAG, "rtnCode =", Integer.valueOf(jSONObject.optInt("rtnCode")));
        tabDetailModel.setCount(jSONObject.optInt("count"));
        tabDetailModel.setName(jSONObject.optString("name"));
        tabDetailModel.setContentType(jSONObject.optInt("contentType"));
        tabDetailModel.setStatKey(jSONObject.optString("statKey"));
        try {
            // getJSONArray throws when layoutData is missing, and getJSONObject(0) throws on an
            // empty array, so either case ends in the catch with a null tab.
            JSONArray jSONArray = jSONObject.getJSONArray("layoutData");
            if (!(jSONArray == null || jSONArray.getJSONObject(0) == null || jSONObject.optInt("count") <= 0)) {
                // Only the first layoutData entry is read; a missing dataList there also throws.
                JSONArray jSONArray2 = jSONArray.getJSONObject(0).getJSONArray("dataList");
                if (!(jSONArray2 == null || jSONArray2.length() == 0)) {
                    for (int i = 0; i < jSONArray2.length(); i++) {
                        JSONObject jSONObject2 = jSONArray2.getJSONObject(i);
                        if (jSONObject2 != null) {
                            DataList parseDataList = parseDataList(jSONObject2);
                            // One entry that fails to parse discards the whole tab, not just that
                            // entry.
                            if (parseDataList == null) {
                                return null;
                            }
                            tabDetailModel.getDataList().add(parseDataList);
                        }
                    }
                }
            }
            return tabDetailModel;
        } catch (JSONException e) {
            Logger3.writeLog(6, TAG, Logger3.joinArgs("toTabDetailList() failed cause by exception "));
            return null;
        }
    }

    /**
     * Reads one app entry. Each of the twelve keys below is read with getString, which throws when
     * the key is absent, so all of them must be present or the entry is null. Example: appid
     * "NULL" is stored as "", and name "  Foo " is stored as "Foo".
     */
    private static DataList parseDataList(JSONObject jSONObject) {
        try {
            DataList dataList = new DataList();
            if (jSONObject.getString("appVersionName") != null) {
                String string = jSONObject.getString("appVersionName");
                if (TextUtils.isEmpty(string) || "null".equalsIgnoreCase(string)) {
                    string = "";
                }
                dataList.setAppVersionName(string.trim());
            }
            if (jSONObject.getString("memo") != null) {
                String string2 = jSONObject.getString("memo");
                if (TextUtils.isEmpty(string2) || "null".equalsIgnoreCase(string2)) {
                    string2 = "";
                }
                dataList.setMemo(string2.trim());
            }
            if (jSONObject.getString("appid") != null) {
                String string3 = jSONObject.getString("appid");
                if (TextUtils.isEmpty(string3) || "null".equalsIgnoreCase(string3)) {
                    string3 = "";
                }
                dataList.setAppId(string3.trim());
            }
            if (jSONObject.getString("name") != null) {
                String string4 = jSONObject.getString("name");
                if (TextUtils.isEmpty(string4) || "null".equalsIgnoreCase(string4)) {
                    string4 = "";
                }
                dataList.setName(string4.trim());
            }
            if (jSONObject.getString("ID") != null) {
                String string5 = jSONObject.getString("ID");
                if (TextUtils.isEmpty(string5) || "null".equalsIgnoreCase(string5)) {
                    string5 = "";
                }
                dataList.setId(string5.trim());
            }
            if (jSONObject.getString("downurl") != null) {
                String string6 = jSONObject.getString("downurl");
                if (TextUtils.isEmpty(string6) || "null".equalsIgnoreCase(string6)) {
                    string6 = "";
                }
                dataList.setDownUrl(string6.trim());
            }
            if (jSONObject.getString("icon") != null) {
                String string7 = jSONObject.getString("icon");
                if (TextUtils.isEmpty(string7) || "null".equalsIgnoreCase(string7)) {
                    string7 = "";
                }
                dataList.setIcon(string7.trim());
            }
            if (jSONObject.getString("detailId") != null) {
                String string8 = jSONObject.getString("detailId");
                if (TextUtils.isEmpty(string8) || "null".equalsIgnoreCase(string8)) {
                    string8 = "";
                }
                dataList.setDetailId(string8.trim());
            }
            if (jSONObject.getString("package") != null) {
                String string9 = jSONObject.getString("package");
                if (TextUtils.isEmpty(string9) || "null".equalsIgnoreCase(string9)) {
                    string9 = "";
                }
                dataList.setPackageName(string9.trim());
            }
            if (jSONObject.getString("size") != null) {
                // The size key only has to be present; optInt then gives 0 when its value cannot
                // be read as a number.
                dataList.setSize(jSONObject.optInt("size"));
            }
            if (jSONObject.getString("sha256") != null) {
                String string10 = jSONObject.getString("sha256");
                if (TextUtils.isEmpty(string10) || "null".equalsIgnoreCase(string10)) {
                    string10 = "";
                }
                dataList.setHash(string10.trim());
            }
            if (jSONObject.getString("versionCode") != null) {
                // versionCode must parse as a plain integer. A value such as "12a" or " 12" throws
                // NumberFormatException, which is caught below, and the entry becomes null.
                dataList.setVersionCode(Integer.parseInt(jSONObject.getString("versionCode")));
            }
            return dataList;
        } catch (JSONException | NumberFormatException e) {
            Logger3.writeLog(6, TAG, Logger3.joinArgs("cause by exception"));
            return null;
        }
    }

    /**
     * Builds the upgrade list. Both list and notRcmList must be present, because getJSONArray
     * throws on a missing key and the result is then null. Example: two entries in list and one in
     * notRcmList give three UpgradeInfo items, with the not-recommended one last.
     */
    public static PluginUpgradeModel parseUpgradeInfo(JSONObject jSONObject) {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("toUpgradeInfo() enter"));
        if (jSONObject == null) {
            return null;
        }
        PluginUpgradeModel pluginUpgradeModel = new PluginUpgradeModel();
        try {
            // count is taken straight from the response and is not compared with the number of
            // entries parsed.
            pluginUpgradeModel.setCount(jSONObject.optInt("count"));
            JSONArray jSONArray = jSONObject.getJSONArray("list");
            if (jSONArray == null) {
                return pluginUpgradeModel;
            }
            // Not-recommended entries are appended to the main list
            JSONArray jSONArray2 = jSONObject.getJSONArray("notRcmList");
            if (jSONArray2 != null && jSONArray2.length() > 0) {
                for (int i = 0; i < jSONArray2.length(); i++) {
                    // The entries are appended to the array stored inside the input object, so the
                    // input JSON itself grows. Parsing the same object again would add them a
                    // second time.
                    jSONArray.put(jSONArray2.get(i));
                }
            }
            for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                // Each element must be a JSON object; any other element throws and ends the whole
                // parse.
                JSONObject jSONObject2 = jSONArray.getJSONObject(i2);
                if (jSONObject2 != null) {
                    PluginUpgradeModel.UpgradeInfo upgradeInfo = new PluginUpgradeModel.UpgradeInfo();
                    // The nine text keys are read with getString and so are required. The four
                    // numeric keys use optInt and fall back to 0 when absent.
                    String string = jSONObject2.getString("name");
                    if (TextUtils.isEmpty(string) || "null".equalsIgnoreCase(string)) {
                        string = "";
                    }
                    upgradeInfo.setName(string.trim());
                    String string2 = jSONObject2.getString("id");
                    if (TextUtils.isEmpty(string2) || "null".equalsIgnoreCase(string2)) {
                        string2 = "";
                    }
                    upgradeInfo.setId(string2.trim());
                    String string3 = jSONObject2.getString("releaseDate");
                    if (TextUtils.isEmpty(string3) || "null".equalsIgnoreCase(string3)) {
                        string3 = "";
                    }
                    upgradeInfo.setReleaseDate(string3.trim());
                    upgradeInfo.setVersionCode(jSONObject2.optInt("versionCode"));
                    String string4 = jSONObject2.getString("package");
                    if (TextUtils.isEmpty(string4) || "null".equalsIgnoreCase(string4)) {
                        string4 = "";
                    }
                    upgradeInfo.setPackageName(string4.trim());
                    String string5 = jSONObject2.getString("icon");
                    if (TextUtils.isEmpty(string5) || "null".equalsIgnoreCase(string5)) {
                        string5 = "";
                    }
                    upgradeInfo.setIcon(string5.trim());
                    String string6 = jSONObject2.getString("downurl");
                    if (TextUtils.isEmpty(string6) || "null".equalsIgnoreCase(string6)) {
                        string6 = "";
                    }
                    upgradeInfo.setDownUrl(string6.trim());
                    upgradeInfo.setSize(jSONObject2.optInt("size"));
                    String string7 = jSONObject2.getString("hash");
                    if (TextUtils.isEmpty(string7) || "null".equalsIgnoreCase(string7)) {
                        string7 = "";
                    }
                    upgradeInfo.setHash(string7.trim());
                    String string8 = jSONObject2.getString("version");
                    if (TextUtils.isEmpty(string8) || "null".equalsIgnoreCase(string8)) {
                        string8 = "";
                    }
                    upgradeInfo.setVersion(string8.trim());
                    upgradeInfo.setSame(jSONObject2.optInt("sameS"));
                    String string9 = jSONObject2.getString("detailId");
                    if (TextUtils.isEmpty(string9) || "null".equalsIgnoreCase(string9)) {
                        string9 = "";
                    }
                    upgradeInfo.setDetailId(string9.trim());
                    upgradeInfo.setOldVersionCode(jSONObject2.optInt("oldVersionCode"));
                    pluginUpgradeModel.getUpgradeList().add(upgradeInfo);
                }
            }
            return pluginUpgradeModel;
        } catch (JSONException e) {
            Logger3.writeLog(6, TAG, Logger3.joinArgs("toDiffUpGrade() failed cause by exception."));
            return null;
        }
    }

    /**
     * Builds an app detail page in two passes. First, layout names which cards exist and gives
     * their layout IDs; then layoutData fills each card whose ID matches. Both keys must be
     * present or getJSONArray throws. An empty layout array leaves every card unset, so layoutData
     * then fills nothing.
     */
    public static DataDetail parseDataDetail(JSONObject jSONObject) {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("toTabDetailList() enter"));
        if (jSONObject == null) {
            return null;
        }
        DataDetail dataDetail = new DataDetail();
        dataDetail.setCount(jSONObject.optInt("count"));
        dataDetail.setCode(jSONObject.optInt("rtnCode"));
        try {
            JSONArray jSONArray = jSONObject.getJSONArray("layout");
            // A non-empty layout replaces dataDetail with the result of parseLayouts, and a null
            // result from it ends the parse here with null.
            if (!(jSONArray == null || jSONArray.length() <= 0 || (dataDetail = parseLayouts(jSONArray, dataDetail)) != null)) {
                return null;
            }
            JSONArray jSONArray2 = jSONObject.getJSONArray("layoutData");
            if (jSONArray2 == null || jSONArray2.length() <= 0) {
                return dataDetail;
            }
            return parseLayoutData(jSONArray2, dataDetail);
        } catch (JSONException e) {
            Logger3.writeLog(6, TAG, Logger3.joinArgs("toDataDetailList() failed cause by exception"));
            return null;
        }
    }

    /**
     * Recognises three layout names and creates the matching card with its layoutId, which is 0
     * when absent; any other name is skipped. If a name appears twice, the later card replaces the
     * earlier one. Example: {layoutName "detailappinfocard", layoutId 7} sets an app info card
     * with ID 7.
     */
    private static DataDetail parseLayouts(JSONArray jSONArray, DataDetail dataDetail) {
        int i = 0;
        try {
            while (i < jSONArray.length()) {
                // A non-object element throws here, and the method returns null.
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                if (jSONObject != null) {
                    String optString = jSONObject.optString("layoutName");
                    int optInt = jSONObject.optInt("layoutId");
                    if ("detailscreencard".equals(optString)) {
                        DataDetail.DetailScreenCardModel detailScreenCardModel = new DataDetail.DetailScreenCardModel();
                        detailScreenCardModel.setLayoutId(optInt);
                        dataDetail.setScreenModel(detailScreenCardModel);
                    }
                    if ("detailappinfocard".equals(optString)) {
                        DataDetail.DetailAppInfoCardModel detailAppInfoCardModel = new DataDetail.DetailAppInfoCardModel();
                        detailAppInfoCardModel.setLayoutId(optInt);
                        dataDetail.setAppInfoModel(detailAppInfoCardModel);
                    }
                    if ("detailappintrocard".equals(optString)) {
                        DataDetail.DetailAppIntroCardModel detailAppIntroCardModel = new DataDetail.DetailAppIntroCardModel();
                        detailAppIntroCardModel.setLayoutId(optInt);
                        dataDetail.setAppIntroModel(detailAppIntroCardModel);
                    }
                }
                i++;
            }
            return dataDetail;
        } catch (JSONException e) {
            Logger3.writeLog(6, TAG, Logger3.joinArgs("cause by exception"));
            return null;
        }
    }

    /**
     * For each layoutData entry, reads the first item of its dataList and copies it into every
     * card whose layout ID equals the entry's layoutId. Cards that share an ID, such as two cards
     * both left at 0, are filled from the same item. Example: with an app info card of ID 7, an
     * entry with layoutId 7 sets that card's tariff, date, developer, size and version text.
     */
    private static DataDetail parseLayoutData(JSONArray jSONArray, DataDetail dataDetail) {
        if (dataDetail == null) {
            return dataDetail;
        }
        int i = 0;
        try {
            while (i < jSONArray.length()) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                if (jSONObject != null) {
                    // A missing dataList key, or an empty dataList, throws and turns the whole
                    // detail into null.
                    JSONArray jSONArray2 = jSONObject.getJSONArray("dataList");
                    if (jSONArray2 != null) {
                        JSONObject jSONObject2 = jSONArray2.getJSONObject(0);
                        if (jSONObject2 != null) {
                            int optInt = jSONObject.optInt("layoutId");
                            DataDetail.DetailAppInfoCardModel appInfoModel = dataDetail.getAppInfoModel();
                            if (appInfoModel != null && appInfoModel.getLayoutId() == optInt) {
                                appInfoModel.setTariffDescription(jSONObject2.optString("tariffDesc"));
                                appInfoModel.setReleaseDate(jSONObject2.optString("releaseDate"));
                                appInfoModel.setDeveloper(jSONObject2.optString("developer"));
                                // Size is kept as text here, unlike the integer size in the other
                                // parsers.
                                appInfoModel.setSize(jSONObject2.optString("size"));
                                appInfoModel.setVersion(jSONObject2.optString("version"));
                            }
                            DataDetail.DetailAppIntroCardModel appIntroModel = dataDetail.getAppIntroModel();
                            if (appIntroModel != null && appIntroModel.getLayoutId() == optInt) {
                                appIntroModel.setAppIntro(jSONObject2.optString("appIntro"));
                            }
                            if (dataDetail.getScreenModel() != null && dataDetail.getScreenModel().getLayoutId() == optInt) {
                                // The screen card takes its image lists from the same item, and a
                                // failure there returns null for the whole detail.
                                dataDetail = parseScreenImages(jSONObject2, dataDetail);
                                if (dataDetail == null) {
                                    return null;
                                }
                            }
                        }
                    }
                }
                i++;
            }
            return dataDetail;
        } catch (JSONException e) {
            Logger3.writeLog(6, TAG, Logger3.joinArgs("failed cause by exception"));
            return null;
        }
    }

    /**
     * Adds the images and imageCompress entries to the lists the screen card already holds, so
     * several matching layoutData entries accumulate rather than replace. The lists are then set
     * back on the card. Both keys must be present or getJSONArray throws and null is returned. A
     * card whose list is null gets nothing for that key.
     */
    private static DataDetail parseScreenImages(JSONObject jSONObject, DataDetail dataDetail) {
        if (dataDetail == null || dataDetail.getScreenModel() == null) {
            return dataDetail;
        }
        try {
            DataDetail.DetailScreenCardModel screenModel = dataDetail.getScreenModel();
            JSONArray jSONArray = jSONObject.getJSONArray("images");
            List<String> images = screenModel.getImages();
            if (jSONArray != null && images != null) {
                for (int i = 0; i < jSONArray.length(); i++) {
                    // One string is added per array element, so the list grows by exactly the
                    // array length.
                    images.add(jSONArray.optString(i));
                }
                dataDetail.getScreenModel().setImages(images);
            }
            JSONArray jSONArray2 = jSONObject.getJSONArray("imageCompress");
            List<String> imageCompressList = screenModel.getImageCompressList();
            if (jSONArray2 != null && imageCompressList != null) {
                for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                    imageCompressList.add(jSONArray2.optString(i2));
                }
                dataDetail.getScreenModel().setImageCompressList(imageCompressList);
            }
            return dataDetail;
        } catch (JSONException e) {
            Logger3.writeLog(6, TAG, Logger3.joinArgs("failed cause by exception"));
            return null;
        }
    }
}
