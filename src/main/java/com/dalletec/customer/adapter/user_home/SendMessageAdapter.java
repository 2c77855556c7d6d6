/*
 * Shows one chat conversation as bubbles. Each Messages item is bound to a single view-binding
 * layout that holds both a received and a sent bubble, and only one of the two is made visible.
 * Senders "H" or "A", in either case, go to the received side, and every other sender goes to the
 * sent side. Type "2" messages show a tappable image that opens ImagePreviewActivity with its URL;
 * other types show linkified text.
 */
package com.dalletec.customer.adapter.user_home;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.R;
import com.dalletec.customer.chat.ImagePreviewActivity;
import com.dalletec.customer.databinding.AdapterSendMessageBinding;
import com.dalletec.customer.modelClass.messages.Messages;

import java.util.List;

public class SendMessageAdapter extends RecyclerView.Adapter<SendMessageAdapter.MyViewHolder> {

    /**
     * Each entry must be non-null, with non-null sent_by, msg_type and message, since
     * onBindViewHolder reads all three directly.
     */
    private List<Messages> chatList;

    Context mContext;

    public SendMessageAdapter(Context context, List<Messages> chatList) { //constructor of adapter which will help initialise values
        mContext = context;
        this.chatList = chatList;
    }

    @Override
    public SendMessageAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The binding is inflated only to obtain its root view; MyViewHolder binds to that root
        // again.
        return new MyViewHolder(AdapterSendMessageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false).getRoot());
    }

    @Override
    public void onBindViewHolder(final SendMessageAdapter.MyViewHolder myViewHolder, int position) {
        final AdapterSendMessageBinding binding = myViewHolder.binding; //binding data

        final Messages messages = chatList.get(position);

        // Both bubble layouts are set on every bind. Rows are recycled between senders, so leaving
        // one untouched would show a stale bubble.
        if(messages.getSent_by().equalsIgnoreCase("H") || messages.getSent_by().equalsIgnoreCase("A")){
            binding.sentMsgLayout.setVisibility(View.GONE);
            binding.recievedMsgLayout.setVisibility(View.VISIBLE);

            String msg_from_helper = messages.getMessage();
            // The regex removes everything from a '<' to the nearest '>', so "<b>Hi</b>" becomes
            // "Hi". Received text therefore shows without tags, while sent text below is rendered
            // as HTML.
            msg_from_helper =msg_from_helper.replaceAll("\\<.*?\\>", "");

            binding.recievedMessage.setText(msg_from_helper);
            // The timestamp is shown exactly as stored, with no relative formatting.
            binding.recievedMsgTimestamp.setText(messages.getCreated_datetime());

            // Type "2" hides the text and shows the image card. The other branch restores both,
            // because a recycled row may carry either state.
            if(messages.getMsg_type().equals("2")){
                binding.cardviewReceivedImage.setVisibility(View.VISIBLE);
                binding.recievedMessage.setVisibility(View.GONE);
                Glide.with(mContext).load(messages.getImage_url()).into(binding.receivedImage);
            }else{
                binding.cardviewReceivedImage.setVisibility(View.GONE);
                binding.recievedMessage.setVisibility(View.VISIBLE);
                // The link color comes from the Facebook SDK's resources, which are imported here
                // as R.
                binding.recievedMessage.setLinkTextColor(ContextCompat.getColor(mContext, R.color.com_facebook_blue));
                // Linkify turns web addresses and phone numbers into tappable spans drawn in the
                // color set above.
                Linkify.addLinks(binding.recievedMessage, Linkify.WEB_URLS | Linkify.PHONE_NUMBERS);
                Linkify.addLinks(binding.recievedMessage, Linkify.ALL);
            }
        }
        else {
            binding.recievedMsgLayout.setVisibility(View.GONE);
            binding.sentMsgLayout.setVisibility(View.VISIBLE);

            // Sent text is parsed as HTML rather than stripped, so its tags become formatting.
            binding.sentMessage.setText(Html.fromHtml(messages.getMessage()));
            binding.sentMsgTimestamp.setText(messages.getCreated_datetime());

            // Same image-or-text switch as the received side, applied to the sent bubble's views.
            if(messages.getMsg_type().equals("2")){
                binding.cardviewSentImage.setVisibility(View.VISIBLE);
                binding.sentMessage.setVisibility(View.GONE);
                Glide.with(mContext).load(messages.getImage_url()).into(binding.sentImage);
            }else{
                binding.cardviewSentImage.setVisibility(View.GONE);
                binding.sentMessage.setVisibility(View.VISIBLE);
                binding.sentMessage.setLinkTextColor(ContextCompat.getColor(mContext, R.color.com_facebook_blue));
                Linkify.addLinks(binding.sentMessage, Linkify.WEB_URLS | Linkify.PHONE_NUMBERS);
                Linkify.addLinks(binding.sentMessage, Linkify.ALL);
            }

        }

        // Both image handlers are set on every bind, whatever the message type. Each one passes
        // this message's image URL under the PHOTO_URL extra, and only the visible card can be
        // tapped.
        binding.cardviewSentImage.setOnClickListener(view ->
                mContext.startActivity(new Intent(mContext, ImagePreviewActivity.class)
                .putExtra("PHOTO_URL",messages.getImage_url())));

        binding.cardviewReceivedImage.setOnClickListener(view ->
                mContext.startActivity(new Intent(mContext, ImagePreviewActivity.class)
                        .putExtra("PHOTO_URL",messages.getImage_url())));

    }

    /**
     * chatList is read without a null check, so it must be non-null.
     */
    @Override
    public int getItemCount() {
        return chatList.size();
    } //this method is to show number of Items in arraylist on UI

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterSendMessageBinding binding; //AdapterSendMessageBinding object which will help in showing components on screen

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = AdapterSendMessageBinding.bind(itemView);
        }
    }

}
