/*
 * Binds a file row layout. mapBindings gathers the row's views into a five-slot array, viewIdMap
 * decides which view id fills which slot, and the constructor hands three TextViews and the root
 * ConstraintLayout to FileItemBindingBase. With no bound variables, dirtyFlags is the only state:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it, each under the object lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import xls.fileconvert.xlsxtopdfconverter.R;

public final class FileItemBinding extends FileItemBindingBase {
    public long dirtyFlags;

    public FileItemBinding(View root) {
        // Size 5 covers slots 0 through 4. Slot 0 has no viewIdMap entry and holds the root; slots
        // 1 to 4 come from viewIdMap.
        this(null, root, ViewDataBinding.mapBindings(root, 5, null, viewIdMap));
    }

    private FileItemBinding(Object bindingComponent, View root,
            Object[] bindings) {
        // Slots are reordered into the base's parameter order. For example, textFileDate sits in
        // slot 4 but is the third view argument, and textFileSize in slot 3 is the fourth. Each
        // cast throws ClassCastException if the layout holds a different view type at that id.
        super(bindingComponent, root,
                ((ConstraintLayout) bindings[0]),
                ((TextView) bindings[2]),
                ((TextView) bindings[4]),
                ((TextView) bindings[3]));
        dirtyFlags = -1;
        ConstraintLayout
                rootLayout1 = ((ConstraintLayout) bindings[0]);
        ImageView imgExcel = ((ImageView) bindings[1]);
        // Clears the root's tag after mapBindings has read it, so the binding no longer occupies
        // that tag.
        rootLayout1.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which is where
        // DataBindingUtil.getBinding looks it up.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Maps view ids to slot indices in the bindings array. Changing a number here requires the
     * same change to the matching bindings[] index in the constructor.
     */
    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.imgExcel, 1);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.textExcelFileName, 2);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.textFileSize, 3);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.textFileDate, 4);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
