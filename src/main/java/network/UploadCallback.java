package network;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import core.TaskContext;

/** A PDF download: the kind-25 TaskContext that hears its result and the executor jobs.FileJob runs on. */
public final class UploadCallback {
    public final TaskContext task;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public UploadCallback(TaskContext task) {
        this.task = task;
    }
}
