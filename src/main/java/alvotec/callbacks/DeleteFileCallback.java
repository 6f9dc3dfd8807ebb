/*
 * Treats the HTTP call as fire-and-forget: a failure is ignored and each response is only closed.
 */
package alvotec.callbacks;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import xls.fileconvert.xlsxtopdfconverter.MainActivity;

/** Hears deletefile.php; nothing on screen waits for it. */
public final class DeleteFileCallback implements Callback {
    public final MainActivity activity;

    public DeleteFileCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Closing the unread response releases its connection back to OkHttp.
        response.close();
    }
}
