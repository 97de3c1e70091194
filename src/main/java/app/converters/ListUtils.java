/*
 * Static helpers with no shared state: two index checks that throw with messages naming the
 * offending values, a contrast ratio between colors after alpha blending, and Gson-based
 * conversion of lists, including a parser for SubtitleInfo records joined by a text separator.
 */
package app.converters;

import com.applovin.impl.dy_2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.graphics.ColorUtils;
import app.graphics.PlayerHelper;
import app.network.ApiRequests;
import app.model.SubtitleInfo;

public final class ListUtils {
    /**
     * Valid indices run from 0 to size minus one, so for a list of 3, index 3 or -1 throws
     * IndexOutOfBoundsException and index 2 passes.
     */
    public static final void checkElementIndex(int index, List list) {
        int size = list.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(dy_2.c(index, size, "Index ", " is out of bounds. The list has ", " elements."));
        }
    }

    /**
     * The checks run in order, so reversed indices raise IllegalArgumentException before any bound
     * is tested; toIndex may equal the size, so for a list of 5, (2, 5) passes while (2, 6)
     * throws.
     */
    public static final void checkRangeBounds(List list, int startIndex, int endIndex) {
        int size = list.size();
        if (startIndex > endIndex) {
            throw new IllegalArgumentException(dy_2.c(startIndex, endIndex, "Indices are out of order. fromIndex (", ") is greater than toIndex (", ")."));
        } else if (startIndex < 0) {
            throw new IndexOutOfBoundsException(ApiRequests.format(startIndex, "fromIndex (", ") is less than 0."));
        } else if (endIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + endIndex + ") is more than than the list size (" + size + ")");
        }
    }

    public static final float contrastRatio(long color, float alpha, long background, long foreground) {
        // The color, given the alpha, is first composited with the foreground, and both luminances
        // below are derived from that blended value.
        long blended = ColorUtils.compositeOver(PlayerHelper.withAlpha(color, alpha), foreground);
        float backgroundLuminance = ColorUtils.luminance(ColorUtils.compositeOver(background, blended)) + 0.05F;
        float foregroundLuminance = ColorUtils.luminance(blended) + 0.05F;
        // Adding 0.05 to each luminance and dividing the larger by the smaller gives a ratio of at
        // least 1; luminances of 1.0 and 0.0 give 1.05 / 0.05 = 21.
        return Math.max(backgroundLuminance, foregroundLuminance) / Math.min(backgroundLuminance, foregroundLuminance);
    }

    public static String toJson8(List list) {
        return new Gson().toJson(list);
    }

    public static ArrayList fromJsonArray(String json) {
        // The separator has no special regex characters, so it splits literally; each kept segment
        // is parsed on its own as one SubtitleInfo, in input order.
        String[] obj = json.split("__,__");
        ArrayList<SubtitleInfo> subtitles = new ArrayList();
        com.google.gson.Gson gson = new com.google.gson.Gson();

        // the last segment after the separator is skipped
        for(int i = 0; i < obj.length - 1; ++i) {
            String loadValue = obj[i];
            SubtitleInfo subtitleInfo = (SubtitleInfo) gson.fromJson(loadValue, SubtitleInfo.class);
            subtitles.add(subtitleInfo);
        }

        return subtitles;

    }

}
