package com.quadevex.pmtmerchants.ui.user.bean

/**
 * 挂靠公司列表
 */
data class SettledCompanyListResponse(val list: List<SettledCompanyItem>?)
