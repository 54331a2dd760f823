package com.huawei.iotplatform.appcommon.devicemanager.entity;

/**
 * A home member, under the name the room entities use; the fields are the kit's member entity's.
 */
public class MemberEntity extends com.huawei.hilink.framework.kit.entity.MemberEntity {
    private static final long serialVersionUID = -6870346254480870186L;
}
