package com.norvezo.user.data.model

/**
 * 企业类型（认证时选择，id 作为 type_id 提交）
 */
data class CompanyTypeItem(
    val id: String,
    val name: String
)
