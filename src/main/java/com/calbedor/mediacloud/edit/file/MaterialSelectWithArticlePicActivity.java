/*
 * Extends the base material selection screen with an extra first tab that lists the article's
 * pictures, passed in the intent under ARTICLE_PICTURES. onCreate puts that tab's title at index 0
 * before the base setup runs. initTitle builds the bar and picks the starting tab from the list
 * size. initFragments adds all four content fragments at once, tagged 0 to 3 in tab order. When
 * the list is empty, the local tab at position 1 is shown first instead.
 */
package com.calbedor.mediacloud.edit.file;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.SupportRequestBarManagerFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.vincent.bottomnavigationbar.BottomItem;

import java.util.ArrayList;

public class MaterialSelectWithArticlePicActivity extends MaterialsSelectActivity {
    public static final String ARTICLE_PICTURES = "articlePictures";
    /**
     * Replaced in initTitle by the list from the intent; its size decides the starting tab.
     */
    private ArrayList<MaterialEntity> articlePictures=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inserted before super.onCreate runs, so the article tab takes position 0 and the other
        // titles shift up by one.
        titles.add(0, "文中图片");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        // size() is called on this extra directly, so the intent is expected to carry the list.
        articlePictures = (ArrayList<MaterialEntity>) getIntent().getSerializableExtra(ARTICLE_PICTURES);
        Log.e(ARTICLE_PICTURES, "articlePictures = " +articlePictures.size());
        for (int i = 0; i < titles.size(); i++) {
            String bnbTitle = titles.get(i);
            BottomItem item = new BottomItem();
            item.setText(bnbTitle);
            // The tab that starts selected gets size 16: tab 0 when there are article pictures,
            // tab 1 otherwise. Every other tab gets 15.
            if (i == 0) {
                if (articlePictures.size()>0){
                    item.setTextSize(16);
                }else{
                    item.setTextSize(15);
                }
            }else if (i == 1){
                if (articlePictures.size()>0){
                    item.setTextSize(15);
                }else{
                    item.setTextSize(16);
                }
            } else {
                item.setTextSize(15);
            }
            item.setActiveTextColor(getColor(R.color.white));
            item.setInactiveTextColor(getColor(R.color.confirm_disable));
            mBottomItems.add(item);
            binding.bnb.addItem(item);
        }
        getBinding().bnb.setNormalSize(15);
        getBinding().bnb.setSelectSize(16);

        getBinding().bnb.addOnSelectedListener((oldPosition, newPosition) -> {
            Log.e("addOnSelectedListener", "oldPosition = " + oldPosition + "newPosition = " + newPosition);
            getBinding().bnb.setTextSize(oldPosition, newPosition);
            transactionFragment(oldPosition, newPosition);
            mCurrentIndex = newPosition;
        });
        initFragments();
        // The starting position mirrors the choice made in initFragments, so the selected tab and
        // the visible fragment agree.
        if (articlePictures.size()>0){
            getBinding().bnb.setSelectedPosition(0);
        }else{
            getBinding().bnb.setSelectedPosition(1);
        }
        getBinding().bnb.initialize();
    }

    /**
     * 初始化fragments
     */
    @Override
    protected void initFragments() {
        // Fragments are added only when the manager is empty or holds just the immersion bar's
        // fragment, so existing fragments are never added twice.
        if (mFragmentManager.getFragments().size() == 0 || (mFragmentManager.getFragments().size() == 1 && mFragmentManager.getFragments().get(0) instanceof SupportRequestBarManagerFragment)) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            //本地选择
            Fragment LFragment = initLocalFragment();
            //默认素材
            Fragment SFragment = initSFragment();
            //媒资库
            Fragment MFragment = initMFragment();
            Fragment articlePictureFragment = mFragmentManager.getFragmentFactory().instantiate(this.getClassLoader(), ArticlePictureListFragment.class.getName());
            Bundle bundle = new Bundle();
            bundle.putSerializable(ARTICLE_PICTURES,   articlePictures);
            bundle.putBoolean("isSingleModel",SINGLE_MODEL);
            // The article fragment receives the picture list and the single-selection flag.
            articlePictureFragment.setArguments(bundle);

            if (articlePictures.size()>0){
                currentFragment = articlePictureFragment;
            }else{
                currentFragment = LFragment;
            }

            // Tags 0 to 3 follow tab order: article pictures, local, default material, media
            // library. The two library fragments start hidden, and one of the first two is hidden
            // below, so only the starting tab is visible.
            transaction.add(R.id.frame_content, articlePictureFragment, String.valueOf(0))
                    .add(R.id.frame_content, LFragment, String.valueOf(1))
                    .add(R.id.frame_content, SFragment, String.valueOf(2))
                    .add(R.id.frame_content, MFragment, String.valueOf(3))
                    .hide(SFragment).hide(MFragment);

            if (articlePictures.size()>0){
                transaction.hide(LFragment);
            }else{
                transaction.hide(articlePictureFragment);
            }
            transaction.commit();
        }
    }
}
