/*
 * Menu entry holding an icon resource id, a name and an id.
 */
package com.quadevex.pmtmerchants.ui.main.bean

data class MedicalToolMenu(val iconRes: Int, val menuName: String, val menuId: Int)
