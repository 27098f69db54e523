/*
 * Lets the user search companies by name and return the chosen one to the calling activity. Text
 * changes are debounced through a main-looper Handler before the view model's
 * getSettledCompanyList is called. Results arrive through settledCompanyListLiveData and replace
 * the adapter data. The adapter highlights the current keyword, which the activity copies into it
 * on every change. Tapping a row puts the item in the "companyItem" extra, sets RESULT_OK and
 * finishes. The apply button stays hidden until the first result list arrives.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityUserAuthYqChooseCompanyBinding
import com.quadevex.pmtmerchants.ui.user.bean.SettledCompanyItem
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserViewModel
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityUserAuthYQChooseCompany @Inject constructor() : Hilt_ActivityUserAuthYQChooseCompany<UserViewModel, ActivityUserAuthYqChooseCompanyBinding>() {
    private val mAdapter by lazy { AuthChooseCompanyAdapter() }
    private var searchKeyword = ""
    /**
     * Used only as a debounce queue: removeCallbacksAndMessages(null) drops every pending search
     * before a new one is posted.
     */
    private val searchJob by lazy { Handler(Looper.getMainLooper()) }
    override fun getLayoutId(): Int = R.layout.activity_user_auth_yq_choose_company

    override fun getViewModelId(): Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(this, ContextCompat.getColor(mContext, R.color.app_nav_background), false)
        setUpViews()
        setupObservers()
    }
    private fun setUpViews(){
        mBinding.tvTopBar.setTitle("药企认证")
        mBinding.ivDelete.visibility = View.GONE
        mBinding.btApplySettleIn.visibility = View.GONE
        // The list starts empty, so no rows show before the first search.
        mAdapter.setNewInstance(arrayListOf())

        mBinding.rlRecycler.layoutManager = LinearLayoutManager(mContext)
        mBinding.rlRecycler.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position) as? SettledCompanyItem
            if (item != null) {
                val intent = Intent().apply {
                    // The caller reads the chosen company from the "companyItem" extra.
                    putExtra("companyItem", item as Serializable)
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        mBinding.etCompanyName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Text is trimmed, so input of only spaces takes the empty branch and searches
                // nothing.
                val keyword = s?.toString()?.trim() ?: ""
                searchKeyword = keyword
                if(keyword.isNotEmpty()) {
                    mBinding.ivDelete.visibility = View.VISIBLE
                    // 取消之前的延迟任务
                    searchJob.removeCallbacksAndMessages(null)
                    // 500ms延迟后执行搜索
                    searchJob.postDelayed({
                        // The runnable captures this keyword. Typing "a" then "ab" within 500 ms
                        // cancels the "a" search, so only "ab" is requested, 500 ms after the last
                        // change.
                        mViewModel.getSettledCompanyList(keyword)
                    }, 500)
                }else{
                    mBinding.ivDelete.visibility = View.GONE
                    // 取消尚未执行的搜索
                    searchJob.removeCallbacksAndMessages(null)
                    mAdapter.setNewInstance(arrayListOf())
                }
                // 更新Adapter的搜索关键词（用于高亮显示）
                mAdapter.searchKeyword = keyword
            }

        })

        mBinding.ivDelete.setOnClickListener {
            // Clearing the field fires afterTextChanged with empty text, which also runs the empty
            // branch there.
            mBinding.etCompanyName.text?.clear()
            searchKeyword = ""
            mAdapter.searchKeyword = ""
            mAdapter.setNewInstance(arrayListOf())
            mBinding.ivDelete.visibility = View.GONE
            searchJob.removeCallbacksAndMessages(null)
        }

        mBinding.btApplySettleIn.setOnClickListener {
            // 申请公司入驻
            ARouter.getInstance().build("/app/ACTIVITY_URL_USER_AUTH_YQ_SETTLE_IN").navigation(this)
        }
    }

    private fun setupObservers(){
        // Each emission replaces the whole list with a mutable copy. The apply button is never
        // hidden again after this, even when the list is later cleared.
        mViewModel.settledCompanyListLiveData.observe(this) { companyList ->
            mAdapter.setNewInstance(companyList.toMutableList())
            // 显示申请按钮
            mBinding.btApplySettleIn.visibility = View.VISIBLE
        }
    }


    inner class AuthChooseCompanyAdapter: BaseQuickAdapter<SettledCompanyItem, BaseViewHolder>(
        layoutResId = R.layout.item_user_auth_choose_company,
        data = null
    ) {
        var iTemplateAdapterBlock: (() -> Unit)? = null
        /**
         * Changing this does not rebind visible rows; it takes effect when convert next runs, such
         * as after setNewInstance.
         */
        var searchKeyword: String = ""

        override fun convert(holder: BaseViewHolder, item: SettledCompanyItem) {
            val textView = holder.getView<TextView>(R.id.tv_company_name)
            val companyName = item.name
            
            // 如果有搜索关键词，进行高亮显示
            if (searchKeyword.isNotEmpty() && companyName.contains(searchKeyword, ignoreCase = true)) {
                val spannableString = SpannableString(companyName)
                val lowerKeyword = searchKeyword.lowercase()
                val lowerName = companyName.lowercase()
                var startIndex = lowerName.indexOf(lowerKeyword)
                
                while (startIndex >= 0) {
                    // The span length comes from the keyword, so a keyword "Ab" in "xaBy" colours
                    // indexes 1 to 3.
                    val endIndex = startIndex + searchKeyword.length
                    // 设置高亮颜色（红色）
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#EE342B")),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The next search starts one past the previous start, so overlapping matches
                    // are all coloured. For example, "aa" in "aaa" gives spans 0–2 and 1–3.
                    startIndex = lowerName.indexOf(lowerKeyword, startIndex + 1)
                }
                
                textView.text = spannableString
            } else {
                textView.text = companyName
            }
        }
    }
}
