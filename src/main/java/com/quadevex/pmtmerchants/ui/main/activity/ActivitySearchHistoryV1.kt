/*
 * Lets the user pick or type a search keyword and opens the search results route with it. Typed or
 * tapped keywords all go through doSearch, which rejects empty input, stores the keyword in
 * UserPreferences and navigates through ARouter with the keyword as "initKeyWord". refreshHistory
 * reloads historyList from UserPreferences, and the tag adapter reads that same list, so
 * refreshing only works once setUpViews has assigned the adapter.
 */
package com.quadevex.pmtmerchants.ui.main.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivitySearchHistoryV1Binding
import com.quadevex.pmtmerchants.ui.user.viewmodel.SearchHistoryViewModel
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.user.data.local.UserPreferences
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivitySearchHistoryV1 @Inject constructor() :
    Hilt_ActivitySearchHistoryV1<SearchHistoryViewModel, ActivitySearchHistoryV1Binding>() {

    /**
     * Kept so refreshHistory can tell the tag layout to redraw; while it is still null the safe
     * call skips the redraw.
     */
    private var historyAdapter: TagAdapter<*>? = null

    // 标志刷新
    private var isRefreshing = false

    /**
     * Filled from the route extra "searchType" only when ARouter injection runs for this activity;
     * otherwise it stays 0.
     */
    @JvmField
    @Autowired(name = "searchType")
    var searchType: Int = 0

    @Inject
    lateinit var userPreferences: UserPreferences

    // 搜索历史
    private val historyList = ArrayList<String>()
    private var currentKeyword = "" // 当前搜索词

    override fun getLayoutId(): Int = R.layout.activity_search_history_v1
    override fun getViewModelId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置状态栏颜色及字体颜色
        StatusBarUtil.setStatuBarAndFontColor(this, ContextCompat.getColor(mContext, R.color.app_nav_background), false)
        setUpViews()
        setupObservers()
    }

    /**
     * 初始化view
     */
    private fun setUpViews() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }

        // The adapter holds historyList itself, so refreshHistory must change that list in place;
        // assigning a new list would leave the tags showing stale data.
        mBinding.tfHistory.adapter = object : TagAdapter<String>(historyList) {
            override fun getView(
                parent: FlowLayout,
                position: Int,
                str: String?
            ): View {
                val llTag = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_home_search_history, null) as LinearLayout
                val tvTag = llTag.findViewById<TextView>(R.id.tv_text)
                // Tag text is passed as it stands, without trimming, so a null tag reaches
                // doSearch's empty-input prompt.
                tvTag.setOnClickListener {
                    doSearch(str)
                }
                tvTag?.text = str
                return llTag
            }
        }.also { historyAdapter = it }
        // After clearing storage, refreshHistory finds an empty list and hides llHistory.
        mBinding.ivDeleteHistory.setOnClickListener {
            userPreferences.clearAllSearchKeywords()
            refreshHistory()
        }

        mBinding.ivSearch.setOnClickListener {
            // Trimming turns input such as "   " into "", which doSearch rejects with a prompt.
            val keyword: String = mBinding.etSearchKey.getText().toString().trim()
            doSearch(keyword)
        }


        // 清空搜索框
        mBinding.ivDelete.setOnClickListener {
            mBinding.etSearchKey.setText("")
            mBinding.ivDelete.visibility = View.GONE
            mBinding.llHistory.visibility = View.VISIBLE // 显示标签
            // 清空后刷新历史记录（确保显示最新数据）
            refreshHistory()
        }


        mBinding.etSearchKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, including the setText("") from the clear button, so the
                // clear icon shows only while there is text.
                mBinding.ivDelete.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })

        // Gives the keyboard's search key the same trim-then-search path as the search icon.
        mBinding.etSearchKey.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            // 1. 判断是否是搜索动作（IME_ACTION_SEARCH）
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 2. 获取关键词并执行搜索
                val keyword = mBinding.etSearchKey.text.toString().trim()
                doSearch(keyword)
                // 3. 返回true表示事件已处理，不再传递
                return@OnEditorActionListener true
            }
            // 4. 其他动作不处理
            false
        })

        refreshHistory()
    }

    /**
     * 执行搜索
     */
    internal fun doSearch(keywords: String?) {
        // Rejected input is neither saved nor searched, so history never gains an empty entry.
        if (keywords.isNullOrEmpty()) {
            DMG.show("请输入搜索内容")
            return
        }
        currentKeyword = keywords
        // Saved before navigating, so the keyword shows up the next time refreshHistory runs.
        userPreferences.saveSearchKeywords(keywords)
        // 跳转到搜索结果页
        ARouter.getInstance().build("/app/ACTIVITY_URL_HOME_SEARCH")
            .withString("initKeyWord", keywords)
            .navigation(this, object : NavCallback() {
                // Nothing happens on arrival and this activity is not finished, so pressing back
                // returns here.
                override fun onArrival(postcard: Postcard) {

                }
            })
    }

    /**
     * 刷新历史记录
     */
    private fun refreshHistory() {
        // For example, if preferences return ["tea", "rice"], two tags are drawn and llHistory is
        // shown; an empty result hides the whole section.
        val history = userPreferences.getSearchKeywords()
        historyList.clear()
        historyList.addAll(history)
        historyAdapter?.notifyDataChanged()
        mBinding.llHistory.visibility =
            if (historyList.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * 观察者模式订阅数据
     */
    private fun setupObservers() {}

}
