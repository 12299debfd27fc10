/*
 * Home tab: loads the server's home list into a pull-to-refresh list and the unread-message state
 * into two badges, and opens a screen for each entry type on click. Both requests go into one
 * CompositeDisposable that is cleared when the view is destroyed, so no answer reaches unbound
 * views. The adapter and its list live with the fragment rather than the view and are set on each
 * new RecyclerView. A camera thumbnail can also be decoded with ZXing to open the link in a
 * scanned QR code.
 */
package com.evmetro.znj.main.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.message.HasMessageBean;
import com.evmetro.znj.main.model.HomeEntry;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The home tab: the home entries the server lists, each opening its screen, and the message badge.
 */
public class LocalLifeFragment extends Fragment {

    PullToRefreshRecyclerView mPullToRefreshRecyclerView;
    View mToolbar;
    View mTitle;
    ImageView mSearchMsg;
    BadgeView msgTips;
    BadgeView msgTipsNum;
    View mTitleBottomLine;
    View mSearchInputBox;
    ImageView qrcodeScanImage;
    FrameLayout cartBox;
    ImageView cart;
    BadgeView cartNum;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView after the requests are dropped.
     */
    private Unbinder mUnbinder;
    /**
     * Holds the running requests of the current view; clear, unlike dispose, leaves it usable for
     * the next onCreateView.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Created once per fragment, so entries loaded earlier show again when the view is rebuilt.
     */
    private final HomeAdapter mAdapter = new HomeAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_local_life, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
        // Pull-to-refresh repeats only the home list request; the message badges load once per
        // view.
        mPullToRefreshRecyclerView.setOnRefreshListener(this::loadHomeList);
        loadHomeList();
        loadMessageTips();
        return view;
    }

    private void loadHomeList() {
        // doFinally stops the refresh spinner on success, on error and on disposal alike.
        mDisposables.add(RetrofitManager.getInstance().getLocalLifeService()
                .getHomeList("gdmmHome", "list")
                .map(RxUtil.<List<HomeEntry>>transformerJson())
                .compose(RxUtil.<List<HomeEntry>>transformerRetryWhen())
                .doFinally(() -> mPullToRefreshRecyclerView.setRefreshing(false))
                .subscribeWith(new SimpleDisposableObserver<List<HomeEntry>>() {
                    @Override
                    public void onNext(List<HomeEntry> entries) {
                        // Replaces rather than appends, so repeated refreshes never duplicate
                        // entries, and an empty answer empties the list.
                        mAdapter.mEntries.clear();
                        mAdapter.mEntries.addAll(entries);
                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }

    private void loadMessageTips() {
        mDisposables.add(RetrofitManager.getInstance().getLocalLifeService()
                .hasNotReadMessage("gdmmMsgPushLog", "hasNotRead")
                .map(RxUtil.<HasMessageBean>transformerJson())
                .compose(RxUtil.<HasMessageBean>transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<HasMessageBean>() {
                    @Override
                    public void onNext(HasMessageBean bean) {
                        // The dot shows only when hasNotRead equals 1 and the number shows for any
                        // positive count, so the two badges are set independently.
                        msgTips.setVisibility(bean.getHasNotRead() == 1 ? View.VISIBLE : View.GONE);
                        msgTipsNum.setVisibility(bean.getNotReadNum() > 0 ? View.VISIBLE : View.GONE);
                        msgTipsNum.setText(String.valueOf(bean.getNotReadNum()));
                    }
                }));
    }

    /**
     * Opens an entry's screen, handing it the entry's bean as JSON.
     */
    void onEntryClick(HomeEntry entry) {
        Bundle bundle = new Bundle();
        // String.valueOf turns the JsonObject into its JSON text, or into the text null when the
        // entry has no bean.
        bundle.putString(Constants.INTENT_KEY_BEAN, String.valueOf(entry.getBean()));
        // Each TYPE_ code maps to one screen; a type outside 1 to 13 falls through and nothing
        // opens.
        switch (entry.getType()) {
            case HomeEntry.TYPE_AUCTION:
                NavigationUtil.toAuctionDetail(getContext(), bundle);
                break;
            case HomeEntry.TYPE_RISE_AUCTION:
                NavigationUtil.toAuctionRiseDetail(getContext(), bundle);
                break;
            case HomeEntry.TYPE_GOODS:
                NavigationUtil.toProductDetail(getContext(), bundle);
                break;
            case HomeEntry.TYPE_SHOP:
                NavigationUtil.toShopHome(getContext(), bundle);
                break;
            case HomeEntry.TYPE_FORUM_BOARD:
                NavigationUtil.toForumModuleDetail(getContext(), bundle);
                break;
            case HomeEntry.TYPE_LIVE_VIDEO:
                NavigationUtil.toVDetail(getContext(), bundle);
                break;
            case HomeEntry.TYPE_RADIO_LIVE:
                NavigationUtil.toBroadCastLive(getContext(), bundle);
                break;
            case HomeEntry.TYPE_RADIO_POST:
                NavigationUtil.toRadioFormDetail(getContext(), bundle);
                break;
            case HomeEntry.TYPE_SHORT_VIDEO:
                NavigationUtil.toShortVideoPlay(getContext(), bundle);
                break;
            case HomeEntry.TYPE_NEWS:
                NavigationUtil.toNewsDetail(getContext(), bundle);
                break;
            case HomeEntry.TYPE_NATIONAL_NEWS:
                NavigationUtil.toNewsChinaDetail(getContext(), bundle);
                break;
            case HomeEntry.TYPE_PHONE_RECHARGE:
                NavigationUtil.toMobileRecharge(getContext(), bundle);
                break;
            case HomeEntry.TYPE_WATER_RECHARGE:
                NavigationUtil.toWaterRechargePay(getContext(), bundle);
                break;
        }
    }

    void messageClick() {
        NavigationUtil.toMessageMainWithLogin(getContext());
    }

    void searchClick() {
        NavigationUtil.toSearchHome(getContext());
    }

    /** Takes a picture of a QR code; onActivityResult decodes it and opens its link. */
    void toQrCode() {
        // Without EXTRA_OUTPUT the camera returns only a small thumbnail in the data extra, which
        // onActivityResult reads; the request code is 0.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result is ignored; the request code is not checked, so every OK result is
        // taken as this photo.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Bitmap picture = data.getParcelableExtra("data");
        // One ARGB int per pixel, row by row: a 160 by 120 thumbnail needs 19200 ints, read with a
        // stride equal to the width.
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        try {
            // The pixels become luminance, HybridBinarizer turns them black and white, and the
            // decoded text is opened as a web page.
            NavigationUtil.toHtml5(getContext(), new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels)))).getText());
        } catch (ReaderException e) {
            // ReaderException covers no code found, a failed checksum and a bad format; each of
            // them ends in the same short toast.
            ToastUtil.showShortToast("未找到二维码");
        }
    }

    void toShoppingCart() {
        NavigationUtil.toShoppingCart(getContext());
    }

    @Override
    public void onDestroyView() {
        // Cleared before unbind so no late answer writes to views that are being released.
        mDisposables.clear();
        mUnbinder.unbind();
        super.onDestroyView();
    }

    private class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        final List<HomeEntry> mEntries = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty anonymous subclass; item views are looked up
            // again on every bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home_entry, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final HomeEntry entry = mEntries.get(position);
            ((TextView) holder.itemView.findViewById(R.id.home_entry_title)).setText(entry.getTitle());
            // Fresco loads the picture URI only when one is given.
            if (entry.getPicture() != null) {
                ((SimpleDraweeView) holder.itemView.findViewById(R.id.home_entry_picture)).setImageURI(Uri.parse(entry.getPicture()));
            }
            // The listener is set again on each bind and captures the entry at this position.
            holder.itemView.setOnClickListener(v -> onEntryClick(entry));
        }

        @Override
        public int getItemCount() {
            return mEntries.size();
        }
    }
}
