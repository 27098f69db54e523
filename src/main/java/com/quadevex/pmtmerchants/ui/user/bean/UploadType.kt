/*
 * Names the three upload kinds, each carrying its lowercase string value.
 */
package com.quadevex.pmtmerchants.ui.user.bean

enum class UploadType(val value:String) {
    IMAGE("image"), VIDEO("video"), FILE("file");
}
