// Stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif): the served one needs its native
// decoder, which the JVM cannot load. This one reads the GIF's frame delays for its duration and shows the
// first frame; start/stop and the loop count are kept as state.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends Drawable implements Animatable {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Bitmap firstFrame;
    private final int width;
    private final int height;
    private final int duration;
    private final int numberOfFrames;
    private int loopCount;
    private boolean running;

    public GifDrawable(Resources res, int id) throws IOException {
        this(readAll(res.openRawResource(id)));
    }

    public GifDrawable(byte[] bytes) throws IOException {
        if (bytes.length < 13 || bytes[0] != 'G' || bytes[1] != 'I' || bytes[2] != 'F') {
            // A plain IOException here; the real class throws GifIOException, an IOException
            // subclass that carries the GIF error reason.
            throw new IOException("Not a GIF");
        }
        width = u16(bytes, 6);
        height = u16(bytes, 8);
        int[] delays = frameDelays(bytes);
        numberOfFrames = delays[0];
        duration = delays[1];
        firstFrame = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        running = numberOfFrames > 1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private static int u16(byte[] b, int i) {
        return (b[i] & 0xff) | (b[i + 1] & 0xff) << 8;
    }

    private static int skipSubBlocks(byte[] b, int i) {
        while (i < b.length && (b[i] & 0xff) != 0) i += (b[i] & 0xff) + 1;
        return i + 1;
    }

    /** Walks the GIF blocks: {frame count, sum of frame delays in ms}. */
    private static int[] frameDelays(byte[] b) {
        int frames = 0;
        int total = 0;
        int pendingDelay = 0;
        int i = 13;
        if ((b[10] & 0x80) != 0) i += 3 * (1 << ((b[10] & 7) + 1));
        while (i < b.length) {
            int block = b[i] & 0xff;
            if (block == 0x21 && i + 1 < b.length) {
                if ((b[i + 1] & 0xff) == 0xF9 && i + 5 < b.length) pendingDelay = u16(b, i + 4) * 10;
                i = skipSubBlocks(b, i + 2);
            } else if (block == 0x2C && i + 9 < b.length) {
                int flags = b[i + 9] & 0xff;
                i += 10;
                if ((flags & 0x80) != 0) i += 3 * (1 << ((flags & 7) + 1));
                i = skipSubBlocks(b, i + 1);
                frames++;
                total += pendingDelay;
                pendingDelay = 0;
            } else {
                break;
            }
        }
        return new int[]{frames, total};
    }

    public int getDuration() {
        return duration;
    }

    public int getNumberOfFrames() {
        return numberOfFrames;
    }

    public int getLoopCount() {
        return loopCount;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    @Override
    public void start() {
        running = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void draw(Canvas canvas) {
        if (firstFrame != null) canvas.drawBitmap(firstFrame, null, getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always translucent here; the real drawable reports opaque for a GIF without transparency
        // drawn at full alpha.
        return PixelFormat.TRANSLUCENT;
    }
}
