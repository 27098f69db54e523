/*
 * Supplies a layout resource id, with NO_ID available as a marker.
 */
package com.norvezo.ui

interface ViewCreator {
    fun getLayoutId():Int

    companion object {
        const val NO_ID = -1
    }
}
