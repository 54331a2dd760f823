package com.huawei.smarthome.scenemgr.ui.bean;

/**
 * A device the cloud recommends for a scene: product, name, page and picture.
 */
public class CloudRecommendDevice {
    private String prodId;
    private String name;
    private String url;
    private String img;

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
