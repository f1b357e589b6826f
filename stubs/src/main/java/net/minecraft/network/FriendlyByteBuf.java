// Stand-in for Minecraft's FriendlyByteBuf: only what this mod calls, over a netty ByteBuf.
package net.minecraft.network;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import io.netty.buffer.ByteBuf;
import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.IntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private final ByteBuf source;
    public FriendlyByteBuf(ByteBuf source) { this.source = source; }
    public int readInt() { return source.readInt(); }
    public FriendlyByteBuf writeInt(int v) { source.writeInt(v); return this; }
    public float readFloat() { return source.readFloat(); }
    public FriendlyByteBuf writeFloat(float v) { source.writeFloat(v); return this; }
    public boolean readBoolean() { return source.readBoolean(); }
    public FriendlyByteBuf writeBoolean(boolean v) { source.writeBoolean(v); return this; }
    private int readVarInt() {
        int value = 0, shift = 0;
        byte b;
        do {
            b = source.readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
            if (shift > 35) throw new RuntimeException("VarInt too big");
        } while ((b & 0x80) != 0);
        return value;
    }
    private FriendlyByteBuf writeVarInt(int v) {
        while ((v & ~0x7F) != 0) { source.writeByte(v & 0x7F | 0x80); v >>>= 7; }
        source.writeByte(v);
        return this;
    }
    /**
     * No length limit here in either direction; Minecraft's writeUtf and readUtf reject strings
     * over 32767 characters.
     */
    public FriendlyByteBuf m_130070_(String s) { // writeUtf
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length);
        source.writeBytes(bytes);
        return this;
    }
    public String m_130277_() { // readUtf
        byte[] bytes = new byte[readVarInt()];
        source.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
    public FriendlyByteBuf m_130068_(Enum<?> e) { return writeVarInt(e.ordinal()); } // writeEnum
    public <T extends Enum<T>> T m_130066_(Class<T> type) { return type.getEnumConstants()[readVarInt()]; } // readEnum
    public FriendlyByteBuf m_130077_(UUID id) { // writeUUID
        source.writeLong(id.getMostSignificantBits());
        source.writeLong(id.getLeastSignificantBits());
        return this;
    }
    public UUID m_130259_() { return new UUID(source.readLong(), source.readLong()); } // readUUID
    /**
     * Three separate ints are written; Minecraft packs the position into one long.
     */
    public FriendlyByteBuf m_130064_(BlockPos pos) { // writeBlockPos
        source.writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_());
        return this;
    }
    public BlockPos m_130135_() { return new BlockPos(source.readInt(), source.readInt(), source.readInt()); } // readBlockPos
    /**
     * Minecraft writes binary NBT, marking null with an end-tag byte rather than a boolean.
     */
    public FriendlyByteBuf m_130079_(CompoundTag tag) { // writeNbt (as SNBT text)
        source.writeBoolean(tag != null);
        return tag == null ? this : m_130070_(tag.m_7916_());
    }
    public CompoundTag m_130260_() { // readNbt
        if (!source.readBoolean()) return null;
        try {
            return TagParser.m_129359_(m_130277_());
        } catch (CommandSyntaxException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
    /**
     * The item goes by its registry name as text; Minecraft writes its numeric registry id as a
     * VarInt.
     */
    public FriendlyByteBuf m_130055_(ItemStack stack) { // writeItem
        if (stack.m_41619_()) return writeBoolean(false);
        writeBoolean(true);
        m_130070_(ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString());
        source.writeByte(stack.m_41613_());
        return m_130079_(stack.m_41783_());
    }
    public ItemStack m_130267_() { // readItem
        if (!readBoolean()) return ItemStack.f_41583_;
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(m_130277_()));
        ItemStack stack = new ItemStack(item, source.readByte());
        stack.m_41751_(m_130260_());
        return stack;
    }
    public void m_178345_(IntList list) { // writeIntIdList
        writeVarInt(list.size());
        for (int i = 0; i < list.size(); i++) writeVarInt(list.getInt(i));
    }
    public IntList m_178338_() { // readIntIdList
        int n = readVarInt();
        IntList list = new IntArrayList(n);
        for (int i = 0; i < n; i++) list.add(readVarInt());
        return list;
    }
    public <T> void m_236828_(Collection<T> items, BiConsumer<FriendlyByteBuf, T> writer) { // writeCollection
        writeVarInt(items.size());
        for (T t : items) writer.accept(this, t);
    }
    public <T, C extends Collection<T>> C m_236838_(IntFunction<C> factory, Function<FriendlyByteBuf, T> reader) { // readCollection
        int n = readVarInt();
        C c = factory.apply(n);
        for (int i = 0; i < n; i++) c.add(reader.apply(this));
        return c;
    }
}
