package contract;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.File;

import alvotec.callbacks.SaveFileClickListener;
import app.util.AppUtils;
import xls.fileconvert.xlsxtopdfconverter.MainActivity;

/**
 * Result of the document picker: the picked file is copied into the external cache under its
 * display name, the list refreshes and the convert sheet opens.
 */
public final class FilePickerContract implements ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;

    public FilePickerContract(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A cancelled pick or a result with no URI does nothing.
        if (result.getResultCode() != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // Two picks with the same display name map to the same cache path.
        File file = new File(activity.getExternalCacheDir(), AppUtils.getFileName(activity, uri));
        // Run directly with a null view to start the save now.
        new SaveFileClickListener(activity, file, uri).onClick(null);
    }
}
