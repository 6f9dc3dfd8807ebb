/*
 * Filters MainActivity's file lists as the search text changes. When the Android 11 layout is
 * visible it searches excelFiles and passes the matches to the Excel adapter; otherwise it
 * searches pdfFiles and submits the matches to the PDF adapter. In both cases the results replace
 * activity.savedFiles, and the matching no-file view is shown only when nothing matched. Only
 * onTextChanged does any work.
 */
package alvotec.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import xls.fileconvert.xlsxtopdfconverter.MainActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final MainActivity activity;

    public SearchTextWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        View noResultsView;
        int visibility;
        // Lower-casing both the query and the file names makes the match case-insensitive; for
        // example, typing "Rep" matches Report.xlsx. An empty query matches every existing file,
        // because every string contains "".
        String query = text.toString().toLowerCase();
        if (activity.mainBinding.android11Layout.getVisibility() == 0) {
            // With no source files the method returns early, leaving savedFiles and the no-file
            // view as they were.
            if (activity.excelFiles.isEmpty()) {
                return;
            }
            activity.savedFiles = new ArrayList();
            Iterator it = activity.excelFiles.iterator();
            while (it.hasNext()) {
                File file = (File) it.next();
                // Null entries and files no longer on disk are skipped, so the results can be
                // fewer than the source list.
                if (file != null && file.exists() && file.getName().toLowerCase().contains(query)) {
                    activity.savedFiles.add(file);
                }
            }
            activity.excelAdapter.setFiles(activity.savedFiles, true);
            boolean empty = activity.savedFiles.isEmpty();
            noResultsView = activity.mainBinding.textNoFileFound2;
            if (!empty) {
                visibility = 8;
            } else {
                visibility = 0;
            }
        } else {
            if (activity.pdfFiles.isEmpty()) {
                return;
            }
            activity.savedFiles = new ArrayList();
            Iterator it = activity.pdfFiles.iterator();
            while (it.hasNext()) {
                File file = (File) it.next();
                if (file != null && file.exists() && file.getName().toLowerCase().contains(query)) {
                    activity.savedFiles.add(file);
                }
            }
            activity.pdfAdapter.submitFiles(activity.savedFiles);
            boolean empty = activity.savedFiles.isEmpty();
            noResultsView = activity.mainBinding.textNoFileFound;
            if (!empty) {
                visibility = 8;
            } else {
                visibility = 0;
            }
        }
        noResultsView.setVisibility(visibility);
    }
}
