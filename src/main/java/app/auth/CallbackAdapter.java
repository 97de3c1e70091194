/*
 * Adapts one held object to several callback interfaces (RxJava Consumer and Action, an ad
 * mediation completion listener, an ad close listener, a TabLayoutMediator tab strategy, a PayPal
 * approval callback and s_2.a_2), so a single class can be handed to each of those APIs. Each
 * callback casts value to the one type it expects and then updates that object or forwards to it.
 * Whoever builds an instance must therefore pair the held object with the interface it will be
 * invoked through, or a ClassCastException follows. Only accept reads kind; every other callback
 * ignores it.
 */
package app.auth;

import com.applovin.impl.fi_2;
import com.applovin.mediation.adapter.MaxAdapter;
import com.milevan.R;
import com.milevan.ui.downloadmanager.service.DownloadService;
import com.milevan.ui.payment.PaymentPaypal;
import com.criteo.publisher.s_2;
import com.criteo.publisher.t0_2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mobilefuse.sdk.ad.rendering.ExtendedController;
import com.mobilefuse.sdk.mraid.MraidAdRenderer;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;

import app.genres.BrowseFragment;

import app.paging2.AppComponent;

import app.settings.SettingsRepository;

public final class CallbackAdapter implements io.reactivex.functions.Consumer, MaxAdapter.OnCompletionListener, s_2.a_2, ExtendedController.AdCloseListener, TabLayoutMediator.TabConfigurationStrategy, OnApprove, io.reactivex.functions.Action {
    /**
     * Selects the branch in accept: 0 treats value as a DownloadDetailsViewModel receiving an MD5
     * result, and any other number treats it as a DownloadService receiving a changed preference
     * key.
     */
    public final int kind;
    /**
     * The object every callback casts and acts on; its runtime type must match the callback that
     * is invoked.
     */
    public final Object value;

    public CallbackAdapter(Object obj, int kind) {
        this.kind = kind;
        this.value = obj;
    }

    @Override
    public final void accept(Object o) {
        int currentKind = kind;
        Object obj = value;
        // The argument is cast to String before the switch, so both branches require a String and
        // any other type fails here whatever kind is.
        String text = (String) o;
        switch (currentKind) {
            // Stores the computed MD5 text, then sets the MD5 state to CALCULATED, raising a
            // data-binding notification after each write so views bound to either field refresh.
            case 0:
                DownloadDetailsViewModel viewModel = ((DownloadDetailsViewModel) obj);
                DownloadDetailsInfo info = viewModel.info;
                info.md5Hash = text;
                info.notifyPropertyChanged(12);
                DownloadDetailsViewModel sameViewModel = ((DownloadDetailsViewModel) obj);
                DownloadDetailsInfo sameInfo = sameViewModel.info;
                sameInfo.md5State = DownloadDetailsInfo.HashState.CALCULATED;
                sameInfo.notifyPropertyChanged(13);
                return;
            default:
                int state = DownloadService.instanceState;
                DownloadService service = (DownloadService) obj;
                // The text is compared with the CPU do-not-sleep preference key; any other key
                // falls through and is ignored.
                if (text.equals(service.getString(R.string.pref_key_cpu_do_not_sleep))) {
                    SettingsRepository settings = service.settings;
                    String string = settings.context.getString(R.string.pref_key_cpu_do_not_sleep);
                    // Reads the current boolean under that key, defaulting to false when it was
                    // never set, and applies it to the service.
                    service.setKeepCpuAwake(settings.prefs.getBoolean(string, false));
                    return;
                }
                return;
        }
    }

    /**
     * Forwards to the static s_2.l with the held value as its argument and returns that result
     * unchanged.
     */
    @Override
    public final Object a_6() {
        return s_2.l((s_2) this.value);
    }

    @Override
    public final void onAdClosed() {
        MraidAdRenderer.d((MraidAdRenderer) this.value);
    }

    /**
     * The getClass call only forces a NullPointerException if the payment is null; the approved
     * order is then captured with a t0_2 built around the payment as the capture callback.
     */
    @Override
    public final void onApprove(Approval approval) {
        int state = PaymentPaypal.instanceState;
        PaymentPaypal payment = (PaymentPaypal) this.value;
        payment.getClass();
        approval.getOrderActions().capture(new t0_2(payment));
    }

    /**
     * Passes the initialization status and message straight through, with the held value cast to
     * fi_2.
     */
    @Override
    public final void onCompletion(MaxAdapter.InitializationStatus initializationStatus, String str) {
        com.applovin.impl.mediation.e_2.b((fi_2) this.value, initializationStatus, str);
    }

    /**
     * As an RxJava Action, signals completion through the held AppComponent's completionCallback.
     */
    @Override
    public final void run() {
        ((AppComponent) this.value).completionCallback.onComplete();
    }

    /**
     * Sets the title of the tab at position from the combined-browse, networks and languages flags
     * (1 means on), plus the animes flag outside combined mode; a position that should get no
     * title returns without touching the tab.
     */
    @Override
    public final void a(TabLayout.Tab tab, int position) {
        BrowseFragment browseFragment = (BrowseFragment) this.value;
        int combinedBrowse = browseFragment.appConfig.getSettings().getCombinedBrowse();
        int networksEnabled = browseFragment.appConfig.getSettings().getEnableNetworks();
        int languagesEnabled = browseFragment.appConfig.getSettings().getEnableLanguages();
        // Combined mode: position 0 is browse, position 1 is networks when enabled or else
        // languages when enabled, and position 2 is languages when enabled.
        if (combinedBrowse == 1) {
            if (position != 0) {
                if (position != 1) {
                    if (position == 2 && languagesEnabled == 1) {
                        tab.a(R.string.languages);
                        return;
                    }
                    return;
                } else if (networksEnabled == 1) {
                    tab.a(R.string.networks);
                    return;
                } else {
                    if (languagesEnabled == 1) {
                        tab.a(R.string.languages);
                        return;
                    }
                    return;
                }
            }
            tab.a(R.string.browse);
            return;
        } else if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        // Position 4 gets a title only when animes, networks and languages are all
                        // enabled, and then it is languages.
                        if (position == 4 && browseFragment.appConfig.getSettings().getEnableAnimes().intValue() == 1 && networksEnabled == 1 && languagesEnabled == 1) {
                            tab.a(R.string.languages);
                            return;
                        }
                        return;
                    } else if (browseFragment.appConfig.getSettings().getEnableAnimes().intValue() == 1) {
                        if (networksEnabled == 1) {
                            tab.a(R.string.networks);
                            return;
                        } else if (languagesEnabled == 1) {
                            tab.a(R.string.languages);
                            return;
                        } else {
                            return;
                        }
                    } else if (networksEnabled == 1 && languagesEnabled != 1) {
                        tab.a(R.string.networks);
                        return;
                    } else if (languagesEnabled == 1) {
                        tab.a(R.string.languages);
                        return;
                    } else {
                        return;
                    }
                } else if (browseFragment.appConfig.getSettings().getEnableAnimes().intValue() == 1) {
                    tab.a(R.string.animes);
                    return;
                } else if (networksEnabled == 1) {
                    tab.a(R.string.networks);
                    return;
                } else if (languagesEnabled == 1) {
                    tab.a(R.string.languages);
                    return;
                } else {
                    return;
                }
            } else {
                tab.a(R.string.series);
                return;
            }
        } else {
            tab.a(R.string.movies);
            return;
        }
    }


}
