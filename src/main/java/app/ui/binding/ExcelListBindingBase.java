/*
 * Holds the list screen's views, including the nested ToolbarBindingBase, as final fields set once
 * by the subclass constructor. The 1 passed to ViewDataBinding reserves one observable local field
 * slot, which is why the subclass's invalidate value is 2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ExcelListBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    public final RelativeLayout adLayout;
    public final FrameLayout adViewContainer;
    public final RecyclerView excelFileList;
    public final FrameLayout mainLayout;
    public final ProgressBar progressBar;
    public final LinearLayout textNoFileFound;
    /**
     * This is a binding object, not a view; the toolbar's widgets are reached through its fields.
     */
    public final ToolbarBindingBase toolbar;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ExcelListBindingBase(Object component, View view, RelativeLayout relativeLayout, FrameLayout frameLayout, RecyclerView recyclerView, FrameLayout frameLayout2, ProgressBar progressBar, LinearLayout linearLayout, ToolbarBindingBase toolbarBindingBase) {
        super(component, view, 1);
        this.adLayout = relativeLayout;
        this.adViewContainer = frameLayout;
        this.excelFileList = recyclerView;
        this.mainLayout = frameLayout2;
        this.progressBar = progressBar;
        this.textNoFileFound = linearLayout;
        this.toolbar = toolbarBindingBase;
    }
}
