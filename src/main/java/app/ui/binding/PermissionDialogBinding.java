/*
 * Binds the permission dialog layout. mapBindings fills six slots: the root LinearLayout takes
 * slot 0, and viewIdMap assigns the title, message, button row and two buttons to slots 1 to 5.
 * The constructor passes the two ImageView buttons, the message and the GradientTextView title to
 * PermissionDialogBindingBase, then registers itself on the root and marks itself dirty. The three
 * overridden methods share dirtyFlags under the object lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import xls.fileconvert.xlsxtopdfconverter.R;
import xls.fileconvert.xlsxtopdfconverter.customview.GradientTextView;

public final class PermissionDialogBinding extends PermissionDialogBindingBase {
    public long dirtyFlags;

    public PermissionDialogBinding(View root) {
        // Six slots: index 0 is the root, and indices 1 to 5 follow viewIdMap.
        this(null, root, ViewDataBinding.mapBindings(root, 6, null, viewIdMap));
    }

    private PermissionDialogBinding(Object bindingComponent, View root,
            Object[] bindings) {
        // Slots are passed in the base's order: btnCancel from slot 4, btnOpenSettings from 5,
        // textMessage from 2 and textTitle from 1. A wrong view type at any of those ids throws
        // ClassCastException here.
        super(bindingComponent, root,
                ((ImageView) bindings[4]),
                ((ImageView) bindings[5]),
                ((TextView) bindings[2]),
                ((GradientTextView) bindings[1]));
        dirtyFlags = -1;
        LinearLayout buttonLayout = ((LinearLayout) bindings[3]);
        LinearLayout permissionLayout = ((LinearLayout) bindings[0]);
        permissionLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.textTitle, 1);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.textMessage, 2);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.buttonLayout, 3);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.btnCancel, 4);
        viewIdMap.put(xls.fileconvert.xlsxtopdfconverter.R.id.btnOpenSettings, 5);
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
