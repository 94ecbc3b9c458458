// Stand-in for the Umeng update listener.
package com.umeng.update;

public interface UmengUpdateListener {

	/** Status 0 update found, 1 no update, 2 no wifi, 3 time out. */
	void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
