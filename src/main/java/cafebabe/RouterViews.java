package cafebabe;

import com.huawei.smarthome.hilink.view.BaseFragmentView;
import com.huawei.smarthome.hilink.view.MbbRouterFragmentView;

import java.util.ArrayList;

/**
 * 首页面碎片辅助管理类
 */
public class RouterViews {
    /**
     * 首页面的类名
     */
    public static final String ROUTER_VIEW_CLASS_NAME = MbbRouterFragmentView.class.getName();

    /**
     * 首页面子视图集合
     */
    public ArrayList<BaseFragmentView> mViews = new ArrayList<>(2);

    /**
     * MbbRouterFragmentView碎片对象
     */
    public MbbRouterFragmentView mMbbRouterView;
}
