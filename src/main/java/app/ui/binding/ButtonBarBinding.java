/*
 * Binds a layout whose three LinearLayout buttons (rename, share, delete) are found by view ID and
 * handed to ButtonBarBindingBase. The public constructor maps the view tree into a four-slot
 * array. The private constructor unpacks that array, tags the root with this binding and marks it
 * dirty. executeBindings only clears the dirty flags, since no variables are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import xls.fileconvert.xlsxtopdfconverter.R;

public final class ButtonBarBinding extends ButtonBarBindingBase {

    public long dirtyFlags;

    public static final SparseIntArray viewIdIndexes;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.btnRename, 1);
        viewIdIndexes.put(R.id.btnShare, 2);
        viewIdIndexes.put(R.id.btnDelete, 3);
    }

    public ButtonBarBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, null, viewIdIndexes));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private ButtonBarBinding(View view, Object[] bindings) {
        // Slot 3 (btnDelete) is passed first because the base constructor takes delete, rename and
        // share in that order.
        super(null, view, (LinearLayout) bindings[3], (LinearLayout) bindings[1], (LinearLayout) bindings[2]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
