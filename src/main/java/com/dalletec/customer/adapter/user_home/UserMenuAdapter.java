package com.dalletec.customer.adapter.user_home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.customer.R;
import com.dalletec.customer.interfaces.MenuClickListener;

public class UserMenuAdapter extends RecyclerView.Adapter<UserMenuAdapter.MyViewHolder> {

    MenuClickListener clickListener;
    Context mContext;
    String[] userMenuItems;
    private int adminChatCount = 0;

    public UserMenuAdapter(Context context, String[] userMenuItems, MenuClickListener menuClickListener) {
        this.mContext = context;
        this.userMenuItems = userMenuItems;
        this.clickListener = menuClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_user_menu, parent, false);
        return new MyViewHolder(view);
    }

    public void notifyUserMenu(int count) {
        this.adminChatCount = count;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, int pos) {
        if (pos == 1) {
            myViewHolder.user_menu_subtitle.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.user_menu_subtitle.setVisibility(View.GONE);
        }
        if (userMenuItems[pos].equals("Move It Customer Support") && adminChatCount > 0) {
            myViewHolder.relative_msg.setVisibility(View.VISIBLE);
            myViewHolder.tvMsgCount.setText("" + adminChatCount);
        } else {
            myViewHolder.relative_msg.setVisibility(View.GONE);
        }
        myViewHolder.user_menu.setText(userMenuItems[pos]);
        myViewHolder.user_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.callNewActivity(userMenuItems[myViewHolder.getAdapterPosition()]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return userMenuItems.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView user_menu, user_menu_subtitle, tvMsgCount;
        private LinearLayout relative_msg;

        public MyViewHolder(View itemView) {
            super(itemView);
            user_menu = (TextView) itemView.findViewById(R.id.user_menu);
            user_menu_subtitle = (TextView) itemView.findViewById(R.id.user_menu_subtitle);
            tvMsgCount = (TextView) itemView.findViewById(R.id.tvMsgCount);
            relative_msg = (LinearLayout) itemView.findViewById(R.id.relative_msg);
        }
    }
}
