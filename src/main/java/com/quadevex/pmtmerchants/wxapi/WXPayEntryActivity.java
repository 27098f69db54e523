/*
 * Receives WeChat responses through the inherited entry activity, forwards pay results' error code
 * and text to WechatPayHelper, and closes itself for every response.
 */
package com.quadevex.pmtmerchants.wxapi;

import com.quadevex.pmtmerchants.ext.wechat.WechatPayHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 微信支付回调Activity：微信把支付结果交给这里，再转给 WechatPayHelper
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WechatPayHelper.handlePayResponse(baseResp.errCode, baseResp.errStr);
        }
        finish();
    }
}
