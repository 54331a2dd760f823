/*
 * Handles the reply to the first-screen advertisement request. It parses the JSON string with
 * fastjson and turns each entry of "firstscreen" into a FirstScreenTable, cutting marker suffixes
 * off its picture link. It then downloads the entry's image, or updates the stored row when that
 * picture already exists. After the loop, an AdCleanupTask is queued to drop stored rows the reply
 * no longer lists. When "success" is false or missing, every stored row is deleted instead.
 * Failures are only logged.
 */
package cafebabe;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.FirstScreenManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.FirstScreenTable;

import java.util.ArrayList;
import java.util.List;

public final class AdFetchCallback implements RequestCallback {
    final FirstScreenAdCache adCache;

    public AdFetchCallback(FirstScreenAdCache adCache) {
        this.adCache = adCache;
    }

    @Override
    public final void onRequestSuccess(int errorCode, Object responseObj) {
        // Only String replies are handled; any other type is dropped without a log line.
        if (responseObj instanceof String) {
            try {
                JSONObject jsonObject = JSON.parseObject((String) responseObj);
                if (jsonObject == null) {
                    Logger.printLog(true, FirstScreenAdCache.TAG, "advertisement jsonObject is null, so return");
                    return;
                }
                // A missing "success" counts as false, which takes the delete-all branch below.
                boolean isSuccess = jsonObject.getBoolean("success") == null ? false : jsonObject.getBoolean("success").booleanValue();
                if (isSuccess) {
                    JSONArray jsonArray = jsonObject.getJSONArray("firstscreen");
                    if (jsonArray != null) {
                        List<FirstScreenTable> firstScreenTables = new ArrayList<>();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            FirstScreenTable tableTemp = JSON.parseObject(jsonObject1.toJSONString(), FirstScreenTable.class);
                            String pictureLink = tableTemp.getPictureLink();
                            if (pictureLink == null) {
                                Logger.printLog(true, FirstScreenAdCache.TAG, "pictureLink is null");
                            } else {
                                // "aiLifePic=" is 10 characters and "webLoadFlag" is 11, which
                                // explains the +10 and +11 offsets below.
                                int aiLifeFlag = pictureLink.indexOf("aiLifePic=");
                                int webLoadFlag = pictureLink.lastIndexOf("webLoadFlag");
                                boolean isWebLoad = false;
                                // webLoadFlag + 10 is the index of the marker's last character, so
                                // once the marker is found this bound always holds. The test
                                // therefore only requires the marker to sit past index 1.
                                if (webLoadFlag > 1 && (webLoadFlag + 11) - 1 < pictureLink.length()) {
                                    isWebLoad = true;
                                    Logger.debug(true, FirstScreenAdCache.TAG, "updateScreenTableForAiLife : isWebLoad");
                                }
                                if (aiLifeFlag <= 1 || aiLifeFlag + 10 >= pictureLink.length()) {
                                    // These storage flags are rewritten for every entry, so the
                                    // last entry that has a link decides the stored values.
                                    DataBaseApi.setInternalStorage("adv_for_ai_life", "false");
                                    FirstScreenAdCache.setPictureLinkOrSplit(tableTemp, isWebLoad, webLoadFlag, pictureLink, false);
                                } else {
                                    DataBaseApi.setInternalStorage("adv_for_ai_life", "true");
                                    FirstScreenAdCache.setPictureLinkOrSplit(tableTemp, isWebLoad, webLoadFlag, pictureLink.substring(0, aiLifeFlag - 1), true);
                                    tableTemp.setPictureUrl(pictureLink.substring(aiLifeFlag + 10));
                                }
                                if (isWebLoad) {
                                    DataBaseApi.setInternalStorage("splash_web_load_flag", "true");
                                } else {
                                    DataBaseApi.setInternalStorage("splash_web_load_flag", "false");
                                }
                            }
                            // Entries without a link are still collected, so AdCleanupTask keeps
                            // their stored rows.
                            firstScreenTables.add(tableTemp);
                            if (!FirstScreenManager.getInstance().isPictureExists(tableTemp.getPictureUrl())) {
                                AdImageDownloader.downloadImage(tableTemp);
                            } else {
                                FirstScreenManager.getInstance().update(tableTemp);
                            }
                        }
                        // An empty "firstscreen" array skips cleanup and leaves stored rows in
                        // place, unlike a false "success".
                        if (!firstScreenTables.isEmpty()) {
                            ThreadUtils.execute(new AdCleanupTask(this.adCache, firstScreenTables));
                        }
                    }
                } else {
                    // With no success, stored ads are removed and the splash web-load flag is
                    // reset.
                    FirstScreenManager.getInstance().deleteAll();
                    DataBaseApi.setInternalStorage("splash_web_load_flag", "false");
                }
            } catch (JSONException unused) {
                Logger.printError(true, FirstScreenAdCache.TAG, "JSONException ");
            }
        }
    }

    @Override
    public final void onRequestFailure(int errorCode, Object message) {
        Logger.printLog(true, FirstScreenAdCache.TAG, "advertisement failure= ", Integer.valueOf(errorCode));
    }
}
