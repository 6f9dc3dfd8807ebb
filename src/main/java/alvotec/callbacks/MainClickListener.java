/*
 * Routes clicks on main-screen views by an action code fixed at construction, acting on the shared
 * MainActivity's binding, dialogs and launchers. Code 1 toggles the search bar, code 2 opens the
 * system document picker for spreadsheets, and code 5 closes the confirm dialog and starts the
 * upload in MainActivityTask 300 ms later. The other codes go back or dismiss a dialog.
 */
package alvotec.callbacks;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.res.ResourcesCompat;
import xls.fileconvert.xlsxtopdfconverter.MainActivity;
import xls.fileconvert.xlsxtopdfconverter.R;
import xls.fileconvert.xlsxtopdfconverter.StartActivity;

public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                // Visibility 0 is View.VISIBLE; an open search bar is closed in this block, and a
                // closed one is opened by the code after it.
                if (activity.mainBinding.searchLayout.getVisibility() == 0) {
                    activity.mainBinding.toolbar.searchButton.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.search_selector, activity.getTheme()));
                    // The message layout comes back only while the saved list is visible, undoing
                    // what opening the search hid.
                    if (activity.mainBinding.savedExcelFileList.getVisibility() == 0) {
                        activity.mainBinding.messageLayout.setVisibility(0);
                    }
                    activity.mainBinding.searchInput.setText("");
                    activity.mainBinding.searchInput.clearFocus();
                    activity.mainBinding.searchLayout.setVisibility(8);
                    View root = activity.mainBinding.getRoot();
                    ((InputMethodManager) activity.activity.getSystemService("input_method")).hideSoftInputFromWindow(root.getWindowToken(), 0);
                    // Closing resubmits the whole pdfFiles list to the adapter, unless that list
                    // is empty.
                    if (!activity.pdfFiles.isEmpty()) {
                        activity.pdfAdapter.submitFiles(activity.pdfFiles);
                        return;
                    }
                    return;
                }
                activity.mainBinding.toolbar.searchButton.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.search_reverse_selector, activity.getTheme()));
                if (activity.mainBinding.savedExcelFileList.getVisibility() == 0) {
                    activity.mainBinding.messageLayout.setVisibility(8);
                }
                activity.mainBinding.searchLayout.setVisibility(0);
                activity.mainBinding.searchInput.requestFocus();
                ((InputMethodManager) activity.getSystemService("input_method")).showSoftInput(activity.mainBinding.searchInput, 1);
                return;
            case 2:
                StartActivity.permissionDialogShown = true;
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                // setType accepts any type, but the MIME_TYPES extra narrows the picker to the xls
                // and xlsx spreadsheet types; the result goes to the activity's filePicker
                // launcher.
                intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"});
                activity.filePicker.launch(intent);
                return;
            case 3:
                activity.confirmDialog.dismiss();
                return;
            case 4:
                activity.confirmDialog.dismiss();
                return;
            case 5:
                activity.confirmDialog.dismiss();
                // The upload runs 300 ms after the dismissal; action 5 falls to the upload branch
                // of MainActivityTask.
                new Handler().postDelayed(new MainActivityTask(activity, 5), 300L);
                return;
            case 6:
                activity.renameDialog.dismiss();
                return;
            default:
                activity.confirmDialog.dismiss();
                return;
        }
    }
}
