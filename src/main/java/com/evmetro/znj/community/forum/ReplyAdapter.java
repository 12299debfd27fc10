/*
 * Keeps the replies or live messages sent on the current screen and shows each with the sender's
 * name, a time and its pictures. Items are only appended, and each insert is announced so the list
 * animates just the new row.
 */
package com.evmetro.znj.community.forum;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The replies or live messages sent from this screen.
 */
public class ReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A reply as it was sent. The time is taken when the item is built, not when the server stored
     * it.
     */
    public static class Item {
        final String content;
        final List<String> images;
        final boolean anonymous;
        final long time = System.currentTimeMillis();

        public Item(String content, List<String> images, boolean anonymous) {
            this.content = content;
            // Copies the picture list, so the item does not share the caller's list, which is
            // cleared after sending.
            this.images = new ArrayList<>(images);
            this.anonymous = anonymous;
        }
    }

    private final List<Item> mItems = new ArrayList<>();

    /**
     * Notifies only the new last position, e.g. the third item notifies position 2.
     */
    public void add(Item item) {
        mItems.add(item);
        notifyItemInserted(mItems.size() - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_forum_reply, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Item item = mItems.get(position);
        // Anonymous items show 匿名用户; others show the logged-in user's nickname, since every item
        // here was sent by that user.
        String who = item.anonymous ? "匿名用户" : LoginManager.getUser().getNickName();
        ((TextView) holder.itemView.findViewById(R.id.reply_text)).setText(who + "  " + DateFormat.format("HH:mm", item.time) + "\n" + item.content);
        PopulateImgLayout images = holder.itemView.findViewById(R.id.reply_images);
        // Holders are reused, so old pictures must be cleared before this item's are added.
        images.clear();
        for (String image : item.images) {
            images.addImage(image);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
