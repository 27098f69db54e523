/*
 * Holds an upload's checksum, location and media details, and absent fields stay null.
 */
package com.quadevex.pmtmerchants.ui.user.bean

data class UploadImageResponse(
    val md5: String? = null,
    val url: String? = null,
    val name: String? = null,
    val cover: String? = null,
    val size: Long? = null,
    val ext: String? = null,
    val duration: Long? = null
)
