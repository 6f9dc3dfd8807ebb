/*
 * Reports a failed ConvertTask on its owning MainActivity: both kinds dismiss the progress dialog
 * and then show a try-again toast.
 */
package alvotec.callbacks;

import convert.ConvertTask;
import app.util.AppUtils;

import xls.fileconvert.xlsxtopdfconverter.MainActivity;

public final class DismissConvertErrorRunnable implements Runnable {
    public final int kind;
    public final ConvertTask holder;

    public DismissConvertErrorRunnable(ConvertTask holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (kind) {
            // The dialog is dismissed before the toast. The cast throws ClassCastException if the
            // task's owner is not a MainActivity.
            case 0:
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
