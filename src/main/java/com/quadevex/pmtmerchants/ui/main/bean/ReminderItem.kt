/*
 * Gson maps the JSON key reminder_date to reminderDate, and both fields default to null.
 */
package com.quadevex.pmtmerchants.ui.main.bean

import com.google.gson.annotations.SerializedName

data class ReminderItem(
    val name: String? = null,
    @SerializedName("reminder_date")
    val reminderDate: String? = null,
)
