/*
 * Runnable that updates MainActivity's conversion progress UI, which it reaches through two levels
 * of TaskContext owners. Action 0 changes the progress text to say the file is converted and
 * loading. Any other action dismisses the progress dialog and shows a failure toast.
 */
package alvotec.callbacks;

import core.TaskContext;

import app.util.AppUtils;

import xls.fileconvert.xlsxtopdfconverter.MainActivity;

/**
 * owner.owner must be a TaskContext whose own owner is the MainActivity.
 */
public final class ConvertResultTask implements Runnable {

    public final int action;
    public final TaskContext owner;

    public ConvertResultTask(TaskContext owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                ((MainActivity) ((TaskContext) owner.owner).owner).progressBinding.textProgressMessage.setText("File converted. \n Loading file...");
                return;
            default:
                ((MainActivity) ((TaskContext) owner.owner).owner).progressDialog.dismiss();
                AppUtils.showToast(3, ((MainActivity) ((TaskContext) owner.owner).owner).activity, "Failed to convert file. Try again.");
                return;
        }
    }
}
