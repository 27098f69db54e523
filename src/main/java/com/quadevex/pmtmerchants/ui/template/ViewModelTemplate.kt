/*
 * View model on BasicDataViewModel that receives a UserService through constructor injection and
 * keeps it private.
 */
package com.quadevex.pmtmerchants.ui.template

import com.quadevex.pmtmerchants.di.service.UserService
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import javax.inject.Inject

class ViewModelTemplate @Inject constructor(
    private val userService: UserService
) : BasicDataViewModel() {
}
