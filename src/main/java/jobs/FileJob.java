/*
 * Runs on the UploadCallback's single-thread executor. It makes a blocking GET to url, streams the
 * body into outFile, reports the outcome to the callback's TaskContext and then shuts the executor
 * down.
 */
package jobs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import network.UploadCallback;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Downloads url into outFile and reports the result to the callback's TaskContext. */
public final class FileJob implements Runnable {
    public final UploadCallback callback;
    public final String url;
    public final File outFile;

    public FileJob(UploadCallback callback, String url, File outFile, int kind) {
        this.callback = callback;
        this.url = url;
        this.outFile = outFile;
    }

    @Override
    public void run() {
        Call call = new OkHttpClient().newCall(new Request.Builder().url(url).build());
        try (Response response = call.execute()) {
            // A non-2xx status becomes an IOException so it takes the same path as a network
            // error.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(outFile)) {
                // Copies in 4096-byte chunks until read returns -1, writing only the bytes read,
                // so a short last chunk is not padded.
                byte[] buffer = new byte[4096];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
            }
            // Called only after both streams have closed, so the file is complete when the
            // TaskContext sees it.
            callback.task.onResponse(call, response);
        } catch (IOException e) {
            // A partly written file is removed before the failure is reported.
            outFile.delete();
            callback.task.onFailure(call, e);
        }
        // Reached after either outcome, so the executor's thread ends once the job is done.
        callback.executor.shutdown();
    }
}
