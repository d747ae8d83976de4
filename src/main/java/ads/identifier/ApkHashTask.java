/*
 * Opens the installed APK at the app's sourceDir and extracts its signing data through
 * ViewUtils.readApkSignature. It Base64-encodes that data and offers it into the shared queue as
 * the second element of a Pair. The value stays at its initial empty string when no signature
 * bytes are found, and becomes null when any exception is thrown.
 */
package ads.identifier;

import android.util.Base64;
import android.util.Pair;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.concurrent.LinkedBlockingQueue;

import sdk.core.common.util.tools.ViewUtils;

/**
 * Reads the signing data of the app's APK and offers it Base64-encoded.
 */
public class ApkHashTask implements Runnable {

  public final TaskOwner owner;
  public final LinkedBlockingQueue queue;

  public ApkHashTask(TaskOwner owner, LinkedBlockingQueue queue) {
    this.owner = owner;
    this.queue = queue;
  }

  @Override
  public void run() {
    String signature = "";
    String sourceDir = owner.core.holder.context.getApplicationInfo().sourceDir;

    FileChannel channel = null;
    try {
      channel = new RandomAccessFile(sourceDir, "").getChannel();
      ApkSignature signInfo = ViewUtils.readApkSignature(channel);
      if (signInfo != null) {
        byte[] signatureBytes = signInfo.getBytes();
        if (signatureBytes != null) {
          // URL_SAFE uses - and _ in place of + and /, and NO_WRAP leaves out line breaks, so the
          // result is a single line.
          byte[] encoded = Base64.encode(signatureBytes, Base64.URL_SAFE | Base64.NO_WRAP);
          signature = new String(encoded, "UTF-8");
        }
      }
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      // Every failure branch sets null, which consumers can tell apart from the empty default
      // meaning no signature was found.
      signature = null;
    } catch (IOException e) {
      e.printStackTrace();
      signature = null;
    } catch (Exception e) {
      e.printStackTrace();
      signature = null;
    } finally {
      // Closing the channel also closes the underlying file. A close failure is ignored, so the
      // result is still offered.
      if (channel != null) {
        try {
          channel.close();
        } catch (IOException ignored) {
        }
      }
    }
    // Offered on every path, so a consumer polling the queue always gets a value. offer never
    // blocks, and if the queue is bounded and full the pair is dropped.
    queue.offer(Pair.create("", signature));
  }
}
