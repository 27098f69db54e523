/*
 * Receives callbacks from the WeChat SDK. onCreate builds the API object and hands it the
 * launching Intent, and onNewIntent does the same for later Intents, after which the SDK calls
 * onReq or onResp on this activity. onResp branches on the response type: for authorization it
 * forwards either the code and state or the error code and text to WechatLoginHelper.
 */
package com.quadevex.pmtmerchants.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quadevex.pmtmerchants.ext.wechat.WechatLoginHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调Activity
 * 支持：
 * 1. 微信授权登录回调
 * 2. 微信小程序跳转回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    
    private IWXAPI api;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // api has to be assigned here before onNewIntent runs, because onNewIntent uses it without
        // a null check.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored Intent keeps getIntent() in line with the callback that is
        // currently being handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }
    
    @Override
    public void onReq(BaseReq baseReq) {
        // 微信请求，不做处理
    }
    
    /**
     * An authorization response closes the activity on both outcomes, only after the helper has
     * been called, and unknown response types close it straight away.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // 处理微信小程序跳转回调
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // The type check above guarantees that this cast succeeds.
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData = launchMiniProgramResp.extMsg;
        }
        // 处理微信授权登录回调
        else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // The cast is valid because the type was checked as COMMAND_SENDAUTH; code and state
            // are read only when errCode is ERR_OK.
            SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
            
            // 判断授权是否成功
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                // 授权成功，获取 code 和 state
                String code = authResp.code;
                String state = authResp.state;
                
                WechatLoginHelper.handleLoginResponse(code, state);
            } else {
                // 授权失败
                WechatLoginHelper.handleLoginError(baseResp.errCode, baseResp.errStr);
            }
            
            // 关闭当前页面
            finish();
        }
        else {
            // 其他类型的回调，直接关闭
            finish();
        }
    }
}
