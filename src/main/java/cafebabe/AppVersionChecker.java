/*
 * Checks in the background whether a store web page lists a newer app version, and saves the
 * result. doInBackground reads the optional manual flag and, for automatic checks, stops if the
 * stored last-check time is under 24 hours old. Otherwise it fetches the page with Jsoup and reads
 * a numeric version from the element after a "Current Version" label. It passes that version and
 * the constructor's version to DeviceUtils.checkIsNewVersion, and on a match it stores a change
 * log. onPostExecute then stores the scraped version and posts an event, using isManual and
 * mCurrentVersion, which doInBackground set.
 */
package cafebabe;

import android.os.AsyncTask;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.ui.base.R;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * The optional Boolean parameter is the manual-check flag; the Boolean result tells onPostExecute
 * whether a newer version was found.
 */
public class AppVersionChecker extends AsyncTask<Boolean,Void,Boolean> {


    /**
     * Epoch milliseconds at which this task started its fetch; the same value is written to
     * storage for throttling later runs.
     */
    private  long lastCheckTime = 0;

    /**
     * True when the caller forces a check: it bypasses the 24-hour throttle and makes
     * onPostExecute report a no-update result.
     */
    private boolean isManual = false;

    private static final String TAG = AppVersionChecker.class.getSimpleName();

    /**
     * Version given at construction; passed as the second argument to checkIsNewVersion.
     */
    private String targetVersion;

    /**
     * Version scraped from the page; stays null when no matching span is found, and onPostExecute
     * stores it.
     */
    private String mCurrentVersion;



    public AppVersionChecker(String newVersion) {
        this.targetVersion = newVersion;
    }

    @Override
    protected Boolean doInBackground(Boolean... params) {
        Logger.writeLog(TAG, Logger.join(new Object[]{"doInBackground start "}, "|"));


        // With no argument or a null first argument isManual stays false, so execute() with no
        // arguments is an automatic check.
        if(params!= null && params.length> 0 && params[0]!= null){
            isManual = params[0];
        }

        Logger.writeLog(TAG, Logger.join(new Object[]{"isManual: ", isManual}, "|"));
        Logger.writeLogFile(TAG, "isManual: ",isManual);


        // 0 means no check has been recorded and -1 marks an earlier fetch failure; both let an
        // automatic check run at once.
        long lastTime = HomeDataBaseApi.getLongInternalStorage("overseas_app_check_time",0);
        if(!isManual && lastTime != 0 && lastTime!= -1) {
            // 24 * 3600 * 1000 = 86,400,000 ms, one day, which fits in an int. Example: an
            // automatic run 3 hours after the last check returns false without fetching.
            if (System.currentTimeMillis() - lastTime < 24 * 3600 * 1000) {
                Logger.writeLog(TAG, Logger.join(new Object[]{"check return . .."}, "|"));
                Logger.writeLogFile(TAG, "check return . ..");
                return false;
            }
        }

        Logger.writeLog(TAG, Logger.join(new Object[]{"start to check "}, "|"));
        Logger.writeLogFile(TAG, "start to check ");

        // The time is stored before fetching, so a check that parses nothing still counts for
        // throttling; only an IOException resets it to -1.
        lastCheckTime = System.currentTimeMillis();
        DataBaseApi.setInternalStorage("overseas_app_check_time", String.valueOf(lastCheckTime));

        boolean isNewVersionToDownload = false;
        try {

            // When following the system language a localized label replaces the English one, in
            // step with getStoreUrl, which picks the page language by the same test.
            String versionTagKey = "Current Version";
            if(LanguageUtils.isFollowingSystem()) {
                versionTagKey = BaseUtil2.getString(R.string.current_version_key);
            }

            // Blocking HTTP GET with a 30-second timeout, run here because doInBackground is off
            // the main thread; network failures arrive as IOException.
            Document doc = Jsoup
                    .connect(getStoreUrl())
                    .timeout(30000)
                    .userAgent(
                            "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                    .referrer(
                            DomainConfig.getInstance()
                                    .getFromLocalValues(
                                            com.huawei.smarthome.db.R.string.domain_ailife_google_store))
                    .get();

            if (doc == null) {
                return false;
            }
            // Elements whose own text contains the label; the version is expected in a span inside
            // each one's next sibling.
            Elements elements = doc.getElementsContainingOwnText(versionTagKey);
            if (elements == null) {
                Logger.printError(true, TAG, "versions is null");
            } else {
                Element versionElement = null;
                // All matches are visited, so a later match with a numeric span overwrites an
                // earlier one; break leaves only the inner span loop.
                for (Element element : elements) {
                    if (element == null) {
                        Logger.printError(true, TAG, "element is null");
                    } else {
                        versionElement = element.nextElementSibling();
                        if(versionElement == null){
                            Logger.printError(true, TAG, "versionElement is null");
                            continue;
                        }

                        Elements spanElements = versionElement.getElementsByTag("span");
                        for(Element spanElement: spanElements) {
                            if(spanElement == null){
                                continue;
                            }
                            String text = spanElement.ownText();
                            // Accepts only digits and dots: "2.1.3" matches, "Varies with device"
                            // does not.
                            if (text != null && text.matches("([\\d\\.]+)")) {
                                mCurrentVersion = text;
                                break;
                            }
                        }
                    }
                }
            }



            Logger.debug(true, TAG, "currentVersion:", mCurrentVersion);
            // mCurrentVersion can still be null here when nothing matched.
            isNewVersionToDownload = DeviceUtils.checkIsNewVersion(mCurrentVersion, targetVersion);
            if (isNewVersionToDownload) {

                // The change log comes first from the first span of the second description block,
                // with <br> turned into line separators. If that leaves the builder empty, the own
                // text of every content element in all blocks is joined instead.
                Elements changelogElements = doc.select("div[itemprop=description]");
                String changeLog;
                StringBuilder changeLogBuilder = new StringBuilder(16);
                if(changelogElements != null) {
                    if (changelogElements.size() > 1) {
                        Element changelogElement = changelogElements.get(1);
                        if (changelogElement != null) {
                            Element changeLogElement = changelogElement.selectFirst("span");
                            Logger.info(TAG, "changelogElement.changeLog:", changeLogElement);
                            changeLogBuilder = new StringBuilder(16);
                            if (changeLogElement != null) {
                                String changeLogSrc = changeLogElement.html();
                                if (changeLogSrc.contains("<br>")) {
                                    changeLogBuilder.append(changeLogSrc.replace("<br>", System.lineSeparator()));
                                }
                            }
                        }
                    }


                    // The fallback also runs when the span existed but its HTML had no <br>, since
                    // nothing was appended then.
                    if (changeLogBuilder.toString().equalsIgnoreCase("")) {
                        for (Element changelogElement : changelogElements) {

                            if(changelogElement == null){
                                continue;
                            }
                            Elements contentElements = changelogElement.getElementsByTag("content");
                            if (contentElements == null){
                                continue;
                            }
                            for (Element contentItem : contentElements) {
                                if (contentItem != null) {
                                    String content = contentItem.ownText();
                                    if (content != null && content.contains("<br>")) {
                                        content = content.replace("<br>", System.lineSeparator());
                                    }
                                    changeLogBuilder.append(content);
                                }
                            }
                        }
                    }
                }

                changeLog = changeLogBuilder.toString();
                Logger.debug(true,TAG,"changeLogs:",changeLog);
                // Written only when a newer version was found, so otherwise the previously stored
                // log is left as it was.
                DataBaseApi.setInternalStorage("overseas_app_change_log", changeLog);
            }

        }
        catch (IOException e){
            // -1 lets the next automatic run skip the 24-hour wait so the failed fetch is retried;
            // the method then returns false.
            DataBaseApi.setInternalStorage("overseas_app_check_time", "-1");
            Logger.printError(true, TAG,"doInBackground check io error ");
        }
        return isNewVersionToDownload;
    }


    @Override
    protected void onPostExecute(Boolean isNew) {
        super.onPostExecute(isNew);
        Logger.writeLog(TAG, Logger.join(new Object[]{"check over ,Version isNew : ", isNew}, "|"));
        if(isNew){
            DataBaseApi.setInternalStorage("overseas_app_version_name", mCurrentVersion);
            EventBus.post(new EventBus.Event2("app_version"));
        }
        else if(isManual){
            EventBus.post(new EventBus.Event2("manual_check_app_version"));
        }
    }


    @Override
    protected void onProgressUpdate(Void... values) {
        super.onProgressUpdate(values);

    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    /**
     * Example: with the system language followed this yields host +
     * "/store/apps/details?id=com.example.smarthome&hl=zh", else "&hl=en"; the host comes from
     * local domain config.
     */
    public static String getStoreUrl() {
        String gp_path = "";
        String gp_lang = "hl=";
        String gp_app_id = "id=com.example.smarthome";
        String language = "zh";
        String host = DomainConfig.getInstance()
                .getFromLocalValues(com.huawei.smarthome.db.R.string.domain_ailife_google_store);
        if(!LanguageUtils.isFollowingSystem()) {
            language = "en";
        }
        gp_path = host + "/store/apps/details?" + gp_app_id + "&" + gp_lang + language;
        return gp_path;
    }

}
