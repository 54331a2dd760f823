/*
 * Runs one ApiRequest on a pool thread and reports to a ResponseHandler bound to the main looper.
 * run opens an HTTP or HTTPS connection to buildUrl and adds the headers. It then streams the
 * reply to a file for "DOWN", or sends the request and reads the reply as text. Each attempt posts
 * a start and an end message, with a success or failure message between them unless a timeout
 * retry takes over. A timeout resubmits the same task to RequestExecutor, at most twice.
 */
package a.a.a.net;

import android.os.Looper;
import android.os.Message;

import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.utils.JLog;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class HttpRequestTask implements Runnable
{
  public ApiRequest request;
  public ResponseHandler handler;

  public HttpRequestTask( ApiRequest request, ResponseCallback callback )
  {
    this.request = request;
    // The main looper makes the callback run on the UI thread, whatever pool thread runs the
    // request.
    this.handler = new ResponseHandler( Looper.getMainLooper(), callback );
  }

  @Override
  public void run()
  {
    // 1、发送开始消息
    HttpURLConnection conn = null;
    try
    {
      // what: 0 开始, 1 结束, 2 成功, 3 失败
      handler.sendMessage( Message.obtain( handler, 0 ) );

      // 2、根据URL类型生成HTTP连接
      URL url = new URL( request.buildUrl() );
      // Protocol compared in lowercase, so "HTTPS" also gets the custom hostname check.
      if ( "https".equals( url.getProtocol().toLowerCase() ) )
      {
        HttpsURLConnection httpsConn = (HttpsURLConnection) url.openConnection();
        httpsConn.setHostnameVerifier( new HostnameVerifier()
        {
          @Override
          public boolean verify( String hostname, SSLSession session )
          {
            // Checks the certificate against the host of request.url, not against the hostname
            // argument.
            return verifyHostname( HttpRequestTask.this, session );
          }
        } );
        conn = httpsConn;
      }
      else
      {
        conn = (HttpURLConnection) url.openConnection();
      }

      // 3、请求接口
      conn.setConnectTimeout( 15000 );
      if ( request.headers == null )
      {
        // Done once per request, so retries reuse these headers.
        request.headers = request.getHeaders();
      }
      addHeaders( conn, request.headers );
      if( "DOWN".equals( request.method) )
      {
        downloadFile( conn );
      }
      else
      {
        postRequest( conn );
      }
    }
    catch ( Exception e )
    {
      JLog.o( "network request exception e: " + e );
      // Trace: the first timeout raises retryCount from 0 to 1 and the second from 1 to 2; a third
      // timeout sends the failure, so at most three attempts run.
      if ( e instanceof SocketTimeoutException && request.retryCount < 2 )
      {
        request.retryCount++;
        RequestExecutor.execute( this ); // 超时则进行重试处理
        // Skips the failure message, but finally still disconnects and sends an end message for
        // this attempt.
        return;
      }

      handler.sendMessage( Message.obtain( handler, 3,
        e.toString() ) );
    }
    finally
    {
      if ( conn != null )
      {
        conn.disconnect();
      }
      // Sent after every attempt, including one that was handed off for retry.
      handler.sendMessage( Message.obtain( handler, 1 ) );
    }
  }

  /**
   * Returns false on any exception, such as an unparsable url, so the TLS handshake is then
   * refused.
   */
  public static boolean verifyHostname( HttpRequestTask task, SSLSession session )
  {
    boolean ret = false;
    try
    {
      String hostname = new URL( task.request.url ).getHost();
      HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
      ret = defaultVerifier.verify( hostname, session );
    }
    catch ( Exception e )
    {
      e.printStackTrace();
    }
    return ret;
  }

  public final void addHeaders( HttpURLConnection conn, Map<String, String> headers )
  {
    if ( headers != null )
    {
      Set<Entry<String, String>> entrys = headers.entrySet();
      for ( Entry<String, String> header : entrys )
      {
        // addRequestProperty adds to any existing value for the key instead of replacing it.
        conn.addRequestProperty( header.getKey(), header.getValue() );
      }
    }
  }

  public final void postRequest( HttpURLConnection conn ) throws IOException
  {
    String responseString = "";
    conn.setReadTimeout( 15000 );

    conn.setRequestMethod( request.method );
    // Only POST writes a body; GET carries its body in the URL through buildUrl, and other methods
    // send none.
    if ( "POST".equals( request.method ) )
    {
      // 写参数
      byte[] data = request.getBody().getBytes( "UTF-8" );
      conn.setRequestProperty( "Content-Type", "application/json" );
      conn.setDoOutput( true );
      conn.setDoInput( true );
      conn.setUseCaches( false );
      OutputStream outputStream = conn.getOutputStream();
      outputStream.write( data );
      outputStream.flush();
      outputStream.close();
    }

    //4、处理响应
    if ( conn.getResponseCode() == HttpURLConnection.HTTP_OK )
    {
      InputStream httpStream = conn.getInputStream();
      BufferedInputStream bis = new BufferedInputStream( httpStream );
      //封装一个StringBuilder对象
      StringBuilder newStringBuilder = new StringBuilder();
      String line = null;
      //创建转换流
      BufferedReader br = new BufferedReader( new InputStreamReader( bis ) );
      //遍历
      while ( ( line = br.readLine() ) != null )
      {
        // readLine drops line breaks, so a reply of several lines arrives joined with no
        // separators.
        newStringBuilder.append( line );
      }
      //转成和String一样的数据类型
      responseString = newStringBuilder.toString();
      JLog.o( "NetWorkDispatcher", " \nurl = " + request.buildUrl() + "\nbody = " + request.getBody()
        + "\nresponse = " + responseString );
      handler.sendMessage( Message.obtain( handler, 2, responseString ) );
    }
    else
    {
      JLog.o( "NetWorkDispatcher", " \nurl = " + request.url + "\nbody = " + request.getBody()
        + "\nresponseCode = " + conn.getResponseCode() );
      // Any status other than 200 fails with empty text; the status code only goes to the log.
      handler.sendMessage( Message.obtain( handler, 3, "" ) );
    }
  }

  public final void downloadFile( HttpURLConnection conn ) throws IOException
  {
    conn.setRequestMethod( "GET" );
    if ( conn.getResponseCode() == HttpURLConnection.HTTP_OK )
    {
      InputStream inputStream = conn.getInputStream();
      File saveDir = new File( request.savePath );
      if ( !saveDir.exists() )
      {
        // mkdir makes only the last directory level; if the parent is missing, FileOutputStream
        // then throws and run reports the failure.
        saveDir.mkdir();
      }
      File file = new File( saveDir + File.separator + request.fileName );
      OutputStream outputStream = new FileOutputStream( file );
      boolean complete = false;
      try
      {
        byte[] buffer = new byte[10240];
        int len = -1;
        while ( ( len = inputStream.read( buffer ) ) != -1 )
        {
          outputStream.write( buffer, 0, len );
        }
        complete = true;
      }
      finally
      {
        outputStream.close();
        if ( !complete )
        {
          // Removes a partly written file when the copy throws; the exception still propagates to
          // run, which sends the failure.
          file.delete();
        }
      }
      // The success text is the saved file's absolute path, not the reply content.
      handler.sendMessage( Message.obtain( handler, 2, file.getAbsolutePath() ) );
    }
    else
    {
      // Any status other than 200 writes no file.
      handler.sendMessage( Message.obtain( handler, 3, "Bad Response Code" ) );
    }
  }
}
