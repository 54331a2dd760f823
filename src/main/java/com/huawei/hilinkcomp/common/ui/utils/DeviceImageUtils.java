/*
 * Maps a connected device to an Android drawable resource ID for its icon. getNewDeviceImage cuts
 * a 4-character code from a characteristic string and matches it against fixed code tables.
 * getIconDrawableResId takes a host-info model and runs it through a chain of case-sensitive
 * substring checks split across stages that each fall through to the next: first the icon type,
 * then the vendor class ID, then the layer-2 interface. The first match picks a per-category
 * helper, which chooses an online, blocked or offline drawable from the host's active flag.
 * getLanTypeDrawableRes picks a LAN or USB icon for wired hosts from a cached device
 * classification.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.text.TextUtils;

import cafebabe.EntityCache;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.R;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;

import java.text.Normalizer;

/**
 * 处理接入设备icon显示问题
 *
 */
public class DeviceImageUtils {
    /**
     * End index (exclusive) of the code cut from the characteristic string, and also its minimum
     * length: any shorter string gets the default router icon.
     */
    private static final int DEVICE_MESSAGE_LENGTH_MAX = 8;
    /**
     * Start index of that code, so the code is always 8 - 4 = 4 characters long.
     */
    private static final int DEVICE_MESSAGE_LENGTH_MIN = 4;
    private static final String TAG = "DeviceImageUtils";
    /**
     * Prefix the host's layer-2 interface name must start with to get the wired fallback icon in
     * the last dispatch stage.
     */
    private static final String CONNECT_LAN_MODE = "LAN";
    /**
     * Cached device classification that switches the wired fallback from LAN drawables to USB
     * drawables; it is compared ignoring case.
     */
    private static final String WIFI_DEVICE_CLASSIFY = "mobile-wifi";
    /**
     * Codes for the first router icon group tested in getNewDeviceImage. Matching is exact and
     * case-sensitive, so "000a" and "000A" are separate entries.
     */
    private static final String[] HONOR_ROUTERS = {"0001", "0003", "000a", "000g", "000h", "000i", "000p", "000A"};
    /**
     * Codes tested second; they map to the same online drawable that iconTypeRouterFourth uses for
     * active hosts.
     */
    private static final String[] HUAWEI_ROUTERS = {"0002", "0012", "0013", "000j", "000o", "001L", "001M"};
    /**
     * Codes tested third, mapping to the cube icon. The tables are tried in a fixed order, so a
     * code listed in an earlier table would win over this one.
     */
    private static final String[] HONOR_CUBE_ROUTERS =
        {
            "0005", "0007", "0008", "0009", "000b", "000e", "000k", "000n", "000E", "000F",
            "000G", "000H", "000I", "000J", "000K", "000L", "000M", "000O", "000P", "000Q", "000R", "000S", "000T",
            "000U",
        };
    /**
     * Codes for the phone icon; they are tested only after the three router tables and the single
     * PLC modem and player codes.
     */
    private static final String[] PHONE_NUMBERS = {"000c", "000d"};

    /**
     * Private, so the class is used only through its static methods.
     */
    private DeviceImageUtils() {
    }

    /**
     * getNewDeviceImage
     *
     * @param characterInfo String
     * @return int
     */
    public static int getNewDeviceImage(String characterInfo) {
        // A null or empty string is handled here, before any length() or substring() call is made
        // on it.
        if (TextUtils.isEmpty(characterInfo)) {
            // 默认为路由器
            return R.drawable.hilink_device_online_default_router;
        }
        // At least 8 characters are needed so substring(4, 8) below cannot throw
        // StringIndexOutOfBoundsException; for example, a 7-character string gets the default
        // icon.
        if (characterInfo.length() < DEVICE_MESSAGE_LENGTH_MAX) {
            return R.drawable.hilink_device_online_default_router;
        }
        // Always exactly 4 characters; for example, "ab120004xyz" yields "0004".
        String message = characterInfo.substring(DEVICE_MESSAGE_LENGTH_MIN, DEVICE_MESSAGE_LENGTH_MAX);
        CommonLibUtils.formatStringByStar(message);
        // Tables and single codes are tried in a fixed order, and each comparison is exact. Only
        // online drawables are returned here, with no offline or blocked variant. Example: "0004"
        // skips the three tables and returns the PLC modem icon, while an unlisted code, including
        // an unlisted case variant, reaches the default icon at the end.
        if (isHonorRouter(message)) {
            return R.drawable.hilink_device_online_honor_router;
        } else if (isHuaweiRouter(message)) {
            return R.drawable.hilink_device_online_huawei_router_four;
        } else if (isHonorCube(message)) {
            return R.drawable.hilink_device_online_honor_cube;
        } else if ("0004".equals(message)) {
            return R.drawable.hilink_device_online_plc_modem;
        } else if ("0006".equals(message)) {
            return R.drawable.hilink_device_online_player;
        } else if (isPhone(message)) {
            return R.drawable.hilink_device_online_phone;
        } else if ("000f".equals(message)) {
            return R.drawable.hilink_device_online_huawei_router_two;
        }
        return R.drawable.hilink_device_online_default_router;
    }

    /**
     * Linear scan using equals. It returns false for a code not in the table. message cannot be
     * null here because it comes from substring.
     */
    private static boolean isHonorRouter(String message) {
        for (String honorRouter : HONOR_ROUTERS) {
            if (honorRouter.equals(message)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same exact-match scan over the second code table.
     */
    private static boolean isHuaweiRouter(String message) {
        for (String huaweiRouter : HUAWEI_ROUTERS) {
            if (huaweiRouter.equals(message)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Scans the largest table, which holds 24 codes. Order inside the table does not matter; only
     * the order in which getNewDeviceImage calls the helpers does.
     */
    private static boolean isHonorCube(String message) {
        for (String honorCube : HONOR_CUBE_ROUTERS) {
            if (honorCube.equals(message)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Exact match against the two phone codes.
     */
    private static boolean isPhone(String message) {
        for (String phoneNumber : PHONE_NUMBERS) {
            if (phoneNumber.equals(message)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Like each helper below that takes isInOnlineFragment, this chooses one of three drawables.
     * An active host gets the online icon. An inactive host gets the blocked icon when
     * isInOnlineFragment is true and the offline icon otherwise.
     */
    private static int iconTypeTelevision(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        // The blocked variant is possible only for an inactive host; an active host ignores
        // isInOnlineFragment entirely.
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_tv;
            }
            return R.drawable.hilink_device_offline_tv;
        }
        return R.drawable.hilink_device_online_tv;
    }

    private static int iconTypeGame(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_game_player;
            }
            return R.drawable.hilink_device_offline_game_player;
        }
        return R.drawable.hilink_device_online_game_player;
    }

    /**
     * Used for icon types containing "repeater", and for vendor class IDs that contain "repeater"
     * but not "wifirepeater".
     */
    private static int iconTypeRepeater(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_repeater;
            }
            return R.drawable.hilink_device_offline_repeater;
        }
        return R.drawable.hilink_device_online_repeater;
    }

    /**
     * Reached when either the icon type or the vendor class ID contains the case-sensitive
     * substring "OTT".
     */
    private static int iconTypeOtt(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_tv_box;
            }
            return R.drawable.hilink_device_offline_tv_box;
        }
        return R.drawable.hilink_device_online_tv_box;
    }

    /**
     * Shares its three player drawables with iconTypeWiFiLoudspeakerBox, so both categories look
     * identical.
     */
    private static int iconTypeWifiMusicPlayer(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_player;
            }
            return R.drawable.hilink_device_offline_player;
        }
        return R.drawable.hilink_device_online_player;
    }

    private static int iconTypeSmartSwitch(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_switch;
            }
            return R.drawable.hilink_device_offline_switch;
        }
        return R.drawable.hilink_device_online_switch;
    }

    /**
     * Uses the air-cleaner drawables, the same as iconTypeAirCleaner, which getIconTypePartFour
     * calls directly for vendor class IDs containing "airdetector".
     */
    private static int iconTypeAirDetector(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_air_cleaner;
            }
            return R.drawable.hilink_device_offline_air_cleaner;
        }
        return R.drawable.hilink_device_online_air_cleaner;
    }

    /**
     * Reached via "Smart Controller" in the icon type or "smartcontroller" in the vendor class ID.
     */
    private static int iconTypeSmartController(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_controller;
            }
            return R.drawable.hilink_device_offline_controller;
        }
        return R.drawable.hilink_device_online_controller;
    }

    /**
     * Reached via "Wifi Camera" in the icon type or "camera" anywhere in the vendor class ID.
     */
    private static int iconTypeWifiCamera(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_camera;
            }
            return R.drawable.hilink_device_offline_camera;
        }
        return R.drawable.hilink_device_online_camera;
    }

    /**
     * Reached when the icon type contains "PLC" or the vendor class ID contains "PLCAP".
     */
    private static int iconTypePlc(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_plc_modem;
            }
            return R.drawable.hilink_device_offline_plc_modem;
        }
        return R.drawable.hilink_device_online_plc_modem;
    }

    private static int iconTypeWiFiLoudspeakerBox(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_player;
            }
            return R.drawable.hilink_device_offline_player;
        }
        return R.drawable.hilink_device_online_player;
    }

    /**
     * Only reached from an icon type containing "desktop". A vendor class ID that marks a computer
     * goes to iconTypeComputer instead, which has no blocked variant.
     */
    private static int iconTypeDesktop(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_computer;
            }
            return R.drawable.hilink_device_offline_computer;
        }
        return R.drawable.hilink_device_online_computer;
    }

    /**
     * Reached from "Laptop" in either the icon type or the vendor class ID; the check is
     * case-sensitive, so "laptop" does not match.
     */
    private static int iconTypeLaptop(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_notebook;
            }
            return R.drawable.hilink_device_offline_notebook;
        }
        return R.drawable.hilink_device_online_notebook;
    }

    private static int iconTypeAirConditioner(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_air_condition;
            }
            return R.drawable.hilink_device_offline_air_condition;
        }
        return R.drawable.hilink_device_online_air_condition;
    }

    /**
     * Also the target for vendor class IDs containing "airdetector".
     */
    private static int iconTypeAirCleaner(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_air_cleaner;
            }
            return R.drawable.hilink_device_offline_air_cleaner;
        }
        return R.drawable.hilink_device_online_air_cleaner;
    }

    private static int iconTypeLamp(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_lighting;
            }
            return R.drawable.hilink_device_offline_lighting;
        }
        return R.drawable.hilink_device_online_lighting;
    }

    private static int iconTypeCurtain(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_curtain;
            }
            return R.drawable.hilink_device_offline_curtain;
        }
        return R.drawable.hilink_device_online_curtain;
    }

    /**
     * Reached only when the icon type contains "Socket" but not "MultiSocket", because the
     * multi-socket test runs first.
     */
    private static int iconTypeSocket(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_socket;
            }
            return R.drawable.hilink_device_offline_socket;
        }
        return R.drawable.hilink_device_online_socket;
    }

    private static int iconTypeMultiSocket(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_mutilsocket;
            }
            return R.drawable.hilink_device_offline_mutilsocket;
        }
        return R.drawable.hilink_device_online_mutilsocket;
    }

    /**
     * Numbered router styles 1 to 3 come from "router_1" to "router_3" in either the icon type or
     * the vendor class ID.
     */
    private static int iconTypeRouterFirst(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_huawei_router_one;
            }
            return R.drawable.hilink_device_offline_huawei_router_one;
        }
        return R.drawable.hilink_device_online_huawei_router_one;
    }

    private static int iconTypeRouterSecond(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_huawei_router_two;
            }
            return R.drawable.hilink_device_offline_huawei_router_two;
        }
        return R.drawable.hilink_device_online_huawei_router_two;
    }

    private static int iconTypeRouterThird(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_huawei_router_three;
            }
            return R.drawable.hilink_device_offline_huawei_router_three;
        }
        return R.drawable.hilink_device_online_huawei_router_three;
    }

    /**
     * Takes no isInOnlineFragment flag, so an inactive host always gets the offline icon and never
     * a blocked one; iconTypeRouter and iconTypeComputer behave the same way.
     */
    private static int iconTypeRouterFourth(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1) {
        if (!outerWifi1.isActives()) {
            return R.drawable.hilink_device_offline_huawei_router_four;
        }
        return R.drawable.hilink_device_online_huawei_router_four;
    }

    /**
     * Returns the cube drawables. It is used for the first brand-router icon-type marker pair
     * tested in getIconTypePartTwo, except the exact cyl value, and for vendor class IDs
     * containing "wifirepeater".
     */
    private static int iconTypeRouterHuawei(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_honor_cube;
            }
            return R.drawable.hilink_device_offline_honor_cube;
        }
        return R.drawable.hilink_device_online_honor_cube;
    }

    /**
     * Chosen only when the whole icon type equals the cyl marker, ignoring case.
     */
    private static int iconTypeRouterHuaweiHera(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_honor_hera;
            }
            return R.drawable.hilink_device_offline_honor_hera;
        }
        return R.drawable.hilink_device_online_honor_hera;
    }

    /**
     * Target of the second brand-router icon-type marker pair. It is also the target of any vendor
     * class ID containing "infrastructure" or "router" that no numbered router style matched.
     */
    private static int iconTypeRouterHonor(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_honor_router;
            }
            return R.drawable.hilink_device_offline_honor_router;
        }
        return R.drawable.hilink_device_online_honor_router;
    }

    /**
     * Generic router fallback for icon types that contain "router" but matched no more specific
     * marker; it returns online or offline only.
     */
    private static int iconTypeRouter(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1) {
        if (!outerWifi1.isActives()) {
            return R.drawable.hilink_device_offline_default_router;
        }
        return R.drawable.hilink_device_online_default_router;
    }

    /**
     * Icon types containing "mobile" land here; its drawables match those of iconTypeSmartPhone.
     */
    private static int iconTypeMobile(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_phone;
            }
            return R.drawable.hilink_device_offline_phone;
        }
        return R.drawable.hilink_device_online_phone;
    }

    private static int iconTypeSmartPhone(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_phone;
            }
            return R.drawable.hilink_device_offline_phone;
        }
        return R.drawable.hilink_device_online_phone;
    }

    /**
     * Reached when the icon type contains "tablet" or the vendor class ID contains "pad".
     */
    private static int iconTypePad(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_pad;
            }
            return R.drawable.hilink_device_offline_pad;
        }
        return R.drawable.hilink_device_online_pad;
    }

    private static int iconTypeIpad(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_pad;
            }
            return R.drawable.hilink_device_offline_pad;
        }
        return R.drawable.hilink_device_online_pad;
    }

    private static int iconTypeIphone(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_phone;
            }
            return R.drawable.hilink_device_offline_phone;
        }
        return R.drawable.hilink_device_online_phone;
    }

    /**
     * Chosen for vendor class IDs containing "computer", "msft" or "MSFT"; there is no blocked
     * variant.
     */
    private static int iconTypeComputer(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1) {
        if (!outerWifi1.isActives()) {
            return R.drawable.hilink_device_offline_computer;
        }
        return R.drawable.hilink_device_online_computer;
    }

    /**
     * Set-top boxes share the television drawables with iconTypeTelevision.
     */
    private static int iconTypeStb(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi1,
        boolean isInOnlineFragment) {
        if (!outerWifi1.isActives()) {
            if (isInOnlineFragment) {
                return R.drawable.hilink_device_block_tv;
            }
            return R.drawable.hilink_device_offline_tv;
        }
        return R.drawable.hilink_device_online_tv;
    }

    /**
     * Second dispatch stage, run only when getIconDrawableResId found none of its icon-type
     * substrings. Each test is a case-sensitive contains on the already NFKC-normalized icon type.
     * The first hit wins, and no hit passes control to the third stage.
     */
    private static int getIconTypePartOne(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi,
        boolean isInOnlineFragment) {
        if (outerWifi.getIconType().contains("desktop")) {
            return iconTypeDesktop(outerWifi, isInOnlineFragment);
        } else if (outerWifi.getIconType().contains("Laptop")) {
            return iconTypeLaptop(outerWifi, isInOnlineFragment);
        } else if (outerWifi.getIconType().contains("Air Conditioner")) {
            return iconTypeAirConditioner(outerWifi, isInOnlineFragment);
        } else if (outerWifi.getIconType().contains("Air Cleaner")) {
            return iconTypeAirCleaner(outerWifi, isInOnlineFragment);
        } else if (outerWifi.getIconType().contains("Lamp")) {
            return iconTypeLamp(outerWifi, isInOnlineFragment);
        } else if (outerWifi.getIconType().contains("Curtain")) {
            return iconTypeCurtain(outerWifi, isInOnlineFragment);
        } else if (outerWifi.getIconType().contains("MultiSocket")) {
            // "MultiSocket" is tested before "Socket" because it also contains "Socket" and would
            // otherwise get the single-socket icon.
            return iconTypeMultiSocket(outerWifi, isInOnlineFragment);
        } else if (outerWifi.getIconType().contains("Socket")) {
            return iconTypeSocket(outerWifi, isInOnlineFragment);
        }
        return getIconTypePartTwo(outerWifi, isInOnlineFragment);
    }

    /**
     * Third stage, still on the icon type. Specific markers come before the generic "router" test
     * because, for example, "router_2" also contains "router"; with "router_2" the second branch
     * returns iconTypeRouterSecond.
     */
    private static int getIconTypePartTwo(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi,
        boolean isInOnlineFragment) {
        if (outerWifi.getIconType().contains("router_1")) {
            return iconTypeRouterFirst(outerWifi, isInOnlineFragment);
        } else if (outerWifi.getIconType().contains("router_2")) {
            return iconTypeRouterSecond(outerWifi, isInOnlineFragment);
        } else if (outerWifi.getIconType().contains("router_3")) {
            return iconTypeRouterThird(outerWifi, isInOnlineFragment);
        } else if (outerWifi.getIconType().contains("router_4")) {
            return iconTypeRouterFourth(outerWifi);
        } else if (outerWifi.getIconType().contains("router_huawei")
            || outerWifi.getIconType().contains("HuaweiIcon")) {
            // Exact match of the whole icon type, ignoring case; any other value carrying either
            // marker gets the cube icons.
            if ("router_huawei_cyl".equalsIgnoreCase(outerWifi.getIconType())) {
                return iconTypeRouterHuaweiHera(outerWifi, isInOnlineFragment);
            } else {
                return iconTypeRouterHuawei(outerWifi, isInOnlineFragment);
            }
        } else if (outerWifi.getIconType().contains("router_honor")
            || outerWifi.getIconType().contains("HonorIcon")) {
            return iconTypeRouterHonor(outerWifi, isInOnlineFragment);
        } else if (outerWifi.getIconType().contains("router")) {
            // Any remaining icon type containing "router" ends here, so later stages never see
            // one.
            return iconTypeRouter(outerWifi);
        } else if (outerWifi.getIconType().contains("mobile")) {
            return iconTypeMobile(outerWifi, isInOnlineFragment);
        }
        // From here on, the decision moves from the icon type to the vendor class ID.
        return getIconTypePartThree(outerWifi, isInOnlineFragment);
    }

    /**
     * Fourth stage, the first to read the vendor class ID. It calls contains on that value
     * directly, so the value must not be null by this point. Matches are case-sensitive
     * substrings, so "linux" anywhere inside a longer ID is enough.
     */
    private static int getIconTypePartThree(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi,
        boolean isInOnlineFragment) {
        // Set to 1 when the ID mentions android, linux or mobile. Any such host, or one whose ID
        // contains "phone", gets the smartphone icon.
        int isAndroidPhoneType = 0;
        if (outerWifi.getVendorClassId().contains("android") || outerWifi.getVendorClassId().contains("linux")
            || outerWifi.getVendorClassId().contains("mobile")) {
            isAndroidPhoneType = 1;
        }
        if (isAndroidPhoneType != 0 || outerWifi.getVendorClassId().contains("phone")
            || outerWifi.getVendorClassId().contains("siphone")) {
            return iconTypeSmartPhone(outerWifi, isInOnlineFragment);
        } else if (outerWifi.getVendorClassId().contains("pad")) {
            return iconTypePad(outerWifi, isInOnlineFragment);
        } else if (outerWifi.getVendorClassId().contains("ipad")) {
            return iconTypeIpad(outerWifi, isInOnlineFragment);
        } else if (outerWifi.getVendorClassId().contains("iphone")) {
            return iconTypeIphone(outerWifi, isInOnlineFragment);
        } else if (outerWifi.getVendorClassId().contains("computer")
            || outerWifi.getVendorClassId().contains("msft") || outerWifi.getVendorClassId().contains("MSFT")) {
            return iconTypeComputer(outerWifi);
        }
        return getIconTypePartFour(outerWifi, isInOnlineFragment);
    }

    /**
     * Fifth stage, still on the vendor class ID; reached only when none of the phone, pad or
     * computer markers matched.
     */
    private static int getIconTypePartFour(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi,
        boolean isInOnlineFragment) {
        if (outerWifi.getVendorClassId().contains("Laptop")) {
            return iconTypeLaptop(outerWifi, isInOnlineFragment);
        } else if (outerWifi.getVendorClassId().contains("camera")) {
            return iconTypeWifiCamera(outerWifi, isInOnlineFragment);
        } else if (outerWifi.getVendorClassId().contains("stb")) {
            return iconTypeStb(outerWifi, isInOnlineFragment);
        } else if (outerWifi.getVendorClassId().contains("OTT")) {
            return iconTypeOtt(outerWifi, isInOnlineFragment);
        } else if (outerWifi.getVendorClassId().contains("musicbox")) {
            return iconTypeWiFiLoudspeakerBox(outerWifi, isInOnlineFragment);
        } else if (outerWifi.getVendorClassId().contains("smartswitch")) {
            return iconTypeSmartSwitch(outerWifi, isInOnlineFragment);
        } else if (outerWifi.getVendorClassId().contains("airdetector")) {
            return iconTypeAirCleaner(outerWifi, isInOnlineFragment);
        } else if (outerWifi.getVendorClassId().contains("smartcontroller")) {
            return iconTypeSmartController(outerWifi, isInOnlineFragment);
        } else if (outerWifi.getVendorClassId().contains("wifirepeater")) {
            // The "wifirepeater" test must come first because that ID also contains "repeater". It
            // maps to the cube icons, while plain repeaters get the repeater icons.
            return iconTypeRouterHuawei(outerWifi, isInOnlineFragment);
        } else if (outerWifi.getVendorClassId().contains("repeater")) {
            return iconTypeRepeater(outerWifi, isInOnlineFragment);
        }
        return getIconTypePartFive(outerWifi, isInOnlineFragment);
    }

    /**
     * Last stage. The numbered router_1 to router_4 tests run before the generic
     * "infrastructure"/"router" test because each of those IDs also contains "router". If nothing
     * on the vendor class ID matches, a host whose layer-2 interface starts with "LAN" gets a
     * wired icon.
     */
    private static int getIconTypePartFive(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel outerWifi,
        boolean isInOnlineFragment) {
        if (outerWifi.getVendorClassId().contains("PLCAP")) {
            return iconTypePlc(outerWifi, isInOnlineFragment);
        } else if (outerWifi.getVendorClassId().contains("router_1")) {
            return iconTypeRouterFirst(outerWifi, isInOnlineFragment);
        } else if (outerWifi.getVendorClassId().contains("router_2")) {
            return iconTypeRouterSecond(outerWifi, isInOnlineFragment);
        } else if (outerWifi.getVendorClassId().contains("router_3")) {
            return iconTypeRouterThird(outerWifi, isInOnlineFragment);
        } else if (outerWifi.getVendorClassId().contains("router_4")) {
            return iconTypeRouterFourth(outerWifi);
        } else if (outerWifi.getVendorClassId().contains("infrastructure")
            || outerWifi.getVendorClassId().contains("router")) {
            return iconTypeRouterHonor(outerWifi, isInOnlineFragment);
        } else if (outerWifi.getLayer2Interface().startsWith(CONNECT_LAN_MODE)) {
            // isInOnlineFragment is passed as the block flag, so a wired host follows the same
            // online, blocked or offline rule as the other categories.
            return getLanTypeDrawableRes(outerWifi.isActives(), isInOnlineFragment);
        }
        // 0 is not a valid Android resource ID, so it signals that no icon was chosen;
        // getIconDrawableResId returns the same 0 for a null router.
        return 0;
    }

    /**
     * 变更UI华为图片规格
     *
     * @param router          WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel
     * @param isInOnlineFragment boolean
     * @return int
     */
    public static int getIconDrawableResId(
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel router, boolean isInOnlineFragment) {
        // A null host yields 0, the same value as an unmatched host in the last stage.
        if (router == null) {
            return 0;
        }
        // The host model is modified in place. A null icon type becomes "", so the contains()
        // calls below cannot throw, and every later stage reads the stored value.
        if (router.getIconType() == null) {
            router.setIconType("");
        }
        // NFKC folds compatibility characters, such as full-width letters, into their plain forms
        // before matching; for example, full-width "ｒｏｕｔｅｒ" becomes "router". The normalized
        // string is written back into the model.
        router.setIconType(Normalizer.normalize(router.getIconType(), Normalizer.Form.NFKC));
        // First stage: these icon-type substrings are checked before all others. For example, an
        // icon type containing both "repeater" and "router" gets the repeater icon, not a router
        // icon.
        if (router.getIconType().contains("tablet")) {
            return iconTypePad(router, isInOnlineFragment);
        } else if (router.getIconType().contains("television")) {
            return iconTypeTelevision(router, isInOnlineFragment);
        } else if (router.getIconType().contains("game")) {
            return iconTypeGame(router, isInOnlineFragment);
        } else if (router.getIconType().contains("repeater")) {
            return iconTypeRepeater(router, isInOnlineFragment);
        } else if (router.getIconType().contains("OTT")) {
            return iconTypeOtt(router, isInOnlineFragment);
        } else if (router.getIconType().contains("Wifi Music Player")) {
            return iconTypeWifiMusicPlayer(router, isInOnlineFragment);
        } else if (router.getIconType().contains("Smart Switch")) {
            return iconTypeSmartSwitch(router, isInOnlineFragment);
        } else if (router.getIconType().contains("Air Detector")) {
            return iconTypeAirDetector(router, isInOnlineFragment);
        } else if (router.getIconType().contains("Smart Controller")) {
            return iconTypeSmartController(router, isInOnlineFragment);
        } else if (router.getIconType().contains("Wifi Camera")) {
            return iconTypeWifiCamera(router, isInOnlineFragment);
        } else if (router.getIconType().contains("PLC")) {
            return iconTypePlc(router, isInOnlineFragment);
        } else if (router.getIconType().contains("WiFi Loudspeaker Box")) {
            return iconTypeWiFiLoudspeakerBox(router, isInOnlineFragment);
        }
        // With no first-stage match, control passes to the chain of later stages, which ends at 0
        // if nothing matches.
        return getIconTypePartOne(router, isInOnlineFragment);
    }

    /**
     * get the lan mode img
     *
     * @param isOnline boolean 是否在线
     * @param isBlockVisible boolean 是否放开
     * @return int
     */
    public static int getLanTypeDrawableRes(boolean isOnline, boolean isBlockVisible) {
        // A null cached value makes equalsIgnoreCase on the constant return false, so the LAN
        // drawables are used.
        String integratedDeviceClassify = EntityCache.getCachedValue("device-classify");
        // A matching classification switches every state to the USB-style drawables; the three-way
        // choice is otherwise the same.
        if (WIFI_DEVICE_CLASSIFY.equalsIgnoreCase(integratedDeviceClassify)) {
            // Online wins over the block flag: isBlockVisible only matters for an offline host.
            if (isOnline) {
                return R.drawable.ic_mbb_brand_online_device_usb;
            }
            if (isBlockVisible) {
                return R.drawable.ic_mbb_brand_block_device_usb;
            }
            return R.drawable.ic_mbb_brand_offline_device_usb;
        }
        if (isOnline) {
            return R.drawable.brand_online_device_lan;
        }
        if (isBlockVisible) {
            return R.drawable.brand_block_device_lan;
        }
        return R.drawable.brand_offline_device_lan;
    }
}
