package com.yw.game.floatmenu;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

// Stand-in for the float-menu library's view (not rebuilt): one tappable placeholder item per title.
public class FloatMenuView extends LinearLayout {

    public interface u780 {
        // the menu was dismissed
        void ֏();

        // an item was tapped
        void ֏(int position, String title);
    }

    private final u780 listener;

    public FloatMenuView(Context context, u780 listener) {
        super(context);
        setOrientation(VERTICAL);
        this.listener = listener;
    }

    public void setItems(List<String> titles) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            final String title = titles.get(i);
            TextView item = new TextView(getContext());
            item.setText(title);
            item.setTextColor(Color.BLACK);
            item.setBackgroundColor(0xFFFFC107);
            item.setPadding(24, 16, 24, 16);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.֏(position, title);
                }
            });
            addView(item);
        }
    }
}
