/*
 * Declares the NavigationBarUtils object, which has no members.
 */
package com.norvezo.ui.util

object NavigationBarUtils
