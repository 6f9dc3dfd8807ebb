/*
 * Shows the PDF files in a scrollable list with a selection mode, plus rename and confirm
 * bottom-sheet dialogs and, when online, a banner and an interstitial ad. onCreate builds the
 * screen, dialogs, adapter and listeners once. onResume then resets the selection views and starts
 * a background PdfListLoadTask each time the screen comes back, so the list is loaded again rather
 * than kept. The adapter calls back through PdfItemListener, and openPdfViewer hands the chosen
 * file's path to PdfViewerActivity. Toolbar buttons go to PdfListClickListener instances told
 * apart by index, and updateSelectionState keeps the select-all controls in step with the
 * adapter's selection.
 */
package xls.fileconvert.xlsxtopdfconverter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import alvotec.callbacks.AdLoadCallback;
import alvotec.callbacks.PdfListLayoutListener;
import alvotec.callbacks.PdfListLoadTask;
import alvotec.callbacks.PdfListClickListener;
import alvotec.callbacks.BackPressedCallback;

import app.util.AppUtils;

import adapters.PdfItemListener;
import adapters.PdfListAdapter;

import app.ui.binding.ExcelListBindingBase;
import app.ui.binding.RenameDialogBindingBase;
import app.ui.binding.YesNoDialogBindingBase;

public class PdfListActivity extends AppCompatActivity implements PdfItemListener {
    public ExcelListBindingBase binding;
    public final PdfListActivity activity = PdfListActivity.this;
    public BottomSheetDialog renameDialog;
    public RenameDialogBindingBase renameBinding;
    public BottomSheetDialog confirmDialog;
    public YesNoDialogBindingBase confirmBinding;
    public PdfListAdapter adapter;
    /**
     * Created empty in onCreate and handed to PdfListAdapter as that same list object.
     */
    public ArrayList<File> pdfFiles;
    public LinearLayoutManager layoutManager;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    public final BackPressedCallback backPressedCallback = new BackPressedCallback(this, true, 2);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through its data binding; binding.mRoot becomes the content view,
        // and every view lookup in this class goes through binding.
        binding = ViewDataBinding.inflateInternal(getLayoutInflater(),
                R.layout.activity_pdf_list, null, null);
        setContentView(binding.mRoot);

        // Ads are only requested with a network connection; offline the whole ad area is set to
        // GONE so it takes no space.
        if (AppUtils.isNetworkConnected(this)) {
            binding.adLayout.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            // The interstitial is requested up front; AdLoadCallback, given this activity,
            // receives either the loaded ad or the load failure.
            InterstitialAd.load(activity, getString(R.string.full_id), adRequest, new AdLoadCallback(activity, 1));

            bannerAd = new AdView(activity);
            bannerAd.setAdUnitId(getString(R.string.banner_id));
            binding.adViewContainer.addView(bannerAd);
            AdRequest adRequest2 = new AdRequest.Builder().build();
            // Adaptive banner sized to the screen width in dp
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            defaultDisplay.getMetrics(metrics);
            // Example: a 1080 px wide screen at density 2.75 gives 1080 / 2.75 = 392.7, which the
            // int cast truncates to 392 dp.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,
                    (int) (metrics.widthPixels / metrics.density));
            bannerAd.setAdSize(adSize);
            bannerAd.loadAd(adRequest2);

        } else {
            binding.adLayout.setVisibility(View.GONE);
        }
        binding.toolbar.textTitle.setText("My PDF Files");
        binding.toolbar.imgBack.setVisibility(View.VISIBLE);
        binding.toolbar.selectButton.setVisibility(View.VISIBLE);
        getOnBackPressedDispatcher().addCallback(backPressedCallback);
        confirmBinding = ViewDataBinding.inflateInternal(getLayoutInflater(),
                R.layout.dialog_confirm, null, null);
        confirmDialog = new BottomSheetDialog(activity, R.style.CustomBottomSheetDialogTheme);
        confirmDialog.setContentView(confirmBinding.mRoot);
        confirmDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully; with
        // setCancelable(false), a back press or an outside tap does not dismiss it.
        confirmDialog.getBehavior().setState(3);
        confirmDialog.setCancelable(false);
        confirmDialog.getWindow().setDimAmount(0.98f);

        renameBinding = ViewDataBinding.inflateInternal(getLayoutInflater(),
                R.layout.dialog_rename, null, null);
        renameDialog = new BottomSheetDialog(activity, R.style.CustomBottomSheetDialogTheme);
        renameDialog.setContentView(renameBinding.mRoot);
        renameDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        renameDialog.getBehavior().setState(3);
        renameDialog.setCancelable(false);
        renameDialog.getWindow().setDimAmount(0.98f);

        // The adapter and layout manager are created only after both dialogs, and the adapter gets
        // this activity as its PdfItemListener.
        pdfFiles = new ArrayList<>();
        adapter = new PdfListAdapter(activity,pdfFiles, this);
        layoutManager = new LinearLayoutManager(activity);
        binding.excelFileList.setAdapter(adapter);
        binding.excelFileList.setLayoutManager(layoutManager);

        setupClickListeners();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Puts the screen into its loading state and leaves selection mode, so each return to this
        // screen starts with an empty selection and a fresh load.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.excelFileList.setVisibility(View.GONE);
        binding.textNoFileFound.setVisibility(View.GONE);
        binding.toolbar.imgDelete.setVisibility(View.GONE);
        binding.toolbar.selectionContainer.setVisibility(View.GONE);
        binding.toolbar.imgSelectedAll.setVisibility(View.INVISIBLE);
        binding.toolbar.selectAllButton.setVisibility(View.INVISIBLE);
        adapter.selectionMode = false;
        adapter.selectedFiles.clear();
        // The list is filled off the main thread by PdfListLoadTask, which is given this activity
        // to work on.
        AppUtils.runInBackground(new PdfListLoadTask(this, 0));
    }
    public final void setupClickListeners() {
        // A global layout listener on the root view, called by the view tree when its layout
        // changes.
        binding.mRoot.getViewTreeObserver().addOnGlobalLayoutListener(new PdfListLayoutListener(this, 0));
        binding.toolbar.imgBack.setOnClickListener(new PdfListClickListener(this, 0));
        binding.toolbar.selectButton.setOnClickListener(new PdfListClickListener(this, 1));
        binding.toolbar.selectAllButton.setOnClickListener(new PdfListClickListener(this, 2));
        binding.toolbar.imgSelectedAll.setOnClickListener(new PdfListClickListener(this, 3));
        binding.toolbar.imgDelete.setOnClickListener(new PdfListClickListener(this, 4));
    }

    @Override
    public final void openPdfViewer(File file) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        // The extra key "pdfFilePath" must match the key PdfViewerActivity reads in onCreate; an
        // absolute path is sent so the viewer can rebuild the File without a base directory.
        intent.putExtra("pdfFilePath", file.getAbsolutePath());
        startActivity(intent);
        // Slide-left pair for moving forward; PdfViewerActivity uses the matching swipe-right pair
        // when it finishes on a missing path.
        activity.overridePendingTransition(R.anim.animate_swipe_left_enter,
                R.anim.animate_swipe_left_exit);
    }
    public final void updateSelectionState() {
        // Compares the selected count with the adapter's item count. With 5 of 5 selected, the
        // checked icon replaces the select-all button; with 3 of 5, the button shows instead. An
        // empty list with nothing selected counts as all selected, since 0 == 0.
        if (adapter.selectedFiles.size() == adapter.getItemCount()) {
            binding.toolbar.imgSelectedAll.setVisibility(View.VISIBLE);
            binding.toolbar.selectAllButton.setVisibility(View.GONE);
        } else {
            binding.toolbar.imgSelectedAll.setVisibility(View.GONE);
            binding.toolbar.selectAllButton.setVisibility(View.VISIBLE);
        }
    }
}
