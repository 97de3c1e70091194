/*
 * Runnable that fetches a certification string from CertificationApi for the stored request type
 * and query. It then posts a debug log of the result to the player's UI thread. An IOException is
 * logged the same way instead, and any other exception propagates out of run().
 */
package app.subtitles;

import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import java.io.IOException;

import app.util3.CertificationApi;

public final class ServerRequestTask implements Runnable {
    private final int requestType;
    private final String query;
    private final EasyPlexMainPlayer player;

    public ServerRequestTask(EasyPlexMainPlayer player, int requestType, String query) {
        this.player = player;
        this.requestType = requestType;
        this.query = query;
    }

    @Override
    public final void run() {
        int requestType = this.requestType;
        String query = this.query;
        int defaultFlag = EasyPlexMainPlayer.defaultFlag;
        EasyPlexMainPlayer playerActivity = this.player;

        try {
            String server = CertificationApi.fetchCertification(requestType, query);

            playerActivity.runOnUiThread(() -> timber.log.Timber.d("certification: %s", server));
        } catch (IOException e) {
            playerActivity.runOnUiThread(() -> timber.log.Timber.e(e));
        }
    }
}
