// Stand-in for Minecraft's SNBT TagParser: a simple reader of the text form written by Tag.m_7916_.
package net.minecraft.nbt;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;

public class TagParser {
    private final StringReader reader;
    public TagParser(StringReader reader) { this.reader = reader; }
    public static CompoundTag m_129359_(String text) throws CommandSyntaxException { // parseTag
        TagParser p = new TagParser(new StringReader(text));
        CompoundTag tag = p.readStruct();
        p.reader.skipWhitespace();
        if (p.reader.canRead()) throw p.error("Unexpected trailing data");
        return tag;
    }
    CommandSyntaxException error(String message) { return new CommandSyntaxException(message + " at position " + reader.getCursor() + ": " + reader.getString()); }
    void expect(char c) throws CommandSyntaxException {
        reader.skipWhitespace();
        if (!reader.canRead() || reader.peek() != c) throw error("Expected '" + c + "'");
        reader.skip();
    }
    boolean next(char c) {
        reader.skipWhitespace();
        if (reader.canRead() && reader.peek() == c) { reader.skip(); return true; }
        return false;
    }
    public String readKey() throws CommandSyntaxException {
        reader.skipWhitespace();
        if (!reader.canRead()) throw error("Expected key");
        String s = reader.peek() == '"' || reader.peek() == '\'' ? readQuoted() : readUnquoted();
        if (s.isEmpty()) throw error("Expected key");
        return s;
    }
    /**
     * Character.isLetterOrDigit also accepts non-ASCII letters and digits; Brigadier's unquoted
     * strings, which Minecraft reads keys with, allow only ASCII ones.
     */
    String readUnquoted() {
        int start = reader.getCursor();
        while (reader.canRead() && (Character.isLetterOrDigit(reader.peek()) || "_-.+".indexOf(reader.peek()) >= 0)) reader.skip();
        return reader.getString().substring(start, reader.getCursor());
    }
    String readQuoted() throws CommandSyntaxException {
        char q = reader.read();
        StringBuilder sb = new StringBuilder();
        while (reader.canRead()) {
            char c = reader.read();
            // Any character after a backslash is taken literally here; Brigadier, which Minecraft
            // uses, rejects escapes other than the quote or backslash.
            if (c == '\\' && reader.canRead()) sb.append(reader.read());
            else if (c == q) return sb.toString();
            else sb.append(c);
        }
        throw error("Unclosed quoted string");
    }
    public CompoundTag readStruct() throws CommandSyntaxException {
        expect('{');
        CompoundTag tag = new CompoundTag();
        if (next('}')) return tag;
        do {
            String key = readKey();
            expect(':');
            tag.m_128365_(key, readValue());
        } while (next(','));
        expect('}');
        return tag;
    }
    public Tag readValue() throws CommandSyntaxException {
        reader.skipWhitespace();
        if (!reader.canRead()) throw error("Expected value");
        char c = reader.peek();
        if (c == '{') return readStruct();
        if (c == '[') return readList();
        if (c == '"' || c == '\'') return new ValueTag(8, readQuoted());
        String s = readUnquoted();
        if (s.isEmpty()) throw error("Expected value");
        return typed(s);
    }
    private Tag readList() throws CommandSyntaxException {
        expect('[');
        if (reader.canRead(2) && reader.peek(1) == ';' && "BIL".indexOf(reader.peek()) >= 0) {
            char kind = reader.read();
            reader.skip();
            List<Number> values = new ArrayList<>();
            if (!next(']')) {
                do {
                    reader.skipWhitespace();
                    // Any number is accepted and then narrowed, so [B;300] gives a wrapped byte;
                    // Minecraft requires each element to carry the array's own type.
                    if (!(typed(readUnquoted()) instanceof ValueTag v && v.value instanceof Number n)) throw error("Expected number in array");
                    values.add(n);
                } while (next(','));
                expect(']');
            }
            if (kind == 'B') { byte[] a = new byte[values.size()]; for (int i = 0; i < a.length; i++) a[i] = values.get(i).byteValue(); return new ValueTag(7, a); }
            if (kind == 'I') return new ValueTag(11, values.stream().mapToInt(Number::intValue).toArray());
            return new ValueTag(12, values.stream().mapToLong(Number::longValue).toArray());
        }
        ListTag list = new ListTag();
        if (next(']')) return list;
        do {
            try { list.add(readValue()); } catch (UnsupportedOperationException e) { throw error("Mixed tag types in list"); }
        } while (next(','));
        expect(']');
        return list;
    }
    private static Tag typed(String s) {
        try {
            String body = s.substring(0, s.length() - 1);
            switch (Character.toLowerCase(s.charAt(s.length() - 1))) {
                case 'b': if (body.matches("[-+]?(0|[1-9][0-9]*)")) return new ValueTag(1, Byte.parseByte(body)); break;
                case 's': if (body.matches("[-+]?(0|[1-9][0-9]*)")) return new ValueTag(2, Short.parseShort(body)); break;
                case 'l': if (body.matches("[-+]?(0|[1-9][0-9]*)")) return new ValueTag(4, Long.parseLong(body)); break;
                case 'f': if (body.matches("(?i)[-+]?([0-9]+[.]?|[0-9]*[.][0-9]+)(e[-+]?[0-9]+)?")) return new ValueTag(5, Float.parseFloat(body)); break;
                case 'd': if (body.matches("(?i)[-+]?([0-9]+[.]?|[0-9]*[.][0-9]+)(e[-+]?[0-9]+)?")) return new ValueTag(6, Double.parseDouble(body)); break;
                default:
            }
            if (s.matches("[-+]?(0|[1-9][0-9]*)")) return new ValueTag(3, Integer.parseInt(s));
            if (s.matches("(?i)[-+]?([0-9]+[.]|[0-9]*[.][0-9]+)(e[-+]?[0-9]+)?")) return new ValueTag(6, Double.parseDouble(s));
        } catch (NumberFormatException ignored) {
        }
        if (s.equalsIgnoreCase("true")) return new ValueTag(1, (byte) 1);
        if (s.equalsIgnoreCase("false")) return new ValueTag(1, (byte) 0);
        return new ValueTag(8, s);
    }
}
