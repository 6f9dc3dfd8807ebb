/*
 * Hosts the main file screen. onCreate inflates the binding and starts interstitial and adaptive
 * banner ads, but only when the network is connected. It then builds one progress dialog and two
 * bottom-sheet dialogs up front, fills two RecyclerViews from new empty lists and registers the
 * file-picker launcher. On Android 11 and later it shows a separate layout and lists the external
 * cache directory through refreshFileList; on earlier versions it shows a spinner and hands the
 * work to a task. Every listener and task is built with this activity and its fields are public,
 * so the lists, adapters and dialogs are reachable from those objects. The two static helpers post
 * form requests to the base URL from NativeLib and pass each response to a callback object.
 */
package xls.fileconvert.xlsxtopdfconverter;

import adapters.FileActionListener;
import adapters.FileListAdapter;
import adapters.FileSelectionListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.appcompat.app.AppCompatActivity;
import core.TaskContext;

import app.ui.binding.MainScreenBindingBase;
import app.ui.binding.ProgressDialogBindingBase;
import app.ui.binding.RenameDialogBindingBase;
import app.ui.binding.YesNoDialogBindingBase;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import alvotec.callbacks.AdLoadCallback;
import alvotec.callbacks.MainActivityTask;
import alvotec.callbacks.MainClickListener;
import alvotec.callbacks.MainLayoutListener;
import alvotec.callbacks.SearchTextWatcher;
import alvotec.callbacks.BackPressedCallback;
import alvotec.callbacks.DeleteFileCallback;
import alvotec.callbacks.FileScanTask;

import contract.FilePickerContract;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;

import app.util.AppUtils;

/**
 * Implements the adapter listener interfaces so each FileListAdapter, which receives this activity
 * as a constructor argument, can report back here.
 */
public class MainActivity extends AppCompatActivity implements FileActionListener, FileSelectionListener {
    public MainScreenBindingBase mainBinding;
    public NativeLib nativeLib;
    public File tempFile;

    /**
     * Created empty in onCreate and handed to pdfAdapter, which is attached to the excelFileList
     * view.
     */
    public ArrayList pdfFiles;
    public FileListAdapter pdfAdapter;
    public LinearLayoutManager pdfLayoutManager;

    public ArrayList excelFiles;
    public FileListAdapter excelAdapter;
    public LinearLayoutManager excelLayoutManager;

    public ArrayList savedFiles;

    public BottomSheetDialog confirmDialog;
    public YesNoDialogBindingBase confirmBinding;

    public BottomSheetDialog renameDialog;
    public RenameDialogBindingBase renameBinding;

    public ActivityResultLauncher filePicker;
    public Dialog progressDialog;
    public ProgressDialogBindingBase progressBinding;

    public AdView adView;

    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;
    /**
     * Holds the same object as this and is the reference passed to the dialogs, adapters and
     * layout managers built in onCreate.
     */
    public final MainActivity activity = this;

    /**
     * Enabled from construction, but it has no effect until onCreate adds it to the back-press
     * dispatcher.
     */
    public final BackPressedCallback backPressCallback = new BackPressedCallback(this, true, 1);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = MainScreenBindingBase.inflate(getLayoutInflater());
        setContentView(mainBinding.getRoot());

        // Without connectivity, the whole ad area is set to GONE so it takes no space and no
        // requests are made.
        if (AppUtils.isNetworkConnected(this)) {
            mainBinding.adLayout.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();

            // Load the interstitial ad.
            InterstitialAd.load(this, getString(R.string.full_id), adRequest, new AdLoadCallback(this, 0));

            // The banner is built in code so its size can come from the current screen width. The
            // size must be set before loadAd.
            adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner_id));
            mainBinding.adViewContainer.addView(adView);
            AdRequest adRequest1 = new AdRequest.Builder().build();

            AdSize adSize = getAdSize();
            adView.setAdSize(adSize);
            adView.loadAd(adRequest1);
        } else {
            mainBinding.adLayout.setVisibility(View.GONE);
        }

        mainBinding.toolbar.textTitle.setText("Excel To PDF");
        mainBinding.toolbar.imgBack.setVisibility(View.VISIBLE);

        nativeLib = new NativeLib();
        getOnBackPressedDispatcher().addCallback(backPressCallback);

        progressBinding = ProgressDialogBindingBase.inflate(getLayoutInflater());

        progressDialog = new Dialog(activity);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts 320 dp to pixels using densityDpi/160 as the scale. At 480 dpi the width is 320
        // × 3 = 960 px.
        int desiredWidth = (int) (320 * (getResources().getDisplayMetrics().densityDpi / 160f));
        progressDialog.setContentView(progressBinding.getRoot(), new LinearLayout.LayoutParams(desiredWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Back presses and outside taps cannot dismiss it, so code has to call dismiss explicitly.
        progressDialog.setCancelable(false);
        Window progressWindow = progressDialog.getWindow();
        progressWindow.setLayout(desiredWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        progressWindow.setBackgroundDrawableResource(android.R.color.transparent);
        // A dim amount of 0.98 darkens the screen behind almost completely; the confirm and rename
        // sheets use the same value.
        progressWindow.setDimAmount(0.98f);

        confirmBinding = YesNoDialogBindingBase.inflate(getLayoutInflater());
        confirmDialog = new BottomSheetDialog(activity, R.style.CustomBottomSheetDialogTheme);
        confirmDialog.setContentView(confirmBinding.getRoot());
        Window confirmWindow = confirmDialog.getWindow();
        // ADJUST_RESIZE lets the window shrink when the keyboard opens, keeping the sheet's
        // buttons reachable.
        confirmWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 3 = expanded state
        confirmDialog.getBehavior().setState(3);
        // The sheet can close only through its own buttons.
        confirmDialog.setCancelable(false);
        confirmWindow.setDimAmount(0.98f);

        // The rename sheet is built exactly like the confirm sheet above.
        renameBinding = RenameDialogBindingBase.inflate(getLayoutInflater());
        renameDialog = new BottomSheetDialog(activity, R.style.CustomBottomSheetDialogTheme);
        renameDialog.setContentView(renameBinding.getRoot());
        Window renameWindow = renameDialog.getWindow();
        renameWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 3 = expanded state
        renameDialog.getBehavior().setState(3);
        renameDialog.setCancelable(false);
        renameWindow.setDimAmount(0.98f);

        // The task receives this activity and mode number 2. It is queued before the list and
        // adapter fields below are assigned.
        AppUtils.runInBackground(new MainActivityTask(this, 2));

        pdfFiles = new ArrayList<>();
        pdfAdapter = new FileListAdapter(activity, pdfFiles, this, 0);
        pdfLayoutManager = new LinearLayoutManager(activity);
        // pdfAdapter is attached to excelFileList and excelAdapter to savedExcelFileList. Apart
        // from their lists, the two adapters differ only in the last constructor argument, 0 or 1.
        mainBinding.excelFileList.setAdapter(pdfAdapter);
        mainBinding.excelFileList.setLayoutManager(pdfLayoutManager);

        excelFiles = new ArrayList<>();
        excelAdapter = new FileListAdapter(activity, excelFiles, this, 1);
        excelLayoutManager = new LinearLayoutManager(activity);
        mainBinding.savedExcelFileList.setAdapter(excelAdapter);
        mainBinding.savedExcelFileList.setLayoutManager(excelLayoutManager);

        // registerForActivityResult has to run before the activity reaches STARTED, which is why
        // it stays in onCreate. Results go to FilePickerContract together with this activity.
        filePicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FilePickerContract(this));
        // At SDK level R (API 30) or above, the code takes the Android 11 layout path and lists
        // files already in the external cache directory. It does not run the mode-1 task on that
        // path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            mainBinding.mainLayout.setVisibility(View.GONE);
            mainBinding.android11Layout.setVisibility(View.VISIBLE);
            mainBinding.toolbar.searchButton.setVisibility(View.GONE);
            refreshFileList();
        } else {
            mainBinding.mainLayout.setVisibility(View.VISIBLE);
            mainBinding.android11Layout.setVisibility(View.GONE);
            mainBinding.pBar.setVisibility(View.VISIBLE);
            mainBinding.excelFileList.setVisibility(View.GONE);
            mainBinding.textNoFileFound.setVisibility(View.GONE);
            mainBinding.btnSelectFile.setVisibility(View.GONE);

            AppUtils.runInBackground(new MainActivityTask(this, 1));
        }

        // Listeners are attached last, after every view and dialog they may touch has been
        // created.
        setupListeners();
    }

    public void setupListeners() {
        // This global-layout listener is never removed here, so it is called on every layout pass
        // of the root.
        ViewTreeObserver vto = mainBinding.getRoot().getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new MainLayoutListener(this, 0));

        // The int argument selects which action the shared click handler runs.
        mainBinding.toolbar.imgBack.setOnClickListener(new MainClickListener(this, 0));

        mainBinding.toolbar.searchButton.setOnClickListener(new MainClickListener(this, 1));

        mainBinding.searchInput.addTextChangedListener(new SearchTextWatcher(this));

        mainBinding.btnSelectFile.setOnClickListener(new MainClickListener(this, 2));
    }

    /**
     * Width in dp is pixels divided by density. For example, 1080 px at density 2.625 gives 411.4,
     * truncated to 411. That width then requests an anchored adaptive banner for the current
     * orientation.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    public void refreshFileList() {
        // getExternalCacheDir returns null when shared storage is unavailable, and that case leads
        // to the empty-state branch.
        File extDir = activity.getExternalCacheDir();
        // At least one entry is needed. A directory that exists but is empty also gets the empty
        // state.
        if (extDir != null && extDir.exists() && extDir.listFiles().length > 0) {
            mainBinding.pBar2.setVisibility(View.VISIBLE);
            mainBinding.savedExcelFileList.setVisibility(View.GONE);
            mainBinding.messageLayout.setVisibility(View.GONE);
            mainBinding.textNoFileFound2.setVisibility(View.GONE);
            mainBinding.btnSelectFile.setVisibility(View.GONE);
            mainBinding.toolbar.textTitle.setText("Select Excel File");
            // This method only sets the loading state and never hides pBar2 again. The scan task
            // receives this activity, mode number 5 and the checked directory.
            AppUtils.runInBackground(new FileScanTask(this, 5, extDir));
        } else {
            // Empty state: the spinner and list are hidden, and the no-file text and select button
            // are shown.
            mainBinding.pBar2.setVisibility(View.GONE);
            mainBinding.savedExcelFileList.setVisibility(View.GONE);
            mainBinding.textNoFileFound2.setVisibility(View.VISIBLE);
            mainBinding.btnSelectFile.setVisibility(View.VISIBLE);
            mainBinding.toolbar.textTitle.setText("");
        }
    }

    public void showConfirmDialog() {
        confirmBinding.textTitle.setText("Convert File");
        confirmBinding.textMessage.setText("Do you really want to convert this \nfile to PDF ?");

        // setOnClickListener replaces any earlier listener, so reopening the dialog does not stack
        // handlers.
        confirmBinding.btnNo.setOnClickListener(new MainClickListener(this, 4));
        confirmBinding.btnYes.setOnClickListener(new MainClickListener(this, 5));
        confirmDialog.show();
    }

    public static void deleteRemoteFile(MainActivity activity, String fileUrl) {
        // A new client is built on every call, with 70, 75 and 80 second connect, write and read
        // timeouts and retry on connection failure.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(70, TimeUnit.SECONDS)
                .writeTimeout(75, TimeUnit.SECONDS)
                .readTimeout(80, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        // Strips the base URL so only the server-relative part is posted. For example, base +
        // "out/a.pdf" becomes "out/a.pdf", and a URL without that prefix is sent unchanged.
        String relativePath = fileUrl.replace(activity.nativeLib.getConvertUrl(), "");
        FormBody formBody = new FormBody.Builder()
                .add("deleteFile", relativePath)
                .build();
        Request request = new Request.Builder()
                .url(activity.nativeLib.getConvertUrl() + "deletefile.php")
                .post(formBody)
                .build();

        // enqueue returns at once, and OkHttp calls DeleteFileCallback on its own worker thread.
        // Any view update made there has to be posted to the main thread.
        client.newCall(request).enqueue(new DeleteFileCallback(activity));
    }

    /**
     * Posts the job id to get_result.php with the same client settings as deleteRemoteFile. The
     * file name is not sent; it goes only to the callback.
     */
    public static void finishConversion(MainActivity activity, String jobId, String fileName) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(70, TimeUnit.SECONDS)
                .writeTimeout(75, TimeUnit.SECONDS)
                .readTimeout(80, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        FormBody formBody = new FormBody.Builder()
                .add("job_id", jobId)
                .build();
        Request request = new Request.Builder()
                .url(activity.nativeLib.getConvertUrl() + "get_result.php")
                .post(formBody)
                .build();

        // TaskContext receives the activity, the file name, the job id and mode number 26, and is
        // called on an OkHttp worker thread.
        client.newCall(request).enqueue(new TaskContext(activity, fileName, jobId, 26));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Queued after super.onDestroy, so the task is handed an activity that is already
        // destroyed.
        AppUtils.runInBackground(new MainActivityTask(this, 0));
    }
}
