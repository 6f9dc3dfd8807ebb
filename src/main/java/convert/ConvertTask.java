package convert;

import java.io.File;
import java.io.IOException;

import alvotec.callbacks.BackgroundTask;
import alvotec.callbacks.DismissConvertErrorRunnable;
import kotlin.io.FilesKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import org.json.JSONObject;
import xls.fileconvert.xlsxtopdfconverter.MainActivity;

/**
 * Hears create_job.php for the uploaded copy of tempFile. With a job id it polls for the result
 * 4 s later (BackgroundTask 0); otherwise it reports the failure. The copy is deleted either way.
 */
public final class ConvertTask implements Callback {
    public final MainActivity owner;
    public final File file;
    public final String fileName;

    public ConvertTask(MainActivity owner, File file) {
        this.owner = owner;
        this.file = file;
        // The PDF is named after the user's file, not the upload copy.
        this.fileName = FilesKt.getNameWithoutExtension(owner.tempFile);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        file.delete();
        owner.runOnUiThread(new DismissConvertErrorRunnable(this, 0));
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The copy is deleted first on both paths, so it goes even when parsing throws.
        file.delete();
        try {
            // A non-JSON body or a missing "job_id" throws and ends as error kind 1; network
            // failures use kind 0.
            String jobId = new JSONObject(response.body().string()).getString("job_id");
            owner.runOnUiThread(new BackgroundTask(this, jobId, fileName, 0));
        } catch (Exception e) {
            owner.runOnUiThread(new DismissConvertErrorRunnable(this, 1));
        }
        // Reached after string() on the success and the error path alike.
        response.close();
    }
}
