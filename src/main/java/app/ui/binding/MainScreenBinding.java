/*
 * Binds the main screen: an included toolbar and fourteen views found by ID are mapped into a
 * sixteen-slot array and passed to MainScreenBindingBase. The views include a search field, two
 * file lists with their progress bars and empty-state views, a message panel and ad containers.
 * The toolbar's binding is nested, so execute, pending-check and invalidate calls forward to it,
 * and the constructor links it back through containingBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.recyclerview.widget.RecyclerView;

import xls.fileconvert.xlsxtopdfconverter.R;

public final class MainScreenBinding extends MainScreenBindingBase {

    public long dirtyFlags;

    public static final SparseIntArray viewIdIndexes;
    /**
     * Slot 1 receives the toolbar include's binding object instead of a view.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(16);

    static {
        int[] indexes = new int[1];
        indexes[0] = 1;
        String[] layouts = new String[1];
        layouts[0] = "toolbar";
        includedLayouts.add(indexes, new int[]{R.layout.toolbar}, layouts);
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.searchLayout, 2);
        viewIdIndexes.put(R.id.editTextSearch, 3);
        viewIdIndexes.put(R.id.mainLayout, 4);
        viewIdIndexes.put(R.id.excelFileRecyclerList, 5);
        viewIdIndexes.put(R.id.pBar, 6);
        viewIdIndexes.put(R.id.textNoFileFound, 7);
        viewIdIndexes.put(R.id.android11Layout, 8);
        viewIdIndexes.put(R.id.pBar2, 9);
        viewIdIndexes.put(R.id.textNoFileFound2, 10);
        viewIdIndexes.put(R.id.savedExcelFileRecyclerList, 11);
        viewIdIndexes.put(R.id.messageLayout, 12);
        viewIdIndexes.put(R.id.btnSelectFile, 13);
        viewIdIndexes.put(R.id.adLayout, 14);
        viewIdIndexes.put(R.id.ad_view_container, 15);
    }

    public MainScreenBinding(View view) {
        // The slot count of 16 matches the IncludedLayouts size and is one more than the highest index
        // (15).
        this(view, ViewDataBinding.mapBindings(view, 16, includedLayouts, viewIdIndexes));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs after this binding's own flags are cleared, so the nested toolbar is also brought
        // up to date.
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Only consulted when this binding's own flags are zero.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) is used because the single local field slot declared by the base
            // occupies bit 0.
            this.dirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    private MainScreenBinding(View view, Object[] bindings) {
        // Slot order here must follow the base constructor's parameter order, not the index order:
        // slot 14 (adLayout) goes first and slot 1 (the toolbar) last.
        super(null, view, (RelativeLayout) bindings[14], (FrameLayout) bindings[15], (ConstraintLayout) bindings[8], (ImageView) bindings[13], (AppCompatEditText) bindings[3], (RecyclerView) bindings[5], (FrameLayout) bindings[4], (ConstraintLayout) bindings[0], (LinearLayout) bindings[12], (ProgressBar) bindings[6], (ProgressBar) bindings[9], (RecyclerView) bindings[11], (ConstraintLayout) bindings[2], (LinearLayout) bindings[7], (LinearLayout) bindings[10], (ToolbarBindingBase) bindings[1]);
        this.dirtyFlags = -1;
        // rootLayout is slot 0, the ConstraintLayout at the top of the tree, whose tag is cleared
        // here.
        this.rootLayout.setTag((Object) null);
        // link the included toolbar binding back to this one
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            toolbarBinding.containingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
