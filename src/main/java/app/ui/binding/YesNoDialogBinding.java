/*
 * Binds the yes/no confirmation layout. mapBindings fills six slots: the root LinearLayout at 0
 * and, per viewIdMap, the gradient title, message, button row and the no and yes buttons at 1 to
 * 5. The constructor hands the two buttons, message and title to YesNoDialogBindingBase, registers
 * on the root and marks itself dirty. After that, the three overrides set, read and clear
 * dirtyFlags under the object lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import xls.fileconvert.xlsxtopdfconverter.R;
import xls.fileconvert.xlsxtopdfconverter.customview.GradientTextView;

public final class YesNoDialogBinding extends YesNoDialogBindingBase {
    public long dirtyFlags;

    public YesNoDialogBinding(View root) {
        // Six slots: 0 is the root, and 1 to 5 come from viewIdMap.
        this(null, root, ViewDataBinding.mapBindings(root, 6, null, viewIdMap));
    }

    private YesNoDialogBinding(Object bindingComponent, View root,
            Object[] bindings) {
        // btnNo comes from slot 4 and btnYes from slot 5; swapping these indices would swap which
        // button callers treat as yes.
        super(bindingComponent, root,
                ((ImageView) bindings[4]),
                ((ImageView) bindings[5]),
                ((TextView) bindings[2]),
                ((GradientTextView) bindings[1]));
        dirtyFlags = -1;
        LinearLayout buttonLayout = ((LinearLayout) bindings[3]);
        LinearLayout yesNoLayout = ((LinearLayout) bindings[0]);
        yesNoLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Id-to-slot table for mapBindings. btnNo and btnYes at 4 and 5 must stay in step with the
     * constructor's indices.
     */
    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.textTitle, 1);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.textMessage, 2);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.buttonLayout, 3);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.btnNo, 4);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.btnYes, 5);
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
