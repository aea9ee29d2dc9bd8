/*
 * Lists entries of collected user information loaded from a bundled JSON asset and lets the user
 * expand one entry at a time. initViews reads the asset and parses it with Gson into a list of
 * UserInformationInfo through a TypeToken subclass, then hands the list to the adapter. An item
 * click reads the row index from the clicked view's tag, collapses every other entry, toggles the
 * clicked one and redraws the whole list.
 */
package com.yf.xw.views.activitys

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yf.xw.R
import com.yf.xw.adapter.UserInformationAdapter
import com.yf.xw.bean.UserInformationInfo
import com.yf.xw.databinding.ActivityUserInformationBinding
import com.video.utils.AssetReader

/**
 * 收集的用户信息
 *
 * @property adapter
 */
class UserInformationActivity : BaseActivity() {

    lateinit var binding: ActivityUserInformationBinding
    private val  adapter= UserInformationAdapter()
    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        binding= ActivityUserInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.titleLayout.setLeftImgBtnDrawable(getColor(R.color.head_back_icon_day))
        binding.titleLayout.setTitle(getString(R.string.user_information))
        binding.titleLayout.setLeftBtnClickListener{
           onBackClick(it)
        }
        binding.recyclerView.setAdapter(adapter)
        adapter.setOnItemClickListener {
            onItemClick(it)
        }
        val json = AssetReader.readAssetSafely(
            this,
            "user_information.json"
        )
        // gson 实例
        val gson = Gson();

        // The TypeToken subclass keeps the generic List element type, which a plain class literal
        // would lose to type erasure.
        val informationList = gson.fromJson<List<UserInformationInfo>>(
            json,
            UserInformationListType().getType()
        )
        adapter.setData(informationList)

    }

    /**
     * 返回
     */
    private fun onBackClick(view:View){
        finish()
    }

    /**
     * 列表item点击
     */
    private fun onItemClick(view: View) {
        // The adapter must set each item view's tag to its Int position; any other tag type makes
        // this cast throw ClassCastException.
        val position = view.tag  as Int
        val informationInfo = adapter.getData()[position]

        var position1 = 0
        for (history in adapter.getData()) {
            if (position1 != position) {
                history.expand = false
            }
            position1++
        }
        // The toggle runs after the loop, so a second tap on an open entry closes it and leaves no
        // entry expanded.
        informationInfo.expand = !informationInfo.expand
        // The whole list is refreshed because the expand flag of any row may have changed.
        adapter.notifyDataSetChanged()
    }

    /**
     * Gson解析List<UserInformationInfo>泛型
     *
     */
    class UserInformationListType : TypeToken<List<UserInformationInfo>>() {

    }

}
