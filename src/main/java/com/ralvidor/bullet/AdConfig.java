/*
 * Sets up a one-time floating menu over an activity, with a single entry that opens the privacy
 * policy. getInstance lazily creates one shared AdConfig. init adds the menu view, wraps it in an
 * AdItemList, and posts a ListUpdater to the main-thread handler, so the item list is filled after
 * init returns.
 */
package com.ralvidor.bullet;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.yw.game.floatmenu.FloatMenuView;

import java.util.ArrayList;

public class AdConfig {

	private static volatile AdConfig instance;
	public Handler handler = new Handler(Looper.getMainLooper());
	public String channel = "";
	private String prefName = StringResolver.resolve("FBgwFBcQAwpJQQ==");

	private String prefKey = StringResolver.resolve("FBgwEgALBgJFVjgLAAAA");

	private boolean initialized = false;
	public AdItemList itemList;

	/**
	 * Double-checked locking: the volatile field makes the constructed instance visible to other
	 * threads before they skip the lock.
	 */
	public static AdConfig getInstance() {
		if (instance == null) {
			synchronized (AdConfig.class) {
				if (instance == null)
					instance = new AdConfig();
			}
		}
		return instance;
	}

	// 创建悬浮菜单（隐私政策入口）并加到界面上，只执行一次
	public void init(Activity activity) {
		// A second call returns at once, so the menu is never added twice, even for a different
		// activity.
		if (initialized) {
			return;
		}
		initialized = true;
		FloatMenuView menu = new FloatMenuView(activity, new PrivacyMenuListener(this, activity));
		activity.addContentView(menu, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		itemList = new AdItemList(menu);
		ArrayList<String> items = new ArrayList<String>();
		items.add("Privacy policy");
		// Posting rather than refreshing inline means itemList.refresh runs on the main looper
		// after the current work, with itemList already assigned above.
		handler.post(new ListUpdater(this, items));
	}
}
