/*
 * Declares a class whose only member is a private WeChat API handle.
 */
package com.quadevex.pmtmerchants.ext.wechat;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class PayLogic {

    private IWXAPI api;

}
