package app.content;

public class MediaItem {
}
