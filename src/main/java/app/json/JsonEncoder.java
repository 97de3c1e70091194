/*
 * Writes Java values as JSON text into a StringBuilder. It uses one shared ValueSerializer per
 * kind of value: stream-writable objects, styled or plain JSON-aware objects, iterables, enums,
 * maps and a plain toString form. Callers can bind serializers to exact classes in
 * serializersByClass, or append class rules to rules. Neither collection is created here, so both
 * must be assigned before registerSerializer or addRule is called. Nested values go back through
 * JsonValue.write with the same JsonStyle, which decides key quoting, string escaping and whether
 * null map values are dropped.
 */
package app.json;

import java.io.IOException;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jsoncore.JsonAware;
import jsoncore.JsonStreamWritable;
import jsoncore.JsonStyle;
import jsoncore.JsonValue;
import jsoncore.StyledJsonAware;

public final class JsonEncoder {
    /**
     * A later registration for the same class replaces the earlier serializer. ConcurrentHashMap
     * rejects null keys and null values.
     */
    public ConcurrentHashMap<Class<?>, ValueSerializer<?>> serializersByClass;
    /**
     * addRule appends, so rules stay in the order they were added, with the earliest at the head.
     */
    public LinkedList<SerializerRule> rules;

    public static final class SerializerRule {
        public ValueSerializer<?> serializer;
        public Class<?> targetClass;

        public SerializerRule() {
            throw null;
        }

        /**
         * addRule creates rules through this constructor and fills both fields afterwards, and the
         * int argument is unused.
         */
        public SerializerRule(int ignored) {
        }
    }

    public static final ValueSerializer<JsonStreamWritable> elementSerializer = new ValueSerializer<JsonStreamWritable>() {
        @Override // app.json.ValueSerializer
        public final void write(JsonStreamWritable value, StringBuilder sb, JsonStyle style) throws IOException {
            value.writeJson(sb);
        }
    };
    /**
     * This is the same as elementSerializer except that the style is passed through to the value.
     */
    public static final ValueSerializer<JsonStreamWritable> elementWithOptionsSerializer = new ValueSerializer<JsonStreamWritable>() {
        @Override // app.json.ValueSerializer
        public final void write(JsonStreamWritable value, StringBuilder sb, JsonStyle style) throws IOException {
            value.writeJsonWithStyle(sb, style);
        }
    };
    public static final ValueSerializer<StyledJsonAware> literalSerializer = new ValueSerializer<StyledJsonAware>() {
        @Override // app.json.ValueSerializer
        public final void write(StyledJsonAware value, StringBuilder sb, JsonStyle style) throws IOException {
            sb.append((CharSequence) value.toJsonString(style));
        }
    };
    public static final ValueSerializer<JsonAware> primitiveSerializer = new ValueSerializer<JsonAware>() {
        @Override // app.json.ValueSerializer
        public final void write(JsonAware value, StringBuilder sb, JsonStyle style) throws IOException {
            sb.append((CharSequence) value.toJsonString());
        }
    };
    public static final ValueSerializer<Iterable<? extends Object>> iterableSerializer = new ValueSerializer<Iterable<? extends Object>>() {
        @Override // app.json.ValueSerializer
        public final void write(Iterable<? extends Object> iterable, StringBuilder sb, JsonStyle style) throws IOException {
            Iterable iterable2 = (Iterable) iterable;
            // getClass() throws NullPointerException for a null style before '[' is appended.
            style.getClass();
            sb.append('[');
            boolean first = true;
            for (Object obj : iterable2) {
                if (first) {
                    first = false;
                } else {
                    sb.append(',');
                }
                if (obj == null) {
                    sb.append((CharSequence) "null");
                } else {
                    JsonValue.write(obj, sb, style);
                }
            }
            sb.append(']');
        }
    };
    public static final ValueSerializer<Enum<?>> enumSerializer = new ValueSerializer<Enum<?>>() {
        @Override // app.json.ValueSerializer
        public final void write(Enum<?> value, StringBuilder sb, JsonStyle style) throws IOException {
            // The enum is written as its constant name through style.writeString, so quoting and
            // escaping follow the style rather than toString().
            style.writeString(value.name(), sb);
        }
    };
    public static final ValueSerializer<Map<String, ? extends Object>> mapSerializer = new ValueSerializer<Map<String, ? extends Object>>() {
        @Override // app.json.ValueSerializer
        public final void write(Map<String, ? extends Object> map, StringBuilder sb, JsonStyle style) throws IOException {
            style.getClass();
            sb.append('{');
            // first flips only when an entry is actually written, so skipped nulls never leave a
            // leading or doubled comma. For example, with ignoreNull set, entries a=null and b=1
            // give {b:…} with no stray comma.
            boolean first = true;
            for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
                Object value = entry.getValue();
                // Null values are skipped when the style ignores them
                if (value != null || !style.ignoreNull) {
                    if (first) {
                        first = false;
                    } else {
                        sb.append(',');
                    }
                    JsonEncoder.writeEntry(entry.getKey().toString(), value, sb, style);
                }
            }
            sb.append('}');
        }
    };
    public static final PojoSerializer pojoSerializer = new PojoSerializer();
    public static final FallbackSerializer fallbackSerializer = new FallbackSerializer();
    /**
     * The plain toString() text is appended with no quotes or escaping.
     */
    public static final ValueSerializer<Object> objectSerializer = new ValueSerializer<Object>() {
        @Override // app.json.ValueSerializer
        public final void write(Object obj, StringBuilder sb, JsonStyle style) throws IOException {
            sb.append((CharSequence) obj.toString());
        }
    };

    /**
     * A null key is written as bare null. A key the style's keyQuoting does not require quoting
     * goes out as-is, and any other key is wrapped in quotes and passed through the style's
     * escaper. String values then go straight to style.writeString, and everything else is
     * dispatched through JsonValue.write.
     */
    public static void writeEntry(String str, Object obj, StringBuilder sb, JsonStyle style) throws IOException {
        if (str == null) {
            sb.append((CharSequence) "null");
        } else if (!style.keyQuoting.mustQuote(str)) {
            sb.append((CharSequence) str);
        } else {
            sb.append('\"');
            JsonStyle defaultStyle = JsonValue.defaultStyle;
            style.escaper.escape(str, sb);
            sb.append('\"');
        }
        style.getClass();
        sb.append(':');
        if (obj instanceof String) {
            style.writeString((String) obj, sb);
        } else {
            JsonValue.write(obj, sb, style);
        }
    }

    /**
     * Binds the same serializer to every class given, and an empty array changes nothing.
     */
    public final <T> void registerSerializer(ValueSerializer<T> valueSerializer, Class<?>... clsArr) {
        for (Class<?> cls : clsArr) {
            this.serializersByClass.put(cls, valueSerializer);
        }
    }

    /**
     * Appends a new class-to-serializer rule to the tail of rules.
     */
    public final void addRule(Class<?> cls, ValueSerializer<?> valueSerializer) {
        SerializerRule serializerRule = new SerializerRule(0);
        serializerRule.targetClass = cls;
        serializerRule.serializer = valueSerializer;
        this.rules.addLast(serializerRule);
    }
}
