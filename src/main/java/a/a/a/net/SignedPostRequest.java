/*
 * A POST whose headers carry a hash signature instead of Authorization. At construction it picks
 * one of two sign methods, "1203" or "8609", at random. getHeaders and getParams both read that
 * choice through getSignMethod, so the query names the method that produced the signature header.
 * The signed string is the header timestamp, then app key, apiMethod, body and access token, then
 * device and app details, then the digest name, then the timestamp again.
 */
package a.a.a.net;

import android.os.Build;
import android.text.TextUtils;

import com.jd.smartcloudmobilesdk.init.AppManager;
import com.jd.smartcloudmobilesdk.utils.Constant;
import com.jd.smartcloudmobilesdk.utils.DateUtils;

import sdk.internal.core.util.CacheKeys;
import sdk.internal.core.util.HexDigits;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SignedPostRequest extends ApiRequest
{
  public String apiMethod;
  /**
   * Public and changeable; getSignMethod turns any value other than "1203" or "8609" into "1203".
   */
  public String signMethod;

  public SignedPostRequest( String method, String url, String apiMethod, String body )
  {
    super( method, url, body );
    this.apiMethod = apiMethod;
    this.signMethod = randomSignMethod();
  }

  @Override
  public Map<String, String> getHeaders()
  {
    Map<String, String> headerMap = new HashMap<>();
    // 1、认证信息
    if ( Constant.IS_INNER )
    {
      headerMap.put( "app_key", AppManager.getInstance().getAppKey() );
      headerMap.put( "tgt", AppManager.getInstance().getUserTgt() );
      headerMap.put( "pin", URLEncoder.encode( AppManager.getInstance().getUserPin() ) );
    }
    else
    {
      headerMap.put( "app_key", AppManager.getInstance().getAppKey() );
      headerMap.put( "access_token", AppManager.getInstance().getAccessToken() );
    }

    // 2、timestamp
    String timestamp = DateUtils.getCurrentDate();
    headerMap.put( "timestamp", timestamp );

    // 3、signature
    String signature = "";
    AppManager appManager = AppManager.getInstance();
    String appKey = appManager.getAppKey();
    String accessToken = appManager.getAccessToken();
    // A null app key or token joins as the text "null" under Java string concatenation.
    String rawData = appKey + apiMethod + getBody() + accessToken;
    String sysInfo = "Android" + AppManager.getInstance().getVersionName() + Build.MODEL + Build.VERSION.RELEASE
    + appManager.getDeviceUUID() + appManager.getAppDigest() + appManager.getPackageName() + appManager.getAppSignature();
    if ( "1203".equals( getSignMethod() ) )
    {
      String sign = timestamp + rawData + sysInfo + "MD5" + timestamp;
      // The digest from CacheKeys is uppercased so both branches give uppercase text.
      signature = CacheKeys.digest( sign ).toUpperCase();
    }
    else if ( "8609".equals( getSignMethod() ) )
    {
      String sign = timestamp + rawData + sysInfo + "SHA-1" + timestamp;
      if ( !TextUtils.isEmpty( sign ) )
      {
        MessageDigest sha1;
        try
        {
          sha1 = MessageDigest.getInstance( "SHA-1" );
        }
        catch ( NoSuchAlgorithmException e )
        {
          throw new IllegalStateException( "System doesn't support SHA algorithm." );
        }
        try
        {
          sha1.update( sign.getBytes( "utf-8" ) );
        }
        catch ( UnsupportedEncodingException e )
        {
          throw new IllegalStateException( "System doesn't support your EncodingException." );
        }
        byte[] digest = sha1.digest();
        // 摘要转十六进制字符
        char[] hexChars;
        if ( digest == null )
        {
          hexChars = new char[0];
        }
        else
        {
          // Two hex characters per byte, high nibble first: byte 0x3A maps to DIGITS[3] then
          // DIGITS[10], and the 20-byte SHA-1 result gives 40 characters.
          hexChars = new char[digest.length << 1];
          int pos = 0;
          for ( int i = 0; i < digest.length; i++ )
          {
            hexChars[pos++] = HexDigits.DIGITS[( digest[i] & 0xf0 ) >>> 4];
            hexChars[pos++] = HexDigits.DIGITS[digest[i] & 0xf];
          }
        }
        signature = new String( hexChars );
      }
      signature = signature.toUpperCase();
    }
    // Left empty only if the sign method is neither value, which getSignMethod rules out.
    headerMap.put( "signature", signature );
    return headerMap;
  }

  /**
   * Extends the base parameters with package name, app digest, apiMethod and sign method, which
   * buildUrl appends to the POST address.
   */
  @Override
  public Map<String, String> getParams()
  {
    Map<String, String> paramMap = new HashMap<>();
    paramMap.put( "plat", "Android" );
    paramMap.put( "hard_platform", Build.MODEL );
    paramMap.put( "plat_version", Build.VERSION.RELEASE );
    paramMap.put( "device_id", AppManager.getInstance().getDeviceUUID() );
    paramMap.put( "app_flag", AppManager.getInstance().getPackageName() );
    paramMap.put( "app_md5", AppManager.getInstance().getAppDigest() );
    paramMap.put( "app_version", AppManager.getInstance().getVersionName() );
    paramMap.put( "channel", AppManager.getInstance().getChannel() );
    paramMap.put( "method", apiMethod );
    paramMap.put( "sign_method", getSignMethod() );
    return paramMap;
  }

  public final String randomSignMethod()
  {
    String[] signMethod = {"1203", "8609"};
    // nextInt(2) returns 0 or 1, choosing each entry with equal chance.
    int randomInt = new Random().nextInt( 2 );

    return signMethod[randomInt];
  }

  public final String getSignMethod()
  {
    if ( !"1203".equals( signMethod ) && !"8609".equals( signMethod ) )
    {
      signMethod = "1203";
    }
    return signMethod;
  }
}
