// Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare): no share app; records what would be shared
// and reports the share complete.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
    public static Platform.ShareParams lastShared;

    private final Platform.ShareParams params = new Platform.ShareParams();
    private String platform;
    private ShareContentCustomizeCallback customizeCallback;
    private PlatformActionListener callback;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTitle(String title) {
        params.values.put("title", title);
    }

    public void setText(String text) {
        params.values.put("text", text);
    }

    public void setImageData(Bitmap bitmap) {
        params.values.put("imageData", bitmap);
    }

    public void setImageUrl(String imageUrl) {
        params.values.put("imageUrl", imageUrl);
    }

    public void setUrl(String url) {
        params.values.put("url", url);
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        customizeCallback = callback;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /**
     * The context is ignored. Unlike ShareSDK's OnekeyShare, which hands the content to the chosen
     * platform and reports the outcome later, this stub shares nothing: it keeps the params in the
     * static lastShared and calls onComplete at once with an empty map.
     */
    public void show(Context context) {
        Platform target = new Platform(platform);
        if (customizeCallback != null) customizeCallback.onShare(target, params);
        lastShared = params;
        if (callback != null) callback.onComplete(target, Platform.ACTION_SHARE, new HashMap<String, Object>());
    }
}
