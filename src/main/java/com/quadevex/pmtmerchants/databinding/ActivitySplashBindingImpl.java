/*
 * Binds the activity_splash layout, which declares no variables or observed fields, so this
 * binding only locates views and tracks one dirty flag. The public constructor has mapBindings
 * walk the root and fill a seven-slot array. Slot 0 is the root LinearLayout and slots 1 to 6 are
 * the views listed in sViewsWithIds. The private constructor casts those slots into the superclass
 * fields, tags the root and calls invalidateAll, which marks the binding dirty and requests a
 * rebind. executeBindings later clears the flag.
 */
package com.quadevex.pmtmerchants.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.quadevex.pmtmerchants.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot numbers. Slot 0 is kept for the root, so numbering
        // starts at 1 and mapBindings gets 7, one more than the largest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_static_root, 1);
        sViewsWithIds.put(R.id.player_splash, 2);
        sViewsWithIds.put(R.id.iv_splash_video_cover, 3);
        sViewsWithIds.put(R.id.iv_home_ad_fullscreen, 4);
        sViewsWithIds.put(R.id.pb_video_loading, 5);
        sViewsWithIds.put(R.id.tv_skip, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not slot order. For example,
        // ivHomeAdFullscreen takes bindings[4] because iv_home_ad_fullscreen was given slot 4
        // above.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[5]
            , (PlayerView) bindings[2]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound from code here, so a rebind only clears mDirtyFlags under the same lock
     * that hasPendingBindings reads. It then reports false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
