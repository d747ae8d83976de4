/*
 * Declares the views of a user info layout and two bindable values, a UserInfo and a nickname
 * string, whose setters are left abstract. The constructor receives 42 views, among them badge
 * images, tips and reserve text views, but keeps only fourteen as fields: the root, avatar, name,
 * id, phone, level, invite, balance, score, date, total, bonus, rank and remark views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.UserInfo;
import com.landarix.hnxy.box.widget.YouSheTextView;

public abstract class UserInfoBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final TextView idText;
    public final TextView phoneText;
    /**
     * levelText and scoreText are typed as YouSheTextView, so that class's own methods can be
     * called on them without a cast.
     */
    public final YouSheTextView levelText;
    public final TextView inviteText;
    public final TextView balanceText;
    public final YouSheTextView scoreText;
    public final TextView dateText;
    /**
     * Nothing in this class assigns mNickname or mUserInfo; both are public and left for
     * subclasses or callers to set.
     */
    public String mNickname;
    public UserInfo mUserInfo;
    public final TextView totalText;
    public final TextView bonusText;
    public final TextView rankText;
    public final TextView remarkText;

    public UserInfoBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout userInfo, ConstraintLayout divideText, ConstraintLayout rootLayout, ConstraintLayout idInfoLayout, ImageView firstBadge, ImageView secondBadge, ImageView thirdBadge, ImageView avatarImage, ImageView fourthBadge, ImageView fifthBadge, TextView clickTip, TextView canInviteText, TextView nameText, TextView idTitle, TextView fourthDivider, TextView exchangeTip, TextView idText, TextView scoredesc, TextView phoneText, YouSheTextView levelText, YouSheTextView desHighLight, TextView reverseSixText, TextView inviteText, TextView avaliableText, TextView secondReverseText, TextView reverseSevenText, TextView reverseEightText, TextView ninthReserveText, TextView balanceText, TextView totalText, TextView tenthReserveText, YouSheTextView scoreText, YouSheTextView dayDiffScore, TextView dateText, TextView bonusText, TextView eleventhReserveText, TextView twelfthReserveText, TextView rankText, TextView thirteenthReserveText, TextView remarkText, TextView fourteenthReserveText, View firstReserveText) {
        super(bindingComponent, root, localFieldCount);
        // Of the four ConstraintLayout arguments, only the third, rootLayout, is stored.
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.idText = idText;
        this.phoneText = phoneText;
        this.levelText = levelText;
        this.inviteText = inviteText;
        this.balanceText = balanceText;
        this.scoreText = scoreText;
        this.dateText = dateText;
        this.totalText = totalText;
        this.bonusText = bonusText;
        this.rankText = rankText;
        this.remarkText = remarkText;
    }

    public abstract void setUserInfo(UserInfo userInfo);

    public abstract void setNickname(String nickname);

}
