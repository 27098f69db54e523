/*
 * Gson model for a base configuration object, mapping snake_case JSON keys onto properties through
 * @SerializedName. Every field is nullable, so any key absent from the JSON leaves that property
 * null. UserPreferences saves and restores it whole as one JSON string.
 */
package com.norvezo.user.data.model

import com.google.gson.annotations.SerializedName

/**
 * Names follow the annotations rather than the properties: splash_video_url is read from
 * home_ad_video, while unannotated fields such as medium_domain use their own names.
 */
data class BaseConfig(
    val name: String?,
    val avatar: String?,
    val company: String?,
    @SerializedName("company_tel")  val companyTel: String?,
    @SerializedName("qrcode_img") val qrcodeImg: String?,
    val logo: String?,
    @SerializedName("home_ad") val homeAd: String?,
    @SerializedName("home_ad_url") val homeAdUrl: String?,
    @SerializedName("default_keyword") val defaultKeyword: List<String>?,
    val itu: List<ItuItem>?,
    @SerializedName("company_type") val companyType: List<CompanyTypeItem>?,
    @SerializedName("transfer_account") val transferAccount: TransferAccount?,
    @SerializedName("dict_url") val dictUrl: String?,
    @SerializedName("company_logo") val companyLogo: String?,
    @SerializedName("home_ad_type") val homeAdType: String?,
    @SerializedName("home_ad_video") val splash_video_url: String?,
    val medium_domain: String?
)
