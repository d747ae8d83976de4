/*
 * Abstract binding for a user-center layout. It keeps twelve of its constructor's views in public
 * final fields: four ConstraintLayout sections, the avatar, and seven text views for nickname, id,
 * coin, level, fans, follow and post. It also declares a public UserInfo field that no code here
 * fills.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.UserInfo;
import com.landarix.hnxy.box.view.ArcView;

public abstract class UserCenterBinding extends ViewDataBinding {

    public final ConstraintLayout bannerLayout;
    public final ConstraintLayout infoLayout;
    public final ConstraintLayout menuLayout;
    public final ConstraintLayout levelLayout;
    public final ImageView avatarView;
    public final TextView nicknameView;
    public final TextView idView;
    public final TextView coinView;
    public final TextView levelView;
    public final TextView fansView;
    public final TextView followView;
    public final TextView postView;
    /**
     * Public and mutable, with no setter in this class, so nothing here refreshes the views when
     * it changes.
     */
    public UserInfo userInfo;

    public UserCenterBinding(Object component, View view, int field, ArcView arcView, ConstraintLayout constraintLayout, ConstraintLayout bannerLayout, ConstraintLayout infoLayout, ConstraintLayout menuLayout, ConstraintLayout constraintLayout5, ConstraintLayout levelLayout, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, ImageView imageView, ImageView imageView2, ImageView avatarView, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, View view2, ImageView imageView8, View view3, ImageView imageView9, View view4, ImageView imageView10, View view5, ImageView imageView11, ImageView imageView12, ImageView imageView13, TextView textView, TextView idView, TextView textView3, TextView textView4, TextView coinView, TextView levelView, TextView fansView, TextView followView, TextView postView) {
        super(component, view, field);
        // Fields are picked by position: bannerLayout is the second ConstraintLayout argument,
        // avatarView the third ImageView and nicknameView the first TextView.
        this.bannerLayout = bannerLayout;
        this.infoLayout = infoLayout;
        this.menuLayout = menuLayout;
        this.levelLayout = levelLayout;
        this.avatarView = avatarView;
        this.nicknameView = textView;
        this.idView = idView;
        this.coinView = coinView;
        this.levelView = levelView;
        this.fansView = fansView;
        this.followView = followView;
        this.postView = postView;
    }
}
