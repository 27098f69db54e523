package com.quadevex.pmtmerchants.ui.user.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 订单发票信息
 */
data class OrderInvoiceInfo(
    val status: String? = null,//开票状态
    @SerializedName("tax_sn") val taxSn: String? = null,//税号
    @SerializedName("bank_sn") val bankSn: String? = null,//开户行卡号
    @SerializedName("fail_msg") val failMsg: String? = null,//失败原因
    @SerializedName("bank_name") val bankName: String? = null,//开户行名称
    @SerializedName("apply_time") val applyTime: Long? = null,//申请时间
    @SerializedName("title_name") val titleName: String? = null,//发票抬头
    @SerializedName("title_type") val titleType: String? = null,//抬头类型
    @SerializedName("company_tel") val companyTel: String? = null,//注册电话
    @SerializedName("review_time") val reviewTime: Long? = null,//审核时间
    @SerializedName("company_addr") val companyAddr: String? = null,//注册地址
    @SerializedName("invoice_file") val invoiceFile: String? = null,//发票文件
    @SerializedName("invoice_type") val invoiceType: String? = null,//发票类型
    @SerializedName("complete_time") val completeTime: Long? = null,//开票完成时间
    @SerializedName("contact_email") val contactEmail: String? = null,//邮箱
    @SerializedName("contact_phone") val contactPhone: String? = null,//联系电话
    @SerializedName("update_time") val updateTime: Long? = null,//更新时间
    @SerializedName("invoice_file_type") val invoiceFileType: String? = null//发票文件类型
) : Serializable
