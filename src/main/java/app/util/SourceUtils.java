package app.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import quality.QualityOption;

/** Builds the quality lists that the link resolvers hand to the player chooser. */
public final class SourceUtils {

    private SourceUtils() {
    }

    /** Adds one stream under its label; an empty url is skipped. */
    public static void addSource(String url, String label, ArrayList list) {
        if (url == null || url.isEmpty()) return;
        QualityOption option = new QualityOption();
        option.url = url;
        option.label = label;
        option.quality = label;
        list.add(option);
    }

    public static void addLink(String url, String label, ArrayList list) {
        addSource(url, label, list);
    }

    public static void addSources(List<String> urls, String label, ArrayList list) {
        if (urls == null) return;
        for (String url : urls) addSource(url, label, list);
    }

    /** The options with each url kept once, in their first order. */
    public static ArrayList<QualityOption> deduplicate(ArrayList list) {
        Map<String, QualityOption> byUrl = new LinkedHashMap<>();
        for (Object o : list) {
            QualityOption option = (QualityOption) o;
            if (!byUrl.containsKey(option.url)) byUrl.put(option.url, option);
        }
        return new ArrayList<>(byUrl.values());
    }

    public static ArrayList<QualityOption> prepareLinks(ArrayList list) {
        return deduplicate(list);
    }
}
