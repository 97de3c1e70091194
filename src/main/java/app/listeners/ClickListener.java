/*
 * Handles clicks for three unrelated actions, chosen by the type field. Type 0 starts the episode
 * player for a season episode and closes the dialog. Type 1 hands the click to the shipping
 * adapter's item holder. Type 2 posts a series comment to the API and passes the response to a
 * comment callback. The typed constructor always builds type 2, and the generic one takes any
 * type.
 */
package app.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiService;
import episodes.Episode;
import app.paging2.AppComponent;
import prefs.AppPreferences;
import app.vallevo.callbacks.CommentCallback;
import app.util3.AppUtils;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoFragment;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters.ShippingAdapter;

/**
 * owner, item, value and extra are cast by each branch, so what they hold depends on type.
 */
public final class ClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object item;
    public final Object value;
    public final Object extra;

    /**
     * Always builds the comment-posting variant (type 2), where value is the series id and extra
     * is the list that the callback refreshes.
     */
    public ClickListener(ValleVoFragment owner, EditText item, String value, RecyclerView extra) {
        this.type = 2;
        this.owner = owner;
        this.item = item;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    // The context, preferences and media come from the adapter, so the player
                    // opens with the adapter's current media.
                    SeasonsAdapter seasonsAdapter = (SeasonsAdapter) this.owner;
                    AppPreferences appPreferences = seasonsAdapter.appSettings;
                    Media media = seasonsAdapter.media;
                    Episode episode = (Episode) this.item;
                    AppUtils.startEpisodePlayer(seasonsAdapter.context, (String) value, media, appPreferences, episode, true);
                    ((Dialog) this.extra).dismiss();
                    return;
                }
            case 1:
                {
                    ShippingAdapter.ItemViewHolder holder = (ShippingAdapter.ItemViewHolder) this.item;
                    ShippingAdapter.CountryAdapterClickListener listener = (ShippingAdapter.CountryAdapterClickListener) this.extra;
                    ShippingAdapter.ItemViewHolder.b((ShippingAdapter.ShippingAdapterClickListener) this.owner,
                            (ShippingAdapter) value, holder, listener, view);
                    return;
                }
            default:
                {
                    ValleVoFragment fragment = (ValleVoFragment) this.owner;
                    EditText editText = (EditText) this.item;
                    // Blank input posts nothing and shows a prompt instead.
                    if (!TextUtils.isEmpty(editText.getText().toString())) {
                        AppComponent appComponent = fragment.appComponent;
                        String comment = editText.getText().toString();
                        ApiService apiService = appComponent.apiService;
                        String serieId = (String) value;
                        // The request runs on a new thread, and its result comes back on the main
                        // thread, where CommentCallback can touch the EditText and RecyclerView.
                        apiService.addSeriesComment(comment, serieId).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new CommentCallback(fragment, editText, serieId, (RecyclerView) this.extra));
                    } else {
                        AppUtils.toast(fragment.getContext(), fragment.getString(R.string.type_comment));
                    }
                    return;
                }
        }
    }

    /**
     * The parameter order (owner, value, item, extra) differs from the typed constructor's, so
     * callers must pass value second.
     */
    public ClickListener(Object owner, Object value, Object item, Object extra, int type) {
        this.type = type;
        this.owner = owner;
        this.value = value;
        this.item = item;
        this.extra = extra;
    }
}
