package cafebabe;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Result of the domain list download of DomainListDownloader.downloadDomains: the body text goes to its listener's
 * onSuccess, a failed call or reply to onFailure(""); the downloader's retries do not cover this stage.
 */
final class DomainDownloadCallback implements Callback {
    private final DomainListDownloader downloader;

    DomainDownloadCallback(DomainListDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        AppLog2.warn(DomainListDownloader.TAG, "downloadFile onFailure");
        this.downloader.callback.onFailure("");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            AppLog2.warn(DomainListDownloader.TAG, "downloadFile response fail");
            if (body != null) {
                body.close();
            }
            this.downloader.callback.onFailure("");
            return;
        }
        this.downloader.callback.onSuccess(body.string());
    }
}
