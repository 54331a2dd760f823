/*
 * Describes a router or device for listing: name, MAC, brand, icon type, package type, product and
 * vendor class IDs, link status and quality, and whether it is the main router. Each constructor
 * fills a different subset of fields. The name, mac, iconType and brands fields stay null unless a
 * constructor or setter fills them, while proId, actualType, actualMenu and vendorClassId start
 * empty. compareTo orders by pkgType, descending, so a sorted list puts the highest package type
 * first.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

public class SimpleRouterInfo implements Comparable<SimpleRouterInfo> {
    private String proId = "";
    private String name;
    private String iconType;
    private String mac;
    private String brands;
    /**
     * getSuit and setSuit also read and write this same field.
     */
    private int pkgType;
    private String actualType = "";
    private String actualMenu = "";
    private String vendorClassId = "";
    private int linkStatus;
    private int linkQuality;
    private boolean isLowerQuality;

    /**
     * Sets isMainRouter to false, which is already the field default, and leaves every other field
     * at its initial value.
     */
    public SimpleRouterInfo() {
        isMainRouter = false;
    }

    public SimpleRouterInfo(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    public SimpleRouterInfo(String name, String mac, int pkgType) {
        this.name = name;
        this.mac = mac;
        this.pkgType = pkgType;
    }

    public SimpleRouterInfo(String name, String mac, String brands, int pkgType) {
        this.name = name;
        this.mac = mac;
        this.brands = brands;
        this.pkgType = pkgType;
    }

    /**
     * The last argument is stored in pkgType, the same field the pkgType argument of the other
     * constructors fills.
     */
    public SimpleRouterInfo(String name, String iconType, String mac, String brands, int suit) {
        this.name = name;
        this.iconType = iconType;
        this.mac = mac;
        this.brands = brands;
        this.pkgType = suit;
    }

    /**
     * Leaves name null and pkgType at 0.
     */
    public SimpleRouterInfo(String iconType, String mac, String brands, String actualType, String actualMenu) {
        this.iconType = iconType;
        this.mac = mac;
        this.brands = brands;
        this.actualType = actualType;
        this.actualMenu = actualMenu;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getSuit() {
        return pkgType;
    }

    public void setSuit(int suit) {
        this.pkgType = suit;
    }

    public String getBrands() {
        return brands;
    }

    public void setBrands(String brands) {
        this.brands = brands;
    }

    public int getPkgType() {
        return pkgType;
    }

    public void setPkgType(int pkgType) {
        this.pkgType = pkgType;
    }

    public String getActualType() {
        return actualType;
    }

    public void setActualType(String actualType) {
        this.actualType = actualType;
    }

    public String getActualMenu() {
        return actualMenu;
    }

    public void setActualMenu(String actualMenu) {
        this.actualMenu = actualMenu;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getVendorClassId() {
        return vendorClassId;
    }

    public void setVendorClassId(String vendorClassId) {
        this.vendorClassId = vendorClassId;
    }

    /**
     * The flag is read back through isLowerLinkQuality, whose name does not match this setter.
     */
    public void setLowerQuality(boolean lowerQuality) {
        isLowerQuality = lowerQuality;
    }

    public int getLinkStatus() {
        return linkStatus;
    }

    public void setLinkStatus(int linkStatus) {
        this.linkStatus = linkStatus;
    }

    public boolean isLowerLinkQuality() {
        return isLowerQuality;
    }

    public void setLinkQuality(int linkQuality) {
        this.linkQuality = linkQuality;
    }

    public int getLinkQuality() {
        return linkQuality;
    }

    /**
     * Includes only name, iconType and pkgType, with pkgType printed under the label isSuit; the
     * MAC and the remaining fields are left out.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(256);
        stringBuilder.append("SimpleRouterInfo{");
        stringBuilder.append("name='");
        stringBuilder.append(name);
        stringBuilder.append('\'');
        stringBuilder.append(", iconType='");
        stringBuilder.append(iconType);
        stringBuilder.append('\'');
        stringBuilder.append(", isSuit=");
        stringBuilder.append(pkgType);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    private boolean isMainRouter;

    public boolean isMainRouter() {
        return isMainRouter;
    }

    public void setIsMainRouter(boolean mainRouter) {
        this.isMainRouter = mainRouter;
    }

    // Orders by package type, highest first
    @Override
    public int compareTo(SimpleRouterInfo simpleRouterInfo) {
        // The arguments are swapped to sort in descending order. With this.pkgType 1 and
        // other.pkgType 3, Integer.compare(3, 1) is 1, so this object sorts after the other. A
        // null argument compares as equal.
        return simpleRouterInfo != null ? Integer.compare(simpleRouterInfo.pkgType, pkgType) : 0;
    }
}
