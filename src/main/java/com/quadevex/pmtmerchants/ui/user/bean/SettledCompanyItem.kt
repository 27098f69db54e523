/*
 * Holds one company entry of SettledCompanyListResponse; Gson reads JSON key short_name into
 * shortName.
 */
package com.quadevex.pmtmerchants.ui.user.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SettledCompanyItem(
    val id:Int,
    val name:String,
    @SerializedName("short_name")
    val shortName:String
):Serializable
