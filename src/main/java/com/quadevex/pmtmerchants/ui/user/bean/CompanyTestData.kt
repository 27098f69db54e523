/*
 * Supplies a fixed, in-memory set of company names as plain strings rather than CompanyItem
 * records.
 */
package com.quadevex.pmtmerchants.ui.user.bean

/**
 * Test hardcoded company data
 */
object CompanyTestData {
    /**
     * Read-only list of ten names in this fixed order, built once when the object is first used.
     */
    val companyList = listOf(
        "北京有蓝谷清芳企业管理有限公司",
        "北京意生信科技有限公司",
        "古驰(北京)贸易有限公司",
        "北京悠扬途畅旅游有限公司",
        "北京英培教育科技有限公司",
        "北京新态互动科贸有限公司",
        "北京北一数控机床有限责任公司",
        "北京同仁堂股份有限公司",
        "北京医药集团有限责任公司",
        "北京天坛生物制品股份有限公司"
    )
}
