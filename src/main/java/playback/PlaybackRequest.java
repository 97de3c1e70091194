package playback;

import java.io.Serializable;

/**
 * One stream to play and the media it belongs to, handed to the player in the intent extra
 * "easyplex_media_key". Callers fill 28 positions; the ones the player itself reads are named below
 * (0 media id, 1 subtitle language, 2 server, 3 type, 4 title, 5 stream url, 6 artwork, 7 subtitle uri,
 * 12 episode name, 15 episode id, 16 premium, 19 backdrop, 20 start position, 21 duration, 23 media name, 24 rating).
 */
public class PlaybackRequest implements Serializable {

    public static final int SIZE = 28;

    public final Object[] values = new Object[SIZE];

    public static PlaybackRequest create(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19, Object a20, Object a21, Object a22, Object a23, Object a24, Object a25, Object a26, Object a27) {
        PlaybackRequest r = new PlaybackRequest();
        Object[] a = {a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20, a21, a22, a23, a24, a25, a26, a27};
        System.arraycopy(a, 0, r.values, 0, SIZE);
        return r;
    }

    public static PlaybackRequest build(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19, Object a20, Object a21, Object a22, Object a23, Object a24, Object a25, Object a26, Object a27) {
        return create(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20, a21, a22, a23, a24, a25, a26, a27);
    }

    public PlaybackRequest copy() {
        PlaybackRequest r = new PlaybackRequest();
        System.arraycopy(values, 0, r.values, 0, SIZE);
        return r;
    }

    public String str(int slot) {
        Object v = values[slot];
        return v == null ? null : String.valueOf(v);
    }

    public Integer integer(int slot) {
        Object v = values[slot];
        if (v instanceof Number) return ((Number) v).intValue();
        if (v instanceof Boolean) return ((Boolean) v) ? 1 : 0;
        if (v instanceof String) {
            try {
                return (int) Double.parseDouble(((String) v).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    public int num(int slot) {
        Integer v = integer(slot);
        return v == null ? 0 : v;
    }

    public Float decimal(int slot) {
        Object v = values[slot];
        if (v instanceof Number) return ((Number) v).floatValue();
        Integer i = integer(slot);
        return i == null ? null : i.floatValue();
    }

    public Boolean flag(int slot) {
        Object v = values[slot];
        if (v instanceof Boolean) return (Boolean) v;
        Integer i = integer(slot);
        return i == null ? null : i != 0;
    }

    public String getMediaId() { return str(0); }
    /** The slot of the id a resume point is kept under: an episode's own id (15) in an episode's request, else the media id (0). */
    public int resumeSlot() { return ("1".equals(getType()) || "anime".equals(getType())) && integer(15) != null ? 15 : 0; }
    public String getType() { return str(3); }
    public String getTitle() { return str(4); }
    public String getUrl() { return str(5); }
    public String getArtwork() { return str(6); }
    public String getSubtitleUri() { return str(7); }
    public String getEpisodeName() { return str(12); }
    public int getPremium() { return num(16); }
    public String getBackdrop() { return str(19); }
    public int getStartPosition() { return num(20); }
    public String getMediaName() { return str(23); }
}
