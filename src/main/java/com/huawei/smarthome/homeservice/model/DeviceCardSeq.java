/*
 * Describes one entry in the ordering of device cards: a home id, a position, a new-device flag
 * and a type, plus nested entries in node, so that entries form a tree. The type is Serializable
 * and its toString masks id and seq before printing. Masking goes through a helper that looks up a
 * class with ClassResolver and reflectively calls its static fuzzyHalfData(String). Children are
 * printed through List.toString, which calls each child's toString, so masking applies at every
 * depth of the tree.
 */
package com.huawei.smarthome.homeservice.model;

import cafebabe.ClassResolver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 设备卡片排序参数
 *
 */
public class DeviceCardSeq implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 5213317047396732133L;
    /**
     * Only the starting capacity of the node list; the list still grows past ten entries.
     */
    private static final int DEFAULT_LIST_SIZE = 10;
    /**
     * 设备家庭id
     */
    private String id;

    /**
     * 卡片位置序
     */
    private int seq;

    /**
     * 是否为新设备,1为新设备，0为非新设备;默认为0
     */
    private int newdev;

    /**
     * 设备信息类型
     */
    private String type;

    /**
     * 包含的家庭设备卡片信息
     */
    private List<DeviceCardSeq> node = new ArrayList<>(DEFAULT_LIST_SIZE);

    /**
     * 获取类型
     *
     * @return 类型
     */
    public String getType() {
        return type;
    }

    /**
     * 设置类型
     *
     * @param type 类型
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 获取家庭id
     *
     * @return 家庭id
     */
    public String getId() {
        return id;
    }

    /**
     * 设置家庭id
     *
     * @param id 家庭id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 获取卡片位置序
     *
     * @return 卡片位置序
     */
    public int getSeq() {
        return seq;
    }

    /**
     * 设置卡片位置序
     *
     * @param seq 卡片位置序
     */
    public void setSeq(int seq) {
        this.seq = seq;
    }

    /**
     * 是否为新设备
     *
     * @return 是否为新设备
     */
    public int getNewdev() {
        return newdev;
    }

    /**
     * 设置是否为新设备
     *
     * @param newdev 1为新设备，0为非新设备
     */
    public void setNewdev(int newdev) {
        this.newdev = newdev;
    }

    /**
     * 获取所有子卡片信息
     *
     * @return 包含的家庭设备卡片信息
     */
    public List<DeviceCardSeq> getNode() {
        // Returns the stored list itself, so changes a caller makes to it change this entry's
        // children.
        return node;
    }

    /**
     * 设置所有子卡片信息
     *
     * @param node 所有子卡片信息
     */
    public void setNode(List<DeviceCardSeq> node) {
        // Stores the given list reference as it is; toString calls node.toString(), so node is
        // expected to hold a list when the entry is printed.
        this.node = node;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // seq is turned into a String so that it can pass through the same masking helper as id;
        // type and newdev are printed unmasked.
        sb.append("[id=").append(fuzzyHalfData(id)).append(", seq=").append(fuzzyHalfData(String.valueOf(seq)))
                .append(", type=").append(type).append(", newdev=").append(newdev)
                .append(", node=").append(node.toString()).append("]");
        return sb.toString();
    }

    /**
     * 通过反射解析出的类的fuzzyHalfData方法处理数据
     *
     * @param data 待处理数据
     * @return 处理后的数据
     */
    private static String fuzzyHalfData(String data) {
        try {
            Object[] args = {data};
            // The method is static, so invoke gets a null receiver; the result is cast straight to
            // String.
            return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyHalfData", String.class).invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps an exception thrown inside fuzzyHalfData in an
            // InvocationTargetException, and taking the cause hands the caller that original
            // exception instead of the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            // A Throwable with no cause, such as a failure from the method lookup itself, is
            // rethrown unchanged.
            throw sneakyThrow(e);
        }
    }

    /**
     * 不声明地重新抛出异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception escapes without a throws
        // clause; the RuntimeException return type only lets callers write throw sneakyThrow(...)
        // so that the compiler sees the branch end.
        throw (T) thrown;
    }
}
