/*
 * Plays a Vungle ad for a chosen home item and then starts that item. When c is called, playAd
 * runs with the placement id from settings rather than the one passed in, along with a default
 * AdConfig and an inline listener. Of that listener's callbacks only i acts: a media type of "1"
 * plays the stored item as a TV episode at the stored position, and any other value plays it as a
 * movie. The outer a and every other inner callback are empty.
 */
package com.milevan.ui.player.activities;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;

import app.model2.HomeData;


public final class VungleAdPlayListener implements b0_2 {
    public final EasyPlexMainPlayer player;
    /**
     * item and position are kept from construction and read when i runs, since the nested listener
     * reaches them through VungleAdPlayListener.this.
     */
    public final HomeData item;
    public final int position;

    public VungleAdPlayListener(EasyPlexMainPlayer easyPlexMainPlayer, HomeData homeData, int position) {
        this.player = easyPlexMainPlayer;
        this.item = homeData;
        this.position = position;
    }

    @Override
    public final void a(VungleException vungleException, String placementId) {
    }

    @Override
    public final void c(String placementId) {
        Vungle.playAd(this.player.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new h0_2() { 
                @Override
                public final void a(VungleException vungleException, String adPlacementId) {
                }

                @Override
                public final void b(String adPlacementId) {
                }

                @Override
                public final void c(String adPlacementId) {
                }

                @Override
                public final void d(String adPlacementId) {
                }

                @Override
                public final void e(String adPlacementId) {
                }

                @Override
                public final void f(String adPlacementId) {
                }

                @Override
                public final void g(String adPlacementId, boolean completed, boolean clicked) {
                }

                @Override
                public final void h(String adPlacementId) {
                }

                @Override
                public final void i(String adPlacementId) {
                    // Continue with the selected item
                    if (VungleAdPlayListener.this.player.getPlayerState().getMediaType().equals("1")) {
                        // equals is called on getMediaType(), so it must not be null here.
                        VungleAdPlayListener.this.player.playTvEpisode(VungleAdPlayListener.this.item, VungleAdPlayListener.this.position);
                    } else {
                        VungleAdPlayListener.this.player.playMovie(VungleAdPlayListener.this.item, VungleAdPlayListener.this.position);
                    }
                }
            });
    }
}
