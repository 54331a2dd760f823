/*
 * Gson TypeAdapterFactory that hands out a dedicated TypeAdapter for a fixed set of model, request
 * and HTTP-library classes. create compares the token's raw type against each class in turn and
 * builds a new adapter on the first match. Each adapter gets the Gson instance and two static
 * resolvers that every adapter shares. An unmatched type gets null, so Gson moves on to its other
 * factories. Gson caches adapters per type, so create typically runs once per type for each Gson
 * instance that has this factory registered.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.huawei.accessory.lite.protocol.mbb.BatteryPercent;
import com.huawei.hms.framework.network.restclient.Headers;
import com.huawei.hms.framework.network.restclient.RequestBuilder;
import com.huawei.hms.framework.network.restclient.hwhttp.FormBody;
import com.huawei.hms.framework.network.restclient.hwhttp.MediaType;
import com.huawei.hms.framework.network.restclient.hwhttp.trans.ByteString;
import com.huawei.hms.framework.network.restclient.hwhttp.trans.MultipartBody;
import com.huawei.hms.framework.network.restclient.hwhttp.trans.OkRequestBody;
import com.huawei.homevision.data.DeviceTvEntity;
import com.huawei.perrier.ota.bean.NpsIntervalRequestBean;
import com.huawei.perrier.ota.bean.NpsRequestBean;
import com.huawei.perrier.ota.bean.NpsSubmitBean;
import com.huawei.perrier.ota.bean.NpsUrlRequestBean;
import com.huawei.vmall.data.bean.OpenTestSbomInfo;
import com.huawei.vmall.network.HttpRequest;
import com.huawei.vmall.network.MimeType;
import com.huawei.vmall.network.ThreadMode;
import com.huawei.vmall.network.core.FileEntity;
import com.huawei.zhixuan.vmalldata.network.response.AdsContent;
import com.huawei.zhixuan.vmalldata.network.response.BaseRegion;
import com.huawei.zhixuan.vmalldata.network.response.BaseResponse;
import com.huawei.zhixuan.vmalldata.network.response.CategoryInfoResponse;
import com.huawei.zhixuan.vmalldata.network.response.CooperationRegion;
import com.huawei.zhixuan.vmalldata.network.response.DiyTagPhoto;
import com.huawei.zhixuan.vmalldata.network.response.EliteProductRegion;
import com.huawei.zhixuan.vmalldata.network.response.FloorRegion;
import com.huawei.zhixuan.vmalldata.network.response.HomeNavigationResponse;
import com.huawei.zhixuan.vmalldata.network.response.OpenTestInfoListResp;
import com.huawei.zhixuan.vmalldata.network.response.OpenTestInfoVo;
import com.huawei.zhixuan.vmalldata.network.response.PageInfo;
import com.huawei.zhixuan.vmalldata.network.response.ProductPosition;
import com.huawei.zhixuan.vmalldata.network.response.QueryDiyTagPhotoResp;
import com.huawei.zhixuan.vmalldata.network.response.RecommendRegion;
import com.huawei.zhixuan.vmalldata.network.response.RollingMenuBean;
import com.huawei.zhixuan.vmalldata.network.response.RollingMenuResponse;
import com.huawei.zhixuan.vmalldata.network.response.TopAds;
import com.jd.smartcloudmobilesdk.activate.ActivateData;
import com.jd.smartcloudmobilesdk.activate.ActiveBindResult;
import com.jd.smartcloudmobilesdk.activate.ActiveResult;
import com.jd.smartcloudmobilesdk.activate.AuthModel;
import com.jd.smartcloudmobilesdk.activate.BindModel;
import com.jd.smartcloudmobilesdk.activate.CloudIdt;
import com.jd.smartcloudmobilesdk.activate.ServersInfo;
import com.jd.smartcloudmobilesdk.authorize.AuthToken;
import com.jd.smartcloudmobilesdk.confignet.wifi.DeviceIdt;
import com.jd.smartcloudmobilesdk.confignet.wifi.ProductModel;
import com.jd.smartcloudmobilesdk.devicecontrol.model.Result;
import com.jd.smartcloudmobilesdk.devicecontrol.model.ResultDevice;
import com.jd.smartcloudmobilesdk.devicecontrol.model.ResultH5;
import com.jd.smartcloudmobilesdk.devicecontrol.model.ResultProduct;
import com.jd.smartcloudmobilesdk.devicecontrol.model.ResultShareInfo;
import com.jd.smartcloudmobilesdk.devicecontrol.model.Stream;
import com.jd.smartcloudmobilesdk.gateway.GatewayDeviceIdt;

public final class GsonTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Both resolvers are created once when the class loads, and the same two instances go to every
     * adapter this factory builds, so any state they hold is shared across all those adapters and
     * all Gson instances.
     */
    private static final NameCodeAdapter typeResolver = new NameCodeAdapter();
    private static final NameTableAdapter nameResolver = new NameTableAdapter();

    @Override // com.google.gson.TypeAdapterFactory
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // If the Gson instance carries any exclusion strategy for serialization or
        // deserialization, the factory returns null for every type. Gson then falls back to its
        // other factories, such as its reflective one, which apply those strategies. Only the two
        // strategy lists are checked, not other excluder settings such as version or modifiers.
        if (!gson.excluder.serializationStrategies.isEmpty() || !gson.excluder.deserializationStrategies.isEmpty()) {
            return null;
        }
        // Each branch below matches the exact raw class with ==, so a subclass of a listed type is
        // not caught by it. The TypeToken itself is never passed on, so for a parameterized token,
        // such as BaseResponse with a type argument, the adapter learns nothing about that
        // argument.
        if (typeToken.getRawType() == FileEntity.class) {
            // A fresh adapter object is built on every matching call. The cast to TypeAdapter<T>
            // is unchecked and holds only because this branch is reached exactly when T's raw
            // class is the one that adapter handles.
            return (TypeAdapter<T>) new FileEntityTypeAdapter(gson, typeResolver, nameResolver);
        }
        // Each exact check names a different class, so at most one of them can match a given
        // token, and reordering them among themselves does not change which adapter is returned;
        // only the two isAssignableFrom checks depend on where they sit.
        if (typeToken.getRawType() == Result.class) {
            return (TypeAdapter<T>) new ResultTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == ResultShareInfo.class) {
            return (TypeAdapter<T>) new ShareInfoTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == OpenTestInfoVo.class) {
            return (TypeAdapter<T>) new OpenTestInfoVoAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == BatteryPercent.class) {
            return (TypeAdapter<T>) new BatteryPercentTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == CategoryInfoResponse.class) {
            return (TypeAdapter<T>) new CategoryInfoResponseTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == FloorRegion.class) {
            return (TypeAdapter<T>) new FloorRegionAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == QueryDiyTagPhotoResp.class) {
            return (TypeAdapter<T>) new QueryDiyTagPhotoRespAdapter(gson, typeResolver, nameResolver);
        }
        // This is the Part nested in the hwhttp trans MultipartBody. okhttp3.MultipartBody.Part is
        // matched separately further down and gets PartTypeAdapter instead.
        if (typeToken.getRawType() == MultipartBody.Part.class) {
            return (TypeAdapter<T>) new MultipartBodyPartTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == HttpRequest.class) {
            return (TypeAdapter<T>) new HttpRequestTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == BaseRegion.class) {
            return (TypeAdapter<T>) new BaseRegionTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == DiyTagPhoto.class) {
            return (TypeAdapter<T>) new DiyTagPhotoTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == RecommendRegion.class) {
            // Some branches cast to the raw TypeAdapter rather than TypeAdapter<T>. The result is
            // the same unchecked conversion to the declared return type.
            return (TypeAdapter) new RecommendRegionTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == TopAds.class) {
            return (TypeAdapter) new TopAdsTypeAdapter(gson, typeResolver, nameResolver);
        }
        // CategoryInfo is the class nested in CategoryInfoResponse and has its own adapter; the
        // outer class was matched earlier.
        if (typeToken.getRawType() == CategoryInfoResponse.CategoryInfo.class) {
            return (TypeAdapter) new CategoryInfoTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == CloudIdt.class) {
            return (TypeAdapter<T>) new CloudIdtAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == Stream.class) {
            return (TypeAdapter<T>) new StreamTypeAdapter(gson, typeResolver, nameResolver);
        }
        // Unlike the exact checks, this accepts ThreadMode and every subtype or implementation of
        // it. Because it runs before the later checks, any later-listed class that is also a
        // ThreadMode subtype would receive ThreadModeTypeAdapter.
        if (ThreadMode.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) new ThreadModeTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == JsonModel.class) {
            return (TypeAdapter<T>) new JsonModelTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == RollingMenuResponse.class) {
            return (TypeAdapter) new RollingMenuResponseTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == AuthToken.class) {
            return (TypeAdapter<T>) new AuthTokenAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == ProductPosition.class) {
            return (TypeAdapter<T>) new ProductPositionAdapter(gson, typeResolver, nameResolver);
        }
        // This matches okhttp3's Request.Builder, not a built Request; a token for okhttp3.Request
        // itself falls through to null.
        if (typeToken.getRawType() == okhttp3.Request.Builder.class) {
            return (TypeAdapter<T>) new RequestTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == ActiveBindResult.class) {
            return (TypeAdapter<T>) new ActiveBindResultAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == NpsRequestBean.class) {
            return (TypeAdapter<T>) new NpsRequestBeanAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == NpsSubmitBean.class) {
            return (TypeAdapter<T>) new NpsSubmitBeanTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == DeviceIdt.class) {
            return (TypeAdapter<T>) new DeviceIdTypeAdapter(gson, typeResolver, nameResolver);
        }
        // okhttp3.MediaType goes to MediaTypeTypeAdapter, while the hwhttp MediaType imported at
        // the top is matched later and gets MediaTypeAdapter. The fully qualified name here is
        // what keeps the two apart.
        if (typeToken.getRawType() == okhttp3.MediaType.class) {
            return (TypeAdapter<T>) new MediaTypeTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == BtInformation2.class) {
            return (TypeAdapter<T>) new DeviceInfoAdapter(gson, typeResolver, nameResolver);
        }
        // okhttp3.MultipartBody and the imported trans MultipartBody are distinct classes with
        // distinct adapters: MultipartTypeAdapter here and MultipartBodyTypeAdapter further down.
        if (typeToken.getRawType() == okhttp3.MultipartBody.class) {
            return (TypeAdapter<T>) new MultipartTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == EliteProductRegion.class) {
            return (TypeAdapter) new EliteProductRegionAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == ActiveResult.class) {
            return (TypeAdapter<T>) new ActiveResultAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == NpsIntervalRequestBean.class) {
            return (TypeAdapter<T>) new NpsIntervalRequestBeanAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == RollingMenuBean.class) {
            return (TypeAdapter<T>) new RollingMenuBeanTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == NpsUrlRequestBean.class) {
            return (TypeAdapter<T>) new NpsUrlRequestBeanAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == BaseResponse.class) {
            return (TypeAdapter) new BaseResponseTypeAdapter(gson, typeResolver, nameResolver);
        }
        // For example, a token for okhttp3.Headers stops here with HeadersTypeAdapter. A token for
        // the restclient Headers imported above skips this branch and reaches HeadersTypeAdapter2
        // further down.
        if (typeToken.getRawType() == okhttp3.Headers.class) {
            return (TypeAdapter<T>) new HeadersTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == AuthModel.class) {
            return (TypeAdapter<T>) new AuthModelAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == OkRequestBody.class) {
            return (TypeAdapter<T>) new OkRequestBodyTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == MultipartBody.class) {
            return (TypeAdapter<T>) new MultipartBodyTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == ResultDevice.class) {
            return (TypeAdapter) new ResultDeviceTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == ResultProduct.class) {
            return (TypeAdapter<T>) new ProductTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == DeviceTvEntity.class) {
            return (TypeAdapter<T>) new DeviceTvEntityTypeAdapter(gson, typeResolver, nameResolver);
        }
        // ContentTypeOverridingRequestBody is a type nested in the restclient RequestBuilder, and
        // only that exact nested class matches.
        if (typeToken.getRawType() == RequestBuilder.ContentTypeOverridingRequestBody.class) {
            return (TypeAdapter<T>) new ContentTypeOverridingRequestBodyAdapter(gson, typeResolver, nameResolver);
        }
        // okhttp3.FormBody gets ListsTypeAdapter, while the imported hwhttp FormBody is matched
        // later with FormBodyAdapter.
        if (typeToken.getRawType() == okhttp3.FormBody.class) {
            return (TypeAdapter<T>) new ListsTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == ResultH5.class) {
            return (TypeAdapter<T>) new H5TypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == GatewayDeviceIdt.class) {
            return (TypeAdapter<T>) new GatewayDeviceIdtAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == MediaType.class) {
            return (TypeAdapter<T>) new MediaTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == OpenTestSbomInfo.class) {
            return (TypeAdapter<T>) new OpenTestSbomInfoTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == AdsContent.class) {
            return (TypeAdapter<T>) new AdsContentTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == PageInfo.class) {
            return (TypeAdapter<T>) new PageInfoAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == OpenTestInfoListResp.class) {
            return (TypeAdapter<T>) new OpenTestInfoListRespAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == ActivateData.class) {
            return (TypeAdapter<T>) new ActivateDataAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == BindModel.class) {
            return (TypeAdapter<T>) new BindModelAdapter(gson, typeResolver, nameResolver);
        }
        // okhttp3's Headers.Builder is matched separately from okhttp3.Headers, so a header
        // builder and a built header set use different adapters.
        if (typeToken.getRawType() == okhttp3.Headers.Builder.class) {
            return (TypeAdapter<T>) new HeadersBuilderTypeAdapter(gson, typeResolver, nameResolver);
        }
        // Like the ThreadMode check, this uses isAssignableFrom, so MimeType and all its subtypes
        // reach MimeTypeTypeAdapter. It would also take precedence over any later exact check for
        // a MimeType subtype.
        if (MimeType.class.isAssignableFrom(typeToken.getRawType())) {
            return (TypeAdapter<T>) new MimeTypeTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == ProductModel.class) {
            return (TypeAdapter<T>) new ProductModelTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == CooperationRegion.class) {
            return (TypeAdapter<T>) new CooperationRegionAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == Headers.class) {
            return (TypeAdapter<T>) new HeadersTypeAdapter2(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == FormBody.class) {
            return (TypeAdapter<T>) new FormBodyAdapter(gson, typeResolver, nameResolver);
        }
        // The hwhttp trans ByteString and okio.ByteString are separate classes. The first gets
        // ByteStringAdapter, and the second, on the next branch, gets OkioByteStringTypeAdapter.
        if (typeToken.getRawType() == ByteString.class) {
            return (TypeAdapter<T>) new ByteStringAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == okio.ByteString.class) {
            return (TypeAdapter<T>) new OkioByteStringTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == okhttp3.HttpUrl.class) {
            return (TypeAdapter<T>) new HttpUrlTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == ServersInfo.class) {
            return (TypeAdapter<T>) new ServersInfoAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == okhttp3.MultipartBody.Part.class) {
            return (TypeAdapter<T>) new PartTypeAdapter(gson, typeResolver, nameResolver);
        }
        if (typeToken.getRawType() == HomeNavigationResponse.class) {
            return (TypeAdapter<T>) new HomeNavigationResponseAdapter(gson, typeResolver, nameResolver);
        }
        // No branch matched, and returning null tells Gson this factory does not handle the type.
        // For example, a token for a List of AdsContent has raw type List and ends here. Gson's
        // collection factory then asks for an AdsContent adapter, which reaches this factory again
        // and matches above.
        return null;
    }
}
