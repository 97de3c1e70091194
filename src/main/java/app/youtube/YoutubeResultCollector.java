package app.youtube;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import extractor.QualityListener;
import extractor.QualitySource;

/**
 * Reads the muxed streams of a YouTube watch page (the "formats" of its streamingData that carry
 * a plain "url") into the list and hands the list to the picker.
 */
public final class YoutubeResultCollector implements Response.Listener<String> {

    private static final Pattern FORMAT = Pattern.compile(
            "\\{[^{}]*?\"url\":\"(https://[^\"]+)\"[^{}]*?\"qualityLabel\":\"([^\"]+)\"");

    private final ArrayList<QualitySource> list;
    private final QualityListener picker;

    public YoutubeResultCollector(ArrayList list, QualityListener picker) {
        this.list = list;
        this.picker = picker;
    }

    @Override
    public void onResponse(String page) {
        Matcher title = Pattern.compile("<title>([^<]*)</title>").matcher(page);
        String name = title.find() ? title.group(1).replace(" - YouTube", "") : null;
        int start = page.indexOf("\"formats\":");
        int end = page.indexOf("\"adaptiveFormats\":", Math.max(start, 0));
        if (start >= 0) {
            Matcher m = FORMAT.matcher(end > start ? page.substring(start, end) : page.substring(start));
            while (m.find()) {
                list.add(new QualitySource(m.group(2), m.group(1).replace("\\u0026", "&"), name));
            }
        }
        picker.pickQuality(list);
    }
}
