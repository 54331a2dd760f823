/*
 * Converts lists of lottery award entities to a JSON array string and back, and checks whether an
 * award time string has passed. awardsToJson sends each non-null award through awardToJson, and
 * parseAwards sends each array element through parseAward, which reads every string field with
 * getJsonValue. Both directions use the same keys, so text written by awardsToJson can be read
 * back by parseAwards, though only the first picture of an award survives the round trip. Errors
 * are logged, not thrown.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.entity.lottery.entity.CouponInfoEntity;
import com.huawei.smarthome.common.entity.lottery.entity.MyAwardEntity;
import com.huawei.smarthome.common.entity.lottery.entity.MyAwardEntity.PictureInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON工具类
 */
public class LotteryAwardJson {

    private static final String TAG = LotteryAwardJson.class.getSimpleName();


    /**
     * Only static methods are offered, so no instances are created.
     */
    private LotteryAwardJson() {
    }

    /**
     * 奖品信息转换成json String
     *
     * @param myAwardEntities MyAwardEntity
     * @return json String
     */
    public static String awardsToJson(List<MyAwardEntity> myAwardEntities) {
        // Null and empty input both give an empty string, which parseAwards in turn reads as an
        // empty list.
        if (myAwardEntities == null || myAwardEntities.isEmpty()) {
            Logger.printLog(true, TAG, "myAwardEntities is empty");
            return "";
        }
        JSONArray jsonArray = new JSONArray();
        for (MyAwardEntity myAwardEntity : myAwardEntities) {
            // Null entries are skipped, so the array can be shorter than the input list.
            if (myAwardEntity != null) {
                JSONObject awardObject = awardToJson(myAwardEntity);
                jsonArray.put(awardObject);
            }
        }
        return jsonArray.toString();
    }


    /**
     * Builds one flat object per award, with the coupon nested under coupon_info. If a put throws,
     * the error is logged and the object is returned holding only the keys written before the
     * failure.
     */
    private static JSONObject awardToJson(MyAwardEntity myAwardEntity){
        JSONObject awardObject = new JSONObject();
        try {
            awardObject.put("activity_name", myAwardEntity.getActivityName());
            awardObject.put("activity_code", myAwardEntity.getActivityCode());
            awardObject.put("action_id", myAwardEntity.getActionId());
            awardObject.put("award_id", myAwardEntity.getAwardId());
            awardObject.put("award_spec_id", myAwardEntity.getAwardSpecId());
            awardObject.put("award_type", myAwardEntity.getAwardType());
            awardObject.put("award_sub_type", myAwardEntity.getAwardSubType());
            awardObject.put("award_name", myAwardEntity.getAwardName());
            awardObject.put("award_description", myAwardEntity.getAwardDescription());
            awardObject.put("exchange_status", myAwardEntity.getExchangeStatus());
            awardObject.put("won_time", myAwardEntity.getWonTime());
            awardObject.put("exchange_time", myAwardEntity.getExchangeTime());

            // Only the first picture is stored, flattened into the pictureTitle and pictureUrl
            // keys; any further pictures are dropped.
            if (myAwardEntity.getPictures() != null && !myAwardEntity.getPictures().isEmpty()) {
                PictureInfoEntity pictureInfoEntity = CommonUtils3.getItem(myAwardEntity.getPictures(), 0);
                if (pictureInfoEntity != null) {
                    awardObject.put("pictureTitle", pictureInfoEntity.getPictureTitle());
                    awardObject.put("pictureUrl", pictureInfoEntity.getPictureUrl());
                }
            }
            // The coupon_info key is written only when a coupon exists, which is what parseAward
            // checks with has before building a coupon.
            CouponInfoEntity couponInfoEntity = myAwardEntity.getCouponInfoEntity();
            if (couponInfoEntity != null) {
                JSONObject couponObject = new JSONObject();
                couponObject.put("couponCode", couponInfoEntity.getCouponCode());
                couponObject.put("status", couponInfoEntity.getStatus());
                couponObject.put("beginDate", couponInfoEntity.getBeginDate());
                couponObject.put("endDate", couponInfoEntity.getEndDate());
                couponObject.put("batchCode", couponInfoEntity.getBatchCode());
                awardObject.put("coupon_info", couponObject);
            }
        } catch (JSONException e) {
            Logger.printError(true, TAG, "getAwardItem JSON put error");
        }
        return awardObject;
    }

    /**
     * json转换为我的奖品信息列表
     *
     * @param myAwardJson String
     * @return List MyAwardEntity
     */
    public static List<MyAwardEntity> parseAwards(String myAwardJson) {
        // Null or empty text returns Collections.emptyList(), which cannot be added to, unlike the
        // ArrayList returned on the normal path.
        if (TextUtils.isEmpty(myAwardJson)) {
            Logger.printLog(true, TAG, "myAwardJson is empty");
            return Collections.emptyList();
        }
        List<MyAwardEntity> result = new ArrayList<>(16);
        // A malformed string or a non-object element ends the loop; the error is logged and the
        // awards parsed so far are returned, so a failure yields a partial or empty list instead
        // of an exception.
        try {
            JSONArray jsonArray = new JSONArray(myAwardJson);
            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject objItem = jsonArray.getJSONObject(i);
                if (objItem != null) {
                    result.add(parseAward(objItem));
                }
            }
        } catch (JSONException e) {
            Logger.printError(true, TAG, "json parse error");
        }
        return result;
    }

    /**
     * 解析json奖品信息
     *
     * @param jsonObject JSONObject
     * @return MyAwardEntity
     */
    private static MyAwardEntity parseAward(JSONObject jsonObject) {
        // Missing keys become empty strings through getJsonValue, so no string field is left null
        // after parsing.
        MyAwardEntity myAwardEntity = new MyAwardEntity();
        myAwardEntity.setActivityName(getJsonValue("activity_name", jsonObject));
        myAwardEntity.setActivityCode(getJsonValue("activity_code", jsonObject));
        myAwardEntity.setActionId(getJsonValue("action_id", jsonObject));
        myAwardEntity.setAwardId(getJsonValue("award_id", jsonObject));
        myAwardEntity.setAwardSpecId(getJsonValue("award_spec_id", jsonObject));
        myAwardEntity.setAwardType(getJsonValue("award_type", jsonObject));
        myAwardEntity.setAwardSubType(getJsonValue("award_sub_type", jsonObject));
        myAwardEntity.setAwardName(getJsonValue("award_name", jsonObject));
        myAwardEntity.setAwardDescription(getJsonValue("award_description", jsonObject));
        myAwardEntity.setExchangeStatus(getJsonValue("exchange_status", jsonObject));
        myAwardEntity.setWonTime(getJsonValue("won_time", jsonObject));
        myAwardEntity.setExchangeTime(getJsonValue("exchange_time", jsonObject));
        // A one-element picture list is always set, even when the JSON had no picture keys; then
        // both title and URL are empty strings.
        PictureInfoEntity pictureInfoEntity = new PictureInfoEntity();
        pictureInfoEntity.setPictureTitle(getJsonValue("pictureTitle", jsonObject));
        pictureInfoEntity.setPictureUrl(getJsonValue("pictureUrl", jsonObject));
        List<PictureInfoEntity> pictureInfoEntities = new ArrayList<>(16);
        pictureInfoEntities.add(pictureInfoEntity);
        myAwardEntity.setPictures(pictureInfoEntities);

        // A coupon_info value that is not an object is logged and skipped, leaving the award
        // without a coupon while the rest of it is still returned.
        if (jsonObject.has("coupon_info")) {
            JSONObject couponInfoObject = null;
            try {
                couponInfoObject = jsonObject.getJSONObject("coupon_info");
            } catch (JSONException e) {
                Logger.printError(true, TAG, "couponInfoObject get error");
            }
            if (couponInfoObject != null) {
                CouponInfoEntity couponInfoEntity = new CouponInfoEntity();
                couponInfoEntity.setCouponCode(getJsonValue("couponCode", couponInfoObject));
                couponInfoEntity.setStatus(getJsonValue("status", couponInfoObject));
                couponInfoEntity.setBeginDate(getJsonValue("beginDate", couponInfoObject));
                couponInfoEntity.setEndDate(getJsonValue("endDate", couponInfoObject));
                couponInfoEntity.setBatchCode(getJsonValue("batchCode", couponInfoObject));
                myAwardEntity.setCouponInfoEntity(couponInfoEntity);
            }
        }
        return myAwardEntity;
    }

    /**
     * Returns an empty string when the key is empty, the object is null, the key is absent or
     * reading it fails, so callers never receive null.
     */
    private static String getJsonValue(String key, JSONObject jsonObject) {
        String item = "";
        if (!TextUtils.isEmpty(key) && jsonObject != null && jsonObject.has(key)) {
            try {
                item = jsonObject.getString(key);
            } catch (JSONException e) {
                Logger.printError(true, TAG, "getJsonValue error");
            }
        }
        return item;
    }

    /**
     * 判断当前时间和过期时间
     *
     * @param exchangeTime 过期时间
     * @return true表示已经过期，false表示没有过期
     */
    public static boolean isExpired(String exchangeTime) {
        // No time, or a time without a plus sign, counts as not expired.
        if (TextUtils.isEmpty(exchangeTime)) {
            return false;
        }
        // Everything from the first plus sign on is cut off, so for a value shaped like yyyy-MM-dd
        // HH:mm:ss+offset only the part before the offset is parsed and the offset is not applied.
        int timePosition = exchangeTime.indexOf("+");
        if (timePosition == -1) {
            return false;
        }
        Date exchangeDate = DateUtils3.parseDate("yyyy-MM-dd HH:mm:ss",
            exchangeTime.substring(0, timePosition));
        // Expired means the current time is strictly later; an exactly equal millisecond still
        // counts as not expired.
        return System.currentTimeMillis() > exchangeDate.getTime();
    }
}
