package app.util3;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.milevan.data.local.entity.Media;

/** Full-screen system UI for the player, and handing a stream to Web Video Caster. */
public final class PlayerHelper {

    private static final String WEB_CASTER = "com.instantbits.cast.webvideo";

    private PlayerHelper() {
    }

    /** Shows the bars again with {@code show}, else hides status and navigation bars (immersive). */
    public static void hideSystemUi(Activity activity, boolean show, int flags) {
        int hidden = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        activity.getWindow().getDecorView().setSystemUiVisibility(show ? flags : flags | hidden);
    }

    /** Opens the media's first video in Web Video Caster, or its store page when it is missing. */
    public static void playOnWebCaster(Context context, String title, Media media) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(media.getVideos().get(0).getLink()), "video/*").setPackage(WEB_CASTER);
        intent.putExtra("title", title);
        intent.putExtra("poster", media.getPosterPath());
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + WEB_CASTER)));
        }
    }
}
