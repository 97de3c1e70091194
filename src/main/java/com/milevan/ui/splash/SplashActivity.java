/*
 * Splash screen that checks the device before moving on. onCreate shows a non-cancelable dialog
 * with update and exit buttons when Android's developer-options setting is on; otherwise it
 * schedules a task after delayMillis. With a network connection, proceedFromSplash loads the
 * thumbnail and the configured splash image. It then shows a full-screen dialog naming the app in
 * applicationInfo, closes the app when the VPN check is on and a VPN was flagged, or schedules the
 * next step. With no connection it opens BaseActivity instead. onDestroy stops the executor,
 * cancelling anything still queued.
 */
package com.milevan.ui.splash;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.exoplayer2.ui.m_2;
import com.milevan.R;
import com.milevan.di.Injectable;
import com.milevan.ui.base.BaseActivity;
import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.browser.DialogClickListener;
import app.databinding.MediaItemBinding;
import app.genres.ActionClickListener2;
import actions.ActionHandler;
import app.splash.SplashExitListener;
import app.splash.StoreOpenListener;
import app.window.WindowHelper;
import app.paging2.SessionStore;
import prefs.AppPreferences;
import app.dialogs.ConfigStore;
import prefs.PreferencesManager;
import tasks.ProceedRunnable;
import app.util3.AppUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity implements Injectable {

	/**
	 * Single worker thread, so the delayed steps run one at a time and never on the main thread.
	 */
	public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

	public ViewModelProvider.Factory viewModelFactory;

	public SessionStore rootBinding;
	/**
	 * Set to 500 ms in onCreate and reused by proceedFromSplash; before that it is 0, which would
	 * run a scheduled step at once.
	 */
	public long delayMillis;
	public SharedPreferences preferences;
	public SharedPreferences.Editor preferencesEditor;
	public ActionHandler appHelper;
	@Nullable
	public ApplicationInfo applicationInfo;
	public AppPreferences appSettings;
	public PreferencesManager settingsStore;
	public MediaItemBinding binding;
	public ConfigStore config;
	public boolean vpnDetected;
	public static final int DEFAULT_STATE = 0;
	public static int state = DEFAULT_STATE;

	public static void proceedFromSplash(SplashActivity splashActivity) {
		// A splash left while its requests ran has shut its executor down: nothing is scheduled.
		if (splashActivity.isDestroyed()) return;
		// With no connection the user goes straight to BaseActivity and this splash finishes; none
		// of the checks below run.
		if (AppUtils.isConnected(splashActivity.getApplicationContext())) {
			AppUtils.loadThumbnail(splashActivity.getApplicationContext(), splashActivity.binding.thumbnail);
			AppUtils.setupWindow(splashActivity);
			((RequestBuilder<?>) ((RequestManager) Glide.with(splashActivity.getApplicationContext()))
					.asBitmap()
					.load(splashActivity.appSettings.getSettings().getSplashImage()))
					.centerCrop()
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.signature(com.bumptech.glide.signature.EmptySignature.obtain())
					.dontAnimate()
					.into(splashActivity.binding.poster);
			// A non-null applicationInfo takes priority over the VPN check: the dialog label is
			// that app's name followed by " Detected !", and nothing further is scheduled.
			if (splashActivity.applicationInfo != null) {
				final String name = splashActivity.applicationInfo.loadLabel(splashActivity.getPackageManager())
						.toString();
				Dialog dialog = new Dialog(splashActivity);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.dialog_sniffer);
				dialog.setCancelable(true);
				WindowManager.LayoutParams params = WindowHelper.createLayoutParams(dialog.getWindow(), 0);
				WindowHelper.copyWindowAttributes(dialog, params);
				// MATCH_PARENT on both axes makes the dialog fill the screen; the params are set
				// on its window only after show().
				params.width = WindowManager.LayoutParams.MATCH_PARENT;
				params.height = WindowManager.LayoutParams.MATCH_PARENT;

				dialog.findViewById(R.id.bt_close).setOnClickListener(new ActionClickListener2(splashActivity, 4));

				dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogClickListener(splashActivity, 6));

				TextView versionAvalible = dialog.findViewById(R.id.app_sniffer_name);
				versionAvalible.setText(name + " " + "Detected !");

				dialog.show();
				dialog.getWindow().setAttributes(params);
			} else if (splashActivity.appSettings.getSettings().getVpnCheck() == 1 && splashActivity.vpnDetected) {
				// Closes every activity in this task; the toast is then raised with the splash as
				// its context.
				splashActivity.finishAffinity();
				Toast.makeText(splashActivity, R.string.vpn_message, Toast.LENGTH_SHORT).show();
			} else {
				// Normal path: the next step runs on the executor after delayMillis; if the splash
				// is destroyed first, onDestroy's shutdownNow drops it.
				splashActivity.executor.schedule(new ProceedRunnable(splashActivity, 6), splashActivity.delayMillis, TimeUnit.MILLISECONDS);
			}
		} else {
			splashActivity.startActivity(new Intent(splashActivity, BaseActivity.class));
			splashActivity.finish();
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		dagger.android.AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);
		AppUtils.setupWindow(this);
		binding = (MediaItemBinding) DataBindingUtil.setContentView(this, R.layout.activity_splash);
		delayMillis = 500L;
		appHelper.status.setValue(AppUtils.isConnected(getApplicationContext()));
		final String value = Settings.Global.getString(this.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED);
		// The setting reads "1" when developer options are on; null or any other value counts as
		// off. While the dialog is up nothing is scheduled, so the app moves on only through one
		// of its two buttons.
		if (value != null && value.equals("1")) {
			new AlertDialog.Builder(this)
					.setTitle("Modo Desenvolvedor Detectado")
					.setMessage("Detectamos que o Modo Desenvolvedor está ativado no seu dispositivo. Para garantir o funcionamento ideal do aplicativo, recomendamos que você o desative ou atualize o aplicativo para evitar problemas.")

					.setPositiveButton("Atualizar", new StoreOpenListener(this))
					.setNegativeButton("Fechar App", new SplashExitListener(this))
					.setCancelable(false)
					.show();
		} else {
			executor.schedule(new m_2(this, 8), delayMillis, TimeUnit.MILLISECONDS);
		}

	}

	@Override
	protected void onDestroy() {
		// shutdownNow cancels queued tasks, so a delayed step does not start after the activity is
		// gone.
		executor.shutdownNow();
		super.onDestroy();
	}

}
