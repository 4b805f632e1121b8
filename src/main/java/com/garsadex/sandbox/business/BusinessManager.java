/*
 * Builds an ordered list of singleton feature modules and passes policy updates on to them.
 * initBusinesses calls injectBusinesses through the private instance. That method adds each module
 * to a shared static list and calls its initBusiness at once. updateEmmPolicy later posts one task
 * to the main handler, and that task calls onConfigUpdated on every listed module in the order
 * they were added.
 */
package com.garsadex.sandbox.business;

import android.os.Build;

import com.garsadex.sandbox.SandboxManager;
import com.garsadex.sandbox.business.clipboard.ClipboardBusiness;
import com.garsadex.sandbox.business.clipboard.ClipboardBusinessV29;
import com.garsadex.sandbox.business.file.FileBusiness;
import com.garsadex.sandbox.business.recentlistblur.RecentListBlurBusiness;
import com.garsadex.sandbox.business.screencapture.ScreenCaptureBusiness;
import com.garsadex.sandbox.business.share.ShareBusiness;
import com.garsadex.sandbox.business.shortcut.ShortCutBusiness;
import com.garsadex.sandbox.business.watermark.WaterMarkBusiness;
import com.garsadex.sandbox.common.BaseBusiness;
import com.garsadex.sdk.utils.SFLogN;

import java.util.ArrayList;
import java.util.List;

public final class BusinessManager {
	private static final String TAG = "BusinessManager";
	private static final BusinessManager sBusinessManager = new BusinessManager();
	/**
	 * injectBusinesses appends to this list and the main-thread task in updateEmmPolicy reads it.
	 * Insertion order here is the order in which modules are notified.
	 */
	private static final List<BaseBusiness> sBusinessList = new ArrayList<BaseBusiness>();

	private BusinessManager() {
	}

	public static void initBusinesses() {
		sBusinessManager.injectBusinesses();
	}

	private void injectBusinesses() {
		addBusiness(FileBusiness.getInstance());
		SFLogN.info(TAG, "FileBusiness addBusiness done");
		addBusiness(ShareBusiness.getInstance());
		SFLogN.info(TAG, "ShareBusiness addBusiness done");
		addBusiness(ScreenCaptureBusiness.getInstance());
		SFLogN.info(TAG, "ScreenCaptureBusiness addBusiness done");
		// API 29 (Q) and later register the V29 clipboard module, and older releases register the
		// other one. Exactly one clipboard module is added either way.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			addBusiness(ClipboardBusinessV29.getInstance());
		} else {
			addBusiness(ClipboardBusiness.getInstance());
		}
		SFLogN.info(TAG, "ClipboardBusiness addBusiness done");
		addBusiness(ShortCutBusiness.getInstance());
		SFLogN.info(TAG, "ShortCutBusiness addBusiness done");
		addBusiness(RecentListBlurBusiness.getInstance());
		SFLogN.info(TAG, "RecentListBlurBusiness addBusiness done");
		addBusiness(WaterMarkBusiness.getInstance());
		SFLogN.info(TAG, "WaterMarkBusiness addBusiness done");
	}

	private void addBusiness(BaseBusiness business) {
		// A null instance is logged and skipped, so the list never holds null and the update loop
		// needs no null check.
		if (business != null) {
			sBusinessList.add(business);
			// Each module is initialised right after it is added, so its initBusiness finishes
			// before the next module is added.
			business.initBusiness();
		} else {
			SFLogN.error(TAG, "addBusiness arg invalid");
		}
		SFLogN.info(TAG, "addBusiness size:[%d]", sBusinessList.size());
	}

	public static void updateEmmPolicy() {
		SFLogN.info(TAG, "BusinessManager updateEmmPolicy call");
		// The lock covers only the post. The loop runs later on the main thread, so
		// onConfigUpdated always runs on that thread whichever thread called this.
		synchronized (BusinessManager.class) {
			SandboxManager.getMainHandler().post(new Runnable() {
				@Override
				public void run() {
					for (int i = 0; i < sBusinessList.size(); i++){
					sBusinessList.get(i).onConfigUpdated();
					}
				}
			});
		}
	}
}
