/*
 * Decides what the back key does from the mode given at construction, casting owner to that mode's
 * screen. Modes 1 and 2 first undo an open state and consume the press, so only a later press
 * leaves. Leaving finishes the screen with a right-swipe transition, after first showing any
 * loaded interstitial with an InterstitialAdLoader. Mode 5 reads the "rateNow" flag from the
 * EXCEL_PDF_CONVERT preferences and either finishes at once or shows the rating sheet.
 */
package alvotec.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding.RateUsDialogBinding;

import menu.MenuActions;

import androidx.databinding.ViewDataBinding;

import xls.fileconvert.xlsxtopdfconverter.MainActivity;
import xls.fileconvert.xlsxtopdfconverter.PdfListActivity;
import xls.fileconvert.xlsxtopdfconverter.R;
import xls.fileconvert.xlsxtopdfconverter.StartActivity;

/**
 * Back key of each screen, by mode: 1 MainActivity (closes an open search first), 2 PdfListActivity
 * (leaves selection mode first), 3 viewer and 4 policy (leave), 5 Home (rate prompt while
 * "rateNow", else exit). Modes 1 and 2 show the screen's loaded interstitial as they leave.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final AppCompatActivity owner;
    /**
     * This must match the owner's class: 1 needs MainActivity, 2 PdfListActivity and 5
     * StartActivity, or the cast throws ClassCastException; any other value just leaves.
     */
    public final int mode;

    public BackPressedCallback(AppCompatActivity owner, boolean enabled, int mode) {
        super(enabled);
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (mode) {
            case 1: {
                MainActivity activity = (MainActivity) owner;
                if (activity.mainBinding.searchLayout.getVisibility() == View.VISIBLE) {
                    // Closes the search exactly as the toolbar's search toggle does.
                    new MainClickListener(activity, 1).onClick(null);
                    return;
                }
                // Kind 0 here, and 1 on the PDF list, is passed through to InterstitialAdLoader.
                leave(activity.interstitialAd, 0);
                return;
            }
            case 2: {
                PdfListActivity activity = (PdfListActivity) owner;
                if (activity.adapter.selectionMode) {
                    // The reverse of entering selection mode (PdfListClickListener 1).
                    activity.adapter.selectionMode = false;
                    activity.adapter.selectedFiles.clear();
                    // Every row is redrawn because each row sets its selection controls only while
                    // it is bound.
                    activity.adapter.notifyDataSetChanged();
                    activity.binding.toolbar.selectButton.setVisibility(View.VISIBLE);
                    activity.binding.toolbar.selectionContainer.setVisibility(View.GONE);
                    activity.binding.toolbar.imgDelete.setVisibility(View.GONE);
                    return;
                }
                leave(activity.interstitialAd, 1);
                return;
            }
            case 5:
                showRatePrompt((StartActivity) owner);
                return;
            default:
                leave();
        }
    }

    // Shows the screen's loaded interstitial, if any, on the way out.
    private void leave(InterstitialAd interstitialAd, int kind) {
        // With no ad loaded the screen simply leaves. Otherwise show is called before finish and
        // does not wait for the ad to close.
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new InterstitialAdLoader(owner, kind));
            interstitialAd.show(owner);
        }
        leave();
    }

    private void leave() {
        owner.finish();
        // This must follow finish to replace the default exit animation.
        owner.overridePendingTransition(R.anim.animate_swipe_right_enter, R.anim.animate_swipe_right_exit);
    }

    // Asked on leaving Home until the user rates or picks "Never".
    private static void showRatePrompt(StartActivity activity) {
        // The flag defaults to true, so the prompt appears until Rate or Never stores false.
        SharedPreferences pref = activity.getSharedPreferences("EXCEL_PDF_CONVERT", Context.MODE_PRIVATE);
        if (!pref.getBoolean("rateNow", true)) {
            activity.finish();
            return;
        }
        RateUsDialogBinding rateBinding = ViewDataBinding.inflateInternal(activity.getLayoutInflater(),
                R.layout.dialog_rate, null, null);
        Dialog dialog = new BottomSheetDialog(activity, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(rateBinding.mRoot);
        View root = rateBinding.mRoot;
        // Later leaves the flag untouched, so the prompt appears again on the next exit.
        root.findViewById(R.id.laterbtn).setOnClickListener(v -> {
            dialog.dismiss();
            activity.finish();
        });
        root.findViewById(R.id.imgNvr).setOnClickListener(v -> {
            pref.edit().putBoolean("rateNow", false).apply();
            dialog.dismiss();
            activity.finish();
        });
        // Rating stores false and opens the store page, but unlike Later and Never it does not
        // finish Home.
        View.OnClickListener rate = v -> {
            pref.edit().putBoolean("rateNow", false).apply();
            dialog.dismiss();
            MenuActions.rateApp(activity);
        };
        // The image and the button both lead to the same rating action.
        root.findViewById(R.id.imgRate).setOnClickListener(rate);
        root.findViewById(R.id.rateusbtn).setOnClickListener(rate);
        dialog.show();
    }
}
