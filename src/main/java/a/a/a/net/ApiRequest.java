/*
 * Describes one HTTP call and derives what the sender needs from it. The call is a method, an
 * address, and either a JSON body or a download target. From these it builds the query string,
 * made of device parameters plus, for GET, the fields of the JSON body, and the auth headers,
 * including an HMAC-SHA1 Authorization value. HttpRequestTask reads url and method, calls
 * buildUrl, fills headers once from getHeaders, and sends getBody for POST. SignedPostRequest
 * overrides getHeaders and getParams, so buildUrl picks up its parameters unchanged.
 */
package a.a.a.net;

import android.os.Build;
import android.text.TextUtils;

import com.jd.smartcloudmobilesdk.init.AppManager;
import com.jd.smartcloudmobilesdk.utils.Constant;
import com.jd.smartcloudmobilesdk.utils.DateUtils;

import sdk.internal.core.util.CacheKeys;
import sdk.internal.core.util.HexEncoder;

import java.net.URLEncoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API请求定义类
 */
public class ApiRequest
{
  /**
   * Count of timeout retries already made for this request; HttpRequestTask raises it on each
   * retry and stops retrying once it reaches 2.
   */
  public int retryCount;
  public String url;
  public String method;
  public String fileName;
  public String savePath;
  public String body;
  /**
   * Stays null until HttpRequestTask first runs the request; it is then filled once, so a retried
   * attempt resends the same header values, timestamp included.
   */
  public Map<String, String> headers;

  /**
   * Request with a body; for GET the body must be a JSON object, whose fields buildUrl moves into
   * the query string.
   */
  public ApiRequest( String method, String url, String body )
  {
    init( method, url, body, null, null );
  }

  /**
   * Download form: body stays null, and the method is expected to be "DOWN", so buildUrl leaves
   * the address as given and HttpRequestTask writes the reply to savePath/fileName.
   */
  public ApiRequest( String method, String url, String fileName, String savePath )
  {
    init( method, url, null, fileName, savePath );
  }

  public final void init( String method, String url, String body, String fileName, String savePath )
  {
    this.url = url;
    this.method = method;
    this.body = body;
    this.fileName = fileName;
    this.savePath = savePath;
  }

  public String getBody()
  {
    // Never returns null, so callers can take its bytes or join it into a signature string without
    // a check.
    return body == null ? "" : body;
  }

  public Map<String, String> getHeaders()
  {
    Map<String, String> headerMap = new HashMap<>();
    //1、认证信息
    if ( Constant.IS_INNER )
    {
      headerMap.put( "app_key", AppManager.getInstance().getAppKey() );
      headerMap.put( "tgt", AppManager.getInstance().getUserTgt() );
      // The single-argument URLEncoder.encode uses the platform default charset.
      headerMap.put( "pin", URLEncoder.encode( AppManager.getInstance().getUserPin() ) );
    }
    else
    {
      headerMap.put( "app_key", AppManager.getInstance().getAppKey() );
      headerMap.put( "access_token", AppManager.getInstance().getAccessToken() );
    }
    // Authorization: smart identity:::signature:::timestamp
    headerMap.put( "Authorization", buildAuthorization() );

    // 2、timestamp
    String timestamp = DateUtils.getCurrentDate();
    headerMap.put( "timestamp", timestamp );

    // 3、identity
    headerMap.put( "identity", AppManager.getInstance().getAuthIdentity( timestamp ) );

    // 4、signature
    headerMap.put( "signature", AppManager.getInstance().getAuthSignature( timestamp ) );

    return headerMap;
  }

  /**
   * Device and app fields appended to every non-download URL; a HashMap keeps no fixed order, so
   * the order of the query pairs is not fixed.
   */
  public Map<String, String> getParams()
  {
    Map<String, String> paramMap = new HashMap<>();
    paramMap.put( "plat", "Android" );
    paramMap.put( "hard_platform", Build.MODEL );
    paramMap.put( "plat_version", Build.VERSION.RELEASE );
    paramMap.put( "app_version", AppManager.getInstance().getVersionName() );
    paramMap.put( "device_id", AppManager.getInstance().getDeviceUUID() );
    paramMap.put( "channel", AppManager.getInstance().getChannel() );
    return paramMap;
  }

  public String buildUrl()
  {
    String urlStr = url;
    // Download addresses are used exactly as given, with no device parameters.
    if ( !"DOWN".equals( method ) )
    {
      if ( TextUtils.isEmpty( urlStr ) )
      {
        urlStr = "";
      }
      else
      {
        StringBuilder sbParam = new StringBuilder();
        Map<String, String> params = getParams();
        if ( params != null )
        {
          for ( Map.Entry<String, String> entry : params.entrySet() )
          {
            sbParam.append( entry.getKey() );
            sbParam.append( "=" );
            sbParam.append( URLEncoder.encode( entry.getValue() ) );
            sbParam.append( "&" );
          }
        }
        // Drops the trailing "&" left by the loop.
        String param = sbParam.substring( 0, sbParam.length() - 1 );
        if ( !param.equals( "" ) )
        {
          urlStr = urlStr + ( urlStr.contains( "?" ) ? "&" : "?" ) + param;
        }
      }
    }

    if ( TextUtils.isEmpty( urlStr ) )
    {
      urlStr = "";
    }
    else if ( "GET".equals( method ) && !TextUtils.isEmpty( body ) )
    {
      // Values are read with getString, so a nested object or array is sent as its JSON text.
      try
      {
        //解析body，然后把参数拼接到url上
        StringBuilder stringBuilder = new StringBuilder();
        JSONObject bodyJson = new JSONObject( body );
        Iterator<String> iterator = bodyJson.keys();
        while ( iterator.hasNext() )
        {
          String key = iterator.next();
          stringBuilder.append( key );
          stringBuilder.append( "=" );
          stringBuilder.append( URLEncoder.encode( bodyJson.getString( key ) ) );
          stringBuilder.append( "&" );
        }
        // An empty JSON object leaves the builder empty, and the length check keeps substring from
        // running on it.
        String param = stringBuilder.length() == 0 ? "" : stringBuilder.substring( 0, stringBuilder.length() - 1 );

        if ( !param.equals( "" ) )
        {
          urlStr = urlStr + ( urlStr.contains( "?" ) ? "&" : "?" ) + param;
        }
      }
      catch ( JSONException e )
      {
        // A body that is not a JSON object is only logged; the URL is still returned, without body
        // fields.
        e.printStackTrace();
      }
    }
    return urlStr;
  }

  /**
   * Builds "smart identity:::signature:::timestamp", where signature is the hex HMAC-SHA1 of a
   * string made from a daily device digest, the method, the body and the timestamp.
   */
  public final String buildAuthorization()
  {
    String authorization = "";
    String requestMethod = method;
    String requestRawData = body;
    try
    {
      //1、UA
      if ( requestRawData == null )
      {
        requestRawData = "";
      }
      String appVersion = AppManager.getInstance().getVersionName();
      String model = Build.MODEL;
      String platVersion = Build.VERSION.RELEASE;
      String platform = "Android";
      // Day of the year, for example 32 on 1 February, so the user agent digest changes every day.
      String day = String.valueOf( Calendar.getInstance().get( Calendar.DAY_OF_YEAR ) );
      String user_agent = platform + appVersion + model + platVersion + ":" + day;
      user_agent = CacheKeys.digest( user_agent );

      //2、signature时间戳
      String timestamp = DateUtils.format( "yyyy-MM-dd'T'HH:mm:ss.SSS", System.currentTimeMillis() ) + "Z";

      //3、身份
      String Identity = "YOUR_AUTH_IDENTITY";
      // The digest sits at both ends, and the method is lowercased; a null method throws here, and
      // the catch then leaves the result empty.
      String sign = user_agent + requestMethod.toLowerCase() + "json_body" + requestRawData + timestamp
        + Identity + user_agent;

      //4.签名
      byte[] key = "YOUR_HMAC_SECRET_KEY".getBytes( "UTF-8" );
      SecretKeySpec signingKey = new SecretKeySpec( key, "HmacSHA1" );
      Mac mac = Mac.getInstance( "HmacSHA1" );
      mac.init( signingKey );
      byte[] digest = mac.doFinal( sign.getBytes( "UTF-8" ) );
      //编码为字符串，作为签名
      HexEncoder encoder = new HexEncoder();
      String signature = encoder.encode( digest );
      // Carries the same timestamp that went into the signed string, so the receiver can rebuild
      // the string.
      authorization = "smart " + Identity + ":::" + signature + ":::" + timestamp;
    }
    catch ( Exception e )
    {
      e.printStackTrace();
    }
    // Empty whenever any step above throws.
    return authorization;
  }
}
