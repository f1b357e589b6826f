// Stand-in for Forge's LogicalSidedProvider: a value per logical side, set by the host.
package net.minecraftforge.common.util;
import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.LogicalSide;
public class LogicalSidedProvider<T> {
    // the client's level when asked for the client side, empty otherwise
    public static final LogicalSidedProvider<Optional<Level>> CLIENTWORLD = new LogicalSidedProvider<>(Optional::empty, Optional::empty);
    private Supplier<T> client;
    private Supplier<T> server;
    private LogicalSidedProvider(Supplier<T> client, Supplier<T> server) { this.client = client; this.server = server; }
    public T get(LogicalSide side) { return (side == LogicalSide.CLIENT ? client : server).get(); }
    public void set(LogicalSide side, Supplier<T> value) { if (side == LogicalSide.CLIENT) client = value; else server = value; }
}
