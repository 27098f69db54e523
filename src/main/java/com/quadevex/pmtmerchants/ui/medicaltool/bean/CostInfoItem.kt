package com.quadevex.pmtmerchants.ui.medicaltool.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @param id 成本单ID
 * @param userId 用户ID
 * @param type 成本单类型
 * @param name 成本单名称
 * @param datetime 时间戳
 * @param remarks 成本单备注
 * @param mergeList 合并列表
 * @param costsNum 成品数量
 * @param costsPrice 入库价格
 * @param totalWeight 总克重
 * @param otherCosts 其他费用
 * @param topNum 政策顶规格数量
 * @param topPrice 顶规格单价
 * @param subNum 政策子规格数量
 * @param subPrice 子规格单价
 * @param profitRatio 利润,上架利润
 * @param texRatio 关税,综合关税率
 * @param createTime 创建时间
 * @param updateTime 修改时间
 */
data class CostInfoItem(
    val id: Int? = null,
    @SerializedName("user_id")
    val userId: Int? = null,
    val type: String? = null,
    val name: String? = null,
    val datetime: Long? = null,
    val remarks: String? = null,
    @SerializedName("merge_list")
    val mergeList: MutableList<CostInfoMergeItem>? = null,
    @SerializedName("costs_num")
    val costsNum: Any? = null,
    @SerializedName("costs_price")
    val costsPrice: String? = null,
    @SerializedName("total_weight")
    val totalWeight: String? = null,
    @SerializedName("other_costs")
    val otherCosts: MutableList<CostInfoOtherCost>? = null,
    @SerializedName("top_num")
    val topNum: String? = null,
    @SerializedName("top_price")
    val topPrice: String? = null,
    @SerializedName("sub_num")
    val subNum: String? = null,
    @SerializedName("sub_price")
    val subPrice: String? = null,
    @SerializedName("profit_ratio")
    val profitRatio: String? = null,
    @SerializedName("tex_ratio")
    val texRatio: String? = null,
    @SerializedName("create_time")
    val createTime: Long? = null,
    @SerializedName("update_time")
    val updateTime: Long? = null
) : Serializable
