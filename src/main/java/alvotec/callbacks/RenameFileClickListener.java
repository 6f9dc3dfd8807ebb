/*
 * Confirms the rename dialog for one entry of the PDF list. It validates the typed name, then
 * renames sourceFile to that name plus ".pdf" in the PDF directory. On success it replaces the
 * file at position in pdfFiles, refreshes that one row and closes the dialog. Each failed check
 * sets an error on the input instead.
 */
package alvotec.callbacks;

import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.regex.Pattern;

import app.util.AppUtils;

import xls.fileconvert.xlsxtopdfconverter.PdfListActivity;

public final class RenameFileClickListener implements View.OnClickListener {
    public final PdfListActivity activity;
    public final File sourceFile;
    public final int position;
    public final String baseName;

    public RenameFileClickListener(PdfListActivity activity, File sourceFile, int position, String baseName) {
        this.activity = activity;
        this.sourceFile = sourceFile;
        this.position = position;
        this.baseName = baseName;
    }

    @Override
    public final void onClick(View view) {
        String text = activity.renameBinding.fileNameInput.getText()
                .toString()
                .trim();
        if (text != null && !text.isEmpty()) {
            // Any name shaped like name.ext, such as "report.pdf", is rejected here. "my report"
            // fails the pattern because of the space and goes on to the next checks.
            if (!Pattern.compile("^[a-zA-Z0-9_\\-\\.]+\\.[a-zA-Z0-9]+$").matcher(text).matches()) {
                if (!text.contains(".")) {
                    File file = new File(AppUtils.getPdfDirectory(activity.activity), text.concat(".pdf"));
                    // An existing target name is refused before any rename is tried.
                    if (!file.exists()) {
                        if (sourceFile.renameTo(file)) {
                            activity.pdfFiles.set(position, file);
                            activity.adapter.setFiles(activity.pdfFiles, false);
                            activity.adapter.notifyItemRangeChanged(position, 1);
                            activity.renameDialog.dismiss();
                            // The toast reuses text, for example "a renamed to b.pdf". On failure
                            // the dialog stays open.
                            text = baseName + " renamed to " + text.concat(".pdf");
                        } else {
                            text = "Unable to rename file. Please try again.";
                        }
                        Toast.makeText(activity.activity, text, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    activity.renameBinding.fileNameInput.setError("This name already exists. Try another name.");
                    return;
                }
                activity.renameBinding.fileNameInput.setError("File name must not contain . or .pdf extension");
                return;
            }
            activity.renameBinding.fileNameInput.setError("Enter valid file name");
            return;
        }
        activity.renameBinding.fileNameInput.setError("Enter file name");
    }
}
