/*
 * Builds a paged emoji keyboard and reports taps on it. The constructor sizes the panel to the
 * soft-keyboard height and reads the emoji list from a raw JSON resource. initViewPager then
 * slices that list into one GridView page per columns*rows cells and shows the pages in a
 * ViewPager, with an indicator that follows the selected page. While mCurrentGroupIndex is 0, each
 * page ends with a delete cell, and a short last page is padded with nulls first. The columns,
 * rows, vMargin and mCurrentGroupIndex fields are shared by the page count, the page builder and
 * FaceGVAdapter, so they must be set before the pages are built.
 */
package com.calbedor.mediacloud.edit.compose.content.weibo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tim.uikit.component.face.EmojiIndicatorView;
import com.tencent.qcloud.tim.uikit.component.face.FaceGroup;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.calbedor.library.GlideApp;
import com.calbedor.mediacloud.R;

import java.util.ArrayList;
import java.util.List;

public class WeiboEmojiTool {

    /**
     * Emoji entries parsed from the raw JSON resource, which getViewPagerItem slices into pages.
     */
    List<WeiboEmoji> emojiList;
    /**
     * Holds one grid per page and is rebuilt by initViewPager; FaceVPAdapter adds and removes
     * these same instances.
     */
    List<View> ViewPagerItems = new ArrayList<>();
    /**
     * A value of 0 selects the emoji layout, with a delete cell per page and null padding. Above
     * 0, each page holds columns*rows entries and clicks go to onCustomFaceClick with this index.
     */
    private int mCurrentGroupIndex = 0;
    EmojiIndicatorView faceIndicator;
    ViewPager faceViewPager;
    ArrayList<FaceGroup> customFaces;
    private OnEmojiClickListener listener;
    private int columns = 7;
    private int rows = 3;
    private Activity mActivity;
    /**
     * Vertical spacing in pixels between grid rows. It is computed in initViewPager, applied by
     * FaceGVAdapter, and stays 0 for an empty list.
     */
    private int vMargin = 0;

    public WeiboEmojiTool(Activity mActivity, View layout, ViewPager viewPager, EmojiIndicatorView indicator) {
        this.mActivity = mActivity;
        this.faceViewPager = viewPager;
        this.faceIndicator = indicator;
        // The panel gets the soft-keyboard height so it takes the keyboard's place. emojiList must
        // be loaded before initViews builds pages from it.
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.height = SoftKeyBoardUtil.getSoftKeyBoardHeight();
        layout.setLayoutParams(params);
        emojiList = getEmojis();
        initViews();
    }

    private void initViews() {
        // 表情列表
        initViewPager(emojiList, 7, 3);

        customFaces = FaceManager.getCustomFaceList();
        mCurrentGroupIndex = 0;
    }

    private List<WeiboEmoji> getEmojis() {
        // The TypeToken keeps the generic element type, which a plain List.class would lose, so
        // Gson builds WeiboEmoji objects.
        return GsonUtils.fromJson(ResourceUtils.readRaw2String(R.raw.sina_emoji), new TypeToken<List<WeiboEmoji>>(){}.getType());
    }

    public void setListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    private void initViewPager(List<WeiboEmoji> list, int columns, int rows) {
        // columns and rows are stored first because getPagerCount and getViewPagerItem read these
        // fields, not the arguments.
        this.columns = columns;
        this.rows = rows;
        if (list.size() > 0) {
            // Example: a keyboard height of 800 px, 60 dp at 180 px and 3 rows give (800 - (180 +
            // 108)) / 4 = 128. The 36 per row matches the 36-pixel cell size set in FaceGVAdapter.
            vMargin = (SoftKeyBoardUtil.getSoftKeyBoardHeight() - (ScreenUtil.getPxByDp(60) + rows * 36)) / 4;
        }
        intiIndicator(list);
        ViewPagerItems.clear();
        for (int i = 0; i < getPagerCount(list); i++) {
            ViewPagerItems.add(getViewPagerItem(i, list));
        }
        FaceVPAdapter mVpAdapter = new FaceVPAdapter(ViewPagerItems);
        faceViewPager.setAdapter(mVpAdapter);
        faceViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Remembers the last selected page so the indicator animates from it to the new one.
            int oldPosition = 0;

            @Override
            public void onPageSelected(int position) {
                faceIndicator.playBy(oldPosition, position);
                oldPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
        });
    }

    /**
     * Page capacity is columns*rows, minus one slot for the delete cell while mCurrentGroupIndex
     * is 0, and the result is a ceiling division. Example: 45 emojis at 7x3 give a capacity of 20;
     * 45 % 20 = 5, so there are 45 / 20 + 1 = 3 pages. An empty list gives 0 pages.
     */
    private int getPagerCount(List<WeiboEmoji> list) {
        int count = list.size();
        return count % (columns * rows - ((mCurrentGroupIndex > 0) ? 0 : 1)) == 0 ? count / (columns * rows - ((mCurrentGroupIndex > 0) ? 0 : 1))
                : count / (columns * rows - ((mCurrentGroupIndex > 0) ? 0 : 1)) + 1;
    }

    private void intiIndicator(List<WeiboEmoji> list) {
        faceIndicator.init(getPagerCount(list));
    }

    private View getViewPagerItem(int position, List<WeiboEmoji> list) {
        LayoutInflater inflater = (LayoutInflater)mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.layout_face_grid, null);
        List<WeiboEmoji> subList = new ArrayList<>();
        // Copies this page's slice, with the end index clamped to the list size. Example: page 2
        // of 45 emojis at capacity 20 takes indices 40 to 45, which is five entries.
        subList.addAll(list
                .subList((columns * rows - ((mCurrentGroupIndex > 0) ? 0 : 1)) * position,
                        (columns * rows - ((mCurrentGroupIndex > 0) ? 0 : 1)) * (position + 1) > list.size() ? list
                                .size() : (columns * rows - ((mCurrentGroupIndex > 0) ? 0 : 1))
                                * (position + 1)));
        // 最后一页不满时，用空位补齐
        if (mCurrentGroupIndex == 0 && subList.size() < columns * rows - ((mCurrentGroupIndex > 0) ? 0 : 1)) {
            // Continuing the example, 15 nulls bring the slice to 20 entries, so the delete cell
            // always lands at index columns*rows - 1.
            for (int i = subList.size(); i < (columns * rows
                    - ((mCurrentGroupIndex > 0) ? 0 : 1)); i++) {
                subList.add(null);
            }
        }
        // The delete cell is appended last, at position 20 for a 7x3 grid; the click handler tests
        // for that position.
        if (mCurrentGroupIndex == 0) {
            // 空图标的表情作为删除按钮
            WeiboEmoji weiboEmoji = new WeiboEmoji();
            weiboEmoji.setIcon("");
            subList.add(weiboEmoji);
        }
        GridView gv = layout.findViewById(R.id.chart_face_gv);
        gv.setAdapter(new FaceGVAdapter(subList, mActivity));
        gv.setNumColumns(columns);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In a custom group, a click passes the group index and the entry. In the emoji
                // group, the last cell deletes, and any other cell, including a null padding cell,
                // is passed to onEmojiClick.
                if (mCurrentGroupIndex > 0) {
                    listener.onCustomFaceClick(mCurrentGroupIndex, subList.get(position));
                } else {
                    if (position == (columns * rows - 1)) {
                        if (listener != null) {
                            listener.onEmojiDelete();
                        }
                    } else {
                        if (listener != null) {
                            listener.onEmojiClick(subList.get(position));
                        }
                    }
                }
            }
        });
        return gv;
    }

    /**
     * Pager over the prebuilt page views. instantiateItem attaches the stored view and returns it
     * as the page key, isViewFromObject matches by identity, and destroyItem detaches it, so the
     * same view is reattached when the user pages back.
     */
    class FaceVPAdapter extends PagerAdapter {
        private List<View> views;

        public FaceVPAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(views.get(position));
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    /**
     * Grid adapter for one page's slice: null entries are padding cells, and an entry with an
     * empty icon is the delete cell.
     */
    class FaceGVAdapter extends BaseAdapter {
        private List<WeiboEmoji> list;
        private Context mContext;

        public FaceGVAdapter(List<WeiboEmoji> list, Context mContext) {
            this.list = list;
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            WeiboEmoji weiboEmoji = list.get(position);
            ViewHolder holder;
            // Size and margins are set only when a cell view is first inflated, based on the
            // position it was created for; recycled views keep those settings.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.item_face, null);
                holder.iv = convertView.findViewById(R.id.face_image);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.iv.getLayoutParams();
                // Padding cells keep the layout's own size, while real entries are fixed at 36 by
                // 36 pixels.
                if (weiboEmoji != null) {
                    layoutParams.width = 36;
                    layoutParams.height = 36;
                }
                // The row is position / columns. With 3 rows, row 0 gets a top margin, row 1 gets
                // top and bottom, and row 2 gets bottom only. With 2 rows, every row gets only a
                // top margin.
                if ((position / columns) == 0) {
                    layoutParams.setMargins(0, vMargin, 0, 0);
                } else if (rows == 2) {
                    layoutParams.setMargins(0, vMargin, 0, 0);
                } else if ((position / columns) < (rows - 1)) {
                    layoutParams.setMargins(0, vMargin, 0, vMargin);
                } else {
                    layoutParams.setMargins(0, 0, 0, vMargin);
                }
                holder.iv.setLayoutParams(layoutParams);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Null padding cells get no image. An empty icon shows the delete drawable; otherwise
            // Glide loads the icon string.
            if (weiboEmoji != null) {
                if (TextUtils.isEmpty(weiboEmoji.getIcon())) {
                    holder.iv.setImageDrawable(mActivity.getDrawable(R.drawable.face_delete));
                } else {
                    GlideApp.with(holder.iv).load(weiboEmoji.getIcon()).into(holder.iv);
                }
            }
            return convertView;
        }

        class ViewHolder {
            ImageView iv;
        }
    }

    /**
     * Receives clicks from the grids. It is set through setListener after construction, since the
     * constructor already builds the pages.
     */
    public interface OnEmojiClickListener {
        void onEmojiClick(WeiboEmoji bean);

        void onEmojiDelete();

        void onCustomFaceClick(int position, WeiboEmoji bean);
    }
}
