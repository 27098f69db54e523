package com.norvezo.ui;

public final class R {
  private R() {}

  public static final class anim {
    public static final int public_decelerate_quint = 0x7f010046;

    public static final int public_fragment_slide_left_enter = 0x7f010047;

    public static final int public_fragment_slide_left_exit = 0x7f010048;

    public static final int public_fragment_slide_right_enter = 0x7f010049;

    public static final int public_fragment_slide_right_exit = 0x7f01004a;

    public static final int public_push_bottom_in = 0x7f01004b;

    public static final int public_push_buttom_out = 0x7f01004c;

    private anim() {}
  }

  public static final class attr {
    public static final int clearButtonDrawable = 0x7f0400e4;

    public static final int clearButtonMode = 0x7f0400e5;

    public static final int clearIcon = 0x7f0400e6;

    public static final int clickable = 0x7f0400e9;

    public static final int drawableWidth = 0x7f0401ab;

    public static final int itemColor = 0x7f040276;

    public static final int itemCornersRadius = 0x7f040277;

    public static final int itemWidth = 0x7f040293;

    public static final int marqueeview_is_resetLocation = 0x7f04031a;

    public static final int marqueeview_isclickalbe_stop = 0x7f04031b;

    public static final int marqueeview_repet_type = 0x7f04031c;

    public static final int marqueeview_text_color = 0x7f04031d;

    public static final int marqueeview_text_distance = 0x7f04031e;

    public static final int marqueeview_text_size = 0x7f04031f;

    public static final int marqueeview_text_speed = 0x7f040320;

    public static final int marqueeview_text_startlocationdistance = 0x7f040321;

    public static final int oneSeftRotate = 0x7f0403b1;

    public static final int public_border_color = 0x7f0403f9;

    public static final int public_border_width = 0x7f0403fa;

    public static final int scaleSize = 0x7f04041e;

    public static final int starCount = 0x7f0404ef;

    public static final int starEmpty = 0x7f0404f0;

    public static final int starFill = 0x7f0404f1;

    public static final int starHalf = 0x7f0404f2;

    public static final int starImageSize = 0x7f0404f3;

    public static final int starPadding = 0x7f0404f4;

    public static final int starStep = 0x7f0404f5;

    public static final int stepSize = 0x7f04050a;

    private attr() {}
  }

  public static final class color {
    public static final int title_bg_color = 0x7f060355;

    public static final int ui_c_border1 = 0x7f060359;

    private color() {}
  }

  public static final class drawable {
    public static final int common_progress_bg_black1 = 0x7f080082;

    public static final int public_ic_back_white_2 = 0x7f080175;

    public static final int public_ic_keyboard_arrow_left_black_24dp = 0x7f080176;

    public static final int public_ic_keyboard_arrow_left_black_24dp_2 = 0x7f080177;

    public static final int public_ic_keyboard_arrow_left_white_24dp = 0x7f080178;

    public static final int selector_get_verify = 0x7f080179;

    public static final int shape_background_white7 = 0x7f08017c;

    public static final int shape_edit_cursor1 = 0x7f08017d;

    private drawable() {}
  }

  public static final class id {
    public static final int Full = 0x7f0a000d;

    public static final int Half = 0x7f0a000e;

    public static final int av_loading_indicator_view = 0x7f0a0069;

    public static final int always = 0x7f0a005c;

    public static final int bt_cancel = 0x7f0a0091;

    public static final int bt_confirm = 0x7f0a0096;

    public static final int dialog_view = 0x7f0a0116;

    public static final int img_esc = 0x7f0a01df;

    public static final int img_more = 0x7f0a01e0;

    public static final int never = 0x7f0a0321;

    public static final int repet_continuous = 0x7f0a0382;

    public static final int repet_interval = 0x7f0a0383;

    public static final int repet_oncetime = 0x7f0a0384;

    public static final int rl_title_bar = 0x7f0a03a6;

    public static final int tv_message = 0x7f0a04f7;

    public static final int tv_title = 0x7f0a0542;

    public static final int txt_more = 0x7f0a0556;

    public static final int txt_more2 = 0x7f0a0557;

    public static final int txt_top_title = 0x7f0a0558;

    public static final int unlessEditing = 0x7f0a055c;

    public static final int v_mask = 0x7f0a0568;

    public static final int whileEditing = 0x7f0a057c;

    private id() {}
  }

  public static final class layout {
    public static final int dialog_custom_nomal_one_btn = 0x7f0d008b;

    public static final int dialog_custom_nomal_one_btn_error = 0x7f0d008c;

    public static final int dialog_custom_nomal_two_btn = 0x7f0d008d;

    public static final int layout_progress_dialog = 0x7f0d0118;

    public static final int public_view_top = 0x7f0d017d;

    private layout() {}
  }

  public static final class style {
    public static final int Base_AppTheme = 0x7f13011e;

    public static final int MyDialogStyle = 0x7f130156;

    public static final int STYLE_DefaultDialog = 0x7f13017d;

    public static final int public_ActivityInOutAnimation = 0x7f130489;

    public static final int public_mypopwindow_anim_style = 0x7f13048a;

    public static final int public_style_dialog = 0x7f13048b;

    public static final int style_core_loading_dialog = 0x7f13048c;

    private style() {}
  }

  public static final class styleable {
    public static final int EditTextField_clearButtonDrawable = 0;

    public static final int EditTextField_clearButtonMode = 1;

    public static final int[] EditTextField = { 0x7f0400e4, 0x7f0400e5 };

    public static final int public_CircleImageView_public_border_color = 0;

    public static final int public_CircleImageView_public_border_width = 1;

    public static final int[] public_CircleImageView = { 0x7f0403f9, 0x7f0403fa };

    public static final int public_ClearEditText_clearIcon = 0;

    public static final int public_ClearEditText_drawableWidth = 1;

    public static final int public_ClearEditText_scaleSize = 2;

    public static final int[] public_ClearEditText = { 0x7f0400e6, 0x7f0401ab, 0x7f04041e };

    public static final int public_MarqueeView_marqueeview_is_resetLocation = 0;

    public static final int public_MarqueeView_marqueeview_isclickalbe_stop = 1;

    public static final int public_MarqueeView_marqueeview_repet_type = 2;

    public static final int public_MarqueeView_marqueeview_text_color = 3;

    public static final int public_MarqueeView_marqueeview_text_distance = 4;

    public static final int public_MarqueeView_marqueeview_text_size = 5;

    public static final int public_MarqueeView_marqueeview_text_speed = 6;

    public static final int public_MarqueeView_marqueeview_text_startlocationdistance = 7;

    public static final int[] public_MarqueeView = {
      0x7f04031a, 0x7f04031b, 0x7f04031c, 0x7f04031d, 0x7f04031e, 0x7f04031f, 0x7f040320, 0x7f040321
    };

    public static final int public_RatingBar_clickable = 0;

    public static final int public_RatingBar_starCount = 1;

    public static final int public_RatingBar_starEmpty = 2;

    public static final int public_RatingBar_starFill = 3;

    public static final int public_RatingBar_starHalf = 4;

    public static final int public_RatingBar_starImageSize = 5;

    public static final int public_RatingBar_starPadding = 6;

    public static final int public_RatingBar_starStep = 7;

    public static final int public_RatingBar_stepSize = 8;

    public static final int[] public_RatingBar = {
      0x7f0400e9, 0x7f0404ef, 0x7f0404f0, 0x7f0404f1, 0x7f0404f2, 0x7f0404f3, 0x7f0404f4, 0x7f0404f5,
      0x7f04050a
    };

    public static final int public_WheelProgress_itemColor = 0;

    public static final int public_WheelProgress_itemCornersRadius = 1;

    public static final int public_WheelProgress_itemWidth = 2;

    public static final int public_WheelProgress_oneSeftRotate = 3;

    public static final int[] public_WheelProgress = { 0x7f040276, 0x7f040277, 0x7f040293, 0x7f0403b1 };

    private styleable() {}
  }

  public static final class xml {
    public static final int network_security_config = 0x7f150003;

    private xml() {}
  }
}
