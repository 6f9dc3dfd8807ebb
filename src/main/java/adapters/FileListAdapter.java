/*
 * Binds a list of File objects to RecyclerView rows. The mode picks one of two layouts, and each
 * row shows the file's name, short size and modification date. In the non-zero mode, the rename
 * and delete buttons fill MainActivity's shared rename and confirm dialogs with listeners for that
 * row's file before showing them. Each tap therefore rebinds those dialog buttons to the file
 * tapped last. The adapter keeps the list reference it is given, so after replacing the list the
 * caller must use setFiles or submitFiles for the rows to redraw.
 */
package adapters;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import alvotec.callbacks.DeleteFileListener;
import alvotec.callbacks.MainClickListener;
import alvotec.callbacks.RenameFileListener;
import app.ui.binding.ExcelFileItemBindingBase;
import app.ui.binding.FileItemBindingBase;
import app.util.AppUtils;
import xls.fileconvert.xlsxtopdfconverter.MainActivity;
import xls.fileconvert.xlsxtopdfconverter.R;

/**
 * MainActivity's file lists. Mode 0: the scanned files (item_excel_file). Mode 1: the files saved
 * in the cache (item_saved_excel_file) with rename, share and delete. A row tap opens the convert
 * sheet.
 */
public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.Holder> {
    public final MainActivity activity;
    public final MainActivity listener;
    /**
     * Mode 0 selects the scanned-file layout and binding; any other value selects the saved-file
     * layout, and onBindViewHolder casts the binding the same way.
     */
    public final int mode;
    public ArrayList<File> files;

    public FileListAdapter(MainActivity activity, ArrayList<File> files, MainActivity listener, int mode) {
        this.activity = activity;
        this.files = files;
        this.listener = listener;
        this.mode = mode;
    }

    /**
     * With notifyAll false the list is swapped without any redraw, so the caller must notify the
     * changed rows itself or visible rows keep the old files.
     */
    public void setFiles(ArrayList<File> files, boolean notifyAll) {
        this.files = files;
        if (notifyAll) {
            notifyDataSetChanged();
        }
    }

    public void submitFiles(ArrayList<File> files) {
        setFiles(files, true);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = mode == 0 ? R.layout.item_excel_file : R.layout.item_saved_excel_file;
        // The Holder keeps the generic binding, and onBindViewHolder casts it to the row type that
        // matches the mode.
        return new Holder(ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), layout, parent, null));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        File file = files.get(position);
        String size = Formatter.formatShortFileSize(activity, file.length());
        // A new formatter is built for each bind and uses the device locale, giving a day, a short
        // month name and a four-digit year.
        String date = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(file.lastModified()));
        // This is set before the mode split, so rows in both modes hand their tap to
        // DeleteFileListener with kind 2, this adapter, the file and the position captured at bind
        // time.
        holder.binding.getRoot().setOnClickListener(new DeleteFileListener(this, file, position, 2));
        if (mode == 0) {
            FileItemBindingBase row = (FileItemBindingBase) holder.binding;
            row.textFileName.setText(file.getName());
            row.textFileSize.setText(size);
            row.textFileDate.setText(date);
            return;
        }
        ExcelFileItemBindingBase row = (ExcelFileItemBindingBase) holder.binding;
        row.textExcelFileName.setText(file.getName());
        row.textFileSize.setText(size);
        row.textFileDate.setText(date);
        row.imgRename.setOnClickListener(v -> {
            String name = file.getName();
            // The name is split at its last dot, so "report.final.xlsx" shows "report.final" and
            // ".xlsx" goes to the listener. A name with no dot, or only a leading one like
            // ".xlsx", is shown whole with an empty extension.
            int dot = name.lastIndexOf('.');
            activity.renameBinding.fileNameInput.setText(dot > 0 ? name.substring(0, dot) : name);
            // Clears any validation error left on the shared input by an earlier rename.
            activity.renameBinding.fileNameInput.setError(null);
            activity.renameBinding.btnRename.setOnClickListener(
                    new RenameFileListener(activity, dot > 0 ? name.substring(dot) : "", file, position, name));
            activity.renameBinding.btnCancel.setOnClickListener(new MainClickListener(activity, 6));
            activity.renameDialog.show();
        });
        row.imgShare.setOnClickListener(v -> AppUtils.shareFile(activity, file));
        row.imgDelete.setOnClickListener(v -> {
            activity.confirmBinding.textTitle.setText("Delete File");
            activity.confirmBinding.textMessage.setText("Do you really want to delete this file ?");
            activity.confirmBinding.btnNo.setOnClickListener(new MainClickListener(activity, 3));
            // The same listener class serves this confirm button with kind 0 and the row tap with
            // kind 2, told apart only by that number.
            activity.confirmBinding.btnYes.setOnClickListener(new DeleteFileListener(activity, file, position, 0));
            activity.confirmDialog.show();
        });
    }

    /**
     * Holds the binding inflated in onCreateViewHolder, typed loosely because the two modes use
     * different binding classes.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
