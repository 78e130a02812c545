// Stand-in for NeoForge 21.1 (FML setup event base with enqueued work), written for the welnovik mod's calls; not the real API.
package net.neoforged.fml.event.lifecycle;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
public abstract class ParallelDispatchEvent extends Event implements IModBusEvent {
    private final List<Runnable> work = new ArrayList<>();
    public CompletableFuture<Void> enqueueWork(Runnable task) {
        CompletableFuture<Void> done = new CompletableFuture<>();
        work.add(() -> {
            task.run();
            done.complete(null);
        });
        return done;
    }
    public int runEnqueuedWork() {
        int n = work.size();
        for (Runnable r : work) r.run();
        work.clear();
        return n;
    }
}
