/*
 * Loads the core's provider with the context, then offers the provider's ID into the queue. load
 * always runs before getId on the same thread.
 */
package ads.identifier;

import android.util.Pair;

import java.util.concurrent.LinkedBlockingQueue;

public class ProviderTask implements Runnable {
  public final TaskOwner owner;
  public final LinkedBlockingQueue queue;

  public ProviderTask(TaskOwner owner, LinkedBlockingQueue queue) {
    this.owner = owner;
    this.queue = queue;
  }

  @Override
  public void run() {
    owner.core.provider.load(owner.core.context);
    String id = owner.core.provider.getId();
    queue.offer(Pair.create("", id));
  }
}
