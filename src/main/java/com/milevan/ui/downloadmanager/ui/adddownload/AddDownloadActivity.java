package com.milevan.ui.downloadmanager.ui.adddownload;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import adddownload.AddDownloadDialog;

/** Shows the add-download dialog for the "init_params" it was started with; ends with it. */
public class AddDownloadActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            AddInitParams params = getIntent().getParcelableExtra("init_params");
            AddDownloadDialog.newInstance(params != null ? params : new AddInitParams())
                    .show(getSupportFragmentManager(), "add_download_dialog");
        }
    }
}
