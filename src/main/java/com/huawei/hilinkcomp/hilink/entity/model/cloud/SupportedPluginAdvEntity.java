/*
 * Describes advertisement data for supported plugins: a list of AdvEntity items read from the JSON
 * key "adv", plus a raw list of product ids. Each AdvEntity ties an advert type and a relative URL
 * to a plugin package, and carries a "noDisplay" list. Both classes are Serializable, and Java
 * serialization of the whole object succeeds only if the list elements are serializable too.
 */
package com.huawei.hilinkcomp.hilink.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

public class SupportedPluginAdvEntity implements Serializable {

    private static final long serialVersionUID = 2331062380266178767L;

    @JSONField(name = "adv")
    private ArrayList<AdvEntity> advertList;

    /**
     * This is a raw ArrayList with no declared element type, so fastjson fills it with whatever
     * JSON values it finds and callers must cast the elements.
     */
    private ArrayList prodIds;

    public ArrayList getProdIds() {
        return prodIds;
    }

    public void setProdIds(ArrayList prodIds) {
        this.prodIds = prodIds;
    }

    public ArrayList<AdvEntity> getAdvertList() {
        return advertList;
    }

    public void setAdvertList(ArrayList<AdvEntity> advertList) {
        this.advertList = advertList;
    }


    public static class AdvEntity implements Serializable {

        private static final long serialVersionUID = 2331062380266172945L;

        private int advType;

        private String relativeUrl;

        private String pluginPkg;

        /**
         * Also a raw list, filled from the JSON key "noDisplay"; the caller decides the element
         * type.
         */
        @JSONField(name = "noDisplay")
        private ArrayList noDisplayList;

        public int getAdvType() {
            return advType;
        }

        public void setAdvType(int advType) {
            this.advType = advType;
        }

        public String getRelativeUrl() {
            return relativeUrl;
        }

        public void setRelativeUrl(String relativeUrl) {
            this.relativeUrl = relativeUrl;
        }

        public String getPluginPkg() {
            return pluginPkg;
        }

        public void setPluginPkg(String pluginPkg) {
            this.pluginPkg = pluginPkg;
        }

        public ArrayList getNoDisplayList() {
            return noDisplayList;
        }

        public void setNoDisplayList(ArrayList noDisplayList) {
            this.noDisplayList = noDisplayList;
        }

    }


}
