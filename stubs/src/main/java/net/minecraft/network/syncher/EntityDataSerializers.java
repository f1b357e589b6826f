// Stand-in for Minecraft's EntityDataSerializers: only the serializers this mod reads.
package net.minecraft.network.syncher;

import net.minecraft.network.FriendlyByteBuf;

public class EntityDataSerializers {
    public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() { // INT
        // Written as a fixed four-byte int; Minecraft's INT serializer uses a VarInt.
        public void m_6856_(FriendlyByteBuf buf, Integer value) { buf.writeInt(value); }
        public Integer m_6709_(FriendlyByteBuf buf) { return buf.readInt(); }
        public Integer m_7020_(Integer value) { return value; }
    };
    public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() { // BOOLEAN
        public void m_6856_(FriendlyByteBuf buf, Boolean value) { buf.writeBoolean(value); }
        public Boolean m_6709_(FriendlyByteBuf buf) { return buf.readBoolean(); }
        public Boolean m_7020_(Boolean value) { return value; }
    };
}
