/*
 * Holds every main-screen view as a final field, including the nested ToolbarBindingBase, all
 * assigned once by the subclass constructor, and offers a static inflate helper. The 1 passed to
 * ViewDataBinding reserves one observable local field slot for the subclass's dirty-flag scheme.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import xls.fileconvert.xlsxtopdfconverter.R;

public abstract class MainScreenBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    public final RelativeLayout adLayout;
    public final FrameLayout adViewContainer;
    public final ConstraintLayout android11Layout;
    public final ImageView btnSelectFile;
    /**
     * Filled from the view with ID editTextSearch.
     */
    public final AppCompatEditText searchInput;
    /**
     * Filled from excelFileRecyclerList; savedExcelFileList below comes from
     * savedExcelFileRecyclerList.
     */
    public final RecyclerView excelFileList;
    public final FrameLayout mainLayout;
    /**
     * Filled from slot 0, the root ConstraintLayout of the inflated tree.
     */
    public final ConstraintLayout rootLayout;
    public final LinearLayout messageLayout;
    public final ProgressBar pBar;
    public final ProgressBar pBar2;
    public final RecyclerView savedExcelFileList;
    public final ConstraintLayout searchLayout;
    public final LinearLayout textNoFileFound;
    public final LinearLayout textNoFileFound2;
    /**
     * A binding object for the included toolbar layout, not a plain view.
     */
    public final ToolbarBindingBase toolbar;

    static {
        DEFAULT_FLAGS = 0;
    }

    public MainScreenBindingBase(Object component, View view, RelativeLayout relativeLayout, FrameLayout frameLayout, ConstraintLayout constraintLayout, ImageView imageView, AppCompatEditText appCompatEditText, RecyclerView recyclerView, FrameLayout frameLayout2, ConstraintLayout constraintLayout2, LinearLayout linearLayout, ProgressBar progressBar, ProgressBar progressBar2, RecyclerView recyclerView2, ConstraintLayout constraintLayout3, LinearLayout linearLayout2, LinearLayout linearLayout3, ToolbarBindingBase toolbarBindingBase) {
        super(component, view, 1);
        this.adLayout = relativeLayout;
        this.adViewContainer = frameLayout;
        this.android11Layout = constraintLayout;
        this.btnSelectFile = imageView;
        this.searchInput = appCompatEditText;
        this.excelFileList = recyclerView;
        this.mainLayout = frameLayout2;
        this.rootLayout = constraintLayout2;
        this.messageLayout = linearLayout;
        this.pBar = progressBar;
        this.pBar2 = progressBar2;
        this.savedExcelFileList = recyclerView2;
        this.searchLayout = constraintLayout3;
        this.textNoFileFound = linearLayout2;
        this.textNoFileFound2 = linearLayout3;
        this.toolbar = toolbarBindingBase;
    }

    /**
     * Inflates the activity_main layout through ViewDataBinding.inflateInternal, with null for the
     * last two arguments. Callers receive the resulting binding as the base type.
     */
    public static MainScreenBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, null);
    }
}
