/*
 * Maps the 27 identified views of the fragment_me layout into a 28-slot array and passes them to
 * FragmentMeBinding. The root LinearLayout is kept privately as slot 0. The table order sets each
 * view's slot, but the superclass expects its arguments in field order, so the constructor picks
 * slots out of sequence. Like the simpler bindings, it has no variables or observable fields, and
 * a lock-guarded dirty flag only records whether a rebind is pending.
 */
package com.quadevex.pmtmerchants.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.user.widget.UserLabelView;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table's order, not field order. ivSet is slot 1 and
        // rl_recycler_menu_two is slot 27. Adding an id means giving it the next free slot and
        // raising the array size to match.
        sViewsWithIds.put(R.id.ivSet, 1);
        sViewsWithIds.put(R.id.rlUser, 2);
        sViewsWithIds.put(R.id.llUnLogin, 3);
        sViewsWithIds.put(R.id.ll_has_login, 4);
        sViewsWithIds.put(R.id.iv_header, 5);
        sViewsWithIds.put(R.id.tv_nick_name, 6);
        sViewsWithIds.put(R.id.tv_user_id, 7);
        sViewsWithIds.put(R.id.user_label_view, 8);
        sViewsWithIds.put(R.id.tv_has_certification, 9);
        sViewsWithIds.put(R.id.tvUnCertification, 10);
        sViewsWithIds.put(R.id.rlVip, 11);
        sViewsWithIds.put(R.id.tvVipDesc, 12);
        sViewsWithIds.put(R.id.tv_vip_status, 13);
        sViewsWithIds.put(R.id.ll_company_auth, 14);
        sViewsWithIds.put(R.id.tv_company_auth_msg, 15);
        sViewsWithIds.put(R.id.btUpdateCompanyAuth, 16);
        sViewsWithIds.put(R.id.tv_public, 17);
        sViewsWithIds.put(R.id.ll_publish_yslbm, 18);
        sViewsWithIds.put(R.id.tv_number_yslbm, 19);
        sViewsWithIds.put(R.id.ll_publish_hwjs, 20);
        sViewsWithIds.put(R.id.tv_number_hwjs, 21);
        sViewsWithIds.put(R.id.ll_publish_yqzb, 22);
        sViewsWithIds.put(R.id.tv_number_yqzb, 23);
        sViewsWithIds.put(R.id.ll_publish_cdks, 24);
        sViewsWithIds.put(R.id.tv_number_cdks, 25);
        sViewsWithIds.put(R.id.rl_recycler_menu_one, 26);
        sViewsWithIds.put(R.id.rl_recycler_menu_two, 27);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 covers slot 0 for the root plus slots 1 to 27 from the table. A size smaller than the
        // highest slot plus one leaves no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices jump because the arguments follow FragmentMeBinding's field order. For example,
        // the first argument, btUpdateCompanyAuth, reads slot 16, and the third, ivSet, reads slot
        // 1. Each cast must match the view type at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ShapeButton) bindings[16]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[26]
            , (RecyclerView) bindings[27]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[25]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (UserLabelView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and requests a rebind, so the first executeBindings happens
        // even though it has nothing to apply.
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
        // Any id is reported as accepted without the value being stored, because fragment_me
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag under the shared lock is the entire rebind for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
