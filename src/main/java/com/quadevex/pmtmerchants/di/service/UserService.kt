package com.quadevex.pmtmerchants.di.service

import com.quadevex.pmtmerchants.ui.login.bean.AuthUserResponse
import com.quadevex.pmtmerchants.ui.login.bean.CaptchaResponse
import com.quadevex.pmtmerchants.ui.login.bean.SendSmsResponse
import com.quadevex.pmtmerchants.ui.main.bean.AppVersionData
import com.quadevex.pmtmerchants.ui.main.bean.BannerInfoItem
import com.quadevex.pmtmerchants.ui.main.bean.BannerListResponse
import com.quadevex.pmtmerchants.ui.main.bean.ContentCountResponse
import com.quadevex.pmtmerchants.ui.main.bean.ContentListResponse
import com.quadevex.pmtmerchants.ui.main.bean.HomeInfoResponse
import com.quadevex.pmtmerchants.ui.main.bean.NoticeInfoItem
import com.quadevex.pmtmerchants.ui.main.bean.NoticeListResponse
import com.quadevex.pmtmerchants.ui.medicaltool.bean.ContractArchiveListResponse
import com.quadevex.pmtmerchants.ui.medicaltool.bean.ContractTemplateItem
import com.quadevex.pmtmerchants.ui.medicaltool.bean.ContractTemplateListResponse
import com.quadevex.pmtmerchants.ui.medicaltool.bean.CostAccountingListResponse
import com.quadevex.pmtmerchants.ui.medicaltool.bean.CostCountResponse
import com.quadevex.pmtmerchants.ui.medicaltool.bean.CostInfoItem
import com.quadevex.pmtmerchants.ui.medicaltool.bean.ReminderListResponse
import com.quadevex.pmtmerchants.ui.medicaltool.bean.SaleCountResponse
import com.quadevex.pmtmerchants.ui.medicaltool.bean.SaleInfoItem
import com.quadevex.pmtmerchants.ui.medicaltool.bean.SaleListResponse
import com.quadevex.pmtmerchants.ui.publish.bean.CommentListResponse
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.ui.publish.bean.MedicineListResponse
import com.quadevex.pmtmerchants.ui.publish.bean.RegionItem
import com.quadevex.pmtmerchants.ui.publish.bean.SettledInfo
import com.quadevex.pmtmerchants.ui.user.bean.BeCollectListResponse
import com.quadevex.pmtmerchants.ui.user.bean.CollectListResponse
import com.quadevex.pmtmerchants.ui.user.bean.ContentTemplateListResponse
import com.quadevex.pmtmerchants.ui.user.bean.InvoiceListResponse
import com.quadevex.pmtmerchants.ui.user.bean.LikeListResponse
import com.quadevex.pmtmerchants.ui.user.bean.MemberDetailResponse
import com.quadevex.pmtmerchants.ui.user.bean.MemberListResponse
import com.quadevex.pmtmerchants.ui.user.bean.MessageCountResponse
import com.quadevex.pmtmerchants.ui.user.bean.MessageInfoItem
import com.quadevex.pmtmerchants.ui.user.bean.MessageListResponse
import com.quadevex.pmtmerchants.ui.user.bean.OfferListResponse
import com.quadevex.pmtmerchants.ui.user.bean.SettledCompanyListResponse
import com.quadevex.pmtmerchants.ui.user.bean.SettledListResponse
import com.quadevex.pmtmerchants.ui.user.bean.UploadImageResponse
import com.quadevex.pmtmerchants.ui.user.bean.UploadType
import com.quadevex.pmtmerchants.ui.user.bean.VipBenefitListResponse
import com.quadevex.pmtmerchants.ui.user.bean.VipOrderAddResponse
import com.quadevex.pmtmerchants.ui.user.bean.VipOrderInfoData
import com.quadevex.pmtmerchants.ui.user.bean.VipOrderListResponse
import com.quadevex.pmtmerchants.ui.user.bean.VipOrderPayResponse
import com.quadevex.pmtmerchants.ui.user.bean.VipPackageListResponse
import com.norvezo.net.response.BaseResponse
import com.norvezo.user.data.model.BaseConfig
import com.norvezo.user.data.model.UserInfo
import com.norvezo.user.data.model.UserResp
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Three collect methods post to the same /api/UserCollect/collectList path and differ only in
 * their declared return type. The endpoint cannot tell which method was called, so the params must
 * ask for the data that matches the chosen method's response class, or parsing yields the wrong
 * shape.
 *
 * Without JvmSuppressWildcards, Kotlin hands Retrofit `Map<String, ?>` for `Map<String, Any>`
 * parameters, and Retrofit rejects wildcard types.
 */
@JvmSuppressWildcards
interface UserService {
    /**
     * 发送短信
     */
    @POST("/api/login/sendSms")
    suspend fun sendSms(@Body params: Map<String, Any>): BaseResponse<SendSmsResponse>

    /**
     * 账号密码登录
     */
    @POST("/api/login/passwordLogin")
    suspend fun passwordLogin(@Body params: Map<String, Any>): BaseResponse<UserResp>

    /**
     * 短信登录
     */
    @POST("/api/login/smsLogin")
    suspend fun smsLogin(@Body params: Map<String, Any>): BaseResponse<UserResp>

    /**
     * 微信登录
     */
    @POST("/api/login/wxappLogin")
    suspend fun wechatLogin(@Body params: Map<String, Any>): BaseResponse<UserResp>

    /**
     * 授权用户
     */
    @POST("/api/login/authUser")
    suspend fun authUser(@Body params: Map<String, Any>): BaseResponse<AuthUserResponse>

    /**
     * 重置密码
     */
    @POST("/api/login/resetPassword")
    suspend fun resetPassword(@Body params: Map<String, Any>): BaseResponse<Any>

    /**
     * 获取验证码
     */
    @GET("/api/login/getCaptcha")
    suspend fun getCaptcha(): BaseResponse<CaptchaResponse>

    /**
     * 商城账号登录
     */
    @POST("mallapi/userinfo/login")
    suspend fun requestLogin(@Body params: Map<String, Any>): BaseResponse<UserInfo>

    /**
     * 商城短信登录
     */
    @POST("mallapi/userinfo/phone/login")
    suspend fun requestLoginBySMS(@Body params: Map<String, Any>): BaseResponse<UserInfo>

    /**
     * 商城重置密码
     */
    @POST("mallapi/userinfo/register")
    suspend fun requestResetPassword(@Body params: Map<String, Any>): BaseResponse<Any>

    /**
     * 商城发送短信
     */
    @GET("mallapi/phone/code")
    suspend fun requestSendSMS(@QueryMap params: Map<String, Any>): BaseResponse<Any>



    /**
     * 修改密码
     */
    @POST("/api/User/changePassword")
    suspend fun changePassword(@Body params: Map<String, Any>): BaseResponse<Any>

    /**
     * 更换手机号
     */
    @POST("/api/User/changePhone")
    suspend fun changePhone(@Body params: Map<String, Any>): BaseResponse<UserResp>


    /**
     * 绑定微信
     */
    @POST("/api/user/bindWechat")
    suspend fun bindWechat(@Body params: Map<String, Any>): BaseResponse<UserResp>

    /**
     * 解绑微信
     */
    @POST("/api/user/unbindWechat")
    suspend fun unbindWechat(): BaseResponse<UserResp>

    /**
     * 修改常用药
     */
    @POST("/api/User/changeMedicine")
    suspend fun changeMedicine(@Body params: Map<String, Any>): BaseResponse<Any>



    /**
     * 申请经销商
     */
    @POST("/api/UserAuth/applyDealer")
    suspend fun applyDealer(@Body params: Map<String, Any>): BaseResponse<Any>

    /**
     * 取消授权
     */
    @POST("/api/UserAuth/cancelAuth")
    suspend fun cancelAuth(@Body params: Map<String, Any>): BaseResponse<Any>

    /**
     * 申请身份认证
     */
    @POST("/api/UserAuth/applyIdentity")
    suspend fun applyIdentity(@Body params: Map<String, Any>): BaseResponse<Any>

    /**
     * 申请生产商
     */
    @POST("/api/UserAuth/applyProducer")
    suspend fun applyProducer(@Body params: Map<String, Any>): BaseResponse<Any>

    /**
     * 申请企业
     */
    @POST("/api/UserAuth/applyCompany")
    suspend fun applyCompany(@Body params: Map<String, Any>): BaseResponse<Any>

    /**
     * 入驻
     */
    @POST("/api/UserAuth/settled")
    suspend fun settled(@Body params: Map<String, Any>): BaseResponse<Any>

    /**
     * 取消入驻
     */
    @POST("/api/UserAuth/cancelSettled")
    suspend fun cancelSettled(): BaseResponse<Any>



    /**
     * 会员权益列表
     */
    @POST("/api/VipOrder/benefitList")
    suspend fun vipBenefitList(): BaseResponse<VipBenefitListResponse>

    /**
     * 会员套餐列表
     */
    @POST("/api/VipOrder/packageList")
    suspend fun vipPackageList(): BaseResponse<VipPackageListResponse>

    /**
     * 会员订单列表
     */
    @POST("/api/VipOrder/orderList")
    suspend fun vipOrderList(@Body params: Map<String, Any>): BaseResponse<VipOrderListResponse>

    /**
     * 查看订单
     */
    @POST("/api/VipOrder/orderInfo")
    suspend fun orderInfo(@Body params: Map<String, Any>): BaseResponse<VipOrderInfoData>

    /**
     * 创建订单
     */
    @POST("/api/VipOrder/orderAdd")
    suspend fun vipOrderAdd(@Body params: Map<String, Any>): BaseResponse<VipOrderAddResponse>

    /**
     * 支付订单
     */
    @POST("/api/VipOrder/orderPay")
    suspend fun vipOrderPay(@Body params: Map<String, Any>): BaseResponse<VipOrderPayResponse>

    /**
     * 申请发票
     */
    @POST("/api/VipOrder/applyInvoice")
    suspend fun applyInvoice(@Body params: Map<String, Any>): BaseResponse<Any>



    /**
     * 发票列表
     */
    @POST("/api/UserInvoice/invoiceList")
    suspend fun invoiceList(@Body params: Map<String, Any>): BaseResponse<InvoiceListResponse>

    /**
     * 添加或更新发票
     */
    @POST("/api/UserInvoice/invoiceSet")
    suspend fun invoiceSet(@Body params: Map<String, Any>): BaseResponse<Any>

    /**
     * 删除发票
     */
    @POST("/api/UserInvoice/invoiceDel")
    suspend fun invoiceDel(@Body params: Map<String, Any>): BaseResponse<Any>

    /**
     * 默认发票
     */
    @POST("/api/UserInvoice/invoiceDefault")
    suspend fun invoiceDefault(@Body params: Map<String, Any>): BaseResponse<Any>



    /**
     * 申请注销
     */
    @POST("/api/user/applyDestroy")
    suspend fun applyDestroy(): BaseResponse<Any>

    /**
     * 修改用户信息
     */
    @POST("/api/user/changeInfo")
    suspend fun changeInfo(@Body params: Map<String, Any>): BaseResponse<Any>


    /**
     * 获取基础配置
     */
    @GET("/api/index/getBaseConfig")
    suspend fun getBaseConfig(@QueryMap params: Map<String, Any>): BaseResponse<BaseConfig>

    /**
     * 获取常用药列表
     */
    @GET("/api/index/getMedicine")
    suspend fun getMedicine(@QueryMap params: Map<String, Any>): BaseResponse<MedicineListResponse>

    /**
     * 获取常用药列表 post方式
     */
    @POST("/api/index/getMedicine")
    suspend fun getMedicinePost(@Body params: Map<String, Any>): BaseResponse<MedicineListResponse>

    /**
     * 获取区域
     */
    @GET("/api/index/getRegion")
    suspend fun getRegion(): BaseResponse<List<RegionItem>>

    /**
     * 获取版本号
     */
    @GET("/api/index/getAppVersion")
    suspend fun getAppVersion(@Query("system") system: String = "android"): BaseResponse<AppVersionData>

    /**
     * 查看入驻
     */
    @GET("/api/index/getSettled")
    suspend fun getSettled(@QueryMap params: Map<String, Any>): BaseResponse<SettledCompanyListResponse>

    /**
     * 上传图片
     */
    @Multipart
    @POST("/api/index/upload")
    suspend fun uploadImage(
        @Part upload: MultipartBody.Part,
        @Query("type") type: String = UploadType.IMAGE.value
    ): BaseResponse<UploadImageResponse>



    /**
     * banner列表
     */
    @GET("/api/Banner/getBannerList")
    suspend fun getBannerList(@QueryMap params: Map<String, Any>): BaseResponse<BannerListResponse>

    /**
     * banner详情
     */
    @POST("/api/Banner/getBannerInfo")
    suspend fun getBannerInfo(@Body params: Map<String, Any>): BaseResponse<BannerInfoItem>



    /**
     * 内容列表
     */
    @POST("/api/Content/getContentList")
    suspend fun getContentList(@Body params: Map<String, Any>): BaseResponse<ContentListResponse>

    /**
     * 内容详情
     */
    @POST("/api/Content/getContentInfo")
    suspend fun getContentInfo(@Body params: Map<String, Any>): BaseResponse<ContentInfo>

    /**
     * 内容统计
     */
    @GET("/api/Content/contentCount")
    suspend fun getContentCount(): BaseResponse<ContentCountResponse>


    /**
     * 关闭内容
     */
    @POST("/api/Content/contentClose")
    suspend fun contentClose(@Body params: Map<String, Any>): BaseResponse<Any>

    /**
     * 删除内容
     */
    @POST("/api/Content/contentDel")
    suspend fun contentDel(@Body params: Map<String, Any>): BaseResponse<Any>

    /**
     * 设置内容
     */
    @POST("/api/Content/contentSet")
    suspend fun contentSet(@Body params: Map<String, Any>): BaseResponse<Any>

    /**
     * 内容转发
     */
    @POST("/api/Content/contentForward")
    suspend fun contentForward(@Body params: Map<String, Any>): BaseResponse<Any>

    /**
     * 点赞列表
     */
    @POST("/api/Content/likeList")
    suspend fun likeList(@Body params: Map<String, Any>): BaseResponse<LikeListResponse>

    /**
     * 点赞设置
     */
    @POST("/api/Content/likeSet")
    suspend fun likeSet(@Body params: Map<String, Any>): BaseResponse<Any>



    /**
     * 出价列表
     */
    @POST("/api/Content/offerList")
    suspend fun offerList(@Body params: Map<String, Any>): BaseResponse<OfferListResponse>

    /**
     * 出价设置
     */
    @POST("/api/Content/offerSet")
    suspend fun offerSet(@Body params: Map<String, Any>): BaseResponse<Any>

    /**
     * 出价删除
     */
    @POST("/api/Content/offerDel")
    suspend fun offerDel(@Body params: Map<String, Any>): BaseResponse<Any>

    /**
     * 绑定邀请人
     */
    @POST("/api/User/bindInviter")
    suspend fun bindInviter(@Body params: Map<String, Any>): BaseResponse<Any>



    /**
     * 关系列表
     */
    @POST("/api/Connections/userList")
    suspend fun getMemberList(@Body params: Map<String, Any>): BaseResponse<MemberListResponse>

    /**
     * 关系详情
     */
    @POST("/api/Connections/userInfo")
    suspend fun getUserInfo(@Body params: Map<String, Any>): BaseResponse<MemberDetailResponse>

    /**
     * 搜索经销商
     */
    @POST("/api/Connections/searchDealerList")
    suspend fun searchDealerList(@Body params: Map<String, Any>): BaseResponse<MemberListResponse>


    /**
     * 入驻信息
     */
    @POST("/api/Connections/settledInfo")
    suspend fun settledInfo(@Body params: Map<String, Any>): BaseResponse<SettledInfo>

    /**
     * 入驻列表
     */
    @POST("/api/Connections/settledList")
    suspend fun getSettledList(@Body params: Map<String, Any>): BaseResponse<SettledListResponse>

    /**
     * 获取首页信息
     */
    @POST("/api/AcctSales/homeInfo")
    suspend fun getHomeInfo(): BaseResponse<HomeInfoResponse>


    /**
     * 销售列表
     */
    @POST("/api/AcctSales/salesList")
    suspend fun salesList(@Body params: Map<String, Any>): BaseResponse<SaleListResponse>

    /**
     * 销售统计
     */
    @POST("/api/AcctSales/salesCount")
    suspend fun salesCount(@Body params: Map<String, Any>): BaseResponse<SaleCountResponse>

    /**
     * 添加或更新销售
     */
    @POST("/api/AcctSales/salesSet")
    suspend fun salesSet(@Body params: Map<String, Any>): BaseResponse<Any>

    /**
     * 销售详情
     */
    @POST("/api/AcctSales/salesInfo")
    suspend fun salesInfo(@Body params: Map<String, Any>): BaseResponse<SaleInfoItem>


    /**
     * 成本列表
     */
    @POST("/api/AcctSales/costList")
    suspend fun costList(@Body params: Map<String, Any>): BaseResponse<CostAccountingListResponse>

    /**
     * 成本统计
     */
    @POST("/api/AcctSales/costCount")
    suspend fun costCount(@Body params: Map<String, Any>): BaseResponse<CostCountResponse>


    /**
     * 添加或更新成本
     */
    @POST("/api/AcctSales/costSet")
    suspend fun costSet(@Body params: Map<String, Any>): BaseResponse<Any>

    /**
     * 成本详情
     */
    @POST("/api/AcctSales/costInfo")
    suspend fun costInfo(@Body params: Map<String, Any>): BaseResponse<CostInfoItem>

    /**
     * 提醒添加或更新
     */
    @POST("/api/AcctSales/reminderSet")
    suspend fun reminderSet(@Body params: Map<String, Any>): BaseResponse<Any>

    /**
     * 提醒删除
     */
    @POST("/api/AcctSales/reminderDel")
    suspend fun reminderDel(@Body params: Map<String, Any>): BaseResponse<Any>

    /**
     * 提醒完成
     */
    @POST("/api/AcctSales/reminderFinish")
    suspend fun reminderFinish(@Body params: Map<String, Any>): BaseResponse<Any>

    /**
     * 提醒列表
     */
    @POST("/api/AcctSales/reminderList")
    suspend fun reminderList(@Body params: Map<String, Any>): BaseResponse<ReminderListResponse>



    /**
     * 消息列表
     */
    @POST("/api/Message/messageList")
    suspend fun messageList(@Body params: Map<String, Any>): BaseResponse<MessageListResponse>

    /**
     * 消息详情
     */
    @POST("/api/Message/messageInfo")
    suspend fun messageInfo(@Body params: Map<String, Any>): BaseResponse<MessageInfoItem>

    /**
     * 消息统计
     */
    @GET("/api/Message/messageCount")
    suspend fun messageCount(): BaseResponse<MessageCountResponse>

    /**
     * 获取用户信息
     */
    @GET("/api/user/getUserInfo")
    suspend fun getUserInfo(): BaseResponse<UserInfo>

    /**
     * 获取公告详情
     */
    @POST("/api/Notice/getNoticeInfo")
    suspend fun getNoticeInfo(@Body params: Map<String, Any>): BaseResponse<NoticeInfoItem>

    /**
     * 获取公告列表
     */
    @GET("/api/Notice/getNoticeList")
    suspend fun getNoticeList(): BaseResponse<NoticeListResponse>


    /**
     * 合同模板详情
     */
    @POST("/api/Contract/templateInfo")
    suspend fun templateInfo(@Body params: Map<String, Any>): BaseResponse<ContractTemplateItem>

    /**
     * 合同模板列表
     */
    @POST("/api/Contract/templateList")
    suspend fun templateList(@Body params: Map<String, Any>): BaseResponse<ContractTemplateListResponse>


    /**
     * 评论添加
     */
    @POST("/api/Content/commentAdd")
    suspend fun commentAdd(@Body params: Map<String, Any>): BaseResponse<Any>

    /**
     * 评论列表
     */
    @GET("/api/Content/commentList")
    suspend fun getCommentList(@QueryMap params: Map<String, Any>): BaseResponse<CommentListResponse>


    /**
     * 内容设置收藏
     */
    @POST("/api/UserCollect/collectSet")
    suspend fun collectSet(@Body params: Map<String, Any>): BaseResponse<Any>

    /**
     * 收藏内容列表
     */
    @POST("/api/UserCollect/collectList")
    suspend fun collectList(@Body params: Map<String, Any>): BaseResponse<CollectListResponse>

    /**
     * 我的被收藏内容列表
     */
    @POST("/api/UserCollect/collectList")
    suspend fun collectBeList(@Body params: Map<String, Any>): BaseResponse<BeCollectListResponse>

    /**
     * 收藏模板列表
     */
    @POST("/api/UserCollect/collectList")
    suspend fun collectTemplateList(@Body params: Map<String, Any>): BaseResponse<ContentTemplateListResponse>

    /**
     * 合同添加
     */
    @POST("/api/Contract/contractAdd")
    suspend fun contractAdd(@Body params: Map<String, Any>): BaseResponse<Any>

    /**
     * 合同删除
     */
    @POST("/api/Contract/contractDel")
    suspend fun contractDel(@Body params: Map<String, Any>): BaseResponse<Any>

    /**
     * 合同列表
     */
    @POST("/api/Contract/contractList")
    suspend fun contractList(@Body params: Map<String, Any>): BaseResponse<ContractArchiveListResponse>

    /**
     * 删除评论
     */
    @POST("/api/Content/commentDel")
    suspend fun commentDel(@Body params: Map<String, Any>): BaseResponse<Any>

    /**
     * 内容举报
     */
    @POST("/api/Content/contentReport")
    suspend fun contentReport(@Body params: Map<String, Any>): BaseResponse<Any>

}
