/*
 * Binds a three-entry popularity podium and a list view. The constructor resolves the layout's
 * seventeen id-tagged views into an array by slot, hands them to the RankingBinding base and keeps
 * six of them in local fields. Each of the three ranking setters stores its value, raises bit 1 of
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and, if bit 1 was set, fills avatar, name, rank and value for each non-null ranking through
 * bindRanking. All three setters share that one bit, so changing any ranking redraws all three
 * entries.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.landarix.hnxy.box.data.model.RankingPopularity;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.image.ImageLoader;
import com.landarix.hnxy.box.R;

/**
 * Binding of common_fragment_ranking_popularity: maps the views of its layout; the variables are kept for the views.
 */
public class CommonFragmentRankingPopularityBinding extends RankingBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved
        // for the root, so these slots run from 1 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemOne, 1);
        sViewsWithIds.put(R.id.itemThree, 2);
        sViewsWithIds.put(R.id.itemTwo, 3);
        sViewsWithIds.put(R.id.avatarLayout, 4);
        sViewsWithIds.put(R.id.avatarOne, 5);
        sViewsWithIds.put(R.id.avatarThree, 6);
        sViewsWithIds.put(R.id.avatarTwo, 7);
        sViewsWithIds.put(R.id.recyclerList, 8);
        sViewsWithIds.put(R.id.nameOne, 9);
        sViewsWithIds.put(R.id.nameText, 10);
        sViewsWithIds.put(R.id.rankText, 11);
        sViewsWithIds.put(R.id.valueText, 12);
        sViewsWithIds.put(R.id.nameThree, 13);
        sViewsWithIds.put(R.id.rankOne, 14);
        sViewsWithIds.put(R.id.rankTwo, 15);
        sViewsWithIds.put(R.id.valueOne, 16);
        sViewsWithIds.put(R.id.valueThree, 17);
    }

    public final TextView nameOne;
    public final TextView rankOne;
    public final TextView valueOne;
    public final TextView rankTwo;
    public final TextView nameThree;
    public final TextView valueThree;

    /**
     * Holds the pending-change bits, and bit 1 is the only bit set or tested here. It starts with
     * every bit set, but the constructor's invalidateAll replaces that with 1 before any binding
     * runs.
     */
    public long mDirtyFlags = -1L;

    public CommonFragmentRankingPopularityBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 18 slots: the root at 0 plus the 17 mapped ids at 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private CommonFragmentRankingPopularityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, so onFieldChange never has anything to react to.
        // Each cast must match the view's type in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (FrameLayout) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (RecyclerView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17]);
        // The slot numbers follow sViewsWithIds: for example, nameOne is slot 9 and valueThree is
        // slot 17.
        nameOne = (TextView) bindings[9];
        rankOne = (TextView) bindings[14];
        valueOne = (TextView) bindings[16];
        rankTwo = (TextView) bindings[15];
        nameThree = (TextView) bindings[13];
        valueThree = (TextView) bindings[17];
        setRootTag(root);
        // Marks everything dirty so that the first binding pass fills the views.
        invalidateAll();
    }

    @Override
    public void setFirstRanking(RankingPopularity firstRanking) {
        this.firstRanking = firstRanking;
        // The flag update is locked because executeBindings reads and clears the same field under
        // this lock. A set that lands after the clear raises the bit again and gets its own
        // rebind.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setSecondRanking(RankingPopularity secondRanking) {
        this.secondRanking = secondRanking;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setThirdRanking(RankingPopularity thirdRanking) {
        this.thirdRanking = thirdRanking;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with exactly bit 1, which is the only bit executeBindings checks.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Copies and zeroes the flags in one locked step. A setter that runs while the views are
        // being updated therefore leaves a fresh bit and triggers another pass, and its change is
        // not lost.
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirty & 1L) != 0L) {
            // Each call pairs one ranking with an avatar, name, rank and value view. The views
            // listed in a call decide where that ranking's data appears on screen.
            bindRanking(firstRanking, avatarOne, nameOne, rankOne, valueOne);
            bindRanking(secondRanking, avatarTwo, nameText, rankTwo, valueText);
            bindRanking(thirdRanking, avatarThree, nameThree, rankText, valueThree);
        }
    }

    private static void bindRanking(RankingPopularity r, ImageView avatar, TextView name, TextView rank, TextView value) {
        // A null ranking leaves its four views as they were, still showing whatever an earlier
        // bind put there.
        if (r == null) return;
        ImageLoader.loadImageOrDefault(avatar, r.getUserHeadImg(), 0, null);
        TextViewBindingAdapter.setText(name, r.getUserName());
        TextViewBindingAdapter.setText(rank, r.getRank());
        TextViewBindingAdapter.setText(value, r.getPoint());
    }
}
