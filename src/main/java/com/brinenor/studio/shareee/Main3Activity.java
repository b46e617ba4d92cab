/*
 * Shows the joined name received from Main2Activity, moves a progress bar, and after a fixed delay
 * passes the same text on to Main4Activity. onCreate starts two background threads. One is a timer
 * that sleeps, launches the next screen and finishes this one. The other raises progressStatus
 * step by step and posts each value to the UI thread through handler. onDestroy interrupts the
 * timer so that a screen closed early does not start Main4Activity.
 */
package com.brinenor.studio.shareee;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;
import android.widget.TextView;

public class Main3Activity extends AppCompatActivity {
    private TextView progressText ;
    private ProgressBar progressBar;
    /**
     * Written by the progress thread and read by the posted Runnables on the main thread. It
     * starts at 1, and the loop stops once it reaches 100.
     */
    private int progressStatus = 1;
    /**
     * Built while the activity is constructed on the main thread, so it binds to the main looper
     * and its posted work runs where views may be touched.
     */
    private Handler handler = new Handler();
    private Thread timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        TextView mov = findViewById(R.id.mov);
        final String data =getIntent().getStringExtra("data");
        mov.setText(data);
        // After 5 seconds, unless onDestroy interrupts it, this thread opens Main4Activity with the
        // same text under "data2" and closes this screen, whatever the progress bar shows.
        timer =new Thread(){
            public void run(){
                try{
                    sleep(5000);
                    Intent intent = new Intent(Main3Activity.this,Main4Activity.class);
                    intent.putExtra("data2",data);
                    startActivity(intent);
                    finish();                }
                catch (Exception e){
                }
            }
        };
        timer.start();
        progressBar = findViewById(R.id.prog);
        progressText = findViewById(R.id.textprog);
        new Thread(new Runnable() {
            public void run() {
                // isFinishing turns true once finish() runs, which ends the loop. Because of the
                // 5000 ms sleep, the bar advances by one about every five seconds.
                while (progressStatus < 100 && !isFinishing()) {
                    progressStatus += 1;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Reads progressStatus when the post runs, which can be a later value
                            // than the one current when it was posted.
                            progressBar.setProgress(progressStatus);
                        }
                    });
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The interrupt wakes sleep with an exception that the empty catch swallows, so the intent
        // is never sent. The progress thread is not interrupted; it ends through isFinishing.
        timer.interrupt();
    }

}
