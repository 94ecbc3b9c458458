// Stand-in for the Umeng share service factory: hands out a service that uses Android's share chooser.
package com.umeng.socialize.controller;

public class UMServiceFactory {

	/** Callers create the service in a field initializer, so no Context is touched here. */
	public static UMSocialService getUMSocialService(String descriptor, RequestType type) {
		return new UMSocialService();
	}
}
