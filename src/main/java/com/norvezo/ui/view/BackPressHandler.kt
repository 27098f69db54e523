/*
 * Contract for fragments that consume back presses, returning true when handled.
 */
package com.norvezo.ui.view

interface BackPressHandler {
   fun onBackPressed(): Boolean
}
