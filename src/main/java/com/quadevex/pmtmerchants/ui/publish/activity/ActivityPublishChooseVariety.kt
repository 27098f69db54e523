/*
 * Lets the user search medicine items by keyword and returns the tapped one to the calling screen
 * as an activity result. Each text change schedules a lookup on a main-thread Handler after a
 * short pause. The view model answers through getMedicineLiveData, and the observer replaces the
 * adapter's list with each answer. Emptying the field, by typing or by the delete icon, empties
 * the list and hides the icon.
 */
package com.quadevex.pmtmerchants.ui.publish.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityPublishChooseVarietyBinding
import com.quadevex.pmtmerchants.ui.publish.bean.MedicineItem
import com.quadevex.pmtmerchants.ui.publish.viewmodel.NewsPublicViewModel
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityPublishChooseVariety @Inject constructor() : Hilt_ActivityPublishChooseVariety<NewsPublicViewModel, ActivityPublishChooseVarietyBinding>() {

    private val mAdapter by lazy { PublishChooseVarietyAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )
        setUpViews()
        setupObservers()
    }

    private fun setUpViews() {
        mBinding.tvTopBar.setTitle("主营品种")
        mBinding.rlRecycler.layoutManager = LinearLayoutManager(mContext)
        mBinding.rlRecycler.adapter = mAdapter
        // A tap puts the chosen item in the result intent under "medicine_item", sets RESULT_OK
        // and closes the screen, so the caller reads it from the returned intent.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let { item ->
                val intent = Intent()
                intent.putExtra("medicine_item", item as Serializable)
                setResult(android.app.Activity.RESULT_OK, intent)
                finish()
            }
        }

        mBinding.etVariety.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Trimming makes whitespace-only input count as empty, so it clears the list
                // instead of searching.
                val keyword = s?.toString()?.trim() ?: ""
                searchKeyword = keyword

                if (keyword.isNotEmpty()) {
                    mBinding.ivDelete.visibility = View.VISIBLE
                    // Debounce: only the last input within 300 ms triggers a search
                    searchJob.removeCallbacksAndMessages(null)
                    // The posted block captures this change's keyword. Typing "a" and then "ab"
                    // within 300 ms removes the first post, so only getMedicine("ab") runs.
                    searchJob.postDelayed({
                        mViewModel.getMedicine(keyword)
                    }, 300)
                } else {
                    mBinding.ivDelete.visibility = View.GONE
                    mAdapter.setNewInstance(ArrayList())
                }
            }
        })

        mBinding.ivDelete.setOnClickListener {
            // Clearing the text also fires afterTextChanged with an empty keyword, which empties
            // the list and hides the icon as well.
            mBinding.etVariety.text?.clear()
            searchKeyword = ""
            // Drops a lookup still waiting on the Handler, so it cannot run after the field was
            // cleared.
            searchJob.removeCallbacksAndMessages(null)
            mAdapter.setNewInstance(ArrayList())
            mBinding.ivDelete.visibility = View.GONE
        }
    }

    private var searchKeyword: String = ""
    /**
     * Bound to the main looper, so delayed lookups run on the UI thread.
     */
    private val searchJob by lazy { Handler(Looper.getMainLooper()) }

    private fun setupObservers() {
        // The observer follows this activity's lifecycle, and a null answer is shown as an empty
        // list.
        mViewModel.getMedicineLiveData.observe(this) { medicineList ->
            if (medicineList != null) {
                mAdapter.setNewInstance(medicineList.toMutableList())
            } else {
                mAdapter.setNewInstance(ArrayList())
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_publish_choose_variety
    }

    override fun getViewModelId(): Int {
        return 0
    }

    inner class PublishChooseVarietyAdapter : BaseQuickAdapter<MedicineItem, BaseViewHolder>(R.layout.item_publish_choose_variety) {
        override fun convert(holder: BaseViewHolder, item: MedicineItem) {
            // A null name shows as blank text in the row.
            holder.setText(R.id.tv_company_name, item.name ?: "")
        }
    }
}
