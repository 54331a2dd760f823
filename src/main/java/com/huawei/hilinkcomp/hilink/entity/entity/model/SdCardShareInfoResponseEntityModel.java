/*
 * Parses an SD card share-info response into a list of per-card entries, each a new instance of
 * this class. setSdCards(Map) stores the error code in the inherited errorCode field and rebuilds
 * the sdCards list. It then passes the card value, either one map or a list of maps, to setSdCard,
 * which converts each key into a field. An absent integer key becomes -1 and an absent or empty
 * path becomes an empty string, matching the field defaults. The List overload of setSdCards only
 * replaces the list and does no parsing.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.text.TextUtils;

import cafebabe.FileLogger;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SdCardShareInfoResponseEntityModel extends BaseEntityModel {

    private static final long serialVersionUID = 8365660040895646120L;

    private static final String TAG = "SdCardShareInfoResponseEntityModel";

    private static final String SD_CARD = "sdcard";

    private int sdShareMode = -1;

    private int sdCardShareStatus = -1;

    private int sdShareFileMode = -1;

    private int sdAccessType = -1;

    private String sdSharePath = "";

    /**
     * Filled from the SDCardStatus key; it stays -1 when that key is absent.
     */
    private int sdCardStatus = -1;

    private List<SdCardShareInfoResponseEntityModel> sdCards;

    /**
     * Returns the response key under which card entries are found; setSdCards reads the key
     * through this method.
     */
    public static String getSdCard() {
        return SD_CARD;
    }

    public int getSdShareMode() {
        return sdShareMode;
    }

    public void setSdShareMode(int sdShareMode) {
        this.sdShareMode = sdShareMode;
    }

    public int getSdCardShareStatus() {
        return sdCardShareStatus;
    }

    public void setSdCardShareStatus(int sdCardShareStatus) {
        this.sdCardShareStatus = sdCardShareStatus;
    }

    public int getSdShareFileMode() {
        return sdShareFileMode;
    }

    public void setSdShareFileMode(int sdShareFileMode) {
        this.sdShareFileMode = sdShareFileMode;
    }

    public int getSdAccessType() {
        return sdAccessType;
    }

    public void setSdAccessType(int sdAccessType) {
        this.sdAccessType = sdAccessType;
    }

    public String getSdSharePath() {
        return sdSharePath;
    }

    public void setSdSharePath(String sdSharePath) {
        this.sdSharePath = sdSharePath;
    }

    public int getSdCardStatus() {
        return sdCardStatus;
    }

    public void setSdCardStatus(int sdCardStatus) {
        this.sdCardStatus = sdCardStatus;
    }

    public List<SdCardShareInfoResponseEntityModel> getSdCards() {
        return sdCards;
    }

    public void setSdCards(List<SdCardShareInfoResponseEntityModel> sdCards) {
        this.sdCards = sdCards;
    }

    /**
     * Fills the card list from a response map whose card entry is either a single map or a list of maps.
     *
     * @param content Map
     */
    public void setSdCards(Map<String, Object> content) {
        if (content == null) {
            return;
        }
        Object errCode = content.get("errorCode");
        // A missing error code becomes -1. The code is read before the list is rebuilt, so it is
        // updated even when no card data follows.
        errorCode = (errCode == null ? -1 : NumberParser2.parseStringNum(errCode.toString()));
        // A fresh list is made on each non-null call: earlier cards are dropped, and an
        // unrecognised card shape leaves the list empty instead of null.
        sdCards = new ArrayList<>();
        Object sdCardInfo = content.get(getSdCard());
        if (sdCardInfo instanceof Map) {
            Map<?, ?> sdLittleCardMap = (Map<?, ?>) sdCardInfo;
            sdCards.add(setSdCard(sdLittleCardMap));
        } else if (sdCardInfo instanceof List) {
            List<?> sdCardList = (List<?>) sdCardInfo;
            // Non-map elements are skipped, so a list of three entries where one is a string
            // yields two cards.
            for (Object sdCard : sdCardList) {
                if (sdCard instanceof Map) {
                    Map<?, ?> sdLittleCardMap = (Map<?, ?>) sdCard;
                    sdCards.add(setSdCard(sdLittleCardMap));
                }
            }
        } else {
            FileLogger.logError(TAG, "setSdCards error");
        }
    }

    /**
     * Each key is looked up and, when present, its text form is parsed. For example, a map with
     * SDShareMode "1" and no SDAccessType gives a share mode parsed from "1" and an access type of
     * -1.
     */
    private SdCardShareInfoResponseEntityModel setSdCard(Map<?, ?> sdLittleCardMap) {
        SdCardShareInfoResponseEntityModel sdCard = new SdCardShareInfoResponseEntityModel();
        Object sdAccessTypeContent = sdLittleCardMap.get("SDAccessType");
        sdCard.setSdAccessType(
                (sdAccessTypeContent == null ? -1 : NumberParser2.parseStringNum(sdAccessTypeContent.toString())));

        Object sdShareModeContent = sdLittleCardMap.get("SDShareMode");
        sdCard.setSdShareMode(
                (sdShareModeContent == null ? -1 : NumberParser2.parseStringNum(sdShareModeContent.toString())));

        Object sdCardShareStatusContent = sdLittleCardMap.get("SDCardShareStatus");
        sdCard.setSdCardShareStatus((sdCardShareStatusContent == null ? -1
                : NumberParser2.parseStringNum(sdCardShareStatusContent.toString())));

        Object sdShareFileModeContent = sdLittleCardMap.get("SDShareFileMode");
        sdCard.setSdShareFileMode((sdShareFileModeContent == null ? -1
                : NumberParser2.parseStringNum(sdShareFileModeContent.toString())));

        Object sdCardStatusContent = sdLittleCardMap.get("SDCardStatus");
        sdCard.setSdCardStatus(
                (sdCardStatusContent == null ? -1 : NumberParser2.parseStringNum(sdCardStatusContent.toString())));

        Object sdSharePathContent = sdLittleCardMap.get("SDSharePath");
        // Null and empty values both collapse to "", so the path is never null after parsing.
        sdCard.setSdSharePath((sdSharePathContent == null || TextUtils.isEmpty(sdSharePathContent.toString()) ? ""
                : sdSharePathContent.toString()));
        return sdCard;
    }
}
