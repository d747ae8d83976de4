/*
 * Loads the core's vendor component, then reads its id field and offers it into the queue. load
 * runs first on the same thread, and a null id is offered as it is.
 */
package ads.identifier;

import android.util.Pair;

import java.util.concurrent.LinkedBlockingQueue;

public class VendorIdTask implements Runnable {
  public final TaskOwner owner;
  public final LinkedBlockingQueue queue;

  public VendorIdTask(TaskOwner owner, LinkedBlockingQueue queue) {
    this.owner = owner;
    this.queue = queue;
  }

  @Override
  public void run() {
    owner.core.vendor.load(owner.core.context);
    String vendorId = owner.core.vendor.id;
    queue.offer(Pair.create("", vendorId));
  }
}
