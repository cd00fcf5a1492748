// Stand-in for the Facebook SDK's FacebookError: the error a Facebook dialog reports.
package com.facebook.android;

public class FacebookError extends RuntimeException {

	public FacebookError(String message) {
		super(message);
	}
}
