// Stand-in for Forge's LogicalSidedProvider: a value per logical side, set by the host.
package net.minecraftforge.common.util;
import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.LogicalSide;
public class LogicalSidedProvider<T> {
    // the client's level when asked for the client side, empty otherwise
    public static final LogicalSidedProvider<Optional<Level>> CLIENTWORLD = new LogicalSidedProvider<>(() -> Optional.ofNullable(net.minecraft.client.Minecraft.getInstance().f_91073_), Optional::empty);
    private final Supplier<T> client;
    private final Supplier<T> server;
    private LogicalSidedProvider(Supplier<T> client, Supplier<T> server) { this.client = client; this.server = server; }
    public T get(LogicalSide side) { return (side == LogicalSide.CLIENT ? client : server).get(); }
}
