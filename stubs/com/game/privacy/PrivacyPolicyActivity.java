package com.game.privacy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

// Stand-in for the game's privacy-policy screen: a short placeholder policy text.
public class PrivacyPolicyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Privacy policy\n\nThis placeholder stands for the game's privacy policy.");
        setContentView(text);
    }
}
