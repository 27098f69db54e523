/*
 * Report entry with name and type; only isChecked can change after creation.
 */
package com.quadevex.pmtmerchants.ui.main.bean

data class NewsReportItem(
    val reportName: String,
    val reportType: Int,
    var isChecked: Boolean,
)
