/*
 * Keeps the route strings for the app's screens as compile-time constants in one object, so the
 * code that registers a screen and the code that opens it use one shared spelling. Every value has
 * the same shape: the segment "/app/" followed by the constant's own name. For example,
 * ACTIVITY_URL_ABOUT holds "/app/ACTIVITY_URL_ABOUT". Names inside one object must differ, so this
 * shape also keeps every value different, as long as new entries follow it. Each const val string
 * is inlined into the code that reads it, so other modules only see a changed value after they are
 * recompiled.
 */
package com.quadevex.pmtmerchants.router

/**
 * Has no state and no methods. Because every member is a const val, each path can also be passed
 * as an annotation argument, which a plain val could not. When you add an entry, keep the "/app/"
 * prefix and the rule that the suffix equals the name. Renaming a constant does not change its
 * string, so anything that stored or typed the old path still gets that old path.
 */
object RouterPaths {

    //ui
    const val ACTIVITY_URL_MAIN = "/app/ACTIVITY_URL_MAIN"

    //about
    const val ACTIVITY_URL_ABOUT = "/app/ACTIVITY_URL_ABOUT"

    //webview
    const val ACTIVITY_URL_WEBDETAIL = "/app/ACTIVITY_URL_WEBDETAIL"

    //设置
    const val ACTIVITY_URL_SET = "/app/ACTIVITY_URL_SET"

    //意见反馈
    const val ACTIVITY_URL_FEEDBACK = "/app/ACTIVITY_URL_FEEDBACK"

    //浏览新闻
    const val ACTIVITY_URL_BROWSE_NEWS = "/app/ACTIVITY_URL_BROWSE_NEWS"

    //视频播放
    const val ACTIVITY_URL_VIDEO_PLAYER = "/app/ACTIVITY_URL_VIDEO_PLAYER"

    //检查更新
    const val ACTIVITY_URL_CHECK_UPDATE = "/app/ACTIVITY_URL_CHECK_UPDATE"

    //新闻搜索
    const val ACTIVITY_URL_NEWS_SEARCH = "/app/ACTIVITY_URL_NEWS_SEARCH"

    //登陆
    const val ACTIVITY_URL_LOGIN = "/app/ACTIVITY_URL_LOGIN"

    //手机号注册登陆
    const val ACTIVITY_URL_PHONE_REG_LOGIN = "/app/ACTIVITY_URL_PHONE_REG_LOGIN"

    //账号注册
    const val ACTIVITY_URL_REGISTER = "/app/ACTIVITY_URL_REGISTER"

    //验证输入
    const val ACTIVITY_URL_INPUT_VERIFY = "/app/ACTIVITY_URL_INPUT_VERIFY"

    //模板
    const val ACTIVITY_URL_TEMPLATE = "/app/ACTIVITY_URL_TEMPLATE"
    /**
     * These list and event routes sit under the template heading and extend the string
     * "/app/ACTIVITY_URL_TEMPLATE". A prefix test on the template path would therefore match all
     * three; only a full-string comparison tells them apart.
     */
    const val ACTIVITY_URL_TEMPLATE_LIST = "/app/ACTIVITY_URL_TEMPLATE_LIST"
    /**
     * The event route differs from the list route only after the shared
     * "/app/ACTIVITY_URL_TEMPLATE_" part.
     */
    const val ACTIVITY_URL_TEMPLATE_EVENT = "/app/ACTIVITY_URL_TEMPLATE_EVENT"

    //实名认证
    const val ACTIVITY_URL_REAL_NAME_AUTH = "/app/ACTIVITY_URL_REAL_NAME_AUTH"

    //忘记密码
    const val ACTIVITY_URL_FORGET_PASSWORD = "/app/ACTIVITY_URL_FORGET_PASSWORD"

    //手机找回密码
    const val ACTIVITY_URL_RESET_PASSWORD_BY_PHONE = "/app/ACTIVITY_URL_RESET_PASSWORD_BY_PHONE"

    //密码修改
    const val ACTIVITY_URL_RESET_PASSWORD_BY_PASSWORD = "/app/ACTIVITY_URL_RESET_PASSWORD_BY_PASSWORD"

    //用户收藏
    const val ACTIVITY_URL_USER_COLLECTIONS = "/app/ACTIVITY_URL_USER_COLLECTIONS"

    //用户发布
    const val ACTIVITY_URL_USER_PRODUCTS = "/app/ACTIVITY_URL_USER_PRODUCTS"

    //用户被收藏
    const val ACTIVITY_URL_USER_BE_COLLECT = "/app/ACTIVITY_URL_USER_BE_COLLECT"

    //评论
    const val ACTIVITY_URL_USER_COMMENT = "/app/ACTIVITY_URL_USER_COMMENT"

    //点赞记录
    const val ACTIVITY_URL_USER_ZAN = "/app/ACTIVITY_URL_USER_ZAN"

    //会员中心
    const val ACTIVITY_URL_USER_VIP = "/app/ACTIVITY_URL_USER_VIP"

    //设置姓名
    const val ACTIVITY_URL_USER_EDIT_NAME = "/app/ACTIVITY_URL_USER_EDIT_NAME"

    //个人信息
    const val ACTIVITY_URL_USER_INFO = "/app/ACTIVITY_URL_USER_INFO"

    //修改手机号
    const val ACTIVITY_URL_USER_PHONE_UPDATE = "/app/ACTIVITY_URL_USER_PHONE_UPDATE"

    //发票申请
    const val ACTIVITY_URL_INVOICE_APPLY = "/app/ACTIVITY_URL_INVOICE_APPLY"
    //发票管理
    const val ACTIVITY_URL_INVOICE_MANAGER = "/app/ACTIVITY_URL_INVOICE_MANAGER"
    //发票申请详情
    const val ACTIVITY_URL_INVOICE_APPLY_DETAIL = "/app/ACTIVITY_URL_INVOICE_APPLY_DETAIL"
    //发票抬头管理
    const val ACTIVITY_URL_INVOICE_TITLE_MANAGER = "/app/ACTIVITY_URL_INVOICE_TITLE_MANAGER"
    //发票抬头添加或编辑
    const val ACTIVITY_URL_INVOICE_ADD_OR_EDIT = "/app/ACTIVITY_URL_INVOICE_ADD_OR_EDIT"

    //个人报价
    const val ACTIVITY_URL_USER_QUOTATION = "/app/ACTIVITY_URL_USER_QUOTATION"

    //消息
    const val ACTIVITY_URL_USER_MESSAGE = "/app/ACTIVITY_URL_USER_MESSAGE"

    //消息详情
    const val ACTIVITY_URL_USER_MESSAGE_DETAIL = "/app/ACTIVITY_URL_USER_MESSAGE_DETAIL"

    //会员付费
    const val ACTIVITY_URL_USER_PAY = "/app/ACTIVITY_URL_USER_PAY"

    //会员付费结果页面
    const val ACTIVITY_URL_USER_PAY_RESULT = "/app/ACTIVITY_URL_USER_PAY_RESULT"

    //发布
    const val ACTIVITY_URL_PUBLISH_FOR_QYZB = "/app/ACTIVITY_URL_PUBLISH_FOR_QYZB"
    //发布行情快讯
    const val ACTIVITY_URL_PUBLISH_FOR_CDKX = "/app/ACTIVITY_URL_PUBLISH_FOR_CDKX"
    //发布信源联播门
    const val ACTIVITY_URL_PUBLISH_FOR_YSLBM = "/app/ACTIVITY_URL_PUBLISH_FOR_YSLBM"
    //发布黄文集市
    const val ACTIVITY_URL_PUBLISH_FOR_HWJS = "/app/ACTIVITY_URL_PUBLISH_FOR_HWJS"

    //我的订单
    const val ACTIVITY_URL_MY_ORDERS = "/app/ACTIVITY_URL_MY_ORDERS"
    //我的奖品
    const val ACTIVITY_URL_MY_PRIZES= "/app/ACTIVITY_URL_MY_PRIZES"
    //我的关注
    const val ACTIVITY_URL_MY_FOLLOWS= "/app/ACTIVITY_URL_MY_FOLLOWS"
    //我的收藏
    const val ACTIVITY_URL_MY_COLLECT = "/app/ACTIVITY_URL_MY_COLLECT"

    //发布选择品种
    const val ACTIVITY_URL_PUBLISH_CHOOSE_VARIETY = "/app/ACTIVITY_URL_PUBLISH_CHOOSE_VARIETY"

    //订单列表
    const val ACTIVITY_URL_USER_ORDER_LIST = "/app/ACTIVITY_URL_USER_ORDER_LIST"

    //用户审核列表
    const val ACTIVITY_URL_USER_PUBLISH_LIST = "/app/ACTIVITY_URL_USER_PUBLISH_LIST"

    //冷仓生意圈-- 提交用户认证
    const val ACTIVITY_URL_USER_AUTH_YQ = "/app/ACTIVITY_URL_USER_AUTH_YQ"

    //冷仓生意圈-- 提交用户认证最后一步
    const val ACTIVITY_URL_USER_AUTH_YQ_RESULT_LAST = "/app/ACTIVITY_URL_USER_AUTH_YQ_RESULT_LAST"

    //冷仓生意圈-- 用户认证结果
    const val ACTIVITY_URL_USER_AUTH_YQ_RESULT = "/app/ACTIVITY_URL_USER_AUTH_YQ_RESULT"

    //冷仓生意圈-- 提交用户认证选择企业
    const val ACTIVITY_URL_USER_AUTH_YQ_CHOOSE_COMPANY = "/app/ACTIVITY_URL_USER_AUTH_YQ_CHOOSE_COMPANY"

    //冷仓生意圈-- 用户提交入驻信息
    const val ACTIVITY_URL_USER_AUTH_YQ_SETTLE_IN = "/app/ACTIVITY_URL_USER_AUTH_YQ_SETTLE_IN"

    //冷仓生意圈-- 用户提交入驻信息结果
    const val ACTIVITY_URL_USER_AUTH_YQ_SETTLE_IN_RESULT = "/app/ACTIVITY_URL_USER_AUTH_YQ_SETTLE_IN_RESULT"
    //冷仓生意圈-- 用户提交入驻信息最后一步
    const val ACTIVITY_URL_USER_AUTH_YQ_SETTLE_IN_RESULT_LAST = "/app/ACTIVITY_URL_USER_AUTH_YQ_SETTLE_IN_RESULT_LAST"

    //用户认证--信源
    const val ACTIVITY_URL_USER_AUTH_YS = "/app/ACTIVITY_URL_USER_AUTH_YS"

    //用户认证--信源最后一步
    const val ACTIVITY_URL_USER_AUTH_YS_RESULT_LAST = "/app/ACTIVITY_URL_USER_AUTH_YS_RESULT_LAST"

    //用户认证--信源结果
    const val ACTIVITY_URL_USER_AUTH_YS_RESULT = "/app/ACTIVITY_URL_USER_AUTH_YS_RESULT"

    //认证
    const val ACTIVITY_URL_USER_AUTH = "/app/ACTIVITY_URL_USER_AUTH"

    //邀请码页面
    const val ACTIVITY_URL_INVITATION_CODE = "/app/ACTIVITY_URL_INVITATION_CODE"

    //视频发布
    const val ACTIVITY_URL_CREATE_LIVE = "/app/ACTIVITY_URL_CREATE_LIVE"

    //生意圈 信源
    const val ACTIVITY_URL_HOME_YSLBM = "/app/ACTIVITY_URL_HOME_YSLBM"

    //生意圈 传递快讯
    const val ACTIVITY_URL_HOME_CDKX = "/app/ACTIVITY_URL_HOME_CDKX"

    //生意圈 搜索
    const val ACTIVITY_URL_HOME_SEARCH = "/app/ACTIVITY_URL_HOME_SEARCH"

    //生意圈 搜索
    const val ACTIVITY_URL_HOME_SEARCH_YS = "/app/ACTIVITY_URL_HOME_SEARCH_YS"

    //生意圈
    const val ACTIVITY_URL_HOME_YQZB = "/app/ACTIVITY_URL_HOME_YQZB"

    //冷仓生意圈首页
    const val ACTIVITY_URL_HOME_PAGE_FOR_COMPANY = "/app/ACTIVITY_URL_HOME_PAGE_FOR_COMPANY"

    //信源首页
    const val ACTIVITY_URL_HOME_PAGE_FOR_YS = "/app/ACTIVITY_URL_HOME_PAGE_FOR_YS"

    //电子合同首页
    const val ACTIVITY_URL_ELEC_CONTRACT = "/app/ACTIVITY_URL_ELEC_CONTRACT"

    //我的合同
    const val ACTIVITY_URL_CONTRACT_ARCHIVE = "/app/ACTIVITY_URL_CONTRACT_ARCHIVE"
    //合同模板
    const val ACTIVITY_URL_CONTRACT_TEMPLATE = "/app/ACTIVITY_URL_CONTRACT_TEMPLATE"

    //合同预览
    const val ACTIVITY_URL_CONTRACT_VIEW = "/app/ACTIVITY_URL_CONTRACT_VIEW"

    //合同模板预览
    const val ACTIVITY_URL_CONTRACT_VIEW_TEMPLATE = "/app/ACTIVITY_URL_CONTRACT_VIEW_TEMPLATE"


     //销售统计
    const val ACTIVITY_URL_SALE_STATISTICS= "/app/ACTIVITY_URL_SALE_STATISTICS"

    //销售统计 品种 列表
    const val ACTIVITY_URL_SALE_STATISTICS_ITEM_LIST= "/app/ACTIVITY_URL_SALE_STATISTICS_ITEM_LIST"


    //销售列表
    const val ACTIVITY_URL_SALE_RECORD= "/app/ACTIVITY_URL_SALE_RECORD"

    //销售添加
    const val ACTIVITY_URL_SALE_RECORD_ADD= "/app/ACTIVITY_URL_SALE_RECORD_ADD"

    //销售 计算
    const val ACTIVITY_URL_SALE_RECORD_CALCULATE= "/app/ACTIVITY_URL_SALE_RECORD_CALCULATE"

    //付款提醒
    const val ACTIVITY_URL_PAYMENT_REMINDER= "/app/ACTIVITY_URL_PAYMENT_REMINDER"

    //付款提醒添加
    const val ACTIVITY_URL_PAYMENT_REMINDER_ADD= "/app/ACTIVITY_URL_PAYMENT_REMINDER_ADD"

    //成本核算
    const val ACTIVITY_URL_COST_ACCOUNTING_LIST= "/app/ACTIVITY_URL_COST_ACCOUNTING_LIST"

    /**
     * Add-entry route for cost accounting, grouped with the list route above it. Unlike the
     * template routes, its string does not start with the list path, because LIST and ADD differ
     * straight after the shared part.
     */
    const val ACTIVITY_URL_COST_ACCOUNTING_ADD= "/app/ACTIVITY_URL_COST_ACCOUNTING_ADD"

    /**
     * Calculate route for cost accounting, parallel to ACTIVITY_URL_SALE_RECORD_CALCULATE for
     * sales. The two are separate strings, so opening one never resolves to the other.
     */
    const val ACTIVITY_URL_COST_ACCOUNTING_CALCULATE= "/app/ACTIVITY_URL_COST_ACCOUNTING_CALCULATE"


    /**
     * Route for the column-switch screen. It has no heading comment, so its name and string are
     * the only record here of which screen it is.
     */
    const val ACTIVITY_URL_SWITCH_COLUMN = "/app/ACTIVITY_URL_SWITCH_COLUMN"


    /**
     * Platform notice route. The three list routes below it are separate strings, and nothing in
     * this object links them to it.
     */
    const val ACTIVITY_URL_PLATFORM_NOTICE = "/app/ACTIVITY_URL_PLATFORM_NOTICE"

    /**
     * System notice list, the first of three notice lists whose names differ only in the middle
     * word.
     */
    const val ACTIVITY_URL_NOTICE_SYSTEM_LIST = "/app/ACTIVITY_URL_NOTICE_SYSTEM_LIST"

    /**
     * Payment notices have their own list route, separate from ACTIVITY_URL_PAYMENT_REMINDER and
     * its add route above.
     */
    const val ACTIVITY_URL_NOTICE_PAYMENT_LIST = "/app/ACTIVITY_URL_NOTICE_PAYMENT_LIST"

    /**
     * Cert notice list, the last of the three notice lists.
     */
    const val ACTIVITY_URL_NOTICE_CERT_LIST = "/app/ACTIVITY_URL_NOTICE_CERT_LIST"

    /**
     * Route for the third-account screen. Like the entries that follow, it has no heading comment.
     */
    const val ACTIVITY_URL_THIRD_ACCOUNT = "/app/ACTIVITY_URL_THIRD_ACCOUNT"

    /**
     * Bind-phone route. It is a separate string from ACTIVITY_URL_USER_PHONE_UPDATE, so the two
     * screens are reached by different paths.
     */
    const val ACTIVITY_URL_BIND_PHONE = "/app/ACTIVITY_URL_BIND_PHONE"

    /**
     * General news detail route. The three routes that follow add _FOR_YQZB, _FOR_YSLBM and
     * _FOR_HWJS to this name, so choosing a detail screen means choosing the exact suffixed
     * string.
     */
    const val ACTIVITY_URL_NEWS_DETAIL = "/app/ACTIVITY_URL_NEWS_DETAIL"

    /**
     * Detail route with the YQZB suffix, spelled as in ACTIVITY_URL_HOME_YQZB.
     */
    const val ACTIVITY_URL_NEWS_DETAIL_FOR_YQZB = "/app/ACTIVITY_URL_NEWS_DETAIL_FOR_YQZB"

    /**
     * Detail route with the YSLBM suffix, the same suffix used by ACTIVITY_URL_PUBLISH_FOR_YSLBM
     * and ACTIVITY_URL_HOME_YSLBM.
     */
    const val ACTIVITY_URL_NEWS_DETAIL_FOR_YSLBM = "/app/ACTIVITY_URL_NEWS_DETAIL_FOR_YSLBM"

    /**
     * Detail route with the HWJS suffix, the same suffix used by ACTIVITY_URL_PUBLISH_FOR_HWJS.
     */
    const val ACTIVITY_URL_NEWS_DETAIL_FOR_HWJS = "/app/ACTIVITY_URL_NEWS_DETAIL_FOR_HWJS"

    /**
     * Route for the news report screen.
     */
    const val ACTIVITY_URL_NEWS_REPORT = "/app/ACTIVITY_URL_NEWS_REPORT"

    //合同上传
    const val ACTIVITY_URL_CONTRACT_UPLOAD = "/app/ACTIVITY_URL_CONTRACT_UPLOAD"

    //搜索历史
    const val ACTIVITY_URL_SEARCH_HISTORY: String = "/app/ACTIVITY_URL_SEARCH_HISTORY"
    /**
     * Both search history constants declare the String type explicitly, which changes nothing
     * because the literal already has that type. The V1 path is a separate route and does not
     * replace the unversioned one, so both stay reachable.
     */
    const val ACTIVITY_URL_SEARCH_HISTORY_V1: String = "/app/ACTIVITY_URL_SEARCH_HISTORY_V1"

    //行情快讯 搜索
    const val ACTIVITY_URL_LIVE_SEARCH = "/app/ACTIVITY_URL_LIVE_SEARCH"

    //行情快讯 人气排行
    const val ACTIVITY_URL_LIVE_POPULAR_DETAIL = "/app/ACTIVITY_URL_LIVE_POPULAR_DETAIL"

    //行情快讯 人气排行
    const val ACTIVITY_URL_LIVE_POPULAR_KNOWLEDGE_DETAIL = "/app/ACTIVITY_URL_LIVE_POPULAR_KNOWLEDGE_DETAIL"

    //竞价报价
    const val ACTIVITY_URL_BIDDING_QUOTATION = "/app/ACTIVITY_URL_BIDDING_QUOTATION"
}
