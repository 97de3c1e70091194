/*
 * Click listener that captures four untyped values plus a kind and casts them per branch. Kind 0
 * passes a transition name, a String, a log message and a callback to the continue button's static
 * handler. Every other kind opens a stream from the first quality option for the first episode of
 * a media item, then hides the options dialog.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.milevan.data.local.entity.Media;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;

import app.ui.handlers.FeaturedPresenter;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import prefs.AppPreferences;

import quality.QualityOption;

import seasons.Season;

import episodes.Episode;

import app.util3.AppUtils;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    /**
     * A String in kind 0 and an ArrayList of quality options in every other kind.
     */
    public final Serializable extra;
    public final Object value;
    public final Object other;

    public ClickDispatcher2(Object holder, Serializable extra, Object value, Object other, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.extra = extra;
        this.value = value;
        this.other = other;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    String logMessage = (String) value;
                    Function0 onClick = (Function0) other;
                    PayPalContinueButton.onContinueClicked((PEnums.TransitionName) holder, (String) this.extra, logMessage, onClick, view);
                    return;
                }
            default:
                {
                    FeaturedPresenter.FeaturedPresenterCallback featurePresenterCallback =
                            ((FeaturedPresenter.FeaturedPresenterCallback.MediaOptionsDialog) holder).callback;
                    Context context = featurePresenterCallback.presenter.context;
                    // Only the first quality option's url is used. An empty list throws
                    // IndexOutOfBoundsException here.
                    String url = ((QualityOption) ((ArrayList) extra).get(0)).url;
                    // Plays the first episode of the first season, so the media needs at least one
                    // season that has at least one episode.
                    Episode episode = (Episode) ((Season) ((Media) value).getSeasons().get(0)).getEpisodes().get(0);
                    AppPreferences pr = featurePresenterCallback.presenter.settings;
                    AppUtils.openStream(context, url, episode);
                    ((Dialog) other).hide();
                    return;
                }
        }
    }
}
