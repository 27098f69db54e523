/*
 * Holds a name with bank name and bank number, all non-null and read-only.
 */
package com.norvezo.user.data.model

data class TransferAccount(
    val name: String,
    val bank_name: String,
    val bank_no: String,
)
