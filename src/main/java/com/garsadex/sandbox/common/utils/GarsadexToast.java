/*
 * Shows queued toasts one at a time from a single background thread. show builds a short toast and
 * queues it, run starts a worker only when none exists, and the worker shows each toast and then
 * sleeps for the delay.
 */
package com.garsadex.sandbox.common.utils;

import android.content.Context;
import android.widget.Toast;

import java.util.concurrent.LinkedBlockingDeque;

public class GarsadexToast {
	private static GarsadexToast INSTANCE;

	private GarsadexToast() {
	}

	public static GarsadexToast getInstance() {
		if (INSTANCE == null) {
			synchronized (GarsadexToast.class) {
				if (INSTANCE == null) {
					INSTANCE = new GarsadexToast();
				}
			}
		}
		return INSTANCE;
	}

	/**
	 * 将Toast加入队列依次显示
	 * @param context
	 * @param text
	 * @param time 每个Toast显示后等待的毫秒数
	 */
	public void show(Context context, String text, long time) {
		Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		// The delay is shared, so the latest call's value applies to every sleep that follows,
		// including those after toasts queued earlier.
		this.delay = time;
		enterQueue(toast);
	}

	private volatile Thread mThread;
	private volatile LinkedBlockingDeque<Toast> queue = new LinkedBlockingDeque<Toast>();
	private volatile boolean isRunning = false;

	private long delay = 2000;

	private void enterQueue(Toast toast) {
		queue.add(toast);
		run();
	}

	private synchronized void run() {
		if (isRunning || mThread != null)
			return;
		mThread = new Thread(new Runnable() {

			@Override
			public void run() {
				isRunning = true;
				while (queue.size() > 0) {
					if (queue.size() > 0) {
						Toast toast = queue.pop();
						toast.show();
					}
					try {
						Thread.sleep(delay);
					} catch (Exception e) {
					}
				}
				synchronized (GarsadexToast.this) {
					mThread = null;
					isRunning = false;
					// Rechecks the queue under the lock because a toast added after the loop saw
					// an empty queue found mThread still set, so no new worker was started.
					if (queue.size() > 0)
						GarsadexToast.this.run();
				}
			}
		});
		mThread.start();
	}

}
