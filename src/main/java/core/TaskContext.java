package core;

import android.content.Intent;

import java.io.File;
import java.io.IOException;

import alvotec.callbacks.ConvertResultTask;
import alvotec.callbacks.ConvertStatusTask;
import alvotec.callbacks.DismissConvertErrorDialogRunnable;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import xls.fileconvert.xlsxtopdfconverter.MainActivity;
import xls.fileconvert.xlsxtopdfconverter.PdfViewerActivity;

/**
 * Callback of the conversion's later steps, by kind. 26 hears get_result.php: owner is the
 * MainActivity, first the file name, second the job id. 25 hears the PDF download (jobs.FileJob):
 * owner is the kind-26 TaskContext, first the PDF's URL, second the downloaded file.
 */
public final class TaskContext implements Callback {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int kind;

    public TaskContext(Object owner, Object first, Object second, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A network failure on get_result.php goes to the dialog runnable 0, and one on the
        // download to ConvertResultTask 1.
        switch (kind) {
            case 26:
                ((MainActivity) owner).runOnUiThread(new DismissConvertErrorDialogRunnable(this, 0));
                return;
            default:
                ((MainActivity) ((TaskContext) owner).owner).runOnUiThread(new ConvertResultTask(this, 1));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 26:
                // Run directly, so ConvertStatusTask works on OkHttp's callback thread with the
                // response still open.
                new ConvertStatusTask(this, response, (String) first, (String) second).run();
                return;
            default:
                // The PDF is saved: report it, open it in the viewer and delete the server's copy.
                MainActivity activity = (MainActivity) ((TaskContext) owner).owner;
                activity.runOnUiThread(new ConvertResultTask(this, 0));
                // Posted after ConvertResultTask, so the UI thread runs that first, then dismisses
                // the dialog and opens the viewer.
                activity.runOnUiThread(() -> {
                    activity.progressDialog.dismiss();
                    Intent intent = new Intent(activity, PdfViewerActivity.class);
                    intent.putExtra("pdfFilePath", ((File) second).getAbsolutePath());
                    activity.startActivity(intent);
                });
                // Called on the callback thread, without waiting for the UI tasks above.
                MainActivity.deleteRemoteFile(activity, (String) first);
        }
    }
}
