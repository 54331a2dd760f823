/*
 * Holds the content of an app detail page: a top-level code and count, plus three nested card
 * models for app info fields, an introduction text and two string lists for screenshot images. The
 * parent only stores the card references its caller sets, so each card may be shared with other
 * code or be null. Every card keeps a layoutId that starts at -1 and text fields that start empty,
 * so a newly built card returns no null from its getters unless a setter is given null. Each class
 * has a toString for logging.
 */
package com.huawei.mw.plugin.app.bean;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Detail-page payload made of three cards. toString prints "null" for any card that is not set.
 */
public class DataDetail extends BaseEntityModel implements Serializable {
    private static final long serialVersionUID = -3052388578492982832L;
    /**
     * code and count are plain ints that default to 0; nothing here checks or derives them, and
     * they only pass through the getters, setters and toString.
     */
    private int code;

    private int count;

    private DetailAppInfoCardModel appInfoModel;

    private DetailAppIntroCardModel appIntroModel;

    private DetailScreenCardModel screenModel;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DetailScreenCardModel getScreenModel() {
        return screenModel;
    }

    public void setScreenModel(DetailScreenCardModel screenModel) {
        this.screenModel = screenModel;
    }

    public DetailAppInfoCardModel getAppInfoModel() {
        return appInfoModel;
    }

    public void setAppInfoModel(DetailAppInfoCardModel appInfoModel) {
        this.appInfoModel = appInfoModel;
    }

    public DetailAppIntroCardModel getAppIntroModel() {
        return appIntroModel;
    }

    public void setAppIntroModel(DetailAppIntroCardModel appIntroModel) {
        this.appIntroModel = appIntroModel;
    }

    @Override
    public String toString() {
        // 256 is only the builder's starting capacity, and longer output grows the buffer. Each
        // card is appended through its own toString, so the whole tree prints on one line.
        StringBuilder builder = new StringBuilder(256);
        builder.append("count :").append(count);
        builder.append("--code :").append(code);
        // The card fields have no default, so this prints "null" while screenModel
        // is null. The same applies to the two cards below.
        builder.append("--screenModel:").append(screenModel);
        builder.append("--appInfoModel :").append(appInfoModel);
        builder.append("--appIntroModel :").append(appIntroModel);
        return builder.toString();
    }

    public static class DetailAppIntroCardModel extends BaseEntityModel {
        private static final long serialVersionUID = 8252971041374449868L;

        /**
         * Stays -1 until setLayoutId is called; no range is checked on later values.
         */
        private int layoutId = -1;

        /**
         * Starts empty rather than null, so getAppIntro and toString give "" until a value is set;
         * setAppIntro(null) brings null back.
         */
        private String appIntro = "";

        public int getLayoutId() {
            return layoutId;
        }

        public void setLayoutId(int layoutId) {
            this.layoutId = layoutId;
        }

        public String getAppIntro() {
            return appIntro;
        }

        public void setAppIntro(String appIntro) {
            this.appIntro = appIntro;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder(64);
            builder.append("DetailAppIntroCardModel layoutId :").append(layoutId);
            builder.append("--appIntro :").append(appIntro);
            return builder.toString();
        }
    }

    /**
     * app信息
     */
    public static class DetailAppInfoCardModel extends BaseEntityModel {
        private static final long serialVersionUID = -1204041867873134660L;

        private int layoutId = -1;

        /**
         * All five text fields start as "", so getters return an empty string, not null, for any
         * field the caller never filled.
         */
        private String releaseDate = "";

        private String developer = "";

        private String tariffDescription = "";

        private String size = "";

        private String version = "";

        public int getLayoutId() {
            return layoutId;
        }

        public void setLayoutId(int layoutId) {
            this.layoutId = layoutId;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }

        public String getDeveloper() {
            return developer;
        }

        public void setDeveloper(String developer) {
            this.developer = developer;
        }

        public String getTariffDescription() {
            return tariffDescription;
        }

        public void setTariffDescription(String tariffDescription) {
            this.tariffDescription = tariffDescription;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder(64);
            // The output follows a "label :value" pattern joined by "--", so a new card prints
            // layoutId -1 followed by empty values, e.g. "DetailAppInfoCardModel layoutId
            // :-1--releaseDate :--...".
            builder.append("DetailAppInfoCardModel layoutId :").append(layoutId);
            builder.append("--releaseDate :").append(releaseDate);
            builder.append("--tariffDescription :").append(tariffDescription);
            builder.append("--size :").append(size);
            builder.append("--version :").append(version);
            return builder.toString();
        }
    }

    /**
     * 截图
     */
    public static class DetailScreenCardModel extends BaseEntityModel implements Serializable {
        private static final long serialVersionUID = -3295396269236100990L;

        private int layoutId = -1;

        /**
         * 10 is the initial capacity, not a limit. The getter hands out this same list, so a
         * caller that adds to getImages() changes the card directly, and setImages replaces it
         * with the caller's list, null included.
         */
        private List<String> images = new ArrayList<>(10);

        private List<String> imageCompressList = new ArrayList<>(10);

        public int getLayoutId() {
            return layoutId;
        }

        public void setLayoutId(int layoutId) {
            this.layoutId = layoutId;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public List<String> getImageCompressList() {
            return imageCompressList;
        }

        public void setImageCompressList(List<String> imageCompressList) {
            this.imageCompressList = imageCompressList;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder(64);
            builder.append("DetailScreenCardModel layoutId :").append(layoutId);
            // A List prints its elements in brackets, so a new card shows "--images :[]", while a
            // list set to null prints "null".
            builder.append("--images :").append(images);
            builder.append("--imageCompressList :").append(imageCompressList);
            return builder.toString();
        }
    }
}
