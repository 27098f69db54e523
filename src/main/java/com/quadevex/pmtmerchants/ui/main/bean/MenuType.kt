/*
 * Eleven fixed menu kinds; declaration order sets each entry's ordinal value.
 */
package com.quadevex.pmtmerchants.ui.main.bean

/**
 * 菜单类型
 */
enum class MenuType {
    BASIC_INFO,
    MY_CERTIFICATION,
    MY_FOLLOWS,
    MY_COLLECTIONS,
    MY_QUOTES,
    MY_COMMENTS,
    MY_HOMEPAGE,
    COMPANY_HOMEPAGE,
    INVOICE_MANAGEMENT,
    MY_MESSAGES,
    CONTACT_SERVICE,
}
