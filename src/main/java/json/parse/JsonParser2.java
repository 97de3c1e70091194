/*
 * Parses a whole JSON string into one object, with values built through the default reader's
 * mapper. One JsonContentReader is created lazily with the parser's options and reused for later
 * calls. Each call resets that reader's input, length and position, so a single parser instance
 * cannot serve two parses at the same time.
 */
package json.parse;

import com.nimbusds.jose.shaded.json.parser.ParseException;

import java.io.IOException;

import mapping.MapperRegistry;
import mapping.ValueMapper;

import readers.JsonDefaults;

public final class JsonParser2 {
    public int options;
    public JsonContentReader pReader;

    static {
        System.getProperty("JSON_SMART_SIMPLE");
    }

    public final Object parse(String str) throws ParseException {
        if (this.pReader == null) {
            this.pReader = new JsonContentReader(this.options);
        }
        JsonContentReader reader = this.pReader;
        ValueMapper mapper = JsonDefaults.READER.mapper;
        MapperRegistry registry = mapper.registry;
        reader.input = str;
        reader.length = str.length();
        reader.pos = -1;
        try {
            reader.readNext();
            Object result = reader.readValue(mapper);
            // With checkEnd set, any character other than the end marker after the value is an
            // error, reported at pos - 1 with that character. skipTrailing runs first unless
            // skipDisabled is set.
            if (reader.checkEnd) {
                if (!reader.skipDisabled) {
                    reader.skipTrailing();
                }
                char c = reader.current;
                // 26 (0x1A) marks the end of the input
                if (c != 26) {
                    throw new ParseException(reader.pos - 1, 1, Character.valueOf(c));
                }
            }
            // The scratch fields are cleared only on success, so the reused reader holds no values
            // from this parse once the call returns.
            reader.scratchValue = null;
            reader.scratchState = null;
            return result;
        } catch (IOException e) {
            // An IOException from the reader becomes a ParseException carrying the current
            // position and code 2, with the cause kept.
            throw new ParseException(ParseException.a(reader.pos, 2, e), e);
        }
    }
}
