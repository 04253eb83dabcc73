/*
 * Holds the titles shown in a FloatMenuView. Callers edit items and then call refresh, which
 * rebuilds the menu from the list.
 */
package com.ralvidor.bullet;

import com.yw.game.floatmenu.FloatMenuView;

import java.util.ArrayList;

public final class AdItemList {
	public ArrayList<String> items = new ArrayList<String>();
	final FloatMenuView menu;

	public AdItemList(FloatMenuView menu) {
		this.menu = menu;
	}

	public void refresh() {
		menu.setItems(items);
	}
}
