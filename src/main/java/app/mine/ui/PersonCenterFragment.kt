/*
 * Shows the personal-center header (masked mobile number, avatar, coupon and order counts) and
 * routes its menu rows to other screens, most of them behind a login check. Counts are requested
 * from the presenter with the stored U_Token on pull-to-refresh, on every onResume while logged
 * in, and on a "loginok" event. The presenter replies through showPersonCount, showUserInfo,
 * showError or finishRefresh. Header state is rebuilt from UserSession in initView and again in
 * onMoonEvent whenever a MessageLogin arrives, and EventBus registration lasts from initView to
 * onDestroy. In test builds, setupTestEnv adds an environment switch that is saved to preferences
 * before the process exits.
 */
package app.mine.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.sytetec.llp.config.AppConfig as AppUrls
import com.sytetec.llp.config.AppConfig
import app.base.BaseFragment
import app.databinding.MineBinding
import app.image.ImageLoader
import app.mine.presenter.PersonCenterPresenter
import app.mine.view.PersonCenterView
import toast.ToastUtils
import app.util.ActivityNavigator
import app.util.LoginUtils
import app.util.PrefsUtils
import app.util.UserSession
import com.blankj.utilcode.util.ObjectUtils
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.sytetec.llp.R
import com.sytetec.llp.login.activity.ContractInquiryActivity
import com.sytetec.llp.login.activity.MerchantEntryActivity
import com.sytetec.llp.login.activity.PersonCouponActivity
import com.sytetec.llp.login.activity.PersonDataActivity
import com.sytetec.llp.login.activity.PersonLoginActivity
import com.sytetec.llp.login.activity.PersonSettingActivity
import com.sytetec.llp.mine.activity.ApplyRecordActivity
import com.sytetec.llp.mine.activity.BillHistoryActivity
import com.sytetec.llp.mine.activity.MyBillRightsActivity
import com.sytetec.llp.mine.activity.OrderQueryActivity
import com.sytetec.llp.mine.bean.PersonCountBean
import com.sytetec.llp.net.netOld.bean.MessageLogin
import com.sytetec.llp.net.netOld.bean.UserInfoBean
import com.scwang.smart.refresh.header.ClassicsHeader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonCenterFragment :
    BaseFragment<PersonCenterPresenter, MineBinding>(),PersonCenterView {

    override fun getLayoutId(): Int = R.layout.mine

    override fun initView() {
        EventBus.getDefault().register(this)
        // The logged-out header uses placeholders: grey "未登录", a default avatar background, and
        // "——" where the counts go.
        if (!UserSession.getInstance().isUserLoggedIn) {
            binding.firstText.text = "未登录"
            binding.firstText.setTextColor(Color.parseColor("#999999"))
            binding.imageView2.setBackgroundResource(R.mipmap.kc_zanweitupian)
            binding.thirdText.text = "——"
            binding.secondText.text = "——"

        } else {
            val formerMobile = UserSession.getInstance().personCenterInfo.U_Mobile
            // Only an 11-character value is masked. For example, "13812345678" becomes
            // "138****5678". Any other length is shown unchanged, and a non-digit value does not
            // match the regex, so it stays as it is.
            if (ObjectUtils.isNotEmpty(formerMobile) && formerMobile.length == 11) {
                binding.firstText.text = Regex("(\\d{3})\\d{4}(\\d{4})").replace(formerMobile, "$1****$2")
            } else {
                binding.firstText.text = formerMobile

            }
            if (TextUtils.isEmpty(UserSession.getInstance().personCenterInfo.U_Img)) {
                binding.imageView2.setBackgroundResource(R.mipmap.personalimg)

            } else {
                // Glide-style loading that sets the circle-cropped image as the view's drawable,
                // on top of any background resource.
                ImageLoader.with(
                    mContext!!
                ).load(UserSession.getInstance().personCenterInfo.U_Img)
                    .transform(CircleCrop()).into(binding.imageView2)
            }
        }

        binding.refreshLayout.setEnableRefresh(true)
        // Only pull-to-refresh is used here, since this screen has no paged list.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(mContext))

    }

    override fun bindListeners() {
        binding.refreshLayout.setOnRefreshListener {
            // When logged in, the spinner stops in showPersonCount or finishRefresh. When logged
            // out, it is stopped right away, because no request is sent.
            if (UserSession.getInstance().isUserLoggedIn) {
                val params = mutableMapOf<String, String>()
                val token = UserSession.getInstance().personCenterInfo.U_Token
                params ["token"] = token
                presenter!!.requestPersonCount(params)

            } else {
                binding.refreshLayout.finishRefresh()
                // The boolean result is ignored here; the call is made only for what it does when
                // there is no login.
                LoginUtils.requireLogin(mContext)

            }
        }
        binding.imageView2.setOnClickListener {
        }
        binding.firstText.setOnClickListener(View.OnClickListener {
            if (UserSession.getInstance().isUserLoggedIn) {
                //个人详情
                startActivity(Intent(mContext, PersonDataActivity::class.java))

            } else {
                val intent = Intent(mContext, PersonLoginActivity::class.java)
                // Set before the login screen starts, so "个人中心" records which screen asked for
                // login.
                UserSession.getInstance().lastActivity = "个人中心"
                startActivity(intent)
            }
        })
        binding.imageView7.setOnClickListener {
            // The result of requireLogin decides whether navigation happens, and the same gate is
            // used for the other rows below.
            if (LoginUtils.requireLogin(mContext)) {
                startActivity(Intent(mContext, PersonSettingActivity::class.java))
            }
        }
        binding.itemLayout6.setOnClickListener {
            if (LoginUtils.requireLogin(mContext)) {
                ActivityNavigator.startActivity(
                    mContext,
                    ContractInquiryActivity::class.java
                )
            }
        }
        binding.itemLayout15.setOnClickListener {
            if (LoginUtils.requireLogin(mContext)) {
                ActivityNavigator.startActivity(
                    mContext,
                    BillHistoryActivity::class.java
                )
            }
        }
        binding.itemLayout14.setOnClickListener {
            if (LoginUtils.requireLogin(mContext)) {
                ActivityNavigator.startActivity(
                    mContext,
                    MyBillRightsActivity::class.java
                )
            }
        }
        binding.itemLayout4.setOnClickListener {
            if (LoginUtils.requireLogin(mContext)) {
                ActivityNavigator.startActivity(
                    mContext,
                    OrderQueryActivity::class.java
                )
            }
        }
        binding.itemLayout7.setOnClickListener {
            if (LoginUtils.requireLogin(mContext)) {
                var phone = ""
                var refNo = ""
                // Missing mobile or customer id becomes an empty string, so the URL always has
                // both keys. Example: mobile "13812345678" and id "C1" give pageUrl +
                // "?phone=13812345678&ref=C1".
                UserSession.getInstance().personCenterInfo?.let {
                    phone =
                        if (!TextUtils.isEmpty(UserSession.getInstance().personCenterInfo.U_Mobile)) UserSession.getInstance().personCenterInfo.U_Mobile else ""
                    refNo =
                        if (!TextUtils.isEmpty(UserSession.getInstance().personCenterInfo.U_Cst_ID)) UserSession.getInstance().personCenterInfo.U_Cst_ID else ""
                }
                // Values are added to the URL as they are, without encoding.
                val url = "${AppUrls.pageUrl}?phone=" +
                        phone +
                        "&ref=" +
                        refNo
                ActivityNavigator.openWebUrlWithHeader(mContext, url, true)
            }
        }
        binding.itemLayout16.setOnClickListener {
            if (LoginUtils.requireLogin(mContext)) {
                var phone = ""
                var refNo = ""
                UserSession.getInstance().personCenterInfo?.let {
                    phone =
                        if (!TextUtils.isEmpty(UserSession.getInstance().personCenterInfo.U_Mobile)) UserSession.getInstance().personCenterInfo.U_Mobile else ""
                    refNo =
                        if (!TextUtils.isEmpty(UserSession.getInstance().personCenterInfo.U_Cst_ID)) UserSession.getInstance().personCenterInfo.U_Cst_ID else ""
                }
                // Same as the row above but on tokenPageUrl, with UserSession.token appended as
                // "token". That is a different field from the U_Token sent for counts.
                val url = "${AppUrls.tokenPageUrl}?phone=" +
                        phone +
                        "&ref=" +
                        refNo +
                        "&token=" + UserSession.getInstance().token
                ActivityNavigator.openWebUrlWithHeader(mContext, url, true)
            }
        }
        binding.itemLayout9.setOnClickListener {
            if (LoginUtils.requireLogin(mContext)) {
                // The reply arrives in showUserInfo, which decides whether the merchant screen
                // opens.
                presenter?.requestUserInfo()
            }
        }
        binding.itemLayout3.setOnClickListener {
            // This row and the next check the login flag directly and open PersonLoginActivity
            // themselves, instead of going through requireLogin.
            if (UserSession.getInstance().isUserLoggedIn) {
                val intent = Intent()
                // fromType 0 is passed to the coupon screen.
                intent.putExtra("fromType", 0)
                ActivityNavigator.startActivityWithIntent(
                    activity,
                    PersonCouponActivity::class.java,
                    intent
                )


            } else {
                val intent = Intent(mContext, PersonLoginActivity::class.java)
                UserSession.getInstance().lastActivity = "个人中心"
                startActivity(intent)
            }


        }
        binding.itemLayout2.setOnClickListener {
            if (UserSession.getInstance().isUserLoggedIn) {
                ActivityNavigator.startActivity(
                    mContext,
                    ApplyRecordActivity::class.java
                )
            } else {
                val intent = Intent(mContext, PersonLoginActivity::class.java)
                UserSession.getInstance().lastActivity = "个人中心"
                startActivity(intent)
            }
        }

    }

    /**
     * Used by the presenter to stop the refresh spinner when counts cannot be shown. The argument
     * is not read.
     */
    override fun finishRefresh(refNo: String) {
        binding.refreshLayout.finishRefresh()

    }

    override fun setupTestEnv() {
        // Nothing here runs in non-test builds, so the environment rows stay hidden.
        if (AppConfig.isTest) {
            binding.fourthText.visibility = View.VISIBLE
            binding.itemLayout5.visibility = View.VISIBLE
            val pro2 = PrefsUtils.getString2(mContext, "ENVIRONMENT")
            // An empty stored value counts as "uat": imageView10 gets kc_select1 and imageView9
            // gets kc_select. Any other value swaps the two icons.
            if (TextUtils.isEmpty(pro2) || pro2 == "uat") {
                binding.imageView10.setBackgroundResource(R.mipmap.kc_select1)
                binding.imageView9.setBackgroundResource(R.mipmap.kc_select)
            } else {
                binding.imageView10.setBackgroundResource(R.mipmap.kc_select)
                binding.imageView9.setBackgroundResource(R.mipmap.kc_select1)

            }
            binding.itemLayout13.setOnClickListener {
                PrefsUtils.putString(mContext, "ENVIRONMENT", "uat")
                // The choice is saved first, then the process ends at once, so nothing else on
                // this screen runs with the new value.
                System.exit(0)
            }
            binding.itemLayout11.setOnClickListener {
                PrefsUtils.putString(mContext, "ENVIRONMENT", "sit")
                System.exit(0)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Builds a fragment with the title stored under "title" in its arguments. Nothing shown in
         * this class reads it back.
         */
        fun newInstance(title: String): PersonCenterFragment {
            val args = Bundle()
            args.putString("title", title)
            val fragment = PersonCenterFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun createPresenter(): PersonCenterPresenter = PersonCenterPresenter()

    override fun showPersonCount(result: PersonCountBean?) {
        // The spinner stops before the null check, so it also stops when the result is empty.
        binding.refreshLayout.finishRefresh()
        if (ObjectUtils.isNotEmpty(result)) {
            // An empty count shows "0". A null result leaves the previous text, such as "——", in
            // place.
            binding.thirdText.text =
                if (ObjectUtils.isNotEmpty(result?.couponCount)) result?.couponCount.toString() else "0"
            binding.secondText.text =
                if (ObjectUtils.isNotEmpty(result?.orderCount)) result?.orderCount.toString() else "0"
        }
    }

    override fun showUserInfo(result: UserInfoBean?) {
        if (ObjectUtils.isNotEmpty(result)) {
            //后台商户
            when (result!!.businessType) {
                //商户登录
                1 -> {
                    val intent = Intent(activity, MerchantEntryActivity::class.java)
                    startActivity(intent) // 启动 Activity

                }
                else -> {
                    ToastUtils.show("您暂无权限！")
                }
            }
        } else {
            ToastUtils.show("System error")

        }
    }

    override fun showError(refNo: String?) {
        ToastUtils.show("" + refNo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoonEvent(message: MessageLogin) {

        // Messages other than "loginout", "loginok" and "refresh" are ignored.
        if("loginout" == message.msg){
            binding.firstText.text = "未登录"
            binding.firstText.setTextColor(Color.parseColor("#999999"))
            binding.imageView2.setBackgroundResource(R.mipmap.kc_zanweitupian)
            // The drawable is cleared as well, because an avatar loaded into the view would
            // otherwise stay on top of the placeholder background.
            binding.imageView2.setImageDrawable(null)
            binding.thirdText.text = "——"
            binding.secondText.text = "——"
        }else if("loginok" == message.msg){
            // "loginok" repeats the header setup from initView and then asks for the counts.
            val formerMobile = UserSession.getInstance().personCenterInfo.U_Mobile
            // 格式化手机号
            if (ObjectUtils.isNotEmpty(formerMobile) && formerMobile.length == 11) {
                binding.firstText.text = Regex("(\\d{3})\\d{4}(\\d{4})").replace(formerMobile, "$1****$2")
            } else {
                binding.firstText.text = formerMobile

            }

            //放入头像
            if (TextUtils.isEmpty(UserSession.getInstance().personCenterInfo.U_Img)) {
                binding.imageView2.setBackgroundResource(R.mipmap.personalimg)

            } else {
                ImageLoader.with(
                    mContext!!
                ).load(UserSession.getInstance().personCenterInfo.U_Img).transform(CircleCrop()).into(binding.imageView2)

            }
            // 获取数量
            val params = HashMap<String, String>()
            val token = UserSession.getInstance().personCenterInfo.U_Token
            params ["token"] = token
            presenter!!.requestPersonCount(params)
        }else if("refresh" == message.msg){
            //放入头像
            if (TextUtils.isEmpty(UserSession.getInstance().personCenterInfo.U_Img)) {
                binding.imageView2.setBackgroundResource(R.mipmap.personalimg)

            } else {
                ImageLoader.with(
                    mContext!!
                ).load(UserSession.getInstance().personCenterInfo.U_Img).transform(CircleCrop()).into(binding.imageView2)

            }
        }

    }

    override fun onResume() {
        super.onResume()

        // 到页面刷新数据
        if (UserSession.getInstance().isUserLoggedIn) {
            val params = mutableMapOf<String, String>()
            val token = UserSession.getInstance().personCenterInfo.U_Token
            params["token"] = token
            presenter!!.requestPersonCount(params)
        }
    }

    /**
     * Left empty because the counts load in onResume instead.
     */
    override fun lazyLoad() {}

}
