/*
 * Supplies a chat group's file tabs to a ViewPager: one page per MediaChannel, titled by its media
 * type name. Position 1 shows pictures and videos, and every other position shows a draft-sample
 * list. Each created fragment gets the group id and the search-type group at the same index.
 * setPrimaryItem records the visible page so that hideSelectModel and isSelectModel act on it.
 */
package com.calbedor.mediacloud.im.chat;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calbedor.mediacloud.edit.sign.entity.MediaChannel;

import java.util.ArrayList;
import java.util.List;

public class GroupTabAdapter extends FragmentStatePagerAdapter {
    private List<MediaChannel> mChannels;
    private Context mContext;
    private Fragment mCurrentFragment;
    public String mQueryGroupId;
    public  static  String[] paramWord = new String[]{"DOCUMENT_WORD", "DOCUMENT_TXT","DOCUMENT_PDF"};
    public static  String[] paramDaYangArticleDoc = new String[]{"DA_YANG", "ARTICLE_DOC"};
    public static  String[] paramPicVideo = new String[]{"IMAGE", "VIDEO"};
    public  static  String[] paramReportTask = new String[]{"NEW_REPORT", "TASK_COMMAND"};

    /**
     * Indexed by page position in the order the constructor adds them: 0 DA_YANG/ARTICLE_DOC, 1
     * IMAGE/VIDEO, 2 NEW_REPORT/TASK_COMMAND, 3 the three document types.
     */
    ArrayList<String[]> searchTypeGroups;

    public GroupTabAdapter(Context context,@NonNull FragmentManager fm, List<MediaChannel> mChannels, String queryGroupId) {
        // Only the current page reaches the resumed state, so a page's onResume reload runs when
        // it becomes the selected tab.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.searchTypeGroups=new ArrayList<>();
        searchTypeGroups.add(paramDaYangArticleDoc);
        searchTypeGroups.add(paramPicVideo);
        searchTypeGroups.add(paramReportTask);
        searchTypeGroups.add(paramWord);
        this.mContext = context;
        this.mChannels = mChannels;
        this.mQueryGroupId=  queryGroupId;
    }

    public Fragment getmCurrentFragment() {
        return mCurrentFragment;
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        // Index 1 must stay paired with paramPicVideo in searchTypeGroups. getCount is
        // mChannels.size(), and get(i) finds a group only while there are at most four channels.
        if(i==1){
            GroupPicVideoListFragment groupPicVideoListFragment=new GroupPicVideoListFragment();
            groupPicVideoListFragment.queryGroupId=mQueryGroupId;
            groupPicVideoListFragment.messageSearchTypes= searchTypeGroups.get(i);
            return groupPicVideoListFragment;
        }
        else{
            GroupDraftSampleListFragment groupDraftSampleListFragment=  new GroupDraftSampleListFragment();
            groupDraftSampleListFragment.queryGroupId=mQueryGroupId;
            groupDraftSampleListFragment.messageSearchTypes= searchTypeGroups.get(i);
            return groupDraftSampleListFragment;
        }
    }

public void hideSelectModel(){
        if(mCurrentFragment!=null&&mCurrentFragment instanceof GroupPicVideoListFragment){
           ((GroupPicVideoListFragment)mCurrentFragment).hideSelectModel();
        }
        else if(mCurrentFragment!=null&&mCurrentFragment instanceof GroupDraftSampleListFragment){
            ((GroupDraftSampleListFragment)mCurrentFragment).hideAllSelect();
        }
}
/**
 * Falls back to false when no page is current yet or the current page is neither list type.
 */
public  Boolean isSelectModel(){
    if(mCurrentFragment!=null&&mCurrentFragment instanceof GroupPicVideoListFragment){
        return ((GroupPicVideoListFragment)mCurrentFragment).getCurrentState();
    }
    else if(mCurrentFragment!=null&&mCurrentFragment instanceof GroupDraftSampleListFragment){
        return ((GroupDraftSampleListFragment)mCurrentFragment).getCurrentState();
    }
    else{
        return  false;
    }
}

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Recorded before the superclass call; it stays null until the pager first chooses a
        // primary page.
        mCurrentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }


    @Override
    public int getCount() {
        return mChannels.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int i) {
        return mChannels.get(i).getMediaTypeName();
    }

    /**
     * add, addAll and clear change the list without notifying, so the caller must call
     * notifyDataSetChanged afterward.
     */
    public void add(@NonNull MediaChannel entity) {
        mChannels.add(entity);
    }

    public void addAll(List<MediaChannel> entities) {

        mChannels.addAll(entities);
    }

    public void clear() {

        mChannels.clear();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE for every object makes notifyDataSetChanged discard and recreate
        // all pages, so the tab fragments match the current channel list.
        return POSITION_NONE;
    }
}
