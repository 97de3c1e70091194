package app.external;

public class SubtitleTrack {
}
