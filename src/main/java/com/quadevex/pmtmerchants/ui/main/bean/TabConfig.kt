/*
 * Holds three Int values per tab: a selected icon, an unselected icon and a title.
 */
package com.quadevex.pmtmerchants.ui.main.bean

data class TabConfig(
    val selectedIcon: Int,
    val unselectedIcon: Int,
    val title: Int
)
