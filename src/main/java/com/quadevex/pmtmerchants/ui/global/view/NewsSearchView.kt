/*
 * A search bar view that inflates its own layout and shows either a search icon or a delete icon,
 * depending on whether the field holds text. Typing, setSearchText and the delete button all reach
 * the same icon toggle. Edits and clears are reported through two optional callbacks that a host
 * assigns after construction.
 */
package com.quadevex.pmtmerchants.ui.global.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quadevex.pmtmerchants.databinding.LayoutNewsSearchViewBinding

class NewsSearchView @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(mContext, attrs, defStyleAttr) {

    private lateinit var binding : LayoutNewsSearchViewBinding

    var iNewsSearchViewTextChangedBlock: ( (String) -> Unit )? = null
    var iNewsSearchViewTextClearBlock: ( () -> Unit )? = null

    init {

        binding = LayoutNewsSearchViewBinding.inflate(LayoutInflater.from(mContext), this, true)

        initViews()

    }

    fun setSearchText(text: String) {
        binding.etSearchKey.setText(text)
        // Puts the caret after the new text. setText also fires the watcher, so the text-changed
        // callback receives the trimmed text as well.
        binding.etSearchKey.setSelection(text.length)

        // Tests the untrimmed text, so for "  " the delete icon is left visible even though the
        // watcher passed an empty string.
        if (text.isNotEmpty()) {
            binding.ivSearch.visibility = View.GONE
            binding.ivDelete.visibility = View.VISIBLE
        } else {
            binding.ivSearch.visibility = View.VISIBLE
            binding.ivDelete.visibility = View.GONE
        }
    }

    fun initViews() {
        binding.ivSearch.visibility = View.VISIBLE
        binding.ivDelete.visibility = View.GONE

        binding.etSearchKey.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Trimming makes whitespace-only input count as empty, so "  " becomes "" and the
                // search icon stays visible.
                val text = s?.toString()?.trim() ?: ""

                if (text.isNotEmpty()) {
                    binding.ivSearch.visibility = View.GONE
                    binding.ivDelete.visibility = View.VISIBLE
                } else {
                    binding.ivSearch.visibility = View.VISIBLE
                    binding.ivDelete.visibility = View.GONE
                }

                iNewsSearchViewTextChangedBlock?.let { it.invoke(text) }

            }

        })

        binding.ivDelete.setOnClickListener {
            // clear() fires the watcher, so the text-changed callback receives "" before the clear
            // callback runs.
            binding.etSearchKey.text?.clear()
            binding.ivSearch.visibility = View.VISIBLE
            binding.ivDelete.visibility = View.GONE

            iNewsSearchViewTextClearBlock?.let { it.invoke() }

        }

    }
}
