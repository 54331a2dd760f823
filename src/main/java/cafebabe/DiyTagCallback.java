/*
 * Handles the reply to the custom tag photo query started by HomePage.onResponseSucceed. A
 * non-empty photo list is cached as JSON under diy_tag_cache, stored in homePage.diyTagPhotos and
 * redrawn through refreshData; a failure reloads that cache and redraws instead.
 */
package cafebabe;

import com.google.gson.Gson;
import com.huawei.zhixuan.vmalldata.network.callback.CommonCallback;
import com.huawei.zhixuan.vmalldata.network.response.QueryDiyTagPhotoResp;

final class DiyTagCallback implements CommonCallback {
    final HomePage homePage;

    DiyTagCallback(HomePage homePage) {
        this.homePage = homePage;
    }

    @Override
    public final void onResponseSucceed(Object obj) {
        QueryDiyTagPhotoResp tagResponse = (QueryDiyTagPhotoResp) obj;
        // A null reply or an empty photo list leaves the photos, the cache and the page untouched.
        if (tagResponse != null && !CommonUtils2.isListEmpty(tagResponse.getPhotoList())) {
            if (homePage.mContext != null) {
                SecurePrefs.getInstance(homePage.mContext).putString("diy_tag_cache", new Gson().toJson(tagResponse));
                homePage.diyTagPhotos = tagResponse.getPhotoList();
                HomePage homePage1 = homePage;
                homePage1.refreshData(homePage1.pageInfo, homePage.diyTagPhotos);
            }
        }
    }

    @Override
    public final void onResponseError(String errorCode, String errorMsg) {
        homePage.loadDiyTagCache();
        HomePage homePage1 = homePage;
        homePage1.refreshData(homePage1.pageInfo, homePage.diyTagPhotos);
    }
}
