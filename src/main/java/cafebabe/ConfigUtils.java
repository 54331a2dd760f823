/*
 * Reads and writes session parameters kept in config groups that are looked up through
 * AppInstance. getConfigValue returns the sn field of one key's SessionParams in a named group.
 * setConfigTimestamp writes the same timestamp into lastSequence of the oper, maint, preins and
 * diffprivacy entries of the _default_config_tag group.
 */
package cafebabe;

/**
 * config utils
 */
public abstract class ConfigUtils {
    /**
     * get config value
     *
     * @param group config group
     * @param key   config key
     * @return config value
     */
    public static String getConfigValue(String group, String key) {
        // The result of getInstance is discarded, and the group is fetched through the static
        // getConfigGroup.
        AppInstance.getInstance();
        ConfigGroup configGroup = AppInstance.getConfigGroup(group);
        // A missing group and a missing key both lead to a null here, so the caller gets the same
        // empty string in either case.
        SessionParams sessionParams = configGroup != null ? configGroup.getSessionParams(key) : null;
        return sessionParams != null ? sessionParams.sn : "";
    }

    /**
     * set config timestamp
     *
     * @param timeStamp timestamp
     */
    public static void setConfigTimestamp(long timeStamp) {
        SessionParams oper = null;
        AppInstance.getInstance();
        // Each of the four lookups below queries the same _default_config_tag group; only the key
        // passed to getSessionParams differs.
        ConfigGroup operConfigGroup = AppInstance.getConfigGroup("_default_config_tag");
        if (operConfigGroup != null) {
            oper = operConfigGroup.getSessionParams("oper");
        }

        SessionParams maint = null;
        AppInstance.getInstance();
        ConfigGroup maintConfigGroup = AppInstance.getConfigGroup("_default_config_tag");
        if (maintConfigGroup != null) {
            maint = maintConfigGroup.getSessionParams("maint");
        }

        SessionParams preins = null;
        AppInstance.getInstance();
        ConfigGroup preinsConfigGroup = AppInstance.getConfigGroup("_default_config_tag");
        if (preinsConfigGroup != null) {
            preins = preinsConfigGroup.getSessionParams("preins");
        }

        SessionParams diffPrivacy = null;
        AppInstance.getInstance();
        ConfigGroup diffPrivacyConfigGroup = AppInstance.getConfigGroup("_default_config_tag");
        if (diffPrivacyConfigGroup != null) {
            diffPrivacy = diffPrivacyConfigGroup.getSessionParams("diffprivacy");
        }

        // An absent entry is skipped without error, so the update can be partial, for example when
        // only oper and maint exist.
        if (oper != null) {
            oper.lastSequence = timeStamp;
        }

        if (maint != null) {
            maint.lastSequence = timeStamp;
        }

        if (preins != null) {
            preins.lastSequence = timeStamp;
        }

        if (diffPrivacy != null) {
            diffPrivacy.lastSequence = timeStamp;
        }
    }
}
