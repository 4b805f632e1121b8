// Stand-in for the KSY streamer SDK's ImgTexFilterMgt: the streamer's ordered filter chain.
package com.ksyun.media.streamer.filter.imgtex;

import com.ksyun.media.streamer.util.gles.GLRender;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImgTexFilterMgt {
    public static final int KSY_FILTER_BEAUTY_DISABLE = 0;

    private final List<ImgTexFilterBase> filters = new ArrayList<>();
    private ImgTexFilterBase.OnErrorListener errorListener;

    public void setOnErrorListener(ImgTexFilterBase.OnErrorListener listener) {
        errorListener = listener;
    }

    /** Type KSY_FILTER_BEAUTY_DISABLE (0) empties the chain; the built-in beauty types are not made here. */
    public void setFilter(GLRender glRender, int type) {
        filters.clear();
    }

    public void setFilter(ImgTexFilterBase filter) {
        filters.clear();
        if (filter != null) {
            filters.add(filter);
        }
    }

    public void addFilter(ImgTexFilterBase filter) {
        if (filter != null) {
            filters.add(filter);
        }
    }

    /** Puts filter just before existing, or at the end when existing is not in the chain. */
    public void addFilterBefore(ImgTexFilterBase existing, ImgTexFilterBase filter) {
        int i = filters.indexOf(existing);
        if (filter != null) {
            filters.add(i < 0 ? filters.size() : i, filter);
        }
    }

    /** Puts filter just after existing, or at the end when existing is not in the chain. */
    public void addFilterAfter(ImgTexFilterBase existing, ImgTexFilterBase filter) {
        int i = filters.indexOf(existing);
        if (filter != null) {
            filters.add(i < 0 ? filters.size() : i + 1, filter);
        }
    }

    /** Puts filter in the place of old; a null filter removes old. */
    public void replaceFilter(ImgTexFilterBase old, ImgTexFilterBase filter) {
        int i = filters.indexOf(old);
        if (i < 0) {
            addFilter(filter);
        } else if (filter == null) {
            filters.remove(i);
        } else {
            filters.set(i, filter);
        }
    }

    /** The chain in order, or null when it is empty. */
    public List<ImgTexFilterBase> getFilter() {
        return filters.isEmpty() ? null : Collections.unmodifiableList(new ArrayList<>(filters));
    }
}
