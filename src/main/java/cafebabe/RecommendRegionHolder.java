/*
 * Holds the views, adapter and data of one recommendation region card in public fields. The
 * constructor sets only the context, tab name and photos; every other field stays null until other
 * code assigns it.
 */
package cafebabe;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.zhixuan.sapplibrary.adapter.home.HorizonScrollCardRegionAdapter;
import com.huawei.zhixuan.vmalldata.network.response.DiyTagPhoto;
import com.huawei.zhixuan.vmalldata.network.response.RecommendRegion;

import java.util.List;

/**
 * 推荐区域卡片的控件与数据
 *
 */
public final class RecommendRegionHolder
{
    public RecommendRegion mRecommendRegion;

    public RelativeLayout container;

    public RelativeLayout titleView;

    public View rootView;

    public TextView moreView;

    public RecyclerView mRecyclerView;

    public HorizonScrollCardRegionAdapter regionAdapter;

    /**
     * Final, so the holder stays bound to the context it was created with.
     */
    public final Context mContext;

    public List<DiyTagPhoto> photos;

    public View dividerView;

    public String mTabName;

    public RecommendRegionHolder(@NonNull Context context, String tabName, List<DiyTagPhoto> photos)
    {
        mContext = context;
        mTabName = tabName;
        this.photos = photos;
    }
}
