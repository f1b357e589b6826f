/*
 * Wraps a capability instance in a provider and forwards NBT save and load calls straight to that
 * instance.
 */
package pelvitix.capability;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.Tag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * Capability provider that also saves and loads its instance, which must implement {@link INBTSerializable}.
 */
public class SerializableCapabilityProvider<HANDLER> extends SimpleCapabilityProvider<HANDLER> implements INBTSerializable<Tag>
{
    private final INBTSerializable<Tag> serializableInstance;
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public SerializableCapabilityProvider(Capability<HANDLER> capability, @Nullable Direction facing, HANDLER instance)
    {
        super(capability, facing, instance);

        // Fails at construction with IllegalArgumentException if the instance cannot serialize.
        Preconditions.checkArgument(instance instanceof INBTSerializable<?>, "instance must implement INBTSerializable");
        // Raw cast: the tag type is not checked, so a tag passed to deserializeNBT must be the
        // type the instance reads, a CompoundTag for EntityLevel.
        this.serializableInstance = (INBTSerializable) instance;
    }

    @Override
    public Tag serializeNBT()
    {
        return this.serializableInstance.serializeNBT();
    }

    @Override
    public void deserializeNBT(Tag tag)
    {
        this.serializableInstance.deserializeNBT(tag);
    }
}
