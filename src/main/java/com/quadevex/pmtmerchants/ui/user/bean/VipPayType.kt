package com.quadevex.pmtmerchants.ui.user.bean

// 支付类型枚举
enum class VipPayType {
    /**
     * Reordering these constants changes their ordinal values.
     */
    VipPayType_WECHAT,  // 微信
    VipPayType_ALIPAY,  // 支付宝
    VipPayType_BANK     // 银行转账
}
