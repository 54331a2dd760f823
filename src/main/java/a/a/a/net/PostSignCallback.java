/*
 * Handles the reply to an earlier check call made before a signed POST. When the reply is JSON
 * with code 200, it marks the app as validated, builds a SignedPostRequest from the stored url,
 * apiMethod and body, and runs it through HttpRequestTask with the caller's callback. Any other
 * code marks the app as not validated and gives the reply to the caller's onSuccess. A missing
 * "code" reads as 0 through optInt.
 */
package a.a.a.net;

import com.jd.smartcloudmobilesdk.init.AppManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class PostSignCallback extends ResponseCallback
{
  public final String url;
  public final String apiMethod;
  public final String body;
  public final ResponseCallback callback;

  public PostSignCallback( String url, String apiMethod, String body, ResponseCallback callback )
  {
    this.url = url;
    this.apiMethod = apiMethod;
    this.body = body;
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
        // A fresh SignedPostRequest draws its own sign method at construction.
        SignedPostRequest request = new SignedPostRequest( "POST", url, apiMethod, body );
        RequestExecutor.execute( new HttpRequestTask( request, callback ) );
      }
      else
      {
        AppManager.getInstance().setValidated( false );
        if (callback != null)
        {
          callback.onSuccess( response );
        }
      }
    }
    catch ( JSONException e)
    {
      // If the response is not JSON, the caller's callback is told of the failure.
      e.printStackTrace();
      if (callback != null)
      {
        // Passes getMessage, without the exception class name.
        callback.onFailure( e.getMessage() );
      }
    }
  }

  @Override
  public final void onFailure( String ex )
  {
    if (callback != null)
    {
      callback.onFailure( ex );
    }
  }
}
