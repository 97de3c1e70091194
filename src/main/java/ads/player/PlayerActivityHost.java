package ads.player;

/** The player screen as the in-player lists see it (implemented by EasyPlexMainPlayer). */
public interface PlayerActivityHost {

    void hideControls();
}
