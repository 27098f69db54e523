/*
 * The kind of a LocalMedia entry: image, video or other.
 */
package com.quadevex.pmtmerchants.ui.global.data

enum class MediaType {
    IMAGE, VIDEO, OTHER
}
