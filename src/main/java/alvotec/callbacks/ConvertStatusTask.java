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

/**
 * Reads the conversion status response and reports the outcome on MainActivity's UI thread. When
 * the status is "completed", it downloads the result into the PDF directory on the callback's
 * executor.
 */
public final class ConvertStatusTask implements Runnable {
    public final TaskContext owner;
    public final Response response;
    public final String fileTitle;
    public final String outputName;

    public ConvertStatusTask(TaskContext owner, Response response, String fileTitle, String outputName) {
        this.owner = owner;
        this.response = response;
        this.fileTitle = fileTitle;
        this.outputName = outputName;
    }

    @Override
    public final void run() {
        // Any status outside 200–299 shows message code 5. The response is closed here because
        // this early return skips the close at the end.
        if (!(200 <= response.code() && response.code() < 300)) {
            ((MainActivity) owner.owner).runOnUiThread(new DelayedConvertRunnable(owner, outputName, fileTitle, 5));
            response.close();
            return;
        }
        try {
            okhttp3.ResponseBody gVar = response.body();
            String body;
            try {
                body = gVar.string();
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    gVar.close();
                    throw th2;
                }
            }
            gVar.close();
            JSONObject jSONObject = new JSONObject(body);
            // A body without a "status" field shows message code 4. Status values are compared in
            // lower case, so "Completed" and "COMPLETED" also match.
            if (jSONObject.has("status")) {
                String lowerCase = jSONObject.getString("status").toLowerCase();
                if (lowerCase.equals("completed")) {
                    // The output is read from "pdfFile" when present and from "zipFile" otherwise.
                    // Either way it is saved as fileTitle plus ".pdf".
                    String string = jSONObject.getString(jSONObject.has("pdfFile") ? "pdfFile" : "zipFile");
                    File outputFile = new File(AppUtils.getPdfDirectory(((MainActivity) owner.owner).activity), fileTitle + ".pdf");
                    UploadCallback callback = new UploadCallback(new TaskContext(owner, string, outputFile, 25));
                    callback.executor.execute(new FileJob(callback, string, outputFile, 18));
                } else {
                    // "failed", or any status containing "error", shows error 1. Every other
                    // status that is not "completed" shows message code 3.
                    int i = (lowerCase.equals("failed") || lowerCase.contains("error")) ? 1 : 3;
                    MainActivity mainActivity = (MainActivity) owner.owner;
                    if (i != 1) {
                        mainActivity.runOnUiThread(new DelayedConvertRunnable(owner, outputName, fileTitle, 3));
                    } else {
                        mainActivity.runOnUiThread(new DismissConvertErrorDialogRunnable(owner, 1));
                    }
                }
            } else {
                ((MainActivity) owner.owner).runOnUiThread(new DelayedConvertRunnable(owner, outputName, fileTitle, 4));
            }
        } catch (Exception e) {
            // A read or JSON failure shows error 2 and is not rethrown, so execution still reaches
            // the close below.
            Activity activity = (MainActivity) owner.owner;
            activity.runOnUiThread(new DismissConvertErrorDialogRunnable(owner, 2));
        }
        // Every path that starts with a 2xx status closes the response here, including a parse
        // failure.
        response.close();
    }
}
