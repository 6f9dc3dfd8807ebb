/*
 * Copies a picked document from its Uri into a given file, then makes that file the activity's
 * tempFile, the file the upload in MainActivityTask copies, and reopens the confirm dialog.
 */
package alvotec.callbacks;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import app.util.AppUtils;
import xls.fileconvert.xlsxtopdfconverter.MainActivity;

public final class SaveFileClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final File file;
    public final Uri uri;

    public SaveFileClickListener(MainActivity activity, File file, Uri uri) {
        this.activity = activity;
        this.file = file;
        this.uri = uri;
    }

    @Override
    public final void onClick(View view) {
        activity.confirmDialog.dismiss();
        try {
            file.createNewFile();
            AppUtils.copyUriToFile(activity, file, uri);
            activity.refreshFileList();
            activity.tempFile = file;
            activity.showConfirmDialog();
        } catch (IOException e) {
            Toast.makeText(activity, "Error : " + e.getMessage(), 1).show();
        }
    }
}
