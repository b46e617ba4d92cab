/*
 * Shows the string passed in the "data2" extra in its data2 text view, the final screen the
 * progress screen hands off to.
 */
package com.brinenor.studio.shareee;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class Main4Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);
        TextView data2 = findViewById(R.id.data2);
        data2.setText(getIntent().getStringExtra("data2"));
    }

}
