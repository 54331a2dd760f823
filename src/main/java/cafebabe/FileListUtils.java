/*
 * Helpers for a storage file browser: they sort file items, validate and de-duplicate file names,
 * and map a name's extension to an icon, a type label or a media kind. Extension checks use five
 * case-insensitive regex groups (pictures, videos, audio, archives, apps). These groups are
 * repeated in setFileIcon and getFileTypeLabel and, for three of them, in the is*File predicates,
 * so adding an extension means editing each copy. The two button helpers set enabled state, text
 * color and top icon on a TextView; they differ only in visibility handling and logging.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.FileUtils;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardFileListResponseEntityModel;
import com.huawei.mw.plugin.storage.R;
import com.huawei.mw.plugin.storage.util.HanziToPinyin;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

//  文件列表
public final class FileListUtils {
    /**
     * Orders items by the pinyin form of originName, ignoring case; a null item compares as the
     * empty string and so sorts ahead.
     */
    public static final Comparator<FileTransferItem> NAME_COMPARATOR = FileListUtils::compareByPinyin;

    /**
     * Puts null items first, then folders before files; items of the same kind compare by
     * originName with case-sensitive compareTo. For example, folder "b", file "a" and folder "a"
     * sort as folder "a", folder "b", file "a".
     */
    public static final Comparator<FileTransferItem> FOLDER_FIRST_COMPARATOR = new Comparator() {
        @Override
        public final int compare(Object obj, Object obj2) {
            FileTransferItem first = (FileTransferItem) obj;
            FileTransferItem second = (FileTransferItem) obj2;
            if (first == null || second == null) {
                if (first == null) {
                    return -1;
                }
                return 1;
            } else if (first.isFolder && !second.isFolder) {
                return -1;
            } else {
                if (first.isFolder || !second.isFolder) {
                    return first.originName.compareTo(second.originName);
                }
                return 1;
            }
        }
    };

    /**
     * True when the name contains any of / \ ? | < > : *; a null name counts as valid.
     */
    public static boolean isInvalidFileName(String fileName) {
        if (fileName == null) {
            return false;
        }
        return Pattern.compile("\\/|\\\\|\\?|\\||\\<|\\>|\\:|\\*").matcher(fileName).find();
    }

    /**
     * Returns a name not found in the listing by inserting "(n)" before the extension. The listing
     * is fileNames, or the contents of dirPath when fileNames is null; with neither, the name
     * comes back unchanged. Matching is exact and case-sensitive, so "A.txt" does not clash with
     * "a.txt".
     */
    public static String renameFileName(String[] fileNames, String dirPath, String fileName) {
        String baseName;
        String extension;
        String firstCandidate = null;
        String newName;
        int index = 1;
        // The extension starts at the last dot, so "a.b.txt" splits into "a.b" and ".txt", and
        // ".profile" into an empty base and ".profile".
        if (TextUtils.isEmpty(fileName) || !fileName.contains(".")) {
            extension = "";
            baseName = fileName;
        } else {
            extension = fileName.substring(fileName.lastIndexOf("."));
            baseName = fileName.substring(0, fileName.lastIndexOf("."));
            FileLogger.logInfo("FileUtil", new Object[]{"---异常后执行了吗？fileNameTemp : "
                    + CommonLibUtils.formatStringByStar(baseName)});
        }
        new StringBuilder("---异常后执行了吗？fileNameTemp : ").append(CommonLibUtils.formatStringByStar(baseName));
        if (fileNames == null) {
            if (dirPath == null) {
                return fileName;
            }
            fileNames = FileUtils.getFile(dirPath).list();
        }
        if (fileNames != null) {
            boolean exists = false;
            int i = 0;
            while (true) {
                if (i >= fileNames.length) {
                    break;
                } else if (fileNames[i].equals(fileName)) {
                    firstCandidate = baseName + "(1)" + extension;
                    exists = true;
                    break;
                } else {
                    i++;
                }
            }
            // Only a clashing name is renamed; otherwise fileName is returned as is, and a null
            // listing yields null.
            if (exists) {
                newName = firstCandidate;
                // One pass per listed file: each pass moves the index past a name that is already taken
                for (int pass = 0; pass < fileNames.length; pass++) {
                    // Example with a.txt, a(1).txt and a(2).txt listed: pass 0 hits a(1).txt and
                    // moves to 2, pass 1 hits a(2).txt and moves to 3, and pass 2 finds a(3).txt
                    // free, which is returned.
                    newName = baseName + "(" + index + ")" + extension;
                    for (int j = 0; j < fileNames.length; j++) {
                        if (fileNames[j].equals(newName)) {
                            index++;
                            newName = baseName + "(" + index + ")" + extension;
                            break;
                        }
                    }
                }
            } else {
                newName = fileName;
            }
            return newName;
        }
        newName = null;
        return newName;
    }

    private static int compareByPinyin(FileTransferItem first, FileTransferItem second) {
        String firstName;
        String secondName;
        if (first != null) {
            firstName = HanziToPinyin.toPinyin(first.originName);
        } else {
            firstName = "";
        }
        if (second != null) {
            secondName = HanziToPinyin.toPinyin(second.originName);
        } else {
            secondName = "";
        }
        return firstName.compareToIgnoreCase(secondName);
    }

    /**
     * Picks an icon from the text after the last dot, lowercased with Locale.US so ".JPG" counts
     * as a picture. Only the last extension counts: "backup.tar.gz" gives ".gz", which is in no
     * group, so it gets the text icon like a dot-free name. Only a null name gets the unknown
     * icon.
     */
    public static void setFileIcon(ImageView imageView, String fileName) {
        if (fileName == null) {
            ImageLoader.setBackGroundResource(imageView, R.drawable.ic_lately_unknown);
            return;
        }
        String suffix = "";
        if (fileName.contains(".")) {
            suffix = fileName.substring(fileName.lastIndexOf("."), fileName.length());
        }
        if (Pattern.compile("^[.](tif|tiff|jpg|jpeg|gif|png|ico|cur|xbm|bmp|bmpf|webp)$").matcher(suffix.toLowerCase(Locale.US)).matches()) {
            ImageLoader.setBackGroundResource(imageView, R.drawable.ic_lately_picture);
        } else if (Pattern.compile("^[.](mpg|mpeg|avi|rm|rmvb|mov|wmv|asf|mp4|3gp|flv|ts|webm|mkv|m4v)$").matcher(suffix.toLowerCase(Locale.US)).matches()) {
            ImageLoader.setBackGroundResource(imageView, R.drawable.ic_lately_videos);
        } else if (Pattern.compile("^[.](wav|ape|flac|aac|aiff|mp3|m4a|wma|amr|ogg|midi|acc|mid|xmf|mxmf|rtttl|rtx|ota|imy|aif)$").matcher(suffix.toLowerCase(Locale.US)).matches()) {
            ImageLoader.setBackGroundResource(imageView, R.drawable.ic_lately_audio);
        } else if (Pattern.compile("^[.](zip|rar|gzip|jar|7z|z|tar)$").matcher(suffix.toLowerCase(Locale.US)).matches()) {
            ImageLoader.setBackGroundResource(imageView, R.drawable.ic_lately_archives);
        } else if (Pattern.compile("^[.](exe|apk|ipa)$").matcher(suffix.toLowerCase(Locale.US)).matches()) {
            ImageLoader.setBackGroundResource(imageView, R.drawable.ic_lately_apps);
        } else {
            ImageLoader.setBackGroundResource(imageView, R.drawable.ic_lately_txt);
        }
    }

    /**
     * Same groups and fallback as setFileIcon, but returns a localized label. The separator
     * searched for is what CommonLibUtils.formatChars(".") returns.
     */
    public static String getFileTypeLabel(Context context, String fileName) {
        String suffix;
        String empty = "";
        if (StringUtils.isEmpty(fileName) || !fileName.contains(CommonLibUtils.formatChars("."))) {
            suffix = empty;
        } else {
            suffix = fileName.substring(fileName.lastIndexOf(CommonLibUtils.formatChars(".")), fileName.length());
        }
        if (Pattern.compile("^[.](tif|tiff|jpg|jpeg|gif|png|ico|cur|xbm|bmp|bmpf|webp)$").matcher(suffix.toLowerCase(Locale.US)).matches()) {
            return context.getString(R.string.IDS_plugin_share_image);
        }
        if (Pattern.compile("^[.](mpg|mpeg|avi|rm|rmvb|mov|wmv|asf|mp4|3gp|flv|ts|webm|mkv|m4v)$").matcher(suffix.toLowerCase(Locale.US)).matches()) {
            return context.getString(R.string.IDS_plugin_share_vedio);
        }
        if (Pattern.compile("^[.](wav|ape|flac|aac|aiff|mp3|m4a|wma|amr|ogg|midi|acc|mid|xmf|mxmf|rtttl|rtx|ota|imy|aif)$").matcher(suffix.toLowerCase(Locale.US)).matches()) {
            return context.getString(R.string.IDS_plugin_share_music);
        }
        if (Pattern.compile("^[.](zip|rar|gzip|jar|7z|z|tar)$").matcher(suffix.toLowerCase(Locale.US)).matches()) {
            return context.getString(R.string.IDS_plugin_storage_details_type_zip);
        }
        if (Pattern.compile("^[.](exe|apk|ipa)$").matcher(suffix.toLowerCase(Locale.US)).matches()) {
            return context.getString(R.string.IDS_plugin_share_app);
        }
        return context.getString(R.string.IDS_plugin_storage_details_type_default);
    }

    /**
     * Returns a status: 1 for an empty name or a case-insensitive match with an entry, 2 for a
     * leading dot, 3 when checkFileName rejects it, 4 for a name over 255 characters, 6 when the
     * full path exceeds 255, and 5 otherwise. Checks run in that order, so an over-long duplicate
     * reports 1.
     */
    public static int checkNewFileName(List<SdCardFileListResponseEntityModel.FileListModel> list, String parentPath, String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return 1;
        }
        if (fileName.startsWith(".")) {
            return 2;
        }
        if (!CommonLibUtils.checkFileName(fileName)) {
            return 3;
        }
        if (list != null) {
            for (SdCardFileListResponseEntityModel.FileListModel model : list) {
                if (fileName.equalsIgnoreCase(model.getName())) {
                    return 1;
                }
            }
        }
        if (fileName.length() > 255) {
            return 4;
        }
        // No separator is added, so parentPath must already end with one; a 250-character
        // parentPath plus "report.txt" gives 260 characters and returns 6.
        String fullPath = parentPath + fileName;
        new StringBuilder("--------fullPath---").append(CommonLibUtils.formatStringByStar(fullPath));
        if (fullPath.length() > 255) {
            return 6;
        }
        return 5;
    }

    /**
     * Disabled buttons are also hidden with GONE and shown again when enabled; the icon goes in
     * the top drawable slot. A null context or view does nothing.
     */
    public static void setOperateBtnEnabledStyle(Context context, TextView textView, boolean enabled, int enabledIcon, int disabledIcon) {
        if (context == null || textView == null) {
            return;
        }
        if (enabled) {
            textView.setEnabled(true);
            textView.setTextColor(ContextCompat.getColor(context, R.color.black_65alpha));
            textView.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, enabledIcon), null, null);
            textView.setVisibility(View.VISIBLE);
            return;
        }
        textView.setEnabled(false);
        textView.setTextColor(ContextCompat.getColor(context, R.color.black_15alpha));
        textView.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, disabledIcon), null, null);
        textView.setVisibility(View.GONE);
    }

    /**
     * Never changes visibility, and a null context or view is logged through FileLogger before
     * returning.
     */
    public static void setOperateBtnStyle(Context context, TextView textView, boolean enabled, int enabledIcon, int disabledIcon) {
        if (context == null || textView == null) {
            FileLogger.writeLog(6, "FileUtil", FileLogger.joinArgs(new Object[]{"updateOperateBtnStyleIsEnable() ctx or view is null"}));
            return;
        }
        if (enabled) {
            textView.setEnabled(true);
            textView.setTextColor(ContextCompat.getColor(context, R.color.black_65alpha));
            textView.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, enabledIcon), null, null);
        } else {
            textView.setEnabled(false);
            textView.setTextColor(ContextCompat.getColor(context, R.color.black_15alpha));
            textView.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, disabledIcon), null, null);
        }
    }

    /**
     * Expects the suffix with its leading dot, so ".PNG" matches and "png" does not; a null suffix
     * throws NullPointerException.
     */
    public static boolean isPictureFile(String suffix) {
        return Pattern.compile("^[.](tif|tiff|jpg|jpeg|gif|png|ico|cur|xbm|bmp|bmpf|webp)$").matcher(suffix.toLowerCase(Locale.US)).matches();
    }

    public static boolean isAudioFile(String suffix) {
        return Pattern.compile("^[.](wav|ape|flac|aac|aiff|mp3|m4a|wma|amr|ogg|midi|acc|mid|xmf|mxmf|rtttl|rtx|ota|imy|aif)$").matcher(suffix.toLowerCase(Locale.US)).matches();
    }

    public static boolean isVideoFile(String suffix) {
        return Pattern.compile("^[.](mpg|mpeg|avi|rm|rmvb|mov|wmv|asf|mp4|3gp|flv|ts|webm|mkv|m4v)$").matcher(suffix.toLowerCase(Locale.US)).matches();
    }
}
