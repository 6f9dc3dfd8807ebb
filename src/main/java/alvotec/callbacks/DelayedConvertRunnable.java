/*
 * Ends a conversion in MainActivity either at once or after a 2000 ms delay. Kinds 0, 1 and 2 call
 * MainActivity.finishConversion with the holder's owner, job id and file name. Kind 3 reposts
 * itself as kind 0, kind 4 as kind 2 and any other kind as kind 1; for example, kind 4 reaches
 * finishConversion 2 seconds after run.
 */
package alvotec.callbacks;

import android.os.Handler;

import core.TaskContext;

import xls.fileconvert.xlsxtopdfconverter.MainActivity;

public final class DelayedConvertRunnable implements Runnable {
    public final int kind;
    public final TaskContext holder;
    public final String jobId;
    public final String fileName;

    public DelayedConvertRunnable(TaskContext holder, String jobId, String fileName, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.jobId = jobId;
        this.fileName = fileName;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MainActivity.finishConversion((MainActivity) holder.owner, jobId, fileName);
                return;
            case 1:
                MainActivity.finishConversion((MainActivity) holder.owner, jobId, fileName);
                return;
            case 2:
                MainActivity.finishConversion((MainActivity) holder.owner, jobId, fileName);
                return;
            case 3:
                // The Handler is bound to the current thread's Looper, so the delayed run happens
                // on the thread that ran this one.
                new Handler().postDelayed(new DelayedConvertRunnable(holder, jobId, fileName, 0), 2000L);
                return;
            case 4:
                new Handler().postDelayed(new DelayedConvertRunnable(holder, jobId, fileName, 2), 2000L);
                return;
            default:
                new Handler().postDelayed(new DelayedConvertRunnable(holder, jobId, fileName, 1), 2000L);
                return;
        }
    }
}
