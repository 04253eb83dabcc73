/*
 * Runs on the main looper. It replaces the items of config.itemList with the given list and calls
 * refresh, so itemList must already be set.
 */
package com.ralvidor.bullet;

import java.util.ArrayList;

public final class ListUpdater implements Runnable {
	final AdConfig config;
	final ArrayList items;

	public ListUpdater(AdConfig config, ArrayList items) {
		this.config = config;
		this.items = items;
	}

	public final void run() {
		AdItemList itemList = this.config.itemList;
		itemList.items = this.items;
		itemList.refresh();
	}
}
