/*
 * ViewModel that also observes lifecycles, with an attach hook that does nothing by default.
 */
package com.norvezo.ui

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel

abstract class AbsViewModel : ViewModel(), DefaultLifecycleObserver {

    open fun attach(savedInstanceState: Bundle? = null) {

    }
}
