/*
 * Tracks a loading state that several threads read and write, and lets a caller block for a
 * bounded time while that state is unset, INITIALIZING or LOADING.
 */
package ads.identifier;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class AdInfoHolder {
  public volatile AdState state = null;

  public final CountDownLatch latch = new CountDownLatch(1);
  public final LinkedBlockingQueue queue = new LinkedBlockingQueue(1);
  public final Object lock = new Object();

  /**
   * Returns at once in any other state. Otherwise it puts the lock object into the one-slot queue,
   * where offer quietly fails if the slot is full. It then waits on the latch until other code
   * counts it down or timeoutMs passes.
   */
  public void waitForReady(long timeoutMs) {
    if (state == null || state == AdState.INITIALIZING || state == AdState.LOADING) {
      queue.offer(lock);
      try {
        latch.await(timeoutMs, TimeUnit.MILLISECONDS);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
  }

  public synchronized void setState(AdState state) {
    this.state = state;
  }

  /**
   * Reads the volatile field without the monitor, and a volatile read is still visible across
   * threads.
   */
  public boolean isReady() {
    return state == AdState.READY;
  }

  public synchronized AdState getState() {
    return state;
  }
}
