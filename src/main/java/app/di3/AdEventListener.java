/*
 * Handles the results of an ad session. onReset detaches the player listener from the ad view,
 * dispatches NO_PREROLL_AD and stops the renderer. onAdLoaded stores a fixed one-item list on the
 * AdRequest, passes it to the controller and dispatches an event chosen by the payload's type.
 * Both methods work through the refs held by the session object they receive.
 */
package app.di3;

import adevents.AdEvent;

import adformats.InterstitialAd;
import adformats.PreRollAd;

import adsession.AdRequest;
import adsession.BaseStateHolder;

import java.util.ArrayList;

import playback.PlaybackRequest;

import services.AdContext;
import services.AdListener;

/**
 * A callback for handling results of the ad fetch.
 */
public final class AdEventListener implements AdListener {

	public final AppProvidersModule module;

	public AdEventListener(AppProvidersModule module) {
		this.module = module;
	}

	@Override
	public void onReset(BaseStateHolder stateHolder) {
		// Each link, refs, adViewRef and the referenced view, is checked first, so a missing or
		// cleared view only skips the detach.
		if (stateHolder.refs != null && stateHolder.refs.adViewRef != null && stateHolder.refs.adViewRef.get() != null) {
			stateHolder.refs.adViewRef.get().setPlayerListener(null);
		}

		stateHolder.dispatch(AdEvent.NO_PREROLL_AD);
		if (stateHolder.refs != null) {
			stateHolder.refs.rendererRef.get().stop();
		}
	}

	@Override
	public void onAdLoaded(AdContext ctx) {
		module.getClass();
		PlaybackRequest mediaItem = new PlaybackRequest(
				0,
				null,
				null,
				null,
				null,
				null,
				"https://iab-publicfiles.s3.amazonaws.com/vast/VAST-4.0-Short-Intro.mp4",
				null,
				null,
				"https://author.example/user/sample",
				true,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				0,
				0,
				null,
				null,
				0f,
				null,
				null,
				0
		);

		ArrayList<PlaybackRequest> mediaItemArrayList = new ArrayList<>();
		mediaItemArrayList.add(mediaItem);

		// The same list instance fills both playlist and adItems, so a change made through one
		// field shows in the other.
		AdItemList adItemList = new AdItemList(mediaItemArrayList, mediaItemArrayList);
		// Throws ClassCastException if the context passed in is not an AdRequest.
		AdRequest request = (AdRequest) ctx;
		request.adItemList = adItemList;

		if (request.refs != null) {
			request.refs.controllerRef.get().setAdItems(request.adItemList);
		}

		// A PreRollAd payload dispatches PRE_ROLL_AD_RECEIVED and an InterstitialAd dispatches
		// AD_RECEIVED; a null or other payload dispatches nothing, but the item list has already
		// been stored.
		if (request.adPayload != null) {
			if (request.adPayload instanceof PreRollAd) {
				request.dispatch(AdEvent.PRE_ROLL_AD_RECEIVED);
			} else if (request.adPayload instanceof InterstitialAd) {
				request.dispatch(AdEvent.AD_RECEIVED);
			}
		}
	}


}
