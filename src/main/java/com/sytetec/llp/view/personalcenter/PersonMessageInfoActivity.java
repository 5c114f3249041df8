/*
 * Shows message categories as swipeable tabs. onCreate registers with EventBus, sets the title and
 * back button, then shows a loading dialog and asks messagePresenter for the category list.
 * getMessageAllList stores the list, closes the dialog and builds one MessageInfoFragment per
 * category, then binds the fragments to the view pager through the sliding tab layout. A
 * "messageCountRefresh" event reloads the matching tabs.
 */
package com.sytetec.llp.view.personalcenter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import b.e.a.i_2;

import com.sytetec.llp.R;
import com.sytetec.llp.databinding.PersonMessageInfoBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.MessagePresenter;
import com.sytetec.llp.net.netOld.bean.MessageInfoBean;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.home.MessageInfoFragment;
import com.sytetec.llp.view.callbacks.MessageInfoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonMessageInfoActivity extends BaseActivity<PersonMessageInfoBinding> implements MessageInfoView {

    private MessagePresenter messagePresenter;

    private LoadingDialog2 loadingDialog;
    private List<MessageInfoBean> messageList;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();

    /**
     * A fragment whose type is -1 refreshes on any event. For example, an event with type 3
     * refreshes fragments of type 3 and -1 only. Fragments without an adapter yet are skipped, and
     * before the list loads there are no fragments to refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventMessage<Map<String, Integer>> event) {
        if ("messageCountRefresh".equals(event.action)) {
            Integer type = event.data.get("type");
            for (int i = 0; i < fragments.size(); i++) {
                // The cast holds because initFragments adds only MessageInfoFragment instances.
                MessageInfoFragment fragment = (MessageInfoFragment) fragments.get(i);
                int messageType = fragment.getMessageType();
                if (messageType == -1 || messageType == type) {
                    if (fragment.getAdapter() != null) {
                        fragment.refreshData();
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.person_message_info, false);
        initTitle();
        initBackClick();
        initLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initLoadingDialog() {
        // Needs messagePresenter, which initPresenter creates; the dialog stays open until one of
        // the two list callbacks dismisses it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this);
        }
        loadingDialog.show();
        messagePresenter.loadMessageList(-100);
    }

    private void initBackClick() {
        findViewById(R.id.tvBb4).setOnClickListener(this::onBackClick);
    }

    private void initFragments() {
        // One tab per bean in list order; each bean is passed as a parcelable argument, so
        // fragments and titles stay matched by index.
        for (MessageInfoBean bean : messageList) {
            Fragment fragment = new MessageInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("messageBeanInfo", bean);
            fragment.setArguments(bundle);
            fragments.add(fragment);
            titles.add(bean.getName());
        }
        // An empty list leaves the pager unbound and passes "数据异常" to i_2.e instead.
        if (titles.size() > 0) {
            String[] array = titles.toArray(new String[titles.size()]);
            bindingView.slidingTabLayout.setViewPager(bindingView.viewPager, array, this, fragments);
        } else {
            i_2.e("数据异常");
        }

    }

    /**
     * 设置title
     */
    private void initTitle() {
        TextView textView = (TextView) findViewById(R.id.tvBb9);
        textView.setText(R.string.title);
    }

    /**
     * 返回按钮点击事件
     *
     * @param v 控件本身
     */
    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        messagePresenter = new MessagePresenter(mContext, this);
        addPresenter(messagePresenter);
    }

    @Override
    public void getMessageAllList(List<MessageInfoBean> messageList) {
        // The list is stored before initFragments reads it.
        this.messageList = messageList;
        loadingDialog.dismiss();
        initFragments();
    }

    @Override
    public void getMessageAllListFail(String message) {
        // On failure the dialog closes and the server message is passed to i_2.e.
        loadingDialog.dismiss();
        i_2.e(message);
    }

}
