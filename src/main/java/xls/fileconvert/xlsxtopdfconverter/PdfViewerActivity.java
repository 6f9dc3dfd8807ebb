/*
 * Displays one PDF file whose path arrives in the "pdfFilePath" intent extra, with a banner ad
 * when online and a page-remove bottom sheet. Toolbar and dialog buttons are handled by
 * PdfViewerClickListener instances told apart by index. onCreate runs in a fixed order: ads, then
 * the path check, then toolbar, dialog, pdfView and finally setupClickListeners, which wires the
 * dialog's buttons. A missing path ends the activity before anything after the check is created.
 */
package xls.fileconvert.xlsxtopdfconverter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import alvotec.callbacks.BackPressedCallback;
import alvotec.callbacks.PdfStatusListener;
import alvotec.callbacks.PdfViewerClickListener;
import alvotec.callbacks.PdfViewerLayoutListener;

import app.util.AppUtils;

import app.ui.binding.PdfViewBindingBase;
import app.ui.binding.RangeEditDialogBindingBase;

public class PdfViewerActivity extends AppCompatActivity {
    public PdfViewBindingBase binding;
    public final PdfViewerActivity activity = PdfViewerActivity.this;
    public BottomSheetDialog pageRemoveDialog;
    public RangeEditDialogBindingBase rangeBinding;
    public String pdfFilePath;
    public AdView bannerAd;
    public File pdfFile;
    public final BackPressedCallback backPressedCallback = new BackPressedCallback(this, true, 3);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewDataBinding.inflateInternal(getLayoutInflater(),
                R.layout.activity_pdf_viewer, null, null);
        setContentView(binding.mRoot);

        if (AppUtils.isNetworkConnected(this)) {
            binding.adLayout.setVisibility(View.VISIBLE);
            bannerAd = new AdView(activity);
            bannerAd.setAdUnitId(getString(R.string.banner_id));
            binding.adViewContainer.addView(bannerAd);
            AdRequest adRequest2 = new AdRequest.Builder().build();
            // Adaptive banner sized to the screen width in dp
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            defaultDisplay.getMetrics(metrics);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,
                    (int) (metrics.widthPixels / metrics.density));
            bannerAd.setAdSize(adSize);
            bannerAd.loadAd(adRequest2);

        } else {
            binding.adLayout.setVisibility(View.GONE);
        }
        pdfFilePath = getIntent().getStringExtra("pdfFilePath");
        // Both null, as when the activity is started without the extra, and empty mean there is no
        // file to show.
        if(pdfFilePath == null || pdfFilePath.isEmpty()){
            // The early return leaves pdfFile, rangeBinding, the dialog and the listeners unset
            // and never registers the back callback; the swipe-right transition matches closing
            // back to the list.
            finish();
            activity.overridePendingTransition(
                    R.anim.animate_swipe_right_enter,
                    R.anim.animate_swipe_right_exit);
            return;
        }
        // Registered only after the path check, so back handling applies just to a viewer that has
        // a file.
        getOnBackPressedDispatcher().addCallback(backPressedCallback);

        pdfFile = new File(pdfFilePath);
        binding.toolbar.textTitle.setText(pdfFile.getName());
        binding.toolbar.imgBack.setVisibility(View.VISIBLE);
        binding.toolbar.imgPageRemove.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE, so the page number label keeps its layout space while
        // hidden.
        binding.textPageNumber.setVisibility(View.INVISIBLE);

        rangeBinding = ViewDataBinding.inflateInternal(getLayoutInflater(),
                R.layout.dialog_page_remove, null, null);
        pageRemoveDialog = new BottomSheetDialog(activity, R.style.CustomBottomSheetDialogTheme);
        pageRemoveDialog.setContentView(rangeBinding.mRoot);
        pageRemoveDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        pageRemoveDialog.getBehavior().setState(3);
        pageRemoveDialog.setCancelable(false);
        pageRemoveDialog.getWindow().setDimAmount(0.98f);

        // pdfView gets the File built from the extra, and its status events go to a
        // PdfStatusListener that holds this activity.
        binding.pdfView.initWithFile(pdfFile);
        binding.pdfView.setStatusListener(new PdfStatusListener(this));
        setupClickListeners();
    }
    public final void setupClickListeners() {

        binding.mRoot.getViewTreeObserver().addOnGlobalLayoutListener(new PdfViewerLayoutListener(this, 0));
        binding.toolbar.imgBack.setOnClickListener(new PdfViewerClickListener(this, 0));
        binding.toolbar.imgPageRemove.setOnClickListener(new PdfViewerClickListener(this, 1));
        binding.toolbar.imgVertical.setOnClickListener(new PdfViewerClickListener(this, 2));
        binding.toolbar.imgHorizontal.setOnClickListener(new PdfViewerClickListener(this, 3));
        // Dialog buttons are wired here, so rangeBinding must already be inflated.
        rangeBinding.btnCancel.setOnClickListener(new PdfViewerClickListener(this, 4));
        rangeBinding.btnRemove.setOnClickListener(new PdfViewerClickListener(this, 5));
    }
}
