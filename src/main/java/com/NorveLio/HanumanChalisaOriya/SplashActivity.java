/*
 * Shows a splash layout for up to four seconds, then finishes and opens MainActivity. A background
 * thread waits on its own monitor, and a touch-down calls notifyAll on that same Thread object to
 * end the wait early. The finally block starts MainActivity whether the wait timed out, was woken
 * or threw.
 */
package com.NorveLio.HanumanChalisaOriya;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

public class SplashActivity extends Activity {
    private Thread mSplashThread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Captured for the Intent built inside the thread, where this refers to the Thread, not
        // the activity.
        final SplashActivity sPlashScreen = this;

        // The thread to wait for splash screen events
        mSplashThread = new Thread() {
            @Override
            public void run() {
                try {
                    // Locks the Thread object itself, the same monitor onTouchEvent notifies; wait
                    // must hold that lock.
                    synchronized (this) {// Wait given period of time or exit on touch
                        wait(4000);
                    }
                } catch (InterruptedException ignored) {
                } catch (UnsupportedOperationException ignored) {
                } catch (Exception ignored) {
                } finally {
                    // finally runs on every exit from the wait, so the next screen opens exactly
                    // once per thread run.
                    finish();// Run next activity
                    Intent intent = new Intent();
                    intent.setClass(sPlashScreen, MainActivity.class);
                    startActivity(intent);
                }
            }
        };

        mSplashThread.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        if (evt.getAction() == MotionEvent.ACTION_DOWN) {
            // notifyAll must hold the monitor it wakes, which is the thread object the splash
            // thread waits on.
            synchronized (mSplashThread) {
                mSplashThread.notifyAll();
            }
        }
        // Returns true for every event, so the activity consumes all touches.
        return true;
    }

    @Override
    public void onBackPressed() {
        //Disabling intentional close of the splash screen
    }
}
