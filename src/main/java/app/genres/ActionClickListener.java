/*
 * Routes one click callback to one of several screens. The branch comes from the integer id given
 * at construction, and the stored target is cast to the type that branch expects. Id 0 opens the
 * genre spinner of a GenresFragment, and id 1 validates the password-reset form, sends the request
 * and observes its LiveData result. Id 2 builds and shows the about dialog on the settings screen,
 * and any other id acts on the target's overflow controls. If the id and target do not match, the
 * click throws ClassCastException, and only when it happens.
 */
package app.genres;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.dialogs.DialogActionListener;
import app.listeners.AdHelpers;
import app.paging2.FavoriteRepository;
import app.paging2.LiveDataCallback;
import app.settings2.SettingsActionListener;
import app.util3.AppConfig;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.milevan.R;
import com.milevan.ui.login.PasswordForget;
import com.milevan.ui.settings.SettingsActivity;
import com.bumptech.glide.Glide;

import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
	/**
	 * Selects the branch in onClick; any value other than 0, 1 or 2 falls to the default branch.
	 */
	public final int actionId;
	public final Object target;

	public ActionClickListener(Object obj, int id) {
		this.actionId = id;
		this.target = obj;
	}

	@Override
	public final void onClick(View view) {
		switch (this.actionId) {
			case 0 -> ((GenresFragment) this.target).binding.genreSpinner.performClick();
			case 1 -> {
				PasswordForget forget = (PasswordForget) this.target;
				// requireNonNull throws NullPointerException when the layout has no EditText
				// attached, before any validation runs.
				String email = ((EditText) Objects.requireNonNull(forget.binding.emailLayout.getEditText())).getText().toString();
				// Clearing the old field error and the validator first means a resubmit shows only
				// the errors of this attempt.
				forget.binding.emailLayout.setError(null);
				forget.validator.clear();
				// When validation fails nothing is sent and the form stays visible.
				if (forget.validator.validate()) {
					// The keyboard is hidden only when some view has focus, because its window
					// token is needed for the call.
					View currentFocus = forget.getCurrentFocus();
					if (currentFocus != null) {
						((InputMethodManager) forget.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
					}
					// The form is swapped for the progress bar while the request runs; the
					// observer attached below receives the result.
					forget.binding.progressBar.setVisibility(View.VISIBLE);
					forget.binding.formContainer.setVisibility(View.GONE);
					FavoriteRepository repository = forget.viewModel.repository;
					// A new LiveData per click carries only this request's result;
					// LiveDataCallback writes into it and the screen observes it with itself as
					// lifecycle owner.
					MutableLiveData result = new MutableLiveData();
					repository.apiService.forgotPassword(email).m(new LiveDataCallback(result));
					result.observe(forget, new com.paypal.pyplcheckout.ui.feature.home.customviews.g0_2(forget, 2));
				}
			}
			case 2 -> {
				SettingsActivity settingsActivity = (SettingsActivity) this.target;
				Dialog dialog = new Dialog(settingsActivity);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.dialog_about);
				dialog.setCancelable(true);
				// A ColorDrawable with color 0 is fully transparent, so only the dialog layout's
				// own drawing shows.
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				ImageView imageView = dialog.findViewById(R.id.logo_aboutus);
				((TextView) dialog.findViewById(R.id.app_version)).setText(settingsActivity.getString(R.string.version) + app.settings2.SettingsActions.versionName(settingsActivity));
				((RequestBuilder<?>) ((RequestManager) Glide.with(settingsActivity)).asBitmap().load(AppConfig.BASE_URL + "image/logo")).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).signature(com.bumptech.glide.signature.EmptySignature.obtain()).dontAnimate().into(imageView);
				// The window attributes are copied into this local object and resized to wrap
				// content before being applied.
				WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
				AdHelpers.copyWindowAttributes(dialog, layoutParams);
				layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
				layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
				dialog.findViewById(R.id.bt_getcode).setOnClickListener(new SettingsActionListener(settingsActivity, 0));
				dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogActionListener(dialog, 1));
				dialog.findViewById(R.id.app_url).setOnClickListener(new com.facebook.d_2(settingsActivity, 3));
				dialog.show();
				// The copied attributes with their wrap-content size take effect only here, after
				// show(); until then they live only in the local copy.
				dialog.getWindow().setAttributes(layoutParams);
			}
			default -> {
				// Every unmatched id lands here: g is called on each click, and start runs on q or
				// r only for the two overflow buttons; other view ids get nothing more.
				w5.n_2 layoutManager = (w5.n_2) this.target;
				layoutManager.g();
				if (view.getId() == R.id.exo_overflow_show) {
					layoutManager.q.start();
				} else if (view.getId() == R.id.exo_overflow_hide) {
					layoutManager.r.start();
				}
			}
		}
	}
}
