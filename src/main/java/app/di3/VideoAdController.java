/*
 * AdPlayer subclass that adds nothing and hands its AdRequest to the AdPlayer constructor.
 */
package app.di3;

import adplayer.AdPlayer;

import adsession.AdRequest;

public final class VideoAdController extends AdPlayer {
	public VideoAdController(AdRequest sessionHandler) {
		super(sessionHandler);
	}
}
