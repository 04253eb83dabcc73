/*
 * Listener for the FloatMenuView built by AdConfig.init. The no-argument ֏ does nothing. The
 * two-argument ֏ ignores its position and title and always starts PrivacyPolicyActivity from the
 * stored activity.
 */
package com.ralvidor.bullet;

import android.app.Activity;
import android.content.Intent;

import com.game.privacy.PrivacyPolicyActivity;
import com.yw.game.floatmenu.FloatMenuView;

public final class PrivacyMenuListener implements FloatMenuView.u780 {
	final AdConfig config;
	final Activity activity;

	public PrivacyMenuListener(AdConfig config, Activity activity) {
		this.config = config;
		this.activity = activity;
	}

	@Override
	public final void ֏() {
	}

	@Override
	public final void ֏(int position, String title) {
		Intent intent = new Intent(activity, PrivacyPolicyActivity.class);
		activity.startActivity(intent);
	}
}
