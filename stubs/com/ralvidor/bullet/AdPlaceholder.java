package com.ralvidor.bullet;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

// Stand-in piece shared by the ad-network stand-ins: a solid-coloured placeholder ad with a word on it,
// removed on a tap, which then runs onClose. Banners are green, full-screen ads blue.
final class AdPlaceholder {

    static View showBanner(ViewGroup container, Runnable onClose) {
        return show(container, "Banner ad", 0xFF2E7D32, ViewGroup.LayoutParams.WRAP_CONTENT, onClose);
    }

    static View showFullScreen(Activity activity, Runnable onClose) {
        return show((ViewGroup) activity.findViewById(android.R.id.content), "Ad", 0xFF1565C0,
                ViewGroup.LayoutParams.MATCH_PARENT, onClose);
    }

    private static View show(ViewGroup parent, String word, int colour, int height, final Runnable onClose) {
        TextView view = new TextView(parent.getContext());
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(colour);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove(v);
                onClose.run();
            }
        });
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }

    static void remove(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
