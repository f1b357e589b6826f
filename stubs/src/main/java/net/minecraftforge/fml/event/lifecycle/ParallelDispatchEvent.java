// Stand-in for Forge's ParallelDispatchEvent: setup events whose queued work runs at once here.
package net.minecraftforge.fml.event.lifecycle;
import java.util.concurrent.CompletableFuture;
import net.minecraftforge.eventbus.api.Event;
public class ParallelDispatchEvent extends Event {
    public CompletableFuture<Void> enqueueWork(Runnable work) {
        work.run();
        return CompletableFuture.completedFuture(null);
    }
}
