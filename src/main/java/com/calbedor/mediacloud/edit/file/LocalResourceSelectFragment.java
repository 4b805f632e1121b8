/*
 * Lists the device's images or videos, newest first, in a grid built in code, and lets the user
 * mark them. loadMedias fills medias from MediaStore once the view exists. Each cell shows its
 * 1-based place in the static MaterialsSelectActivity.selectFiles list. Taps do not change that
 * list here: toggle posts the media under KEY_FILE_SELECT or KEY_FILE_REMOVE, and the grid redraws
 * from selectFiles after a tap, a refresh event or a removal event. Settings come from the
 * PictureSelectionConfig singleton.
 */
package com.calbedor.mediacloud.edit.file;

import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.util.TRSToastUtil;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择附件页的“本地”标签：按 PictureSelectionConfig（图片或视频、单选或最多 maxSelectNum 项、列数）列出本机相册，
 * 点击选中或取消，选中项经 LiveDataBus 发给 MaterialsSelectActivity（KEY_FILE_SELECT / KEY_FILE_REMOVE）。
 */
public class LocalResourceSelectFragment extends Fragment {

    /**
     * Rows of the latest query, newest first; cleared before each load.
     */
    private final List<LocalMedia> medias = new ArrayList<>();
    private PictureSelectionConfig config;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read from the singleton each time the view is created, so it must be set up before this
        // fragment is shown.
        config = PictureSelectionConfig.getInstance();
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        // Math.max keeps a span count of 0 from reaching GridLayoutManager, which needs at least
        // 1.
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), Math.max(1, config.imageSpanCount)));
        recyclerView.setAdapter(adapter = new LocalMediaAdapter());
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadMedias();
        // 预览页里删掉已选文件后刷新选中标记
        LiveDataBus.get().with(MaterialsSelectActivity.KEY_FILE_PAGE_REFRESH).observe(getViewLifecycleOwner(), o -> adapter.notifyDataSetChanged());
        // Removal events redraw too, so the numbers follow selectFiles again once it has changed;
        // items after the removed one move down by one.
        LiveDataBus.get().with(MaterialsSelectActivity.KEY_FILE_REMOVE).observe(getViewLifecycleOwner(), o -> adapter.notifyDataSetChanged());
    }

    private boolean isVideo() {
        return config.chooseMode == PictureMimeType.ofVideo();
    }

    private void loadMedias() {
        medias.clear();
        Uri uri = isVideo() ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // try-with-resources closes the cursor even when a read throws; a null cursor simply ends
        // the loop.
        try (Cursor cursor = requireContext().getContentResolver().query(uri, null, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                long id = number(cursor, MediaStore.MediaColumns._ID);
                String data = string(cursor, MediaStore.MediaColumns.DATA);
                // On Android Q and later, or when DATA is missing, the path is a content URI
                // ending in the row id, such as ".../42"; before Q the DATA file path is used.
                String path = SdkVersionUtils.checkedAndroid_Q() || data == null ? Uri.withAppendedPath(uri, String.valueOf(id)).toString() : data;
                // Missing columns read as null or 0 through the helpers below, so a row is never
                // dropped for lacking a column.
                LocalMedia media = new LocalMedia(id, path, data, string(cursor, MediaStore.MediaColumns.MIME_TYPE),
                        number(cursor, "duration"), number(cursor, MediaStore.MediaColumns.SIZE),
                        (int) number(cursor, MediaStore.MediaColumns.WIDTH), (int) number(cursor, MediaStore.MediaColumns.HEIGHT));
                media.setFileName(string(cursor, MediaStore.MediaColumns.DISPLAY_NAME));
                media.setChooseModel(config.chooseMode);
                medias.add(media);
            }
        } catch (RuntimeException e) {
            TRSToastUtil.showShort("读取相册失败");
        }
        // The grid redraws after a failure too, showing what was read.
        adapter.notifyDataSetChanged();
    }

    private static String string(Cursor cursor, String column) {
        // getColumnIndex returns -1 for a column the cursor lacks; that case gives null here.
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }

    private static long number(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? 0 : cursor.getLong(index);
    }

    private int maxCount() {
        // Single mode allows 1, whatever maxSelectNum says.
        return config.selectionMode == PictureConfig.SINGLE ? 1 : config.maxSelectNum;
    }

    private void toggle(LocalMedia media) {
        // contains uses LocalMedia's equals, so a picked item is matched even if it is a different
        // object with equal content.
        if (MaterialsSelectActivity.selectFiles.contains(media)) {
            LiveDataBus.get().with(MaterialsSelectActivity.KEY_FILE_REMOVE).setValue(media);
            return;
        }
        boolean single = config.selectionMode == PictureConfig.SINGLE;
        // Both the activity's canAdd check and the count limit apply: with a limit of 9, the tenth
        // tap shows the toast.
        if (!MaterialsSelectActivity.canAdd(single) || MaterialsSelectActivity.selectFiles.size() >= maxCount()) {
            TRSToastUtil.showShort("你最多可以选择" + maxCount() + (isVideo() ? "个视频" : "张图片"));
            return;
        }
        // setValue delivers to active observers at once, so any observer that adds the item to
        // selectFiles has run before the redraw below.
        LiveDataBus.get().with(MaterialsSelectActivity.KEY_FILE_SELECT).setValue(media);
        adapter.notifyDataSetChanged();
    }

    private int dp(int value) {
        // Converts dp to pixels: 24 dp at density 2.75 gives 66 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class LocalMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Cells are square, screen width divided by the span: 1080 px over 4 columns gives 270
            // px.
            int size = parent.getResources().getDisplayMetrics().widthPixels / Math.max(1, config.imageSpanCount);
            FrameLayout cell = new FrameLayout(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            cell.setPadding(2, 2, 2, 2);
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(Color.DKGRAY);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView mark = new TextView(parent.getContext());
            mark.setTextColor(Color.WHITE);
            mark.setGravity(Gravity.CENTER);
            cell.addView(mark, new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.END | Gravity.TOP));
            // An empty anonymous subclass, because ViewHolder is abstract.
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LocalMedia media = medias.get(position);
            FrameLayout cell = (FrameLayout) holder.itemView;
            // Children are found by index, image 0 and mark 1, the order in which
            // onCreateViewHolder adds them.
            ImageView image = (ImageView) cell.getChildAt(0);
            TextView mark = (TextView) cell.getChildAt(1);
            // Without an image engine, the cell shows only its dark gray background.
            if (config.imageEngine != null) {
                config.imageEngine.loadImage(cell.getContext(), media.getPath(), image);
            }
            // The badge shows the 1-based place in selectFiles, so the third pick shows "3";
            // unpicked cells get an empty translucent black badge.
            int index = MaterialsSelectActivity.selectFiles.indexOf(media);
            mark.setText(index >= 0 ? String.valueOf(index + 1) : "");
            mark.setBackgroundColor(index >= 0 ? Color.rgb(250, 99, 46) : 0x66000000);
            image.setAlpha(index >= 0 ? 0.6f : 1f);
            // The click listener is set again on every bind because recycled cells hold a
            // different media.
            cell.setOnClickListener(v -> toggle(media));
        }

        @Override
        public int getItemCount() {
            return medias.size();
        }
    }
}
