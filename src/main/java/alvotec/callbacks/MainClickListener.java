package alvotec.callbacks;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.res.ResourcesCompat;
import xls.fileconvert.xlsxtopdfconverter.MainActivity;
import xls.fileconvert.xlsxtopdfconverter.R;
import xls.fileconvert.xlsxtopdfconverter.StartActivity;

/**
 * Click handler. 1 toggles search, 2 opens the document picker and 5 dismisses the confirm dialog
 * then schedules the upload. Cases 3, 4, 6 and default only dismiss a dialog.
 */
public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = MainActivity.DEFAULT_STATE;
                mainActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                // Search open: restore the header if the list shows, clear the query, hide the
                // keyboard and resubmit the full list.
                if (mainActivity.mainBinding.searchLayout.getVisibility() == 0) {
                    mainActivity.mainBinding.toolbar.searchButton.setImageDrawable(ResourcesCompat.getDrawable(mainActivity.getResources(), R.drawable.search_selector, mainActivity.getTheme()));
                    if (mainActivity.mainBinding.savedExcelFileList.getVisibility() == 0) {
                        mainActivity.mainBinding.messageLayout.setVisibility(0);
                    }
                    mainActivity.mainBinding.searchInput.setText("");
                    mainActivity.mainBinding.searchInput.clearFocus();
                    mainActivity.mainBinding.searchLayout.setVisibility(8);
                    View view2 = mainActivity.mainBinding.getRoot();
                    ((InputMethodManager) mainActivity.activity.getSystemService("input_method")).hideSoftInputFromWindow(view2.getWindowToken(), 0);
                    // Full list is resubmitted only when there are files.
                    if (!mainActivity.pdfFiles.isEmpty()) {
                        mainActivity.pdfAdapter.submitFiles(mainActivity.pdfFiles);
                        return;
                    }
                    return;
                }
                // Search closed: swap the icon, hide the header over a visible list, then show the
                // input with focus and keyboard.
                mainActivity.mainBinding.toolbar.searchButton.setImageDrawable(ResourcesCompat.getDrawable(mainActivity.getResources(), R.drawable.search_reverse_selector, mainActivity.getTheme()));
                if (mainActivity.mainBinding.savedExcelFileList.getVisibility() == 0) {
                    mainActivity.mainBinding.messageLayout.setVisibility(8);
                }
                mainActivity.mainBinding.searchLayout.setVisibility(0);
                mainActivity.mainBinding.searchInput.requestFocus();
                ((InputMethodManager) mainActivity.getSystemService("input_method")).showSoftInput(mainActivity.mainBinding.searchInput, 1);
                return;
            case 2:
                int i3 = MainActivity.DEFAULT_STATE;
                StartActivity.permissionDialogShown = true;
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"});
                mainActivity.filePicker.launch(intent);
                return;
            case 3:
                mainActivity.confirmDialog.dismiss();
                return;
            case 4:
                mainActivity.confirmDialog.dismiss();
                return;
            case 5:
                mainActivity.confirmDialog.dismiss();
                // Action 5 falls to MainActivityTask's upload branch and runs 300 ms after the
                // dialog is dismissed.
                new Handler().postDelayed(new MainActivityTask(mainActivity, 5), 300L);
                return;
            case 6:
                mainActivity.renameDialog.dismiss();
                return;
            default:
                mainActivity.confirmDialog.dismiss();
                return;
        }
    }
}
