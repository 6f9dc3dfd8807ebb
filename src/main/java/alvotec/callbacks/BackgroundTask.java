/*
 * Runnable whose kind selects one of three jobs over three untyped arguments. Kind 0 waits 4000 ms
 * on a Handler and then runs kind 1 with the same ConvertTask, job id and file name. Kind 1 ends
 * the conversion through MainActivity.finishConversion on the task's owner. Any other kind treats
 * the arguments as a BackgroundLoader, a BaseCallback and a ThreadPoolExecutor, and starts loading
 * emoji font metadata on that executor.
 */
package alvotec.callbacks;

import android.os.Handler;

import convert.ConvertTask;
import emojifont.FontConfig;
import emojifont.FontMetadataLoader;
import emojifont.MetadataCallback;
import emojiinit.BackgroundLoader;
import emojisetup.EmojiConfigs;
import support.BaseCallback;

import java.util.concurrent.ThreadPoolExecutor;

import xls.fileconvert.xlsxtopdfconverter.MainActivity;

public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public BackgroundTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ConvertTask task = (ConvertTask) first;
                String jobId = (String) second;
                String fileName = (String) third;
                // new Handler() binds to the Looper of the thread running this task, so kind 0
                // must run on a thread that has one; the delayed kind 1 then runs on that same
                // thread.
                new Handler().postDelayed(new BackgroundTask(task, jobId, fileName, 1), 4000L);
                return;
            }
            case 1: {
                ConvertTask task = (ConvertTask) first;
                String jobId = (String) second;
                String fileName = (String) third;
                MainActivity.finishConversion((MainActivity) task.owner, jobId, fileName);
                return;
            }
            default: {
                BackgroundLoader loader = (BackgroundLoader) first;
                BaseCallback callback = (BaseCallback) second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) third;
                try {
                    FontConfig config = EmojiConfigs.create(loader.context);
                    if (config != null) {
                        FontMetadataLoader metadataLoader = (FontMetadataLoader) config.metadataLoader;
                        // The executor is stored under the loader's lock before load is called, so
                        // the loader already holds it when loading starts.
                        synchronized (metadataLoader.lock) {
                            metadataLoader.executor = threadPoolExecutor;
                        }
                        config.metadataLoader.load(new MetadataCallback(callback, threadPoolExecutor));
                        return;
                    }
                    // Thrown inside the try so that a missing config takes the same path as any
                    // other failure: the callback's onFailed, then executor shutdown.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    callback.onFailed(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            }
        }
    }
}
