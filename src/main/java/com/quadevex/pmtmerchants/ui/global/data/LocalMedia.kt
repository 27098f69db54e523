/*
 * One media entry: an isAdd placeholder, or an item with device and server paths.
 */
package com.quadevex.pmtmerchants.ui.global.data

data class LocalMedia(
    var isAdd: Boolean = false,
    var localPath: String,
    var remotePath: String,
    var mediaType: MediaType = MediaType.IMAGE,
    var contentUri: String? = null,
    var duration: Long = 0,
    var videoCover: String? = null
)
