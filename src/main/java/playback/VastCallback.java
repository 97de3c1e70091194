package playback;

/** Events of a VAST video ad: the ad document asked for, the video's end, an error. */
public interface VastCallback {
    String getVastXml();

    void notifyVideoEnd();

    void notifyAdError(int errorCode, String message);
}
