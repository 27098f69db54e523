/*
 * Shows member cards in a horizontal strip that steps forward one card every three seconds while
 * auto-scroll is on. resumeAutoScroll and pauseAutoScroll start and stop a Runnable that reposts
 * itself on this view's queue, and detaching from the window pauses it. setMemberList replaces the
 * whole list.
 */
package com.quadevex.pmtmerchants.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ItemHomeHyrmBinding
import com.quadevex.pmtmerchants.databinding.LayoutHomeViewHyrmBinding
import com.quadevex.pmtmerchants.ext.eventbus.MainSwitchEvent
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.user.bean.MemberItem
import com.quadevex.pmtmerchants.utils.RouterUtils
import com.quadevex.pmtmerchants.utils.TextParseUtil
import org.greenrobot.eventbus.EventBus

/**
 * 首页行业人脉：横向滚动的成员卡片，自动轮播；“更多”切到人脉 Tab，点成员进其主页。
 */
class HomeViewHYRM @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutHomeViewHyrmBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = MemberAdapter()
    /**
     * Gates scrollTask: the task reposts itself only while this is true.
     */
    private var autoScroll = false

    private val scrollTask = object : Runnable {
        override fun run() {
            if (!autoScroll || adapter.itemCount == 0) return
            val lm = binding.rlRecycler.layoutManager as LinearLayoutManager
            // Wraps to the start: with 5 cards and card 4 first visible, next is (4 + 1) % 5 = 0.
            // A first position of -1, before any layout, also gives 0.
            val next = (lm.findFirstVisibleItemPosition() + 1) % adapter.itemCount
            binding.rlRecycler.smoothScrollToPosition(next)
            // Reposting itself keeps the loop going until pauseAutoScroll removes it or the guard
            // above returns.
            postDelayed(this, SCROLL_INTERVAL_MS)
        }
    }

    init {
        orientation = VERTICAL
        binding.tvItemTypeName.text = "行业人脉"
        binding.rlRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rlRecycler.adapter = adapter
        binding.llMore.setOnClickListener { EventBus.getDefault().post(MainSwitchEvent(1)) }
    }

    fun setMemberList(list: List<MemberItem>) {
        adapter.items = list
        adapter.notifyDataSetChanged()
    }

    fun resumeAutoScroll() {
        // Without this guard, a second resume would post a second copy of the task, and the strip
        // would step twice per interval.
        if (autoScroll) return
        autoScroll = true
        postDelayed(scrollTask, SCROLL_INTERVAL_MS)
    }

    fun pauseAutoScroll() {
        autoScroll = false
        // Clears the flag and also drops the tick already queued, so no step happens after a
        // pause.
        removeCallbacks(scrollTask)
    }

    override fun onDetachedFromWindow() {
        // Stops the loop once the view leaves the window.
        pauseAutoScroll()
        super.onDetachedFromWindow()
    }

    private class MemberHolder(val binding: ItemHomeHyrmBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class MemberAdapter : RecyclerView.Adapter<MemberHolder>() {
        var items: List<MemberItem> = emptyList()

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MemberHolder(ItemHomeHyrmBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: MemberHolder, position: Int) {
            val item = items[position]
            holder.binding.tvName.text = item.name ?: ""
            // Only the first company's name is shown; a null or empty list leaves the line blank.
            holder.binding.tvCompany.text = item.company?.firstOrNull()?.name ?: ""
            AppImageLoader.getInstance().displayImage(
                TextParseUtil.getImageUrl(item.avatar), holder.binding.ivAvatar, R.mipmap.ic_header_default
            )
            // A member without an id is routed with 0.
            holder.binding.root.setOnClickListener { RouterUtils.routerToUserDetail(context, item.id ?: 0) }
        }
    }

    companion object {
        private const val SCROLL_INTERVAL_MS = 3000L
    }
}
