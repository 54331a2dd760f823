/*
 * Handles the reply to an earlier check call made before a download. When the reply is JSON with
 * code 200, it marks the app as validated and queues the actual download, a "DOWN" ApiRequest run
 * by HttpRequestTask with the caller's callback. Any other code marks the app as not validated and
 * gives the reply to the caller's onSuccess, not onFailure. A missing "code" reads as 0 through
 * optInt, so it counts as not validated.
 */
package a.a.a.net;

import com.jd.smartcloudmobilesdk.init.AppManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class DownloadCallback extends ResponseCallback
{
  public final String url;
  public final String fileName;
  public final String savePath;
  public final ResponseCallback callback;

  public DownloadCallback( String url, String fileName, String savePath, ResponseCallback callback )
  {
    this.url = url;
    this.fileName = fileName;
    this.savePath = savePath;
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
        ApiRequest request = new ApiRequest( "DOWN", url, fileName, savePath );
        // The caller's callback goes straight to the download task, so its success message carries
        // the saved file's absolute path.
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
      // If the response is not JSON, the caller's callback gets a failure.
      e.printStackTrace();
      if (callback != null)
      {
        // Passes the parse exception's toString text, which includes the exception class name.
        callback.onFailure( e.toString() );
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
