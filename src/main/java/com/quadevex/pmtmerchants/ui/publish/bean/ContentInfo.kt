package com.quadevex.pmtmerchants.ui.publish.bean

import com.google.gson.annotations.SerializedName

/**
 * 发布内容详情
 */
data class ContentInfo(
    val id: Int? = null,                  // ID
    val type: String? = null,             // 类型
    @SerializedName("user_id")
    val userId: Int? = null,               // 用户ID
    @SerializedName("settled_id")
    val settledId: Int? = null,            // 入驻商家ID
    val name: String? = null,             // 名称
    val nickname: String? = null,         // 昵称
    val details: String? = null,          // 详细描述
    val images: List<ContentImageItem>? = null, // 图片
    @SerializedName("view_num")
    val viewNum: Int? = null,              // 查看量
    @SerializedName("like_num")
    val likeNum: Int? = null,              // 赞量
    @SerializedName("comment_num")
    val commentNum: Int? = null,             // 留言量
    @SerializedName("forward_num")
    val forwardNum: Int? = null,           // 转发量
    @SerializedName("collect_num")
    val collectNum: Int? = null,           // 收藏量
    val status: String? = null,           // 状态
    val visibility: String? = null,       // 可见状态
    @SerializedName("medicine_id")
    val medicineId: Int? = null,           // 物资ID
    val contact: String? = null,          // 联系人
    val phone: String? = null,            // 联系人电话
    val price: String? = null,            // 价格
    @SerializedName("city_code")
    val cityCode: String? = null,          // 城市编码
    @SerializedName("quote_status")
    val quoteStatus: String? = null,         // 报价状态
    @SerializedName("create_time")
    val createTime: Long? = null,          // 创建时间
    @SerializedName("update_time")
    val updateTime: Long? = null,          // 更新时间
    @SerializedName("top_status")
    val topStatus: String? = null,         // 置顶状态
    @SerializedName("top_end_time")
    val topEndTime: Long? = null,           // 置顶到期时间
    @SerializedName("hot_status")
    val hotStatus: String? = null,         // 推广状态
    @SerializedName("hot_end_time")
    val hotEndTime: Long? = null,           // 推广结束时间
    @SerializedName("urgent_status")
    val urgentStatus: String? = null,        // 紧急状态
    val issuer: Issuer? = null,          // 发布者
    @SerializedName("medicine_name")
    val medicineName: String? = null,        // 物资名称
    @SerializedName("region_name")
    val regionName: String? = null,         // 区域名称
    @SerializedName("is_like")
    val isLike: String? = null,             // 是否点赞
    @SerializedName("is_collect")
    var isCollect: String? = null,          // 是否收藏
    val offer: List<OfferItem>? = null,     // 报价数据
    var settled: ContentSettled? = null,        // 入驻商家
    var share_url: ShareInfo? = null,
)
