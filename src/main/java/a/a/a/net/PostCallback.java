/*
 * Handles the reply to an earlier check call made before a POST. When the reply is JSON with code
 * 200, it marks the app as validated and hands the stored url, params and apiMethod, with the
 * caller's callback, to SmartConfigUtils.sendRequestWithParams as a "POST". Any other code marks
 * the app as not validated and gives the reply to the caller's onSuccess. A missing "code" reads
 * as 0 through optInt.
 */
package a.a.a.net;

import com.jd.smartcloudmobilesdk.init.AppManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;

import a.a.a.request.SmartConfigUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PostCallback extends ResponseCallback
{
  public final String url;
  public final Map params;
  public final String apiMethod;
  public final ResponseCallback callback;

  public PostCallback( String url, Map params, String apiMethod, ResponseCallback callback )
  {
    this.url = url;
    this.params = params;
    this.apiMethod = apiMethod;
    this.callback = callback;
  }

  @Override
  public final void onSuccess( String response )
  {
    try
    {
      JSONObject object = new JSONObject( response );
      int code = object.optInt( "code" );
      if ( code == 200 )
      {
        AppManager.getInstance().setValidated( true );
        SmartConfigUtils.sendRequestWithParams( "POST", url, params, apiMethod, callback );
      }
      else
      {
        AppManager.getInstance().setValidated( false );
        if ( callback != null )
        {
          callback.onSuccess( response );
        }
      }
    }
    catch ( JSONException e )
    {
      // If the response is not JSON, the caller's callback gets a failure.
      e.printStackTrace();
      if ( callback != null )
      {
        // Passes getMessage here, which leaves out the exception class name that DownloadCallback
        // and GetCallback include.
        callback.onFailure( e.getMessage() );
      }
    }
  }

  @Override
  public final void onFailure( String ex )
  {
    if ( callback != null )
    {
      // Transport failures of the check call go straight to the caller.
      callback.onFailure( ex );
    }
  }
}
