/*
 * Runs one five-minute countdown on a one-thread scheduler and finishes the activity when it
 * fires. Starting a countdown always cancels the pending one first, so at most one is ever
 * waiting.
 */
package com.syviza.qrcode.zxing.decoding;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Finishes the activity after five minutes without a scan. Made armed; every onActivity and
 * resume starts the spell again, pause stops it.
 */
public final class InactivityTimer {

	private static final long INACTIVITY_DELAY_SECONDS = 5 * 60L;

	private final Activity activity;
	private final ScheduledExecutorService executor = Executors
			.newSingleThreadScheduledExecutor(new ThreadFactory() {
				@Override
				public Thread newThread(Runnable runnable) {
					Thread thread = new Thread(runnable, "inactivity");
					// Daemon, so the waiting thread does not hold the process open.
					thread.setDaemon(true);
					return thread;
				}
			});
	private ScheduledFuture<?> finishFuture;

	public InactivityTimer(Activity activity) {
		this.activity = activity;
		onActivity();
	}

	public void onActivity() {
		pause();
		finishFuture = executor.schedule(new Runnable() {
			@Override
			public void run() {
				// The task runs on the timer thread, so finish is posted to the UI thread.
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						activity.finish();
					}
				});
			}
		}, INACTIVITY_DELAY_SECONDS, TimeUnit.SECONDS);
	}

	public void pause() {
		if (finishFuture != null) {
			// With false, a task that has already started is not interrupted; it only posts
			// finish.
			finishFuture.cancel(false);
			finishFuture = null;
		}
	}

	public void resume() {
		onActivity();
	}

	public void shutdown() {
		pause();
		// After this, onActivity and resume throw, because the stopped executor rejects new tasks.
		executor.shutdownNow();
	}
}
