// Stand-in for the IM chat screen: shows the conversation title and target taken from its extras (conv_title, targetId, targetAppKey).
package com.chat.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class ChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(getIntent().getStringExtra("conv_title") + "\n" + getIntent().getStringExtra("targetId")
                + "\n" + getIntent().getStringExtra("targetAppKey"));
        setContentView(text);
    }
}
