// Stand-in for the Facebook SDK's DialogError: the error a dialog that failed to load reports.
package com.facebook.android;

public class DialogError extends Throwable {

	public DialogError(String message) {
		super(message);
	}
}
