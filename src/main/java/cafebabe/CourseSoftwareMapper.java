/*
 * Builds lookup maps of course app entries, each holding a display name and an image resource.
 * buildCourseMapById also stores an id in each entry. getCourseSoftwareMap pairs two string-array
 * resources with a fixed list of thirteen drawables by position. buildCourseMapById pairs caller
 * arrays by position. Both return an empty map rather than null when input is missing or lengths
 * disagree.
 */
package cafebabe;

import android.content.Context;

import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineCourseSoftwareEntity;
import com.huawei.mw.plugin.settings.R;

import java.util.HashMap;
import java.util.Locale;

/**
 * 课程APP信息映射表
 *
 */
public final class CourseSoftwareMapper {
    /**
     * 构建课程提供商名称与课程软件信息的映射表
     *
     * @param context context
     * @return 映射表
     */
    public static HashMap<String, OnlineCourseSoftwareEntity> getCourseSoftwareMap(Context context) {
        if (context == null) {
            return new HashMap<>(10);
        }
        String[] packageNameList = context.getResources().getStringArray(R.array.online_course_provider_list);
        String[] courseNameList = context.getResources().getStringArray(R.array.online_course_real_provider_name_list);
        int[] imageIdList = new int[]{R.drawable.ic_xueersi, R.drawable.ic_hujiang, R.drawable.ic_vipkid,
            R.drawable.ic_51talk, R.drawable.ic_xindongfangzaixian, R.drawable.ic_welink, R.drawable.ic_zuoyebang,
            R.drawable.ic_tutorabc, R.drawable.ic_yuantiku, R.drawable.ic_xuexitong, R.drawable.ic_xinghuoyingyu,
            R.drawable.ic_baicizhan, R.drawable.ic_aizuoye};
        HashMap<String, OnlineCourseSoftwareEntity> map = new HashMap<>(10);
        // The lists are matched by position, so unless both resource arrays have exactly thirteen
        // items, no entries are added at all.
        if (packageNameList.length != courseNameList.length || packageNameList.length != imageIdList.length) {
            return map;
        }
        for (int index = 0; index < packageNameList.length; index++) {
            OnlineCourseSoftwareEntity courseSoftwareInfo = new OnlineCourseSoftwareEntity();
            courseSoftwareInfo.setCourseName(courseNameList[index]);
            courseSoftwareInfo.setCourseImageId(imageIdList[index]);
            // Keys are lower-cased with Locale.ROOT, so lookups must lower-case the same way.
            // Names differing only in case collapse into one entry, and the later one wins.
            map.put(packageNameList[index].toLowerCase(Locale.ROOT), courseSoftwareInfo);
        }

        return map;
    }

    /**
     * 构建 课程ID与课程软件信息的映射表
     *
     * @param courseNameArr 课程名称
     * @param courseImageIdsArr 课程所对应的显示图片
     * @param scIdIntArr 课程的scId
     * @return map
     */
    public static HashMap<Integer, OnlineCourseSoftwareEntity> buildCourseMapById(String[] courseNameArr,
            int[] courseImageIdsArr, int[] scIdIntArr) {
        HashMap<Integer, OnlineCourseSoftwareEntity> map = new HashMap<>(10);
        // Only exactly 35 names with 35 ids are accepted; anything else yields an empty map. The
        // image id array is read at the same positions, so it needs at least 35 items.
        if (courseNameArr == null || scIdIntArr == null || courseNameArr.length != scIdIntArr.length
            || courseNameArr.length != 35) {
            return map;
        }
        for (int index = 0; index < courseNameArr.length; index++) {
            OnlineCourseSoftwareEntity courseSoftwareInfo = new OnlineCourseSoftwareEntity();
            courseSoftwareInfo.setCourseName(courseNameArr[index]);
            courseSoftwareInfo.setScId(scIdIntArr[index]);
            courseSoftwareInfo.setCourseImageId(courseImageIdsArr[index]);
            // A repeated id overwrites the earlier entry, so the map can hold fewer than 35
            // entries.
            map.put(scIdIntArr[index], courseSoftwareInfo);
        }
        return map;
    }

}
