/*
 * Registers a custom entity data serializer so that a BanditVariant value can be kept in synced
 * entity data and sent over the network. The serializer is built once as a static instance, and
 * the registry entry hands back that same object.
 */
package pelvitix;

import pelvitix.entities.mobs.bandits.BanditVariant;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModDataSerializers {
    public static final DeferredRegister<EntityDataSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.Keys.ENTITY_DATA_SERIALIZERS, "witcherworld");

    public static final EntityDataSerializer<BanditVariant> BANDIT_TYPE_SERIALIZER = new EntityDataSerializer<>() {
        // Write side: m_6709_ below must read back exactly what this method writes, in the same
        // order.
        public void m_6856_(FriendlyByteBuf buf, BanditVariant type) {
            buf.m_130068_(type);
        }

        public BanditVariant m_6709_(FriendlyByteBuf buf) {
            // The class argument is what lets the buffer rebuild the value from what m_6856_
            // wrote.
            return buf.m_130066_(BanditVariant.class);
        }

        // The copy step returns the same instance instead of a new object.
        public BanditVariant m_7020_(BanditVariant type) {
            return type;
        }
    };

    public static final RegistryObject<EntityDataSerializer<?>> BANDIT_TYPE = SERIALIZERS.register("bandit_type",
            () -> BANDIT_TYPE_SERIALIZER);
}
