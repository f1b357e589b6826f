// Stand-in for Minecraft's NbtPathArgument: a simple NBT path reader (root/key filters, keys, list indexes).
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.nbt.TagParser;

/**
 * Unlike Minecraft's, this class does not implement ArgumentType.
 */
public class NbtPathArgument {
    public static NbtPathArgument m_99487_() { return new NbtPathArgument(); } // nbtPath
    public NbtPath parse(StringReader reader) throws CommandSyntaxException {
        TagParser parser = new TagParser(reader);
        List<Function<Tag, Stream<Tag>>> nodes = new ArrayList<>();
        boolean root = true;
        while (reader.canRead() && reader.peek() != ' ') {
            char c = reader.peek();
            if (c == '{') {
                if (!root) throw new CommandSyntaxException("Unexpected filter at position " + reader.getCursor());
                CompoundTag pattern = parser.readStruct();
                nodes.add(t -> matches(pattern, t) ? Stream.of(t) : Stream.empty());
            } else if (c == '[') {
                reader.skip();
                if (reader.canRead() && reader.peek() == '{') {
                    CompoundTag pattern = parser.readStruct();
                    nodes.add(t -> t instanceof ListTag l ? l.stream().filter(e -> matches(pattern, e)) : Stream.empty());
                } else if (reader.canRead() && reader.peek() != ']') {
                    int start = reader.getCursor();
                    while (reader.canRead() && reader.peek() != ']') reader.skip();
                    int index;
                    // Here the text up to ']' is trimmed and parsed, so [ 2 ] is accepted;
                    // Minecraft reads a bare integer and rejects the spaces.
                    try { index = Integer.parseInt(reader.getString().substring(start, reader.getCursor()).trim()); } catch (NumberFormatException e) { throw new CommandSyntaxException("Invalid index at position " + start); }
                    nodes.add(t -> {
                        if (!(t instanceof ListTag l)) return Stream.empty();
                        int i = index < 0 ? l.size() + index : index;
                        return i >= 0 && i < l.size() ? Stream.of(l.get(i)) : Stream.empty();
                    });
                } else {
                    nodes.add(t -> t instanceof ListTag l ? l.stream() : Stream.empty());
                }
                if (!reader.canRead() || reader.read() != ']') throw new CommandSyntaxException("Expected ']' at position " + reader.getCursor());
            } else {
                if (!root) {
                    if (c != '.') throw new CommandSyntaxException("Expected '.' at position " + reader.getCursor());
                    reader.skip();
                }
                String key = parser.readKey();
                nodes.add(t -> t instanceof CompoundTag ct && ct.m_128441_(key) ? Stream.of(ct.m_128423_(key)) : Stream.empty());
                if (reader.canRead() && reader.peek() == '{') {
                    CompoundTag pattern = parser.readStruct();
                    nodes.add(t -> matches(pattern, t) ? Stream.of(t) : Stream.empty());
                }
            }
            root = false;
        }
        if (nodes.isEmpty()) throw new CommandSyntaxException("Invalid NBT path element at position " + reader.getCursor());
        return new NbtPath(nodes);
    }
    static boolean matches(Tag pattern, Tag tag) { // partial NBT comparison
        if (pattern == null) return true;
        if (tag == null) return false;
        if (pattern instanceof CompoundTag p) {
            if (!(tag instanceof CompoundTag t)) return false;
            return p.m_128431_().stream().allMatch(k -> matches(p.m_128423_(k), t.m_128423_(k)));
        }
        if (pattern instanceof ListTag p && tag instanceof ListTag t && !p.isEmpty())
            return p.stream().allMatch(e -> t.stream().anyMatch(x -> matches(e, x)));
        return pattern.equals(tag);
    }
    /**
     * NbtPath here only counts matches; Minecraft's path can also fetch, set and remove the tags
     * it reaches.
     */
    public static class NbtPath {
        private final List<Function<Tag, Stream<Tag>>> nodes;
        NbtPath(List<Function<Tag, Stream<Tag>>> nodes) { this.nodes = nodes; }
        public int m_99643_(Tag tag) throws CommandSyntaxException { // countMatching
            Stream<Tag> s = Stream.of(tag);
            for (Function<Tag, Stream<Tag>> n : nodes) s = s.flatMap(n);
            return (int) s.count();
        }
    }
}
