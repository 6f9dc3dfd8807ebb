/*
 * Reports a failed conversion on the owning MainActivity. Every kind dismisses the progress dialog
 * and then shows a toast asking the user to try again, so the kind does not change the result.
 */
package alvotec.callbacks;

import app.util.AppUtils;
import core.TaskContext;

import xls.fileconvert.xlsxtopdfconverter.MainActivity;

public final class DismissConvertErrorDialogRunnable implements Runnable {
    public final int kind;
    /**
     * Its owner must be a MainActivity, because every branch casts it and reads progressDialog and
     * activity from it.
     */
    public final TaskContext holder;

    public DismissConvertErrorDialogRunnable(TaskContext holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((MainActivity) holder.owner).progressDialog.dismiss();
                AppUtils.showToast(3, ((MainActivity) holder.owner).activity, "Failed to convert file. Try again.");
                return;
            case 1:
                ((MainActivity) holder.owner).progressDialog.dismiss();
                AppUtils.showToast(3, ((MainActivity) holder.owner).activity, "Failed to convert file. Try again.");
                return;
            default:
                ((MainActivity) holder.owner).progressDialog.dismiss();
                AppUtils.showToast(3, ((MainActivity) holder.owner).activity, "Failed to convert file. Try again.");
                return;
        }
    }
}
