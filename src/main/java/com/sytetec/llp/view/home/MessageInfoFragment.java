/*
 * The tab's kind comes from its arguments, and onCreateView fills the adapter from that bean's own
 * list. refreshData asks the presenter for every kind's messages, and getMessageAllList keeps only
 * the kind matching this tab's type. The adapter is exposed to callers through getAdapter, and the
 * presenter lives as long as the view.
 */
package com.sytetec.llp.view.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.MessageAdapter;
import com.sytetec.llp.net.netOld.bean.MessageInfoBean;
import com.sytetec.llp.net.netOld.bean.MessageListBean;
import com.sytetec.llp.presenter.MessagePresenter;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.view.callbacks.MessageInfoView;

import java.util.ArrayList;
import java.util.List;

import b.e.a.i_2;

/**
 * One tab of the message centre: the messages of the kind handed in as "messageBeanInfo"; refreshData asks
 * the server again for that kind; a message tapped opens in MessageInfoDetailActivity under the kind's name.
 */
public class MessageInfoFragment extends Fragment implements MessageInfoView {
    private MessageAdapter adapter;
    private MessagePresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout's root is the RecyclerView itself, hence the cast.
        RecyclerView recycler = (RecyclerView) inflater.inflate(R.layout.fragment_message_info, container, false);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // A required argument: requireArguments throws if the fragment was made without arguments.
        MessageInfoBean info = requireArguments().getParcelable("messageBeanInfo");
        // A null list becomes an empty one, so the adapter always has a list.
        adapter = new MessageAdapter(info.getList() == null ? new ArrayList<>() : info.getList());
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            MessageListBean message = adapter.getItem(position);
            // The detail screen gets the kind's name as its bar title, plus the message's title,
            // formatted creation time and content as extras.
            startActivity(new Intent(getContext(), MessageInfoDetailActivity.class).putExtra("barTitle", info.getName())
                    .putExtra("title", message.getTitle()).putExtra("time", ClickUtils2.formatTime(message.getCreateDate()))
                    .putExtra("content", message.getContent()));
        });
        // Made after the views, so refreshData can only be called once onCreateView has run.
        presenter = new MessagePresenter(getContext(), this);
        return recycler;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    public MessageAdapter getAdapter() {
        return adapter;
    }

    public int getMessageType() {
        // Read from the arguments: the screen asks every tab, also those not created yet.
        return requireArguments().<MessageInfoBean>getParcelable("messageBeanInfo").getMassageType();
    }

    public void refreshData() {
        // The answer comes back through getMessageAllList, not as a return value.
        presenter.loadMessageList(getMessageType());
    }

    @Override
    public void getMessageAllList(List<MessageInfoBean> messageList) {
        // Takes the first bean whose type matches and stops; if none matches, the rows are left as
        // they are.
        for (MessageInfoBean bean : messageList) {
            if (bean.getMassageType() == getMessageType()) {
                adapter.setNewData(bean.getList() == null ? new ArrayList<>() : bean.getList());
                return;
            }
        }
    }

    @Override
    public void getMessageAllListFail(String message) {
        i_2.e(message);
    }
}
