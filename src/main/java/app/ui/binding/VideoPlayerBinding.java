/*
 * Abstract binding for a video layout with a player and a cover image; only videoContainer is
 * stored, exposed as rootLayout, so the player and cover are not reachable through fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.widget.player.EduGsyVideoPlayer;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, EduGsyVideoPlayer player
            , ImageView coverImg, LinearLayout videoContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = videoContainer;
    }
}
