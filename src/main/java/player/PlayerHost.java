package player;

import android.content.Context;

/** A screen that hands a stream link to an outside player. */
public class PlayerHost {
    public final Context context;

    public PlayerHost(Context context) {
        this.context = context;
    }
}
