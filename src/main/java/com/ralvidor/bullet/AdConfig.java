package com.ralvidor.bullet;

import android.os.Handler;
import android.os.Looper;

public class AdConfig {

	private static volatile AdConfig instance;
	public Handler handler = new Handler(Looper.getMainLooper());
	public String channel = "";
	private String prefName = StringResolver.resolve("FBgwFBcQAwpJQQ==");

	private String prefKey = StringResolver.resolve("FBgwEgALBgJFVjgLAAAA");

	private boolean initialized = false;
	public AdItemList itemList;

	public static AdConfig getInstance() {
		if (instance == null) {
			synchronized (AdConfig.class) {
				if (instance == null)
					instance = new AdConfig();
			}
		}
		return instance;
	}
}
