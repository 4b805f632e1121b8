/*
 * Shows a swipeable full-screen gallery of page images, opened through showImage with a
 * shared-element transition. showImage packs the picture URLs, optional PDF URLs and names, start
 * index and an action string into the intent. observeLiveData reads them back, drops PDF lists
 * that do not line up with the pictures, then wires the pager and counter. Tapping an image leaves
 * through finishAfterTransition, which returns the current index and the action. The "more" popup
 * acts on the current page: it can pass the image URL to GlideComponent or open that page's PDF.
 */
package com.calbedor.mediacloud.edit.sample;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.SimpleImageActivityBinding;
import com.calbedor.mediacloud.edit.sample.glide.GlideComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 简单的view pager
 */
public class SimpleBigImageActivity extends DataBindingFragmentActivity<BaseViewModel, SimpleImageActivityBinding> {
    private static final String KEY_URL_LIST = SimpleBigImageActivity.class.getName() + "_KEY_URL_LIST";
    private static final String KEY_URL_LIST_PDF = SimpleBigImageActivity.class.getName() + "_KEY_URL_LIST_PDF";
    private static final String KEY_URL_LIST_PDF_NAME = SimpleBigImageActivity.class.getName() + "_KEY_URL_LIST_PDF_NAME";
    private static final String KEY_INDEX = SimpleBigImageActivity.class.getName() + "_KEY_INDEX";

    public static final String KEY_LAST_INDEX = SimpleBigImageActivity.class.getName() + "_KEY_LAST_INDEX";
    public static final String KEY_ACTION = SimpleBigImageActivity.class.getName() + "_KEY_ACTION";

    public static void showImage(Activity context, String ACTION,  ArrayList<String> pictureList, int index, View view) {
        showImage(context, ACTION, pictureList, null, null, index, view);
    }

    /**
     * The exit callback is registered on the calling activity before launch, so the clicked view
     * is mapped to "tansition_view" when leaving.
     */
    public static void showImage(Activity context, String ACTION, ArrayList<String> pictureList, ArrayList<String> listPdf, ArrayList<String> listPdfName, int index, View view) {
        setSharedElementCallback(context, view);

        ActivityOptionsCompat compat = null;
        if (view == null) {
            compat = ActivityOptionsCompat.makeSceneTransitionAnimation(context);
        } else {
            // The transition name must match the "tansition_view" key used by both shared element
            // callbacks.
            compat = ActivityOptionsCompat.makeSceneTransitionAnimation(context, view, "tansition_view");
        }

        Intent intent = new Intent(context, SimpleBigImageActivity.class);
        intent.putExtra(KEY_URL_LIST, pictureList);
        intent.putExtra(KEY_INDEX, index);
        intent.putExtra(KEY_ACTION, ACTION);
        // The PDF extras are only added when non-null; the receiver then reads them back as null
        // and hides the PDF option.
        if (listPdf != null) {
            intent.putExtra(KEY_URL_LIST_PDF, listPdf);
        }
        if (listPdfName != null) {
            intent.putExtra(KEY_URL_LIST_PDF_NAME, listPdfName);
        }
        ActivityCompat.startActivity(context, intent, compat.toBundle());
    }

    private static void setSharedElementCallback(Activity activity, View view) {
        ActivityCompat.setExitSharedElementCallback(activity, new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                // Any default mapping is replaced, so the caller's side of the transition is
                // always the view passed to showImage.
                sharedElements.clear();
                sharedElements.put("tansition_view", view);
            }
        });
    }

    ArrayList<String> pictureList = new ArrayList<>();
    ArrayList<String> dpflist = new ArrayList<>();
    ArrayList<String> dpfnaemlist = new ArrayList<>();
    /**
     * Total page count shown in the "n/count" counter; zero when no picture list arrived.
     */
    int count = 0;
    private String action;

    public void showMore(View v) {
        attachmentPopupView = new XPopup.Builder(this)
                .asCustom(new BottomPopupView(this) {
                    @Override
                    protected void onCreate() {
                        super.onCreate();
                        findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                attachmentPopupView.dismiss();
                                // The URL is taken from the pager's current item, so the action
                                // applies to the page on screen.
                                String url = pictureList.get(binding.viewPager.getCurrentItem());
                                GlideComponent com = new GlideComponent("");
                                com.downToMedia(SimpleBigImageActivity.this, url);
                            }
                        });

                        // The PDF entry is hidden when observeLiveData discarded the lists. When
                        // it stays visible, both lists have one entry per picture, so indexing
                        // them by the current item stays in range.
                        if (dpflist == null || dpflist.size() == 0) {
                            findViewById(R.id.tv_pdf).setVisibility(View.GONE);
                        }
                        findViewById(R.id.tv_pdf).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                attachmentPopupView.dismiss();

                                String url = dpflist.get(binding.viewPager.getCurrentItem());
                                // Spaces, colons and hyphens in the name become underscores, so
                                // "A-B C:D" turns into "A_B_C_D" before it is used as the title.
                                String title = dpfnaemlist.get(binding.viewPager.getCurrentItem()).replace(" ", "_").replace(":", "_").replace("-", "_");
                                SimplePDFShowActivity.start(SimpleBigImageActivity.this, title, "大样审阅", url);
                            }
                        });
                        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                attachmentPopupView.dismiss();
                            }
                        });
                    }

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.layout_pop_bottom_more;
                    }
                });
        attachmentPopupView.show();
    }

    private BasePopupView  attachmentPopupView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager pager = findViewById(R.id.viewPager);
        // Keeps two pages on each side of the current one alive, so nearby large images are not
        // reloaded on every swipe.
        pager.setOffscreenPageLimit(2);
    }

    @Override
    protected Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // The extras are read here rather than in onCreate, and before the adapter is attached, so
        // getCount sees the real list.
        pictureList = getIntent().getStringArrayListExtra(KEY_URL_LIST);
        dpflist = getIntent().getStringArrayListExtra(KEY_URL_LIST_PDF);
        dpfnaemlist = getIntent().getStringArrayListExtra(KEY_URL_LIST_PDF_NAME);

        // PDF lists are only usable when they match the picture list one to one
        if (dpflist != null && dpfnaemlist != null && dpflist.size() == pictureList.size() && dpfnaemlist.size() == pictureList.size()) {

        } else {
            // Both lists are cleared together, so the popup's null check covers the name list as
            // well.
            dpflist = null;
            dpfnaemlist = null;
        }
        count = pictureList != null ? pictureList.size() : 0;
        int index = getIntent().getIntExtra(KEY_INDEX, 0);
        action = getIntent().getStringExtra(KEY_ACTION);


        binding.viewPager.setAdapter(pagerAdapter);
        // setCurrentItem runs before the page listener is added, so it does not update the
        // counter; that is done further down.
        binding.viewPager.setCurrentItem(index);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is one-based: position 2 of 5 pictures reads "3/5".
                binding.tvIndex.setText((position + 1) + "/" + count);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        if (pictureList != null && pictureList.size() > 0) {
            binding.tvIndex.setVisibility(View.VISIBLE);
            binding.tvMore.setVisibility(View.VISIBLE);
        } else {
            binding.tvIndex.setVisibility(View.GONE);
            binding.tvMore.setVisibility(View.GONE);
        }
        // Sets the counter for the start page, which the page listener does not cover.
        binding.tvIndex.setText((index + 1) + "/" + count);
        setEnterSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                // Pages are tagged with their Integer position in instantiateItem, so this finds
                // the page currently shown. The return transition then targets that image instead
                // of the one first opened. If the page view is not found, the default mapping is
                // left as it is.
                ViewGroup view1 = binding.viewPager.findViewWithTag(binding.viewPager.getCurrentItem());
                if (view1 == null) {
                    return;
                }
                View transitionView = view1.findViewById(R.id.aiv_page_big);
                sharedElements.clear();
                sharedElements.put("tansition_view", transitionView);
            }
        });

    }

    @Override
    public void finishAfterTransition() {

        Intent intent = new Intent();
        // The public keys let the caller read which page was last shown, and the echoed action
        // lets it match the result to its request.
        intent.putExtra(KEY_LAST_INDEX, binding.viewPager.getCurrentItem());
        intent.putExtra(KEY_ACTION, action);
        setResult(Activity.RESULT_OK, intent);

        super.finishAfterTransition();
    }

    private PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            // A missing picture list gives an empty pager instead of failing.
            return pictureList == null ? 0 : pictureList.size();
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The page is inflated without a parent and added by hand, as PagerAdapter requires
            // instantiateItem to add its own view.
            View convertView = LayoutInflater.from(SimpleBigImageActivity.this).inflate(R.layout.simple_layout_big_image, null);
            container.addView(convertView);
            // The position tag is what the enter callback searches for via findViewWithTag.
            convertView.setTag(position);
            SubsamplingScaleImageView scaleImageView = convertView.findViewById(R.id.aiv_page_big);
            GlideComponent component = new GlideComponent("");
            component.load(SimpleBigImageActivity.this, pictureList.get(position), scaleImageView);
            // Allows zooming up to five times the image's scale.
            scaleImageView.setMaxScale(5);
            scaleImageView.setOnClickListener((v) -> {
                // Tapping a page closes the gallery with the return transition and sets the
                // result.
                finishAfterTransition();
            });
            return convertView;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged
            // instead of reusing them.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Pages are the views themselves, so identity is the key.
            return view == o;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.simple_image_activity;
    }
}
