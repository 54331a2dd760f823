/*
 * Downloads a file from a URL to a local path and, only when the download reports success, parses
 * the file as UTF-8 lyrics and hands the result to the presenter's activity for display.
 */
package cafebabe;

import java.io.File;
import java.nio.charset.StandardCharsets;

public final class FileLoadRunnable implements Runnable
{
    final File file;

    final String filePath;

    final SpeakerDevicePresenter presenter;

    final String url;

    public FileLoadRunnable(SpeakerDevicePresenter presenter, String url, String filePath, File file)
    {
        this.presenter = presenter;
        this.url = url;
        this.filePath = filePath;
        this.file = file;
    }

    @Override
    public final void run()
    {
        DownloadUtil.getInstance().download(this.url, this.filePath, new DownloadUtil.DownloadCallback()
        {
            @Override
            public final void onFailure()
            {
            }

            @Override
            public final void onSuccess()
            {
                // The File field is read here rather than filePath, so both must point to the same
                // place for the fresh download to be shown.
                FileContent fileContent = LyricParser.loadLyricFile(FileLoadRunnable.this.file, StandardCharsets.UTF_8);
                FileLoadRunnable.this.presenter.mActivity.displayLyric(fileContent);
            }
        });
    }
}
