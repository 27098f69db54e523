/*
 * Skeleton activity on the shared binding base that inflates activity_template_list and listens
 * for TestEvent posts on the default EventBus. onCreate runs the base setup, then the two empty
 * hooks, then registration, and onDestroy unregisters, so the subscription lasts from creation to
 * destruction.
 */
package com.quadevex.pmtmerchants.ui.template

import android.os.Bundle
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityTemplateListBinding
import com.quadevex.pmtmerchants.ext.eventbus.TestEvent
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityEventTemplate @Inject constructor() :
    Hilt_ActivityEventTemplate<BasicDataViewModel, ActivityTemplateListBinding>() {

    override fun getViewModelId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_template_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpViews()
        setupObservers()

        registerEvent()
    }

    private fun setUpViews() {
    }

    private fun setupObservers() {
    }

    private fun registerEvent() {
        EventBus.getDefault().register(this)
    }

    private fun unRegisterEvent() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN thread mode makes the bus deliver each TestEvent on the main thread, whatever thread
     * posted it, so the handler can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: TestEvent?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this the default bus keeps a reference to the destroyed activity and keeps
        // calling onEvent on it.
        unRegisterEvent()
    }
}
