package com.milevan.ui.downloadmanager.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.milevan.ui.downloadmanager.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

import app.download.DownloadManager;
import app.downloads.DownloadListAdapter;

/** The downloads of the download manager, with their progress; pause, resume and delete. */
public class DownloadsActivity extends AppCompatActivity implements DownloadListAdapter.DownloadHost {

    public DownloadManager manager;
    public DownloadListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads);
        setTitle(R.string.downloads_title);
        manager = DownloadManager.getInstance(this);
        RecyclerView list = findViewById(R.id.downloads_list);
        TextView empty = findViewById(R.id.downloads_empty);
        adapter = new DownloadListAdapter(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        manager.db.downloadDao().observeAllInfo().observe(this, infos -> {
            List<DownloadItem> items = new ArrayList<>();
            for (DownloadInfo info : infos) {
                items.add(new DownloadItem(info));
            }
            adapter.submitList(items);
            empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onPauseResume(DownloadItem item) {
        if (item.info.isActive()) {
            manager.pauseDownload(item.info.id);
        } else {
            manager.resumeDownload(item.info.id);
        }
    }

    @Override
    public void onDelete(DownloadItem item) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.download_delete_confirm)
                .setPositiveButton(R.string.download_delete, (d, w) -> manager.deleteDownloads(true, item.info))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.id.downloads_settings, 0, R.string.downloads_settings);
        menu.add(0, R.id.downloads_browser, 1, R.string.browser_title);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.downloads_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        } else if (item.getItemId() == R.id.downloads_browser) {
            startActivity(new Intent(this, com.milevan.ui.downloadmanager.ui.browser.BrowserActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
