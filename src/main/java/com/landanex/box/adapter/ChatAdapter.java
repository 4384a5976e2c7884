/*
 * Feeds a ListView with chat messages from a list shared with the caller, choosing one of two row
 * layouts by message type. addMessage appends to that list, refreshes the rows and jumps to the
 * last row. Rows are recycled per type, so a sender row is only reused for another sender row.
 */
package com.landanex.box.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.landanex.box.R;
import com.landanex.box.entity.model.MessageBean;

import java.util.List;

/**
 * The assistant's chat: the user's messages (msgType 1) on the right, the assistant's (msgType 0)
 * on the left; each new message scrolls the list to the end.
 */
public class ChatAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<MessageBean> messages;
    private final ListView listView;

    public ChatAdapter(Context context, List<MessageBean> messages, ListView listView) {
        this.inflater = LayoutInflater.from(context);
        // The list is kept by reference. Changes made to it outside addMessage also need
        // notifyDataSetChanged before the ListView shows them.
        this.messages = messages;
        this.listView = listView;
    }

    public void addMessage(MessageBean message) {
        messages.add(message);
        notifyDataSetChanged();
        // Runs after notifyDataSetChanged, so the new last position, size - 1, is already valid;
        // for example, the fifth message selects row 4.
        listView.setSelection(messages.size() - 1);
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public MessageBean getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Declaring two types makes the ListView keep separate recycling pools, so a convertView
        // passed in always has the layout of its position's type.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Any msgType other than 1, not only 0, gets the receiver layout.
        return messages.get(position).getMsgType() == 1 ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(getItemViewType(position) == 1 ? R.layout.chat_item_sender : R.layout.chat_item_receiver, parent, false);
        }
        ((TextView) view.findViewById(R.id.content_tv)).setText(messages.get(position).getContent());
        return view;
    }
}
