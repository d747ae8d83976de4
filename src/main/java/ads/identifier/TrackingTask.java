/*
 * Asks the AdIdSource singleton whether tracking is enabled for the core's context. It offers the
 * answer as the string "true" or "false", because the queue carries string values.
 */
package ads.identifier;

import android.util.Pair;

import java.util.concurrent.LinkedBlockingQueue;

public class TrackingTask implements Runnable {
  public final TaskOwner owner;
  public final LinkedBlockingQueue queue;

  public TrackingTask(TaskOwner owner, LinkedBlockingQueue queue) {
    this.owner = owner;
    this.queue = queue;
  }

  @Override
  public void run() {
    boolean enabled = AdIdSource.getInstance().isEnabled(owner.core.context);
    queue.offer(Pair.create("", String.valueOf(enabled)));
  }
}
