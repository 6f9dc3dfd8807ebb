/*
 * Validates the name typed in MainActivity's rename dialog and renames the Excel file at position.
 * The trimmed input is rejected when it is empty, when it matches the name-dot-extension pattern,
 * or when it contains .xls or .xlsx. Otherwise the stored extension is appended and the target is
 * checked for existence; on a successful rename the list entry, the adapter and the dialog are
 * updated. Each outcome ends in either an input error or a toast.
 */
package alvotec.callbacks;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import java.io.File;
import java.util.regex.Pattern;

import xls.fileconvert.xlsxtopdfconverter.MainActivity;
import xls.fileconvert.xlsxtopdfconverter.R;

public final class RenameFileListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Appended directly to the typed name, with no separator added.
     */
    public final String extension;
    public final File file;
    public final int position;
    public final String oldName;

    public RenameFileListener(MainActivity activity, String extension, File file, int position, String oldName) {
        this.activity = activity;
        this.extension = extension;
        this.file = file;
        this.position = position;
        this.oldName = oldName;
    }

    @Override
    public final void onClick(View view) {
        TextView textView;
        String error;
        String trim = activity.renameBinding.fileNameInput.getText().toString().trim();
        if (trim.isEmpty()) {
            textView = activity.renameBinding.fileNameInput;
            error = "Enter file name";
        } else if (Pattern.compile("^[a-zA-Z0-9_\\-\\.]+\\.[a-zA-Z0-9]+$").matcher(trim).matches()) {
            // a name that already carries an extension is rejected
            textView = activity.renameBinding.fileNameInput;
            error = "Enter valid file name";
        } else {
            // This check catches names that fail the pattern but still carry the extension; for
            // example, "my report.xls" fails the pattern because of its space but still contains
            // .xls.
            if (!trim.contains(".xls") && !trim.contains(".xlsx")) {
                StringBuilder builder = new StringBuilder(trim);
                builder.append(this.extension);
                String newName = builder.toString();
                // The renamed file is placed in the activity's external cache directory.
                File file = new File(activity.getExternalCacheDir(), newName);
                // If a file of that name already exists, the dialog stays open with an error and
                // nothing is renamed.
                if (file.exists()) {
                    activity.renameBinding.fileNameInput.setError("This name already exists. Try another name.");
                    return;
                }
                String message = this.oldName + " renamed to " + newName;
                // File.renameTo reports failure by returning false. That swaps the message for the
                // retry text and leaves the list and the dialog untouched.
                if (this.file.renameTo(file)) {
                    activity.excelFiles.set(this.position, file);
                    activity.excelAdapter.setFiles(activity.excelFiles, false);
                    // Only the one row at position is rebound, because its place in the list does
                    // not change.
                    activity.excelAdapter.notifyItemRangeChanged(this.position, 1);
                    activity.renameDialog.dismiss();
                    if (activity.mainBinding.searchLayout.getVisibility() == 0) {
                        activity.mainBinding.searchInput.setText("");
                        activity.mainBinding.searchInput.clearFocus();
                        activity.mainBinding.searchLayout.setVisibility(8);
                        activity.mainBinding.toolbar.searchButton.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.search_selector, activity.getTheme()));
                        activity.mainBinding.messageLayout.setVisibility(0);
                    }
                } else {
                    message = "Unable to rename file. Please try again.";
                }
                Toast.makeText(activity.activity, message, 0).show();
                return;
            }
            textView = activity.renameBinding.fileNameInput;
            error = "File name must not contain .xls or .xlsx extension";
        }
        textView.setError(error);
    }
}
