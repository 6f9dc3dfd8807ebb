/*
 * Handles one HTTP response from polling a conversion job and picks MainActivity's next step. A
 * 2xx body is parsed as JSON. A completed status starts downloading the result file on a worker,
 * and a failed or error status posts DismissConvertErrorDialogRunnable. Any other status, a
 * missing status or a non-2xx code posts a DelayedConvertRunnable carrying jobId and fileName.
 * Read or parse exceptions post the error runnable with action 2.
 */
package alvotec.callbacks;

import android.app.Activity;

import core.TaskContext;

import okhttp3.Response;

import java.io.File;

import jobs.FileJob;

import network.UploadCallback;

import org.json.JSONObject;

import app.util.AppUtils;

import xls.fileconvert.xlsxtopdfconverter.MainActivity;

public final class ConvertStatusTask implements Runnable {
    public final TaskContext owner;
    public final Response response;
    public final String fileName;
    public final String jobId;

    public ConvertStatusTask(TaskContext owner, Response response, String fileName, String jobId) {
        this.owner = owner;
        this.response = response;
        this.fileName = fileName;
        this.jobId = jobId;
    }

    @Override
    public final void run() {
        // A non-2xx code such as 404 or 503 posts action 5 and closes the response before
        // returning early.
        if (!(200 <= response.code() && response.code() < 300)) {
            ((MainActivity) owner.owner).runOnUiThread(new DelayedConvertRunnable(owner, jobId, fileName, 5));
            response.close();
            return;
        }
        try {
            okhttp3.ResponseBody responseBody = response.body();
            String body;
            // The body is closed on both paths: if reading fails, it is closed and the error is
            // rethrown to the outer catch.
            try {
                body = responseBody.string();
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    responseBody.close();
                    throw th2;
                }
            }
            responseBody.close();
            JSONObject json = new JSONObject(body);
            if (json.has("status")) {
                // Lower-casing makes "Completed" and "COMPLETED" match too.
                String status = json.getString("status").toLowerCase();
                if (status.equals("completed")) {
                    // The output is read from "pdfFile" when present and from "zipFile" otherwise.
                    // Either way it is saved as fileName plus ".pdf".
                    String resultUrl = json.getString(json.has("pdfFile") ? "pdfFile" : "zipFile");
                    File outputFile = new File(AppUtils.getPdfDirectory(((MainActivity) owner.owner).activity), fileName + ".pdf");
                    UploadCallback callback = new UploadCallback(new TaskContext(owner, resultUrl, outputFile, 25));
                    callback.executor.execute(new FileJob(callback, resultUrl, outputFile, 18));
                } else {
                    // For example, "failed" or "conversion_error" gives 1 and posts the error
                    // runnable, while "processing" gives 3 and posts a delayed runnable with
                    // action 3.
                    int code = (status.equals("failed") || status.contains("error")) ? 1 : 3;
                    MainActivity mainActivity = (MainActivity) owner.owner;
                    if (code != 1) {
                        mainActivity.runOnUiThread(new DelayedConvertRunnable(owner, jobId, fileName, 3));
                    } else {
                        mainActivity.runOnUiThread(new DismissConvertErrorDialogRunnable(owner, 1));
                    }
                }
            } else {
                ((MainActivity) owner.owner).runOnUiThread(new DelayedConvertRunnable(owner, jobId, fileName, 4));
            }
        } catch (Exception e) {
            Activity activity = (MainActivity) owner.owner;
            activity.runOnUiThread(new DismissConvertErrorDialogRunnable(owner, 2));
        }
        // This line is reached after success and after any caught Exception, so every 2xx response
        // gets closed.
        response.close();
    }
}
