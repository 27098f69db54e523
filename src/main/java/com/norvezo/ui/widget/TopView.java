/*
 * Inflates a title-bar layout into this frame and sends taps on its back icon and its two "more"
 * controls to optional listener callbacks. Both constructors run initView, which finds the child
 * views and makes this view the click handler for each of them. The setters and show methods then
 * change how children look, or store listeners that onClick reads later. The "more" image and the
 * first "more" text share one listener field, so whichever show call runs last decides who
 * receives those taps.
 */
package com.norvezo.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvezo.ui.R;
import com.norvezo.ui.util.AppUtils;

public class TopView extends FrameLayout implements View.OnClickListener {
    /**
     * Kept for resource lookups, dp conversion and the Activity cast in onClick.
     */
    private Context mContext;
    RelativeLayout rlTitleBar;
    ImageView imgEsc, imgMore;
    TextView txtTopTitle, txtMore,txt_more2;
    protected OnEscClickListener onEscClickListener;
    protected OnMoreClickListener onMoreClickListener;
    protected OnMore2ClickListener onMore2ClickListener;

    public TopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public TopView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout as children, and the returned view is
        // this frame, so the findViewById calls below search the inflated children.
        View view = LayoutInflater.from(mContext).inflate(R.layout.public_view_top, this);
        rlTitleBar = (RelativeLayout) view.findViewById(R.id.rl_title_bar);
        imgEsc = (ImageView) view.findViewById(R.id.img_esc);
        txtTopTitle = (TextView) view.findViewById(R.id.txt_top_title);
        imgMore = (ImageView) view.findViewById(R.id.img_more);
        txtMore = (TextView) view.findViewById(R.id.txt_more);
        txt_more2 = (TextView) view.findViewById(R.id.txt_more2);
        // The title bar and title text also get this listener, but onClick has no branch for their
        // ids, so taps on them reach onClick and change nothing.
        rlTitleBar.setOnClickListener(this);
        imgEsc.setOnClickListener(this);
        txtTopTitle.setOnClickListener(this);
        imgMore.setOnClickListener(this);
        txtMore.setOnClickListener(this);
        txt_more2.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dispatch is by view id, so these ids must match the ones in the layout used by initView.
        if (id == R.id.img_esc) {
            // With no esc listener, the context is cast to Activity and finished; a non-Activity
            // context would throw ClassCastException here.
            if (onEscClickListener != null) {
                onEscClickListener.clickEsc(v);
            } else {
                ((Activity) mContext).finish();
            }
        } else if (id == R.id.img_more) {
            // The image and the first text call the same listener, so a handler must check the
            // view argument to tell them apart.
            if (onMoreClickListener != null)
                onMoreClickListener.clickMore(v);
        } else if (id == R.id.txt_more) {
            if (onMoreClickListener != null)
                onMoreClickListener.clickMore(v);
        } else if (id == R.id.txt_more2) {
            if (onMore2ClickListener != null)
                onMore2ClickListener.clickMore2(v);
        }
    }

    public void hideEsc() {
        imgEsc.setVisibility(GONE);
    }

    public void showEsc() {
        imgEsc.setVisibility(VISIBLE);
    }

    /**
     * 替换返回图标
     */
    public void replaceEscIcon(int imgRes) {
        imgEsc.setImageResource(imgRes);
    }

    public void setOnEscClickListener(OnEscClickListener onEscClickListener) {
        this.onEscClickListener = onEscClickListener;
    }

    public void setTitleBarBg(int color) {
        // Takes a color resource id and resolves it through resources, unlike setMoreTxtColor,
        // which takes a ready color value.
        rlTitleBar.setBackgroundColor(mContext.getResources().getColor(color));
    }

    public void setTitle(String title) {
        txtTopTitle.setText(title);
    }

    public String getTitle() {
        return txtTopTitle.getText().toString();
    }

    public void setTitle(int title){
        txtTopTitle.setText(title);
    }

    public void setTitleBold(boolean bold) {
        txtTopTitle.getPaint().setFakeBoldText(bold);
    }

    public void setTitleTextColor(int color) {
        txtTopTitle.setTextColor(mContext.getResources().getColor(color));
    }

    public void setTitleTextSize(int sp) {
        // TextView treats a plain int size as sp.
        txtTopTitle.setTextSize(sp);
    }

    public void replaceMoreIcon(int imgRes) {
        imgMore.setImageResource(imgRes);
    }

    public void setMoreIconPadding(int padding) {
        // The dp value is converted to pixels once per side, giving equal padding on all four
        // sides.
        imgMore.setPadding(AppUtils.dp2px(mContext, padding), AppUtils.dp2px(mContext, padding), AppUtils.dp2px(mContext, padding), AppUtils.dp2px(mContext, padding));
    }

    public void setImgEsc(int res) {
        imgEsc.setImageResource(res);
    }

    /**
     * Replaces any listener set earlier by showMoreTxt, since both write the same field.
     */
    public void showMoreImg(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
        imgMore.setVisibility(VISIBLE);
    }

    public void setMoreTxt(String txt) {
        txtMore.setText(txt);
    }

    public void setMoreTxt(int res){txtMore.setText(res);}

    public void setMore2Txt(String txt) {
        txt_more2.setText(txt);
    }

    public void setMoreTxtColor(int color) {
        txtMore.setTextColor(color);
    }

    public void setMoreTextSize(int size) {
        txtMore.setTextSize(size);
    }

    public void setMore2TxtColor(int color) {
        txt_more2.setTextColor(color);
    }

    public void setMore2TextSize(int size) {
        txt_more2.setTextSize(size);
    }

    public void showMoreTxt(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
        txtMore.setVisibility(VISIBLE);
    }

    public void showMoreTxt2(OnMore2ClickListener onMore2ClickListener) {
        this.onMore2ClickListener = onMore2ClickListener;
        txt_more2.setVisibility(VISIBLE);
    }

    /**
     * Only changes visibility; taps use whichever listener was stored last, or do nothing if none
     * was set.
     */
    public void showMoreTxt() {
        txtMore.setVisibility(VISIBLE);
    }

    public void hideMoreTxt() {
        txtMore.setVisibility(GONE);
    }


    /**
     * The listener types that the show and set methods store and that onClick calls.
     */
    public interface OnEscClickListener {
        void clickEsc(View view);
    }

    public interface OnMoreClickListener {
        void clickMore(View view);
    }

    public interface OnMore2ClickListener{
        void clickMore2(View view);
    }
}
