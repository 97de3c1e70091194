/*
 * Builds the add-download dialog from the AddInitParams in its arguments. It seeds a
 * fragment-scoped view-model state with the link, a derived file name, the save folder and that
 * folder's free space, then wires the folder picker, clipboard button and collapsible advanced
 * section. The positive button is hooked only after the dialog shows, so add() can validate and
 * keep the dialog open on bad input. Valid input becomes a DownloadInfo handed to DownloadManager.
 * Dismissal also finishes AddDownloadActivity when that activity is the host.
 */
package adddownload;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.milevan.R;
import com.milevan.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.milevan.ui.downloadmanager.ui.adddownload.AddDownloadActivity;
import com.milevan.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.milevan.ui.downloadmanager.ui.filemanager.FileManagerConfig;
import com.milevan.ui.downloadmanager.ui.filemanager.FileManagerDialog;

import java.io.File;

import app.databinding.DownloadDialogBinding;
import app.download.DownloadManager;
import app.ui.downloadmanager.DownloadDialogViewModel;
import app.ui.downloadmanager.DownloadItemState;
import downloads.StorageLocator;
import ui.clipboard.ClipboardDialogFragment;

/** Asks for the link, file name and options of a new download (DownloadDialogBinding), then hands it to the download manager. */
public class AddDownloadDialog extends DialogFragment {

    /**
     * Holds the caller's options and is changed in place: dirPath gets a default in onCreateDialog
     * and is replaced whenever a folder is picked.
     */
    private AddInitParams params;
    private EditText urlField;
    private EditText nameField;
    private CheckBox unmeteredBox;
    private TextView folder;
    private DownloadDialogViewModel viewModel;
    // The engine writes through java.io.File, so the in-app file manager picks the folder (not the system tree picker).
    private final ActivityResultLauncher<Intent> folderPicker = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                // Only an OK result that carries a Uri changes the folder; a cancelled picker
                // leaves the previous path and free space.
                if (result.getResultCode() == android.app.Activity.RESULT_OK && data != null && data.getData() != null) {
                    params.dirPath = data.getData();
                    folder.setText(params.dirPath.getPath());
                    viewModel.state.savePath = params.dirPath.getPath();
                    // Free space is recomputed for the new folder, and notifyChange refreshes the
                    // views bound to the state.
                    viewModel.state.storageFreeSpace = new File(viewModel.state.savePath).getFreeSpace();
                    viewModel.state.notifyChange();
                }
            });

    public static AddDownloadDialog newInstance(AddInitParams params) {
        AddDownloadDialog dialog = new AddDownloadDialog();
        Bundle args = new Bundle();
        // Stored under "init_params", the key onCreateDialog reads back.
        args.putParcelable("init_params", params);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        params = requireArguments().getParcelable("init_params");
        // With no arguments, an empty AddInitParams is used; without a dirPath, the default
        // storage location from StorageLocator is used.
        if (params == null) {
            params = new AddInitParams();
        }
        if (params.dirPath == null) {
            params.dirPath = Uri.parse(StorageLocator.get(requireContext()).getPath());
        }
        DownloadDialogBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_add_download, null, false);
        viewModel = new ViewModelProvider(this).get(DownloadDialogViewModel.class);
        DownloadItemState state = viewModel.state;
        // State is seeded only on first creation; after recreation the ViewModel keeps what the
        // user typed.
        if (savedInstanceState == null) {
            state.link = params.url;
            state.name = fileNameOf(params.url, params.fileName);
            state.savePath = params.dirPath.getPath();
            state.storageFreeSpace = new File(state.savePath).getFreeSpace();
            state.referer = params.referer;
        }
        binding.setViewModel(viewModel);
        // Pushes the seeded state into the views at once, so the fields read below already hold
        // those values.
        binding.executePendingBindings();
        View view = binding.getRoot();
        urlField = binding.linkInput;
        nameField = binding.nameInput;
        unmeteredBox = view.findViewById(R.id.add_download_unmetered);
        folder = binding.savePathInput;
        folder.setOnClickListener(v -> pickFolder());
        binding.folderChooserButton.setOnClickListener(v -> pickFolder());
        // The size is known only when the link came with it.
        binding.size.setVisibility(state.totalBytes < 0 ? View.GONE : View.VISIBLE);
        binding.expansionHeader.setOnClickListener(v -> binding.advancedLayout.setVisibility(
                binding.advancedLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // A null unmetered option counts as unchecked.
        unmeteredBox.setChecked(Boolean.TRUE.equals(params.unmeteredConnectionsOnly));
        binding.urlClipboardButton.setOnClickListener(new app.home.ui.NavigationClickListener(this, 3));
        // The clipboard view model is scoped to the activity, so the clipboard dialog and this
        // fragment share it. Only items labelled "url_clipboard_dialog" with non-empty text fill
        // the link, and the name is re-derived from that link alone, replacing any typed name.
        new ViewModelProvider(requireActivity()).get(ClipboardDialogFragment.ClipboardViewModel.class).getItems()
                .observe(this, item -> {
                    if ("url_clipboard_dialog".equals(item.getLabel()) && !TextUtils.isEmpty(item.getText())) {
                        urlField.setText(item.getText());
                        nameField.setText(fileNameOf(item.getText().toString(), null));
                    }
                });
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.add_download_title)
                .setView(view)
                .setPositiveButton(R.string.add_download_start, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // Setting the listener after show replaces the button's default handling, which would
        // dismiss on any click, so a rejected link or name keeps the dialog open.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> add()));
        return dialog;
    }

    private void pickFolder() {
        FileManagerConfig config = new FileManagerConfig();
        // The picker opens in the currently chosen folder.
        config.path = params.dirPath.getPath();
        config.title = getString(R.string.select_folder_to_save);
        config.mode = 1;
        folderPicker.launch(new Intent(requireContext(), FileManagerDialog.class).putExtra(FileManagerDialog.TAG_CONFIG, config));
    }

    private void add() {
        String url = urlField.getText().toString().trim();
        String name = nameField.getText().toString().trim();
        // A bare path with no scheme is refused like an empty link, and the method returns before
        // anything is created.
        if (TextUtils.isEmpty(url) || Uri.parse(url).getScheme() == null) {
            urlField.setError(getString(R.string.add_download_error_url));
            return;
        }
        if (TextUtils.isEmpty(name)) {
            nameField.setError(getString(R.string.add_download_error_name));
            return;
        }
        DownloadInfo info = new DownloadInfo();
        info.url = url;
        info.dirPath = params.dirPath;
        info.fileName = name;
        // When replaceFile is null or false, a free name is chosen beside existing files; when it
        // is true, the file already at that path is deleted first.
        if (!Boolean.TRUE.equals(params.replaceFile)) {
            info.fileName = freeName(info.dirPath, name);
        } else {
            DownloadManager.fileOf(info).delete();
        }
        info.mediaId = params.mediaId;
        info.mediaName = params.mediaName;
        info.posterPath = params.posterPath;
        info.type = params.type;
        // Empty optional fields become null; the referer and checksum are trimmed, but the
        // description is kept as typed.
        info.referer = TextUtils.isEmpty(viewModel.state.referer) ? null : viewModel.state.referer.trim();
        info.description = TextUtils.isEmpty(viewModel.state.description) ? null : viewModel.state.description;
        info.checksum = TextUtils.isEmpty(viewModel.state.checksum) ? null : viewModel.state.checksum.trim();
        info.userAgent = params.userAgent;
        // Retrying is on unless the caller explicitly set it to false; null counts as true.
        info.retry = !Boolean.FALSE.equals(params.retry);
        info.unmeteredConnectionsOnly = unmeteredBox.isChecked();
        DownloadManager.getInstance(requireContext()).addDownload(info);
        Toast.makeText(requireContext(), R.string.download_running, Toast.LENGTH_SHORT).show();
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        // When this dialog is the whole content of AddDownloadActivity, closing it also finishes
        // that activity, so no empty screen remains.
        if (activity instanceof AddDownloadActivity) {
            activity.finish();
        }
    }

    /** The given name, else the link's last path segment; with the link's extension when it has none. */
    static String fileNameOf(String url, String fileName) {
        // Example: a link whose last path segment is movie.mp4, given the name Trailer, yields
        // segment movie.mp4 and name Trailer; Trailer has no dot, so the result is Trailer.mp4.
        String segment = url != null ? Uri.parse(url).getLastPathSegment() : null;
        String name = !TextUtils.isEmpty(fileName) ? fileName : segment;
        if (name == null) {
            // Returned when there is neither a given name nor a path segment; add() then refuses
            // the empty name.
            return "";
        }
        if (segment != null && !name.contains(".") && segment.contains(".")) {
            // The extension starts at the segment's last dot, so archive.tar.gz contributes only
            // .gz.
            name += segment.substring(segment.lastIndexOf('.'));
        }
        return name;
    }

    /** name, or "name (n).ext" when a file of that name is already in the folder. */
    static String freeName(Uri dir, String name) {
        // Splits at the last dot: clip.final.mp4 gives base clip.final and extension .mp4; a name
        // without a dot keeps an empty extension.
        String base = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String candidate = name;
        // Probes the folder in turn: if clip.mp4 exists it tries clip (1).mp4, then clip (2).mp4,
        // until a name is free.
        for (int i = 1; new File(dir.getPath(), candidate).exists(); i++) {
            candidate = base + " (" + i + ")" + ext;
        }
        return candidate;
    }
}
