package app.content;

/** A page of one home list (media/{type}): its titles under "results". */
public class MediaItem extends responses.GenreResponse {
}
