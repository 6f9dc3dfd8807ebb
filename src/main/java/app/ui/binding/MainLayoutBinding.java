/*
 * Binds the main screen layout, whose root is a NestedScrollView. mapBindings fills an eight-slot
 * array, viewIdMap places seven view ids in slots 1 to 7, and the constructor passes six of those
 * views to MainLayoutBindingBase. The root is registered against this binding under
 * R.id.dataBinding. dirtyFlags is guarded by the object lock: invalidateAll sets it and calls
 * requestRebind, hasPendingBindings reports whether it is nonzero, and executeBindings resets it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import xls.fileconvert.xlsxtopdfconverter.R;

public final class MainLayoutBinding extends MainLayoutBindingBase {
    public long dirtyFlags;

    public MainLayoutBinding(View root) {
        // Size 8 gives slots 0 through 7. Slot 0 has no id in viewIdMap and is filled with the
        // root from its binding tag.
        this(null, root, ViewDataBinding.mapBindings(root, 8, null, viewIdMap));
    }

    private MainLayoutBinding(Object bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base's parameter order, not slot order: adLayout in slot 5 comes
        // first, and imgMenu in slot 1 is fifth.
        super(bindingComponent, root,
                ((LinearLayout) bindings[5]),
                ((ImageView) bindings[4]),
                ((ImageView) bindings[3]),
                ((FrameLayout) bindings[6]),
                ((ImageView) bindings[1]),
                ((LinearLayout) bindings[7]));
        dirtyFlags = -1;
        ConstraintLayout
                mainLayout = ((ConstraintLayout) bindings[2]);
        // Slot 0 is the NestedScrollView root, whose tag is cleared once mapping has read it.
        NestedScrollView root1 = ((NestedScrollView) bindings[0]);
        root1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Id-to-slot table for mapBindings. Each number must match the index read in the constructor;
     * for example, tv_nativeexit maps to 7, which becomes nativeExitLayout.
     */
    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.imgMenu, 1);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.mainLayout, 2);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.btnStart, 3);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.btnPdfFiles, 4);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.adLayout, 5);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.fl_adplaceholder, 6);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.tv_nativeexit, 7);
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
