/*
 * Shows PDF files as rows with name, size and date. The selection is shared with PdfListActivity
 * through the public selectionMode and selectedFiles fields. In selection mode a row tap adds or
 * removes its file, redraws that row and then calls the activity's updateSelectionState; otherwise
 * taps go to the PdfItemListener. Each More tap builds a new popup whose items reuse the
 * activity's rename and confirm dialogs, rebinding their buttons to the tapped file. Visibility is
 * set only while binding, so whoever flips selectionMode must redraw every row.
 */
package adapters;

import android.graphics.drawable.ColorDrawable;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import alvotec.callbacks.DeleteFileListener;
import alvotec.callbacks.PdfListClickListener;
import alvotec.callbacks.RenameFileClickListener;
import app.ui.binding.ButtonBarBindingBase;
import app.ui.binding.PdfFileItemBindingBase;
import app.util.AppUtils;
import xls.fileconvert.xlsxtopdfconverter.PdfListActivity;
import xls.fileconvert.xlsxtopdfconverter.R;

/**
 * PdfListActivity's rows (item_pdf_file). A tap opens the file; in selection mode it toggles the
 * row instead. The row's More button opens pdf_popup_menu: rename, share, delete.
 */
public class PdfListAdapter extends RecyclerView.Adapter<PdfListAdapter.Holder> {
    public final PdfListActivity activity;
    public final PdfItemListener listener;
    public ArrayList<File> files;
    public boolean selectionMode;
    /**
     * Membership uses File.equals, which compares paths, so a file stays selected across a reload
     * of the list if its path is unchanged; setFiles does not touch this list.
     */
    public ArrayList<File> selectedFiles = new ArrayList<>();

    public PdfListAdapter(PdfListActivity activity, ArrayList<File> files, PdfItemListener listener) {
        this.activity = activity;
        this.files = files;
        this.listener = listener;
    }

    /**
     * With notifyAll false the list is replaced silently, and rows already on screen keep their
     * old files until notified.
     */
    public void setFiles(ArrayList<File> files, boolean notifyAll) {
        this.files = files;
        if (notifyAll) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ViewDataBinding.inflateInternal(
                LayoutInflater.from(parent.getContext()), R.layout.item_pdf_file, parent, null));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        File file = files.get(position);
        PdfFileItemBindingBase row = holder.binding;
        row.textPdfFileName.setText(file.getName());
        row.textFileSize.setText(Formatter.formatShortFileSize(activity, file.length()));
        row.textFileDate.setText(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(file.lastModified())));
        boolean selected = selectedFiles.contains(file);
        // The selected and unselected icons are set even while their container is hidden, so they
        // are already correct when selection mode is switched on.
        row.selectionContainer.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        row.imgSelected.setVisibility(selected ? View.VISIBLE : View.GONE);
        row.imgUnselected.setVisibility(selected ? View.GONE : View.VISIBLE);
        row.imgView.setVisibility(selectionMode ? View.GONE : View.VISIBLE);
        row.imgMore.setVisibility(selectionMode ? View.GONE : View.VISIBLE);
        row.getRoot().setOnClickListener(v -> {
            if (!selectionMode) {
                listener.openPdfViewer(file);
                return;
            }
            // remove returns false only when the file was not selected, so one call both deselects
            // and decides whether to add; two taps restore the start state.
            if (!selectedFiles.remove(file)) {
                selectedFiles.add(file);
            }
            // Only this row is redrawn, and the activity is told afterwards, so it sees the
            // selection already updated.
            notifyItemChanged(position);
            activity.updateSelectionState();
        });
        // This goes straight to the viewer without the selection check, and the button is visible
        // only outside selection mode.
        row.imgView.setOnClickListener(v -> listener.openPdfViewer(file));
        row.imgMore.setOnClickListener(v -> showMenu(row.imgMore, file, position));
    }

    private void showMenu(View anchor, File file, int position) {
        ButtonBarBindingBase menu = ViewDataBinding.inflateInternal(
                activity.getLayoutInflater(), R.layout.pdf_popup_menu, null, null);
        // Passing focusable true lets the popup take touches and the back key. With the empty
        // ColorDrawable background and outside touch enabled, a touch outside closes it.
        PopupWindow popupWindow = new PopupWindow(menu.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        menu.btnRename.setOnClickListener(v -> {
            // Each item dismisses the popup first so it does not stay on screen under the dialog
            // it opens.
            popupWindow.dismiss();
            String name = file.getName();
            // Only a lowercase ".pdf" ending is stripped: "a.pdf" shows "a", while "A.PDF" is
            // shown whole.
            String baseName = name.endsWith(".pdf") ? name.substring(0, name.length() - 4) : name;
            activity.renameBinding.fileNameInput.setText(baseName);
            activity.renameBinding.fileNameInput.setError(null);
            activity.renameBinding.btnRename.setOnClickListener(new RenameFileClickListener(activity, file, position, baseName));
            activity.renameBinding.btnCancel.setOnClickListener(new PdfListClickListener(activity, 8));
            activity.renameDialog.show();
        });
        menu.btnShare.setOnClickListener(v -> {
            popupWindow.dismiss();
            AppUtils.shareFile(activity, file);
        });
        menu.btnDelete.setOnClickListener(v -> {
            popupWindow.dismiss();
            activity.confirmBinding.textTitle.setText("Delete File");
            activity.confirmBinding.textMessage.setText("Do you really want to delete this file ?");
            activity.confirmBinding.btnNo.setOnClickListener(new PdfListClickListener(activity, 7));
            // Kind 1 is used for the PDF list, while the saved-file list uses kind 0 with the same
            // listener class.
            activity.confirmBinding.btnYes.setOnClickListener(new DeleteFileListener(activity, file, position, 1));
            activity.confirmDialog.show();
        });
        // The popup drops below the More button of the row that was tapped.
        popupWindow.showAsDropDown(anchor);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final PdfFileItemBindingBase binding;

        public Holder(PdfFileItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
