/*
 * Answers Forge capability queries for one capability with one handler instance. The constructor
 * wraps the instance in a single LazyOptional, and getCapability returns that same optional, cast,
 * when the requested capability is the stored one by identity, and an empty optional otherwise.
 * The facing passed to getCapability is not consulted.
 */
package pelvitix.capability;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Hands out one instance for one capability, from any side or the given facing.
 */
public class SimpleCapabilityProvider<HANDLER> implements ICapabilityProvider {
    protected final Capability<HANDLER> capability;
    @Nullable
    protected final Direction facing;
    protected final HANDLER instance;
    private final LazyOptional<HANDLER> lazyOptional;

    public SimpleCapabilityProvider(Capability<HANDLER> capability, @Nullable Direction facing, HANDLER instance) {
        this.capability = capability;
        this.facing = facing;
        this.instance = instance;
        // Built once so every matching query shares the same optional.
        this.lazyOptional = LazyOptional.of(() -> this.instance);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
        return capability == this.capability ? lazyOptional.cast() : LazyOptional.empty();
    }
}
