/*
 * Works on one script string held from construction. isPacked checks for the packer's header text
 * and then the argument pattern. unpack matches the same pattern, splits out the word table and
 * replaces each word of the payload, using decode to read each word as a number in the given
 * radix. Nothing is cached, so each call matches the script again.
 */
package unpacker;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unpacks a script packed as eval(function(p,a,c,k,e,d){...}('payload',radix,count,'w0|w1|..'.split('|'))):
 * each base-{radix} word of the payload is replaced by the dictionary entry of that index.
 */
public final class EvalUnpacker {

    /**
     * Group 1 is the payload, greedy so it runs to the last quote before the arguments. Group 2 is
     * the radix or [], group 3 the word count and group 4 the table. DOTALL lets the payload span
     * lines.
     */
    private static final Pattern PACKED = Pattern.compile(
            "\\}\\s*\\('(.*)',\\s*(\\d+|\\[\\]),\\s*(\\d+),\\s*'(.*?)'\\.split\\('\\|'\\)", Pattern.DOTALL);
    private static final String DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private final String script;

    public EvalUnpacker(String script) {
        this.script = script;
    }

    public boolean isPacked() {
        return script != null && script.contains("eval(function(p,a,c,k,e,") && PACKED.matcher(script).find();
    }

    /** The unpacked script, or null when the script is not packed or its dictionary does not fit. */
    public String unpack() {
        if (script == null) return null;
        Matcher m = PACKED.matcher(script);
        if (!m.find()) return null;
        String payload = m.group(1).replace("\\'", "'");
        // A radix written as [] is read as 62, the largest base DIGITS covers.
        int radix = "[]".equals(m.group(2)) ? 62 : Integer.parseInt(m.group(2));
        int count = Integer.parseInt(m.group(3));
        String[] words = m.group(4).split("\\|", -1);
        if (words.length != count || radix < 2 || radix > 62) return null;
        Matcher w = Pattern.compile("\\b\\w+\\b").matcher(payload);
        StringBuffer out = new StringBuffer();
        while (w.find()) {
            int index = decode(w.group(), radix);
            // A word that does not decode, falls outside the table or maps to an empty entry is
            // kept as written. For example, with radix 36, "1a" decodes to 1*36+10 = 46 and is
            // replaced by words[46].
            String word = index >= 0 && index < words.length && !words[index].isEmpty() ? words[index] : w.group();
            w.appendReplacement(out, Matcher.quoteReplacement(word));
        }
        w.appendTail(out);
        return out.toString();
    }

    private static int decode(String word, int radix) {
        int value = 0;
        for (char c : word.toCharArray()) {
            int digit = DIGITS.indexOf(c);
            if (digit < 0 || digit >= radix) return -1;
            value = value * radix + digit;
        }
        return value;
    }
}
