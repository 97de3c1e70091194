package com.milevan.ui.downloadmanager.ui.filemanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.filemanager.FileManagerViewModel;
import app.ui.filemanager.FileManagerViewModelFactory;
import app.ui.filemanager.FileNode;
import app.ui.filemanager.FileNodeComparator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Browses the device's folders (extra "config", a FileManagerConfig). Mode 1 returns the shown folder,
 * mode 0 the tapped file, as the result's data (a file:// URI).
 */
public class FileManagerDialog extends AppCompatActivity implements FileManagerAdapter.ViewHolder.ClickListener {

    public static final int REQUEST_CODE = 1;
    public static final String TAG_CONFIG = "config";

    public FileManagerViewModel viewModel;
    public DialogFragment inputNameDialog;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileManagerConfig config = (FileManagerConfig) getIntent().getSerializableExtra(TAG_CONFIG);
        if (config == null) {
            config = new FileManagerConfig();
            config.mode = 1;
        }
        viewModel = new ViewModelProvider(this, new FileManagerViewModelFactory(getApplicationContext(), config, config.path))
                .get(FileManagerViewModel.class);
        setContentView(R.layout.activity_filemanager);
        setTitle(config.title != null ? config.title : getString(R.string.select_folder_to_save));
        TextView pathView = findViewById(R.id.file_manager_path);
        RecyclerView list = findViewById(R.id.file_manager_list);
        FileManagerAdapter adapter = new FileManagerAdapter(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        View select = findViewById(R.id.file_manager_select);
        select.setVisibility(config.mode == 1 ? View.VISIBLE : View.GONE);
        select.setOnClickListener(v -> returnFolder());
        findViewById(R.id.file_manager_cancel).setOnClickListener(v -> finish());
        disposables.add(viewModel.entries.observeOn(AndroidSchedulers.mainThread()).subscribe(nodes -> {
            List<FileNode> sorted = new ArrayList<>(nodes);
            Collections.sort(sorted, new FileNodeComparator());
            pathView.setText(viewModel.path.get());
            adapter.submitList(sorted);
        }));
    }

    private void returnFolder() {
        String dir = viewModel.path.get();
        if (dir == null) {
            return;
        }
        File folder = new File(dir);
        if (!folder.canWrite()) {
            showPermissionDenied();
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(folder)));
        finish();
    }

    /** A file was picked: the listing is no longer needed. */
    public void onFileChosen() {
        disposables.clear();
    }

    public void showPermissionDenied() {
        Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_SHORT).show();
    }

    public void showError(IOException e) {
        Toast.makeText(this, getString(R.string.file_manager_error, e.getMessage()), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
