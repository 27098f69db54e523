/*
 * Shows the user's main medicine varieties, up to five, and lets the user change them by deleting
 * entries or by toggling rows in a medicine search. No action edits the local list directly. Each
 * one builds a new id list and sends it through changeMedicine. On success the user info is
 * fetched again, and that response refills selectedMedicines, saves the user, redraws both lists
 * and posts UserUpdateEvent. Search text is debounced on a main-thread Handler, while the search
 * icon searches at once and cancels any pending debounce.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityUserProductsBinding
import com.quadevex.pmtmerchants.ext.eventbus.UserUpdateEvent
import com.quadevex.pmtmerchants.ui.publish.bean.MedicineItem
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserViewModel
import com.norvezo.ui.dialog.DialogHelper
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.user.data.model.UserInfo
import com.norvezo.user.data.model.UserMedicineItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityUserProducts @Inject constructor() :
    Hilt_ActivityUserProducts<UserViewModel, ActivityUserProductsBinding>() {
    /**
     * Set by submitChangeMedicine and cleared by the next user info response, so UserUpdateEvent
     * is posted only for a fetch that follows a change made on this screen.
     */
    private var isMedicineChangePending = false

    private val mAdapterUserProducts: UserProductAdapter by lazy {
        UserProductAdapter().also {
            // Child views must be registered here for setOnItemChildClickListener to receive their
            // clicks.
            it.addChildClickViewIds(R.id.iv_delete)
        }
    }

    private val mAdapterUserProductsSearch: UserProductSearchAdapter by lazy {
        UserProductSearchAdapter().also {
            it.addChildClickViewIds(R.id.bt_add, R.id.bt_has_add)
        }
    }

    /**
     * Mirrors the user's medicine_list. It is replaced as a whole only in fillSelectedMedicines.
     * Add and remove actions work on copies of it.
     */
    private val selectedMedicines = mutableListOf<UserMedicineItem>()
    private var currentSearchKeyword = ""
    /**
     * Runs on the main looper, so its runnable can touch views. Every removal passes a null token,
     * which drops all pending callbacks.
     */
    private val searchHandler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int = R.layout.activity_user_products

    override fun getViewModelId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )
        setUpViews()
        setupObservers()
        // Fills the list from the cached current user right away, without waiting for a network
        // response.
        renderFromCurrentUser()
    }

    private fun setUpViews() {
        mBinding.tvTopBar.setTitle("主营品种")

        mBinding.rlRecyclerProducts.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapterUserProducts
        }

        mAdapterUserProducts.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_delete) {
                val item = mAdapterUserProducts.getItem(position) ?: return@setOnItemChildClickListener
                showDeleteConfirmDialog(item)
            }
        }

        mBinding.rlRecyclerSearch.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapterUserProductsSearch
        }

        mAdapterUserProductsSearch.setOnItemChildClickListener { _, view, position ->
            val item = mAdapterUserProductsSearch.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.bt_add -> {
                    // convert hides bt_add on rows that are already selected, so this check guards
                    // against rows drawn before the last refresh.
                    if (isMedicineAdded(item.id)) {
                        return@setOnItemChildClickListener
                    }
                    // The cap is checked against the current selection. With five already
                    // selected, a sixth add shows the toast and sends nothing.
                    if (selectedMedicines.size >= 5) {
                        DMG.show("主营品种最多添加五种")
                        return@setOnItemChildClickListener
                    }
                    // Sends a copy of the selection with the search item appended, converted field
                    // by field into a UserMedicineItem.
                    submitChangeMedicine(
                        selectedMedicines.toMutableList().apply {
                            add(
                                UserMedicineItem(
                                    id = item.id,
                                    name = item.name,
                                    cover = item.cover,
                                    status = item.status,
                                    createTime = item.createTime,
                                    updateTime = item.updateTime
                                )
                            )
                        }
                    )
                }

                R.id.bt_has_add -> {
                    // The already-added button works as a removal toggle: it submits the selection
                    // without this id.
                    submitChangeMedicine(selectedMedicines.filterNot { it.id == item.id })
                }
            }
        }

        // 初始状态：显示主营品种列表，隐藏搜索结果
        mBinding.rlRecyclerSearch.visibility = View.GONE
        mBinding.ivDelete.visibility = View.GONE
        mBinding.ivSearch.visibility = View.VISIBLE

        // 搜索图标点击：手动触发搜索
        mBinding.ivSearch.setOnClickListener {
            // The text is trimmed, so input made only of spaces counts as empty and shows the
            // prompt.
            val keyword = mBinding.etSearchKey.text?.toString()?.trim()
            if (TextUtils.isEmpty(keyword)) {
                DMG.show("请输入搜索内容")
                return@setOnClickListener
            }
            // Cancels any pending debounced search so the same keyword is not searched twice.
            searchHandler.removeCallbacksAndMessages(null)
            currentSearchKeyword = keyword ?: ""
            showSearchUi()
            mViewModel.searchMedicine(currentSearchKeyword)
        }

        mBinding.ivDelete.setOnClickListener {
            searchHandler.removeCallbacksAndMessages(null)
            // Clearing the text also fires afterTextChanged with an empty keyword, which hides the
            // search UI as well.
            mBinding.etSearchKey.text?.clear()
            hideSearchUi()
        }

        // 输入框文字变化：有文字显示清除图标，无文字显示主营品种列表
        mBinding.etSearchKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val keyword = s?.toString()?.trim().orEmpty()
                mBinding.ivDelete.visibility = if (keyword.isNotEmpty()) View.VISIBLE else View.GONE
                mBinding.ivSearch.visibility = if (keyword.isNotEmpty()) View.GONE else View.VISIBLE
                // Each edit restarts the window. Typing three characters 200 ms apart sends a
                // single search, 500 ms after the last character.
                searchHandler.removeCallbacksAndMessages(null)
                if (keyword.isEmpty()) {
                    hideSearchUi()
                } else {
                    showSearchUi()
                    searchHandler.postDelayed(
                        debouncedMedicineSearchRunnable,
                        SEARCH_DEBOUNCE_MS
                    )
                }
            }
        })
    }

    // 显示搜索结果，隐藏主营品种列表
    private fun showSearchUi() {
        mBinding.llProducts.visibility = View.GONE
        mBinding.ivSearch.visibility = View.GONE
        mBinding.ivDelete.visibility = View.VISIBLE
        mBinding.rlRecyclerSearch.visibility = View.VISIBLE
    }

    // 隐藏搜索结果，显示主营品种列表
    private fun hideSearchUi() {
        mBinding.llProducts.visibility = View.VISIBLE
        mBinding.ivSearch.visibility = View.VISIBLE
        mBinding.ivDelete.visibility = View.GONE
        mBinding.rlRecyclerSearch.visibility = View.GONE
        // Clears the keyword and the old results so the next search does not briefly show stale
        // rows.
        currentSearchKeyword = ""
        mAdapterUserProductsSearch.setList(emptyList())
    }

    /**
     * Reads the field when it runs, not when it was posted, so it always searches the latest
     * trimmed text. Empty text sends nothing.
     */
    private val debouncedMedicineSearchRunnable = Runnable {
        val keyword = mBinding.etSearchKey.text?.toString()?.trim().orEmpty()
        if (keyword.isNotEmpty()) {
            currentSearchKeyword = keyword
            mViewModel.searchMedicine(keyword)
        }
    }

    override fun onDestroy() {
        // Drops pending searches so none runs after the activity is destroyed.
        searchHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun setupObservers() {
        mViewModel.medicineSearchLiveData.observe(this, Observer {
            mAdapterUserProductsSearch.setList((it ?: emptyList()).toMutableList())
        })

        // A successful change is not applied locally. The user info is fetched again and becomes
        // the single source of the new list.
        mViewModel.changeMedicineLiveData.observe(this, Observer {
            if (it) {
                mViewModel.getUserInfo(false)
            }
        })

        mViewModel.getUserInfoLiveData.observe(this, Observer { userInfo ->
            if (userInfo == null) {
                return@Observer
            }
            // Saves the user, then refills the selection and redraws the search rows so their add
            // and added buttons match it.
            mViewModel.userManager.saveUser(userInfo)
            fillSelectedMedicines(userInfo)
            mAdapterUserProductsSearch.notifyDataSetChanged()
            if (isMedicineChangePending) {
                isMedicineChangePending = false
                EventBus.getDefault().post(UserUpdateEvent())
            }
        })

        mViewModel.errorMsgLiveData.observe(this, Observer {
            if (!it.errMsg.isNullOrEmpty()) {
                DMG.show(it.errMsg)
            }
        })

        mViewModel.showLoadingLiveData.observe(this, Observer { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    private fun renderFromCurrentUser() {
        val currentUser = mViewModel.userManager.currentUser.value
        fillSelectedMedicines(currentUser)
    }

    private fun fillSelectedMedicines(userInfo: UserInfo?) {
        // A null user or a null list gives an empty selection, and null entries are skipped.
        val medicines = userInfo?.medicine_list?.filterNotNull().orEmpty()
        selectedMedicines.clear()
        selectedMedicines.addAll(medicines)
        // The adapter gets a copy, so later clear and addAll calls do not change its data.
        mAdapterUserProducts.setList(selectedMedicines.toMutableList())
    }

    /**
     * A null id never counts as added.
     */
    private fun isMedicineAdded(medicineId: Int?): Boolean {
        if (medicineId == null) {
            return false
        }
        return selectedMedicines.any { it.id == medicineId }
    }

    private fun submitChangeMedicine(newMedicines: List<UserMedicineItem>) {
        // Items with null ids are dropped. For ids 3, 7 and 12 the result is "3,7,12".
        val medicineIds = newMedicines.mapNotNull { it.id }.joinToString(",")
        isMedicineChangePending = true
        mViewModel.changeMedicine(medicineIds)
    }

    private fun showDeleteConfirmDialog(item: UserMedicineItem) {
        DialogHelper.showNomalDialog(
            mContext,
            "",
            "是否删除该主营品种？",
            { _, _ ->
                val remainingMedicines = selectedMedicines.filterNot { it.id == item.id }
                // The remaining list is computed when the user confirms, from the selection as it
                // stands then.
                submitChangeMedicine(remainingMedicines)
            },
            null
        )
    }

    inner class UserProductAdapter :
        BaseQuickAdapter<UserMedicineItem, BaseViewHolder>(R.layout.item_user_product) {
        override fun convert(holder: BaseViewHolder, item: UserMedicineItem) {
            holder.setText(R.id.tv_name, item.name.orEmpty())
        }
    }

    inner class UserProductSearchAdapter :
        BaseQuickAdapter<MedicineItem, BaseViewHolder>(R.layout.item_user_product_search) {
        override fun convert(holder: BaseViewHolder, item: MedicineItem) {
            holder.setText(R.id.tv_name, item.name.orEmpty())
            // As an inner class, the adapter reads the activity's current selection each time a
            // row binds.
            val isAdded = isMedicineAdded(item.id)
            holder.getView<View>(R.id.bt_add).visibility =
                if (isAdded) View.GONE else View.VISIBLE
            holder.getView<View>(R.id.bt_has_add).visibility =
                if (isAdded) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * Quiet period after the last text change before a search is sent.
         */
        private const val SEARCH_DEBOUNCE_MS = 500L
    }
}
