/*
 * Shows a message list from PZViewModel in a RecyclerView, with pull-to-refresh, a retryable
 * status view, delete, resend, audio playback and image viewing. Each list emission is cloned and
 * handed, together with the previously submitted list, to a DiffRunnable on the single-thread
 * diffExecutor. The resulting DiffResult is applied on the main thread. Audio taps play through
 * MediaManager while the tapped item's icon animates, and the ivAudio field tracks what is
 * playing. Image taps open SimpleBigImageActivity. diffExecutor exists from onCreate until
 * onDestroy shuts it down.
 */
package com.calbedor.mediacloud.edit.sample;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.SimpleDetailCommentFragmentBinding;
import com.calbedor.mediacloud.dyps.entity.AudioMsgBody;
import com.calbedor.mediacloud.dyps.entity.ImageMsgBody;
import com.calbedor.mediacloud.dyps.entity.Message;
import com.calbedor.mediacloud.dyps.entity.MsgType;
import com.calbedor.mediacloud.dyps.widget.MediaManager;
import com.calbedor.mediacloud.edit.sample.adapter.PZAdapter;
import com.calbedor.mediacloud.edit.sample.viewmodel.PZViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class PZListFragment extends DataBindingFragment<PZViewModel, SimpleDetailCommentFragmentBinding> {
    private PZAdapter mAdapter;

    @Override
    protected Class<PZViewModel> getViewModelClass() {
        return PZViewModel.class;
    }

    @Override
    protected Object getViewModelActionScope() {
        return getActivity();
    }

    /**
     * Icon of the audio item now playing, or null when nothing plays; playAudio compares a tapped
     * item's icon with it to decide between stopping and switching.
     */
    ImageView ivAudio = null;

    // The most recently submitted list, used as the old side of the next diff.
    private List<Message> lastSubmittedList = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One worker thread runs diff tasks one at a time in submission order, so each diff is
        // applied after the one computed against the list before it.
        diffExecutor = Executors.newFixedThreadPool(1);
    }

    @Override
    protected void observeLiveData() {

        mAdapter = new PZAdapter();
        // Cleared because the adapter was just recreated; the first emission then diffs against
        // that adapter's own data.
        lastSubmittedList = null;
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        viewModel.getMsgList().observe(this, new Observer<List<Message>>() {
            @Override
            public void onChanged(List<Message> messages) {
                List<Message> newList = new ArrayList<>();
                // A null emission is treated as an empty list, so the diff removes every row.
                if (messages == null) messages = new ArrayList<>();
                for (Message message : messages) {
                    try {
                        // The diff and adapter work on these clones; a message whose clone throws
                        // CloneNotSupportedException is dropped from the new list.
                        newList.add(message.clone());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
                // The last submitted list, or the adapter's data if none, is the old side of the diff.
                List<Message> oldList = lastSubmittedList != null ? lastSubmittedList : mAdapter.getData();
                // Recorded before the diff runs, so the next emission diffs against this list even
                // while this diff is still queued.
                lastSubmittedList = newList;
                diffExecutor.execute(new DiffRunnable(oldList, newList));
            }
        });
        // Each delete observes the LiveData returned by deleteMsg, with the activity as owner, and
        // toasts failure or success.
        mAdapter.setDeleteListener(message -> viewModel.deleteMsg(message).observe(getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!aBoolean) {
                    TRSToastUtil.showLong("删除失败");
                } else {
                    TRSToastUtil.showLong("删除成功");
                }
            }
        }));

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Message message = mAdapter.getItem(position);
                // Text items have no tap action.
                if (message.getMsgType() == MsgType.TEXT) {

                } else if (MsgType.AUDIO == message.getMsgType()) {
                    // 播放音频
                    playAudio(view, position);

                } else if (MsgType.IMAGE == message.getMsgType()) {
                    ArrayList<String> paths = new ArrayList<>();
                    // The viewer gets a one-element list holding the image's local path.
                    paths.add(((ImageMsgBody) message.getBody()).getLocalPath());
                    // 查看图片
                    SimpleBigImageActivity.showImage(getActivity(),
                            "查看聊天图片", paths, 0, view.findViewById(R.id.chat_item_content_image));
                }
            }
        });

        // Resending needs the host to be an AppCompatActivity, or the cast throws.
        mAdapter.setOnRetrySendMsgListener((v, msg) -> viewModel.retrySend((AppCompatActivity) getActivity(), msg));

        viewModel.getListDataStatus().observe(this, stateObserver);
        //下拉刷新监听
        binding.swipeLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh reloads; stateObserver stops the spinner once the status becomes
            // success, failure or empty.
            viewModel.loadMsgList(getContext());
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.simple_detail_comment_fragment;
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(getView().findViewById(R.id.layout))
                    .withRetry(new Runnable() {
                        @Override
                        public void run() {
                            // Retry shows the loading view, waits 500 ms, then calls onRetry on
                            // the main thread; the subscription is kept in timerDispose.
                            showLoading();
                            timerDispose = Observable.timer(500, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long along) throws Exception {
                                            onRetry();
                                        }
                                    });
                        }
                    });
            mHolder.getWrapper().setNestedScrollingEnabled(true);
        }
    }


    @Override
    protected void onRetry() {
        viewModel.loadMsgList(getContext());
    }

    private void playAudio(View v, int position) {


        try {
            // Any failure here, such as a body that is not an AudioMsgBody or an empty local path,
            // ends in a toast with the exception message and no playback.
            AudioMsgBody audioBody = (AudioMsgBody) mAdapter.getData().get(position).getBody();
            if (TextUtils.isEmpty(audioBody.getLocalPath())) {
                throw new RuntimeException("播放地址为空");
            }
        } catch (Exception e) {
            TRSToastUtil.showLong("播放失败:" + e.getMessage());
            return;
        }

        ImageView ivAudio = v.findViewById(R.id.ivAudio);
        // With A playing, tapping A again resets its icon and the player and stops; tapping B
        // resets A, then starts B's animation and sound; with nothing playing, a tap simply starts
        // that item.
        boolean currentClick = ivAudio == this.ivAudio;
        if (this.ivAudio != null) {
            this.ivAudio.setBackgroundResource(R.drawable.audio_animation_list_left_3);
            MediaManager.reset();
        }
        if (currentClick) {
            this.ivAudio = null;
            return;
        }

        this.ivAudio = ivAudio;
        MediaManager.reset();
        this.ivAudio.setBackgroundResource(R.drawable.audio_animation_left_list);
        // The cast needs audio_animation_left_list to be an animation-list drawable.
        AnimationDrawable animation = (AnimationDrawable) this.ivAudio.getBackground();
        animation.start();
        MediaManager.playSound(getContext(), ((AudioMsgBody) mAdapter.getData().get(position).getBody()).getLocalPath(), new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion the icon returns to its resting frame, the player is released and
                // nothing is marked as playing.
                PZListFragment.this.ivAudio.setBackgroundResource(R.drawable.audio_animation_list_left_3);
                MediaManager.release();
                PZListFragment.this.ivAudio = null;
            }
        });
    }

    /**
     * Rows are matched by uuid and compared by equals; a null list counts as size 0, so its item
     * callbacks are never called.
     */
    private static class DiffCallBack extends DiffUtil.Callback {
        private final List<Message> oldList;
        private final List<Message> newList;

        public DiffCallBack(List<Message> oldList, List<Message> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList == null ? 0 : oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList == null ? 0 : newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).getUuid().equals(newList.get(newItemPosition).getUuid());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }
    }

    ExecutorService diffExecutor = null;


    /**
     * Computes the diff with move detection off the main thread, then applies it on the main
     * thread through the view's post; if the view is gone the result is dropped.
     */
    private class DiffRunnable implements Runnable {
        private final List<Message> newList;
        private final List<Message> oldList;
        DiffCallBack diffCallBack;

        public DiffRunnable(List<Message> oldList, List<Message> newList) {
            this.newList = newList;
            this.oldList = oldList;
            diffCallBack = new DiffCallBack(oldList, newList);
        }

        @Override
        public void run() {
            final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallBack, true);
            if (getView() != null) {
                getView().post(() -> {
                    // Shrinking lists keep their scroll position, others jump to the top: 10 rows
                    // to 11 scrolls to 0, 10 to 9 after a delete does not, and 10 to 10 scrolls.
                    boolean upDatum = newList.size() < oldList.size();
                    if (!upDatum)
                        binding.recyclerView.scrollToPosition(0);
                    // The adapter receives the precomputed result and the new list together.
                    mAdapter.setDiffNewData(diffResult, newList);
                });
            }
        }
    }

    // 1 加载中, 2 成功, 3 失败, 5 空
    Observer<Integer> stateObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer state) {
            // The refresh spinner stops on success, failure and empty, not on loading; other
            // states are ignored.
            switch (state) {
                case Gloading.STATUS_LOAD_SUCCESS:
                    showLoadSuccess();
                    binding.swipeLayout.setRefreshing(false);
                    break;
                case Gloading.STATUS_LOAD_FAILED:
                    binding.swipeLayout.setRefreshing(false);
                    showLoadFailed();
                    break;
                case Gloading.STATUS_LOADING:
                    showLoading();
                    break;
                case Gloading.STATUS_EMPTY_DATA:
                    binding.swipeLayout.setRefreshing(false);
                    showEmpty();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (diffExecutor != null) {
            // shutdown lets already queued diffs finish; their posted updates run only if the view
            // still exists.
            diffExecutor.shutdown();
            diffExecutor = null;
        }
    }
}
