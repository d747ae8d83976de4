/*
 * Abstract holder for a ranking layout with three item containers, three avatars, several name,
 * rank and value texts, and a list. It keeps nine of the seventeen views passed in and holds three
 * RankingPopularity models in public fields whose setters are abstract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.hnxy.box.data.model.RankingPopularity;

public abstract class RankingBinding extends ViewDataBinding {
    /**
     * Nothing in this class writes the three ranking models, so each stays null until it is
     * assigned elsewhere.
     */
    public RankingPopularity firstRanking;
    public RankingPopularity secondRanking;
    public RankingPopularity thirdRanking;
    public final ImageView avatarOne;
    public final ImageView avatarThree;
    public final ImageView avatarTwo;
    public final ConstraintLayout itemOne;
    public final ConstraintLayout itemThree;
    public final ConstraintLayout itemTwo;
    public final TextView nameText;
    public final TextView rankText;
    public final TextView valueText;

    /**
     * The item parameters come in the order One, Three, Two, so callers must pass itemThree before
     * itemTwo.
     */
    public RankingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout itemOne, ConstraintLayout itemThree, ConstraintLayout itemTwo
        , FrameLayout avatarLayout, ImageView avatarOne, ImageView avatarThree, ImageView avatarTwo
        , RecyclerView recyclerList, TextView nameOne, TextView nameText, TextView rankText
        , TextView valueText, TextView nameThree, TextView rankOne, TextView rankTwo
        , TextView valueOne, TextView valueThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemOne = itemOne;
        this.itemThree = itemThree;
        this.itemTwo = itemTwo;
        this.avatarOne = avatarOne;
        this.avatarThree = avatarThree;
        this.avatarTwo = avatarTwo;
        this.nameText = nameText;
        this.rankText = rankText;
        this.valueText = valueText;
    }

    public abstract void setFirstRanking(RankingPopularity firstRanking);

    public abstract void setSecondRanking(RankingPopularity secondRanking);

    public abstract void setThirdRanking(RankingPopularity thirdRanking);
}
