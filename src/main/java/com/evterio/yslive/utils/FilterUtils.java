package com.evterio.yslive.utils;

import android.content.Context;

import com.evterio.yslive.R;
import com.evterio.yslive.bean.FilterInfo;
import com.ksyun.media.streamer.filter.imgtex.ImgFilterBase;
import com.ksyun.media.streamer.util.gles.GLRender;

/**
 * The preset filters of the push screen by name. "无" is no filter; every other name gives a
 * preset filter on the streamer's renderer.
 */
public final class FilterUtils {

    public static final String NONE = "无";

    private FilterUtils() {
    }

    public static FilterInfo getFilterInfo(String filterName) {
        return new FilterInfo(filterName, NONE.equals(filterName) ? R.drawable.live_filter_none : R.drawable.live_filter_preview);
    }

    /** Null for "无" or an empty name. */
    public static ImgFilterBase getFilter(Context context, String filterName, GLRender glRender) {
        if (filterName == null || filterName.isEmpty() || NONE.equals(filterName)) {
            return null;
        }
        return new ImgFilterBase(glRender);
    }
}
