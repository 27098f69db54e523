/*
 * Pairs an Int image value, a menu name and a message count with a MenuType.
 */
package com.quadevex.pmtmerchants.ui.main.bean

data class UserMenu(
    val imageResource: Int,
    val menuName: String,
    val messageNum: Int,
    val menuType: MenuType
)
