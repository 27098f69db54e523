package com.quadevex.pmtmerchants.ui.user.bean

import com.google.gson.annotations.SerializedName
import com.quadevex.pmtmerchants.ui.publish.bean.Issuer

/**
 * @param userId 用户ID
 * @param contentId 发表ID
 * @param medicineId 药材ID
 * @param offerNum 采购数量
 * @param offerPrice 采购价格
 * @param isTex 是否含税
 * @param isPostage 是否包邮
 * @param isStandard 是否符合国家药材标准
 * @param remarks 备注
 * @param createTime 创建时间
 * @param updateTime 更新时间
 * @param isRead 是否已读
 * @param content 发布内容
 */
data class OfferListItem(
    val id: Int? = null,
    /* 用户ID */
    @SerializedName("user_id")
    val userId: Int? = null,
    /* 发表ID */
    @SerializedName("content_id")
    val contentId: Int? = null,
    /* 药材ID */
    @SerializedName("medicine_id")
    val medicineId: Int? = null,
    val medicine_name: String? = null,
    /* 采购数量 */
    @SerializedName("offer_num")
    val offerNum: String? = null,
    /* 采购价格 */
    @SerializedName("offer_price")
    val offerPrice: String? = null,
    /* 是否含税 */
    @SerializedName("is_tex")
    val isTex: String? = null,
    /* 是否包邮 */
    @SerializedName("is_postage")
    val isPostage: String? = null,
    /* 是否符合国家药材标准 */
    @SerializedName("is_standard")
    val isStandard: String? = null,
    @SerializedName("pay_type")
    val payType: String? = null,
    /* 备注 */
    val remarks: String? = null,
    /* 创建时间 */
    @SerializedName("create_time")
    val createTime: Long? = null,
    /* 更新时间 */
    @SerializedName("update_time")
    val updateTime: Long? = null,
    /* 是否已读 */
    @SerializedName("is_read")
    val isRead: String? = null,
    val issuer: Issuer? = null,
    val content: OfferContentItem? = null
)
