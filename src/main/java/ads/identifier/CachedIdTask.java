/*
 * Reads a cached identifier snapshot from the manager, offers one string into the queue, and then
 * clears the manager's pending flag.
 */
package ads.identifier;

import android.util.Pair;

import java.util.concurrent.LinkedBlockingQueue;

public class CachedIdTask implements Runnable {
  public final TaskOwner owner;
  public final LinkedBlockingQueue queue;

  public CachedIdTask(TaskOwner owner, LinkedBlockingQueue queue) {
    this.owner = owner;
    this.queue = queue;
  }

  @Override
  public void run() {
    IdSnapshot snapshot = owner.core.manager.getSnapshot(true);
    // Type 2 takes precedence and offers alternateId. Only when it is absent does type 1 offer id.
    if (snapshot != null && snapshot.hasType(2)) {
      queue.offer(Pair.create("", snapshot.alternateId));
    } else if (snapshot != null && snapshot.hasType(1)) {
      queue.offer(Pair.create("", snapshot.id));
    } else {
      // a missing snapshot is reported as "false", an unusable one as null
      queue.offer(Pair.create("", snapshot != null ? null : String.valueOf(false)));
    }
    // Cleared only after the offer, so code that sees pending as false can rely on a result
    // already being queued.
    owner.core.manager.pending = false;
  }
}
