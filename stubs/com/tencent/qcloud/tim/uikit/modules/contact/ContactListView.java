// Stand-in for the TUIKit UI module (com.tencent.qcloud.tim.uikit, a source module no registry serves): a list of contacts loaded from the IM SDK
// stand-in: the friend list, the blacklist or the joined groups; a tap goes to OnItemClickListener.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class ContactListView extends LinearLayout {
    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean contact);
    }

    public static class DataSource {
        public static final int FRIEND_LIST = 1;
        public static final int BLACK_LIST = 2;
        public static final int GROUP_LIST = 3;
    }

    private final RecyclerView list;
    private final List<ContactItemBean> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public ContactListView(Context context) {
        this(context, null);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                int pad = Math.round(16 * getResources().getDisplayMetrics().density);
                row.setPadding(pad, pad, pad, pad);
                row.setTextSize(16);
                row.setTextColor(Color.parseColor("#333333"));
                row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ContactItemBean bean = data.get(position);
                ((TextView) holder.itemView).setText(bean.getTarget());
                holder.itemView.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, bean);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setDataSource(List<ContactItemBean> beans) {
        data.clear();
        data.addAll(beans);
        list.getAdapter().notifyDataSetChanged();
    }

    public void loadDataSource(int dataSource) {
        if (dataSource == DataSource.GROUP_LIST) {
            V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
                @Override
                public void onSuccess(List<V2TIMGroupInfo> groups) {
                    List<ContactItemBean> beans = new ArrayList<>();
                    for (V2TIMGroupInfo g : groups) {
                        beans.add(new ContactItemBean().covertTIMGroupBaseInfo(g));
                    }
                    setDataSource(beans);
                }

                @Override
                public void onError(int code, String desc) {
                    setDataSource(new ArrayList<>());
                }
            });
            return;
        }
        final boolean black = dataSource == DataSource.BLACK_LIST;
        V2TIMValueCallback<List<V2TIMFriendInfo>> cb = new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> friends) {
                List<ContactItemBean> beans = new ArrayList<>();
                for (V2TIMFriendInfo f : friends) {
                    ContactItemBean bean = new ContactItemBean().covertTIMFriend(f);
                    bean.setBlackList(black);
                    beans.add(bean);
                }
                setDataSource(beans);
            }

            @Override
            public void onError(int code, String desc) {
                setDataSource(new ArrayList<>());
            }
        };
        if (black) {
            V2TIMManager.getFriendshipManager().getBlackList(cb);
        } else {
            V2TIMManager.getFriendshipManager().getFriendList(cb);
        }
    }
}
