package app.player.session;

/** The player's session as handed out by {@code getPlayerSession()}; {@link player.PlayerState} is the one kind. */
public abstract class PlayerSession {
}
